package com.selsanex.ambecine.data.api

import com.selsanex.ambecine.utils.NetworkConnectionInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    /**
     * Retrofit requires the base URL to end with a slash. The system property ambecine.apiBaseUrl
     * points the app at another server (e.g. the stand-in on this machine).
     */
    private var BASE_URL = System.getProperty("ambecine.apiBaseUrl", "https://api.media-portal.example/api/")
    private fun getRetrofit(): Retrofit {
        val b: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true);

        // This interceptor runs on every request made through this client.
        b.addInterceptor(NetworkConnectionInterceptor())
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(b.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    /**
     * This is built once, on first access to the object, and shared by all callers.
     */
    val apiService: ApiService = getRetrofit().create(ApiService::class.java)
}
