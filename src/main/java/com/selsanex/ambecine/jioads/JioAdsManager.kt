/*
 * Wraps one JioAdView at a time: fetchAd builds it, attaches the listener and starts caching,
 * showAd loads it only after its state reports PREPARED, and destroyJioAdView tears it down. Each
 * fetchAd call replaces the stored view.
 */
package com.selsanex.ambecine.jioads

import android.content.Context
import android.util.Log
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants

class JioAdsManager {


    private var jioAdView: JioAdView? = null

    fun fetchAd(
        context: Context,
        adSpotKey: String,
        adType: JioAdView.AD_TYPE,
        adSize: Constants.DynamicDisplaySize,
        listner: JioAdListener
    ) {
        Log.e("merc", "fetchAd: Inside JioAdsManager")
        jioAdView = JioAdView(context, adSpotKey, adType)
        jioAdView!!.setAdListener(listner)

        // Only dynamic-display ads receive the requested size; for other ad types adSize is
        // ignored.
        if (adType == JioAdView.AD_TYPE.DYNAMIC_DISPLAY) {
            jioAdView!!.setDisplayAdSize(listOf(adSize))
        }
        jioAdView?.cacheAd()
    }

    fun showAd() {
        Log.e("merc", "showAd: Inside Show Ad")
        // Before caching finishes, or if fetchAd was never called, this check fails and nothing
        // loads.
        if (jioAdView?.adState == JioAdView.AdState.PREPARED) {
            jioAdView?.loadAd()
        }
    }

    fun destroyJioAdView(){
        jioAdView?.onDestroy()
    }
}
