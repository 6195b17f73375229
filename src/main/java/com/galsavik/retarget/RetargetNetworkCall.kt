/*
 * Sends a batch of URLs. Each URL has its macros filled from the caller's values and from the
 * advid and uid stored in preferences, then goes out through a NetworkTask whose callback only
 * logs success or failure under the given URL name.
 */
package com.galsavik.retarget

import android.content.Context
import com.galsavik.jioads.network.NetworkTaskListener
import com.galsavik.jioads.network.NetworkTask
import com.galsavik.jioads.util.Utility
import com.galsavik.jioads.util.Logger

class RetargetNetworkCall(val context: Context) {

    class UrlCallback(private val urlName: String?, private val url: String?) :
        NetworkTaskListener {
        override fun onError(responseCode: Int, error: Any?) {
            Logger.Companion.log("$urlName URL Failure $url $error")
        }

        override fun onSuccess(response: String?, headers: Map<String, String>?) {
            Logger.Companion.log("$urlName URL Success $url")
        }
    }

    private fun fireUrl(
        urls: MutableList<String>,
        ccb: String?,
        cid: String?,
        isClickUrl: Boolean,
        urlName: String?,
        adSize: String?
    ) {
        // An empty list sends nothing. Each URL gets its own NetworkTask and UrlCallback, so every
        // outcome is logged against its own final URL.
        for (url in urls) {
            val finalUrl = Utility.replaceMacros(
                context, url, null,
                ccb, Utility.getAdvidFromPreferences(context),
                Utility.getUidFromPreferences(context), null,
                null, null, null, 0,
                false, context.packageName, cid, null,
                isClickUrl, adSize
            )

            NetworkTask(context).execute(
                0, finalUrl, null, Utility
                    .getUserAgentHeader(context), 0,
                UrlCallback(urlName, finalUrl), false
            )
        }
    }
}
