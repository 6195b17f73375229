package com.selsanex.ambecine.utils

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a request at once with "No Internet Connection" when the device has no connected network,
 * so the calling view model posts that message as its error. Before App is created every request
 * goes through.
 */
class NetworkConnectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = App.instance?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null && manager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No Internet Connection")
        }
        return chain.proceed(chain.request())
    }
}
