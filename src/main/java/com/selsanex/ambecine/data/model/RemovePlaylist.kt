/*
 * Names the playlist to remove by its nullable PlayListId.
 */
package com.selsanex.ambecine.data.model

data class RemovePlaylist(val PlayListId: String?)
