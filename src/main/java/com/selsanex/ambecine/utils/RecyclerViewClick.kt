package com.selsanex.ambecine.utils

/**
 * A tap on a list item; type names the action ("movie", "slider", "play", ...).
 */
interface RecyclerViewClick {
    fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int)
}
