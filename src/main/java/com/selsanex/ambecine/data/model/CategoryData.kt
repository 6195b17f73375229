/*
 * Pairs a category_title with a type, both non-null strings.
 */
package com.selsanex.ambecine.data.model

data class CategoryData(
    val category_title: String,
    val type: String
)
