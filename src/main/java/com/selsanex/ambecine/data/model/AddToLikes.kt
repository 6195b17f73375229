/*
 * Pairs a nullable UserId with a nullable VideoId string, compared by value.
 */
package com.selsanex.ambecine.data.model

data class AddToLikes(
    val UserId: String?,
    val VideoId: String?
)
