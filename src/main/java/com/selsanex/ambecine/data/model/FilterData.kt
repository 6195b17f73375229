/*
 * Names a filter group of GenreData items with a mutable isActive flag and an Int type.
 */
package com.selsanex.ambecine.data.model

import com.selsanex.ambecine.data.model.genre.GenreData

data class FilterData(val name: String, var isActive: Boolean, val list: List<GenreData>,val type:Int)
