/*
 * Holds a title together with an image link and a video link.
 */
package com.selsanex.ambecine.data.model

data class PreviewHomeData(
    val title:String,
    val imageLink:String,
    val videoLink:String
)
