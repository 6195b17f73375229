// Stand-in for the JioAds SDK's utilities (see adinterfaces.JioAdView): macro filling is handed on to the
// tracker's own Utils, which the app carries.
package com.galsavik.jioads.util

import android.content.Context
import android.util.Log
import com.galsavik.jioads.tracker.util.Utils
import java.net.URLEncoder

object Utility {
    @JvmStatic
    fun replaceMacros(
        context: Context, url: String, cb: String?, ccb: String?, advid: String?, uid: String?,
        latitude: String?, longitude: String?, channelId: String?, adspotId: String?, position: Int,
        isCompanion: Boolean, packageName: String, cid: String?, metaData: Map<String, String?>?,
        isClick: Boolean, adSize: String?
    ): String = Utils.replaceMacros(
        context, url, ccb, cb, cid, advid, null, uid, latitude, longitude, channelId, adspotId, packageName, metaData
    ) ?: url

    @JvmStatic
    fun getAdvidFromPreferences(context: Context): String? = Utils.getAdvidFromPreferences(context)

    @JvmStatic
    fun getUidFromPreferences(context: Context): String? = Utils.getDataFromPrefs(context, "uid")

    @JvmStatic
    fun getUserAgentHeader(context: Context): Map<String, String> = mapOf("User-Agent" to Utils.getUserAgent(context))

    @JvmStatic
    fun printStacktrace(e: Throwable): String = Log.getStackTraceString(e)

    @JvmStatic
    fun replaceKey(url: String, key: String, value: String, encode: Boolean): String =
        url.replace("[$key]", if (encode) URLEncoder.encode(value, "UTF-8") else value)
}
