package com.selsanex.ambecine.data.model;

import java.util.List;

/**
 * One row of the home, community and profile lists: its type ("slider", "movie", "ads",
 * "shorts", ...), its title, the object the row stands for and the items it shows. Written in Java
 * so that the item list takes lists of any element type, nullable or not.
 */
public class HomeItemType {
    private final String type;
    private final String title;
    private final Object data;
    private List<Object> list;
    private final Integer playListId;

    public HomeItemType(String type, String title, Object data, List<Object> list, Integer playListId) {
        this.type = type;
        this.title = title;
        this.data = data;
        this.list = list;
        this.playListId = playListId;
    }

    public String getType() { return type; }
    public String getTitle() { return title; }
    public Object getData() { return data; }
    public List<Object> getList() { return list; }
    public void setList(List<Object> list) { this.list = list; }
    public Integer getPlayListId() { return playListId; }
}
