// Stand-in for the JioAds SDK's logger (see adinterfaces.JioAdView): writes to the Android log.
package com.galsavik.jioads.util

import android.util.Log

class Logger {
    companion object {
        private const val TAG = "JioAds"

        fun log(message: String) {
            Log.i(TAG, message)
        }

        fun debug(message: String) {
            Log.d(TAG, message)
        }

        fun error(message: String) {
            Log.e(TAG, message)
        }
    }
}
