// Stand-in for the JioAds tracker's helper (see adinterfaces.JioAdView): parses the tracker configuration and keeps
// its default URLs in the tracker table that TrackerModel describes.
package com.galsavik.jioads.tracker.util

import android.content.ContentValues
import android.content.Context
import com.galsavik.jioads.tracker.database.DatabaseHelper
import com.galsavik.jioads.tracker.database.TrackerModel
import com.galsavik.jioads.tracker.model.JioadsTrackerModel
import com.google.gson.Gson

class JioAdsTrackerUtil {
    fun populateDataIntoModel(context: Context, response: String): JioadsTrackerModel? =
        try {
            Gson().fromJson(response, JioadsTrackerModel::class.java)
        } catch (e: Exception) {
            null
        }

    fun convertListToString(list: List<String>?): String? = list?.joinToString(",")

    fun storeResponseModelInDB(context: Context, model: JioadsTrackerModel) {
        val columns = TrackerModel()
        val urls = model.jioAdsDefaultTrackerUrls1
        val row = ContentValues().apply {
            put(columns.getCOLUMN_SCTEID(), "default")
            put(columns.getCOLUMN_JIO_IMPRESSION_TRACKER(), convertListToString(urls?.impressionUrl))
            put(columns.getCOLUMN_JIO_START_TRACKER(), convertListToString(urls?.videoStartUrl))
            put(columns.getCOLUMN_JIO_FIRST_QUARTILE_TRACKER(), convertListToString(urls?.video1stQuartileUrl))
            put(columns.getCOLUMN_JIO_MIDPOINT_QUARTILE_TRACKER(), convertListToString(urls?.videoMidQuartileUrl))
            put(columns.getCOLUMN_JIO_THIRD_QUARTILE_TRACKER(), convertListToString(urls?.video3rdQuartileUrl))
            put(columns.getCOLUMN_JIO_COMPLETED_VIEW_TRACKER(), convertListToString(urls?.videoEndUrl))
        }
        DatabaseHelper(context, null).writableDatabase.replace(columns.getTABLE_NAME(), null, row)
    }
}
