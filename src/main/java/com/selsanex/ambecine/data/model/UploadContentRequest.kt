/*
 * Immutable upload holder; ThumbnailPath, Title and Description default to empty, and every other
 * field must be given, though it may be null.
 */
package com.selsanex.ambecine.data.model

data class UploadContentRequest(
    val Action: String?,
    val ContentType: String?,
    val ThumbnailPath: String = "",
    val PlayPath: String?,
    val Title: String = "",
    val Description: String = "",
    val Culture: String?,
    val PlaylistId: String?,
    val Genrelist: String?,
    val ID: Int?,
    val objectKey: String?
)
