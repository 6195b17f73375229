/*
 * Groups an Int src with title and item strings.
 */
package com.selsanex.ambecine.data.model

data class ProfileItemData(
    val src:Int,
    val title:String,
    val item:String
)
