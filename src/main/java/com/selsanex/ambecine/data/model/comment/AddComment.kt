/*
 * Carries a comment's text and an optional video id.
 */
package com.selsanex.ambecine.data.model.comment

data class AddComment(
    val videoId: String?,
    val comment: String
)
