package com.selsanex.ambecine.utils

import android.util.Log

/**
 * Debug output under the tag "DebugPrint"; a null message prints "null".
 */
object DebugPrint {
    fun printLog(msg: Any?) {
        Log.d("DebugPrint", msg.toString())
    }
}
