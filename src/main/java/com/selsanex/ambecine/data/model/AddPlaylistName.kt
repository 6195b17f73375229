/*
 * Holds a nullable Name and vType string, compared by value as a data class.
 */
package com.selsanex.ambecine.data.model

data class AddPlaylistName(
    val Name: String?,
    val vType: String?
)
