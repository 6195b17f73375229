/*
 * Wraps a nullable video id in a private field that only getVideoId exposes.
 */
package com.selsanex.ambecine.data.model

data class CommunityAddToMyList(private val VideoId: String?)
{
    fun getVideoId(): String? {
        return VideoId
    }
}
