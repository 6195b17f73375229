/*
 * Sends HTTP GET requests on background single-thread executors and, for a configuration response,
 * saves the parsed result. fireTracker only logs success. getResponse, when given a Context,
 * passes the body to processResponse. processResponse parses the body through JioAdsTrackerUtil
 * into the companion field trackerModel, clears the database, stores the new model, and writes a
 * timestamp and the default tracker URLs to shared preferences. Both request methods read the body
 * through readStream and return at once, before their request finishes.
 */
package com.galsavik.jioads.tracker.network

import android.content.Context
import android.util.Log
import com.galsavik.jioads.tracker.database.DatabaseHelper
import com.galsavik.jioads.tracker.model.JioadsTrackerModel
import com.galsavik.jioads.tracker.util.Constants
import com.galsavik.jioads.tracker.util.JioAdsTrackerUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class JioAdsTrackerNetwork {
    /**
     * The call returns at once, and a failure of the request is only printed, never reported to
     * the caller.
     */
    fun fireTracker(url: String) {
        var executorService: ExecutorService? = null
        Log.d(Constants.TAG, "Tracker Url: " + url)
        try {
            // A new executor is made on every call, so concurrent calls each get their own worker
            // thread instead of queuing behind one another.
            executorService = Executors.newSingleThreadExecutor()
            // This copy is captured by the task so the task can shut down its own executor when it
            // ends.
            val finalExecutorService = executorService
            executorService.submit(Runnable {
                var connection: HttpURLConnection? = null
                try {
                    val trackerUrl = URL(url)
                    connection = trackerUrl.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    // The connect and read limits are both 20000 ms, which is 20 seconds each.
                    connection.connectTimeout = 20000
                    connection.readTimeout = 20000
                    connection.connect()
                    val responseCode = connection.responseCode
                    // HttpURLConnection throws an IOException here for error statuses of 400 or
                    // higher, so such responses end in the catch block rather than reaching the
                    // status check.
                    val inputStream = connection.inputStream
                    val responseResult = readStream(inputStream)
                    // Only a 200 status with a non-empty body is logged. For example, a 200 with
                    // an empty body or a 204 logs nothing.
                    if (responseCode == 200 && responseResult.isNotEmpty()) {
                        Log.d(Constants.TAG, "Tracker fired sucessfully: " + responseCode)
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    connection?.disconnect()
                    // Shutting down inside finally lets the executor's thread end after its single
                    // task. Exceptions other than IOException thrown in the task are kept in the
                    // discarded Future from submit and are never logged.
                    finalExecutorService!!.shutdown()
                }
            })
        } catch (e: Exception) {
            // This outer catch covers failures while creating the executor or submitting the task,
            // not failures inside the request.
            e.printStackTrace()
        }
    }

    /**
     * The method works like fireTracker, but when context is non-null a successful body is
     * processed and persisted instead of only being logged.
     */
    fun getResponse(context: Context?, requestUrl: String) {
        var executorService: ExecutorService? = null
        Log.d(Constants.TAG, "Tracker Url: " + requestUrl)
        try {
            executorService = Executors.newSingleThreadExecutor()
            val finalExecutorService = executorService
            executorService.submit(Runnable {
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(requestUrl)
                    connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.connectTimeout = 20000
                    connection.readTimeout = 20000
                    connection.connect()
                    val responseCode = connection.responseCode
                    val inputStream = connection.inputStream
                    val responseResult = readStream(inputStream)
                    if (responseCode == 200 && responseResult.isNotEmpty()) {
                        // processResponse runs on the worker thread, so its database and
                        // preference writes happen off the caller's thread.
                        if (context != null) {
                            Log.d(Constants.TAG, "T processResponse: " + responseCode)
                            processResponse(responseResult, context)
                        } else {
                            Log.d(Constants.TAG, "Tracker fired sucessfully: " + responseCode)
                        }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    connection?.disconnect()
                    finalExecutorService!!.shutdown()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getVastXml(context: Context) {
        val sharedPreferences = context.getSharedPreferences(Constants.ADS_TRACKER_PREF, Context.MODE_PRIVATE)
        // The !! throws if either set is missing from preferences. Both sets are copied into lists
        // and paired only by position.
        val vastTagCollection = ArrayList(sharedPreferences.getStringSet("VastTagList", null)!!)
        val scteIdCollection = ArrayList(sharedPreferences.getStringSet("ScteIDList", null)!!)
        for (i in scteIdCollection.indices) {
            Log.d(Constants.TAG, "Inside init method with ScteID for:" + scteIdCollection[i])
            // getOrNull logs null when the VAST tag list is shorter than the SCTE ID list, instead
            // of throwing.
            Log.d(Constants.TAG, "Inside init method with ScteID for:" + vastTagCollection.getOrNull(i))
            JioAdsTrackerUtil()
        }
    }

    /**
     * Lines are joined with no separator, so a body of "a\nb" comes back as "ab". On a read error,
     * whatever was read before it is returned. Closing the reader also closes the connection's
     * stream.
     */
    private fun readStream(inputStream: InputStream): String {
        var br: BufferedReader? = null
        var responsResult: String = ""
        val sb = StringBuilder()
        try {
            br = BufferedReader(InputStreamReader(inputStream))
            var line: String? = br.readLine()
            while (line != null) {
                sb.append(line)
                line = br.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        responsResult = sb.toString()
        return responsResult
    }

    private fun processResponse(result: String, context: Context) {
        trackerModel = JioAdsTrackerUtil().populateDataIntoModel(context, result)

        // All rows are deleted before the new model is stored, so after this method the table
        // holds only the latest response.
        DatabaseHelper(context, null).deleteAll()

        Log.d(Constants.TAG, "processResponse: " + trackerModel)
        val util = JioAdsTrackerUtil()
        // If populateDataIntoModel returned null, this throws after the table was already cleared.
        // The exception is not an IOException, so the catch in getResponse does not handle it.
        util.storeResponseModelInDB(context, trackerModel!!)

        val sharedPreferences = context.getSharedPreferences(Constants.ADS_TRACKER_PREF, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The save time is recorded in the same edit as configReadTime from the response.
        editor.putLong(Constants.SYSTEM_TIMESTAMP, System.currentTimeMillis())
        editor.putInt(Constants.CONFIG_READTIME, (trackerModel as JioadsTrackerModel).configReadTime)

        // Each default tracker URL list is flattened to one string by convertListToString. The !!
        // throws if the response had no default tracker URLs.
        editor.putString(Constants.DEFAULT_IMP, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.impressionUrl))
        editor.putString(Constants.DEFAULT_START, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.videoStartUrl))
        editor.putString(Constants.DEFAULT_FQ, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.video1stQuartileUrl))
        editor.putString(Constants.DEFAULT_MQ, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.videoMidQuartileUrl))
        editor.putString(Constants.DEFAULT_TQ, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.video3rdQuartileUrl))
        editor.putString(Constants.DEFAULT_CV, util.convertListToString((trackerModel as JioadsTrackerModel).jioAdsDefaultTrackerUrls1!!.videoEndUrl))
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()

    }

    companion object {
        /**
         * This field is shared by every instance and is overwritten from worker threads on each
         * processed response.
         */
        private var trackerModel: JioadsTrackerModel? = null
    }
}
