/*
 * Holds one nullable Int, Id, with no serialization annotations or parcelling.
 */
package com.selsanex.ambecine.data.model.community

data class RemoveComment(
    val Id: Int?
)
