/*
 * Gson target for a profile response: channel info plus video, short and playlist lists, each left
 * null when missing from the JSON.
 */
package com.selsanex.ambecine.data.model.user_profile

import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.community.CommunityVideo

data class UserProfileResponseData(
    @SerializedName("channelInfo")
    val channelInfo: ChannelInfoDetails?,
    @SerializedName("videos")
    val videos: List<CommunityVideo>?,
    @SerializedName("shorts")
    val shorts: List<CommunityVideo>?,
    @SerializedName("playList")
    val playList: List<PlaylistData>?
)
