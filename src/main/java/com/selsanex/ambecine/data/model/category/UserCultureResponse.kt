/*
 * Holds two nullable GenreData lists, read from the lowercase JSON keys userculture and
 * allculture.
 */
package com.selsanex.ambecine.data.model.category

import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.genre.GenreData

data class UserCultureResponse(
    @SerializedName("userculture")
    val userCulture: List<GenreData>?,
    @SerializedName("allculture")
    val allCulture: List<GenreData>?
)
