package com.selsanex.ambecine.utils

import com.selsanex.ambecine.data.model.user_profile.PlaylistData

/**
 * A tap on a profile list item, with the playlist the item belongs to (null outside playlists).
 */
interface RecyclerViewProfileClick {
    fun <T> onElementClick(data: T, playlistData: PlaylistData?, type: String, list: List<T>, position: Int)
}
