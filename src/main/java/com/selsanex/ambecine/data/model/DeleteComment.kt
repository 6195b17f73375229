/*
 * Carries a nullable video id and numeric ID, readable only through getters.
 */
package com.selsanex.ambecine.data.model

data class DeleteComment(private val VideoId: String? , private val ID: Int?)
{
    fun getID(): Int? {
        return ID
    }
    fun getVideoId(): String? {
        return VideoId
    }
}
