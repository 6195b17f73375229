/*
 * Shows long-duration Toasty toasts styled as error, success or info, each with its icon, and a
 * null context makes every call do nothing.
 */
package com.selsanex.ambecine.utils

import android.content.Context
import android.widget.Toast
import es.dmoral.toasty.Toasty

object CustomMessage {

    /**
     * Callers can pass a nullable context directly, and null shows nothing.
     */
    fun showErrorMessage(context: Context?, message: String) {
        if (context != null) {
            Toasty.error(context, message, Toast.LENGTH_LONG, true).show()
        }
    }

    fun showSuccessMessage(context: Context?, message: String) {
        if (context != null) {
            Toasty.success(context, message, Toast.LENGTH_LONG, true).show()
        }
    }

    fun showInfoMessage(context: Context?, message: String) {
        if (context != null) {
            Toasty.info(context, message, Toast.LENGTH_LONG, true).show()
        }
    }
}
