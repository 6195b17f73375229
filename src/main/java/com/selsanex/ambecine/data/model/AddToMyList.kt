/*
 * Wraps a single nullable VideoId string in a value-compared data class.
 */
package com.selsanex.ambecine.data.model

data class AddToMyList(
    val VideoId: String?
)
