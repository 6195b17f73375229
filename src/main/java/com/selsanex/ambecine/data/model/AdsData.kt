/*
 * Holds a title, an image string and a subtitle, all non-null strings.
 */
package com.selsanex.ambecine.data.model

data class AdsData(
    val title: String,
    val image: String,
    val subTitle: String
)
