/*
 * Application subclass that prepares process-wide services when the app starts and publishes them
 * through companion fields. onCreate installs MultiDex, initialises Firebase, builds the user
 * agent from the app name, stores the instance and the database client from
 * AmbeDb.getDatabaseClient, forces the light theme, and then sets up the ad library.
 * buildDataSourceFactory wraps an HTTP factory carrying that user agent for ExoPlayer, so it
 * depends on onCreate having run first.
 */
package com.selsanex.ambecine.utils

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.FirebaseApp
import com.galsavik.jioads.adinterfaces.JioAds
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.room.AmbeDb
import java.io.File

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var database: AmbeDb
        /**
         * Null until onCreate runs.
         */
        var instance: App? = null
    }

    /**
     * Built once in onCreate and sent as the User-Agent header by buildHttpDataSourceFactory.
     */
    private var userAgent: String? = null

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        FirebaseApp.initializeApp(this)
        userAgent = Util.getUserAgent(this,getString(R.string.app_name))
        instance = this
        database = AmbeDb.getDatabaseClient(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        JioAds.getInstance().setLogLevel(JioAds.LogLevel.DEBUG)
        JioAds.getInstance().init(this)
    }

    private fun freeMemory() {
        try {
            deleteDir(cacheDir)
        }catch (e:Exception){
            e.printStackTrace()
        }
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()

    }
    /**
     * Removes a directory depth-first, deleting each child before the directory itself. It stops
     * at the first child that fails and returns false, leaving the remaining entries in place.
     * Null, or a path that is neither a file nor a directory, gives false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children.isNotEmpty()) {
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }

            // The directory is now empty so delete it
            dir.delete()

        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * DefaultDataSource reads local and content URIs itself and hands network URIs to the HTTP
     * factory.
     */
    fun buildDataSourceFactory(): DataSource.Factory {
        val httpDataSourceFactory = buildHttpDataSourceFactory()
        val defaultDataSourceFactory : DefaultDataSource.Factory = DefaultDataSource.Factory(this,httpDataSourceFactory)
        defaultDataSourceFactory.createDataSource()
        return defaultDataSourceFactory
    }

    private fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory().setUserAgent(userAgent)
    }
}
