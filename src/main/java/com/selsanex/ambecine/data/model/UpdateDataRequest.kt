/*
 * Immutable holder for an edit of the item with this id; the text fields default to empty, and
 * PlayListId defaults to null.
 */
package com.selsanex.ambecine.data.model

data class UpdateDataRequest(
    val id: Int,
    val thumbnailPath: String = "",
    val title: String = "",
    val description: String = "",
    val userId: String?,
    val cultureId: String?,
    val GenreId: String?,
    val PlayListId: String? = null,
    val IsUpdateThumbnail: Boolean
)
