/*
 * Pairs a type string with one BlogData; data is var, so it can be replaced after construction.
 */
package com.selsanex.ambecine.data.model.blog

data class BlogDataNew(
	val type : String ,
	var data : BlogData
)
