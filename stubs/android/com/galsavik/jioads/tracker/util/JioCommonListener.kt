// Stand-in for the JioAds tracker's listener types (see adinterfaces.JioAdView).
package com.galsavik.jioads.tracker.util

interface JioCommonListener {
    interface JioDataListener {
        fun onSuccess(data: String)
        fun onFailure(error: String)
    }
}
