/*
 * Builds ad tracking URLs by replacing bracketed macros such as [ccb], [advid] or [cmd] with
 * URL-encoded device, app and ad values, and supplies helpers that produce some of those values.
 * The object also holds shared mutable state: the advertising-id fetch flag, the limit-ad-tracking
 * flag and a subscriber id. fetchAdvidForPhone sets that state and persists the id and the flag
 * into the ADS_TRACKER_PREF shared preferences, which getAdvidFromPreferences and getDataFromPrefs
 * read back. decodeBase64 and decodeHex pull the four characters that follow a "CUEI" marker out
 * of an encoded payload. getCbValue and getCcbValue return short random strings.
 */
package com.galsavik.jioads.tracker.util

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebSettings
import com.galsavik.jioads.util.Logger
import com.galsavik.jioads.util.Utility
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.zip.CRC32
import java.util.zip.Checksum

object Utils {

    /**
     * Set to true only when advertising info was obtained, and reset to false on each branch of
     * the try in fetchAdvidForPhone, including the catch.
     */
    private var advIdFetchInProcess: Boolean = false
    private val logTag = "JioAdsTracker"
    /**
     * Kept only in memory; fetchAdvidForPhone writes this value under the ADID key when limit ad
     * tracking is on.
     */
    private var subscriberId: String? = null
    /**
     * Stays false until fetchAdvidForPhone reads the flag by reflection; the setter overwrites it
     * on each successful read.
     */
    private var limitAdTrackingEnabled  = false

    /**
     * URLEncoder form-encodes, so "a b&c" becomes "a+b%26c"; if UTF-8 were unsupported the raw
     * value is returned instead.
     */
    private fun urlEncode(actualValue: String?): String? {
        var encodedString: String? = null
        encodedString = try {
            URLEncoder.encode(actualValue, "UTF-8")
        } catch (exception: UnsupportedEncodingException) {
            actualValue
        }
        return encodedString
    }


    @JvmStatic
    fun getCurrentUIModeType(context: Context?): Int {
        // Stays 0, which is UI_MODE_TYPE_UNDEFINED, when no context is given.
        var currentUIModeType = 0
        if (context != null) {
            val uiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            currentUIModeType = uiModeManager.currentModeType
        }
        // The raw mode values 12 and 14 are reported as UI_MODE_TYPE_NORMAL, so replaceMacros
        // classifies them as phone or tablet.
        return if (currentUIModeType == 12 || currentUIModeType == 14) {
            Configuration.UI_MODE_TYPE_NORMAL
        } else currentUIModeType
    }

    @JvmStatic
    fun isDeviceTypeTablet(context: Context?): Boolean {
        // The infix `and` binds tighter than `>=`, so the masked size is compared; LARGE (3) and
        // XLARGE (4) count as tablet, NORMAL (2) does not.
        return context != null && context.resources.configuration
            .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Each macro is checked with contains and then replaced at every occurrence; a null or empty
     * source value replaces the macro with "" except [av] and [crr], which use "-1". Replacement
     * runs in two try blocks: a failure while handling [ccb] returns the untouched url, while a
     * failure later keeps every replacement done so far and skips the rest.
     */
    @JvmStatic
    fun replaceMacros(
        context: Context?,
        url: String?,
        ccb: String?,
        cb: String?,
        creativeId: String?,
        adVid: String?,
        userAgent: String?,
        subscriberID: String?,
        latitude: String?,
        longitude: String?,
        channelID: String?,
        adspotId: String?,
        appId: String,
        metaData: Map<String, String?>?,
        molImpressionid: String? = null,
        ): String? {

        // finalurl is reassigned after every step, so later macros see the output of earlier ones.
        var finalurl = url
        ///check null
        if (finalurl == null)
            return null

        if (TextUtils.isEmpty(finalurl))
            return url

        //// Replace CCB
        try {
            if (finalurl.contains("[ccb]")) {
                finalurl = if (!TextUtils.isEmpty(ccb)) {
                    finalurl.replace("[ccb]", urlEncode(ccb!!)!!)
                } else {
                    finalurl.replace("[ccb]", "")
                }
            }
        } catch (e: Exception) {
            Logger.error("Exception while replacing macro " + Utility.printStacktrace(e))
            // Only the [ccb] step can reach this return, so the caller gets the input url
            // unchanged.
            return url
        }

        try {
            /// Replace Advid and IFA
            if (finalurl.contains("[advid]") || finalurl.contains("[ifa]")) {
                if (finalurl.contains("[advid]")) {
                    finalurl = if (!TextUtils.isEmpty(adVid)) {
                        finalurl.replace("[advid]", urlEncode(adVid!!)!!)
                    } else {
                        finalurl.replace("[advid]", "")
                    }
                }

                if (finalurl.contains("[ifa]")) {
                    finalurl = if (!TextUtils.isEmpty(adVid)) {
                        finalurl.replace("[ifa]", urlEncode(adVid!!)!!)
                    } else {
                        finalurl.replace("[ifa]", "")
                    }
                }
            }
            // Both [did] and [uid] receive subscriberID.
            if (finalurl.contains("[did]") || finalurl.contains("[uid]")) {
                if (finalurl.contains("[did]")) {
                    finalurl = if (!TextUtils.isEmpty(subscriberID)) {
                        finalurl.replace("[did]", urlEncode(subscriberID!!)!!)
                    } else {
                        finalurl.replace("[did]", "")
                    }
                }
                if (finalurl.contains("[uid]")) {

                    finalurl = if (!TextUtils.isEmpty(subscriberID)) {
                        finalurl.replace("[uid]", urlEncode(subscriberID!!)!!)
                    } else {
                        finalurl.replace("[uid]", "")
                    }
                }
            }
            if (finalurl.contains("[ua]")) {
                finalurl = if (!TextUtils.isEmpty(userAgent)) {
                    finalurl.replace("[ua]", urlEncode(userAgent!!)!!)
                } else {
                    finalurl.replace("[ua]", "")
                }
            }

            /// Replace Timestamp
            if (finalurl.contains("[timestamp]")) {
                // Milliseconds since the epoch, for example "1700000000000"; digits are unchanged
                // by encoding.
                val timeStamp = urlEncode(java.lang.Long.toString(System.currentTimeMillis())!!)
                finalurl = finalurl.replace("[timestamp]", timeStamp!!)
            }

            /// Replace latitude
            if (finalurl.contains("[lat]")) {
                finalurl = if (!TextUtils.isEmpty(latitude)) {
                    val lat = urlEncode(latitude!!)
                    finalurl.replace("[lat]", lat!!)
                } else {
                    finalurl.replace("[lat]", "")
                }
            }

            /// Replace Longitude
            if (finalurl.contains("[lon]")) {
                finalurl = if (!TextUtils.isEmpty(longitude)) {
                    val lon = urlEncode(longitude!!)
                    finalurl.replace("[lon]", lon!!)
                } else {
                    finalurl.replace("[lon]", "")
                }
            }

            /// Replace channelId
            if (finalurl.contains("[channelID]")) {
                finalurl = if (!TextUtils.isEmpty(channelID)) {
                    val channeId = urlEncode(channelID!!)
                    finalurl.replace("[channelID]", channeId!!)
                } else {
                    finalurl.replace("[channelID]", "")
                }
            }

            ///Replace cb
            if (finalurl.contains("[cb]")) {
                finalurl = if (!TextUtils.isEmpty(cb)) {
                    finalurl.replace("[cb]", urlEncode(cb!!)!!)
                } else {
                    finalurl.replace("[cb]", "")
                }
            }

            /// Replace SDK version
            if (finalurl.contains("[vr]")) {
                finalurl = finalurl.replace("[vr]", urlEncode("AN-1.15.60")!!)
            }

            /// Replace operating system
            if (finalurl.contains("[os]")) {
                finalurl = finalurl.replace("[os]", urlEncode("1")!!)
            }

            /// Replace Timestamp
            if (finalurl.contains("[trq]")) {
                // Read separately from [timestamp], so the two values can differ by a few
                // milliseconds when both appear.
                val timeStamp = urlEncode(java.lang.Long.toString(System.currentTimeMillis()))
                finalurl = finalurl.replace("[trq]", timeStamp!!)
            }

            ///Replace Creative Id
            if (finalurl.contains("[creativeId]")) {
                finalurl = if (!TextUtils.isEmpty(creativeId)) {
                    finalurl.replace("[creativeId]", urlEncode(creativeId!!)!!)
                } else {
                    finalurl.replace("[creativeId]", "")
                }
            }

            ///Replace Brand
            if (finalurl.contains("[br]")) {
                finalurl = if (!TextUtils.isEmpty(Build.BRAND)) {
                    finalurl.replace("[br]", urlEncode(Build.BRAND)!!)
                } else {
                    finalurl.replace("[br]", "")
                }
            }

            ///Replace Model
            if (finalurl.contains("[mn]")) {
                finalurl = if (!TextUtils.isEmpty(Build.MODEL)) {
                    finalurl.replace("[mn]", urlEncode(Build.MODEL)!!)
                } else {
                    finalurl.replace("[mn]", "")
                }
            }

            ///Replace Carrier Id
            if (finalurl.contains("[crr]")) {
                // Inserted literally, not URL-encoded.
                finalurl = finalurl.replace("[crr]", "-1")
            }

            ///Replace Device Type :  UI Mode
            val uiMode: String
            if (finalurl.contains("[dt]")) {
                // Television maps to "4"; normal maps to "2" for tablets and "1" otherwise; any
                // other mode is sent as its number, for example UI_MODE_TYPE_CAR gives "3". Each
                // branch yields a non-empty string, so the empty case below is not reached.
                uiMode = when (val modeType = Utils.getCurrentUIModeType(context)) {
                    Configuration.UI_MODE_TYPE_TELEVISION -> "4"
                    Configuration.UI_MODE_TYPE_NORMAL -> if (Utils.isDeviceTypeTablet(context)) "2" else "1"
                    else -> modeType.toString()
                }
                if (!TextUtils.isEmpty(uiMode)) {
                    finalurl = finalurl.replace("[dt]", urlEncode(uiMode)!!)
                } else {
                    finalurl = finalurl.replace("[dt]", "")
                }
            }

            ///Replace OSV
            val osv: String
            if (finalurl.contains("[osv]")) {
                osv = java.lang.String.valueOf(Build.VERSION.RELEASE)
                if (!TextUtils.isEmpty(osv)) {
                    // Unlike the other macros, [osv] is handed to Utility.replaceKey with the key
                    // name and an encode flag of true.
                    finalurl = Utility.replaceKey(finalurl, "osv", osv, true)
                } else {
                    finalurl = Utility.replaceKey(finalurl, "osv", "", true)
                }
            }

            ///Replace apId (Camel Case)
            if (finalurl.contains("[apId]")) {
                // [apId] and [appid] both take appId.
                finalurl = if (!TextUtils.isEmpty(appId)) {
                    val apId = urlEncode(appId)
                    finalurl.replace("[apId]", apId!!)
                } else {
                    finalurl.replace("[apId]", "")
                }
            }
            if (finalurl.contains("[appid]")) {
                finalurl = if (!TextUtils.isEmpty(appId)) {
                    finalurl.replace("[appid]", urlEncode(appId)!!)
                } else {
                    finalurl.replace("[appid]", "")
                }
            }

            ///Replace asi
            if (finalurl.contains("[asi]")) {
                // [asi] and [adspot] both take adspotId.
                finalurl = if (!TextUtils.isEmpty(adspotId)) {
                    finalurl.replace("[asi]", urlEncode(adspotId!!)!!)
                } else {
                    finalurl.replace("[asi]", "")
                }
            }

            ///Replace adspot
            if (finalurl.contains("[adspot]")) {
                finalurl = if (!TextUtils.isEmpty(adspotId)) {
                    finalurl.replace("[adspot]", urlEncode(adspotId!!)!!)
                } else {
                    finalurl.replace("[adspot]", "")
                }
            }

            /// Replace Impression ID
            if (finalurl.contains("[mol_impression_id]")) {
                finalurl = if (!TextUtils.isEmpty(molImpressionid)) {
                    finalurl.replace("[mol_impression_id]", urlEncode(molImpressionid!!)!!)
                } else {
                    finalurl.replace("[mol_impression_id]", "")
                }
            }

            ///Replace icid
            if (finalurl.contains("[icid]")) {
                // [icid] reuses creativeId, the same value as [creativeId].
                finalurl = if (!TextUtils.isEmpty(creativeId)) {
                    finalurl.replace("[icid]", urlEncode(creativeId!!)!!)

                } else {
                    finalurl.replace("[icid]", "")
                }
            }


            ///replace app version
            val packageInfo = context?.let { it.packageManager.getPackageInfo(it.packageName, 0) }
            if (finalurl.contains("[av]")) {
                finalurl = if (!TextUtils.isEmpty(packageInfo?.versionName)) {
                    finalurl.replace("[av]", urlEncode(packageInfo!!.versionName)!!)
                } else {
                    finalurl.replace("[av]", "-1")
                }
            }

            ///Replace cmd Old
            if (finalurl.contains("[cmd]")) {
                // Metadata keys get an "md_" prefix and entries with null values are dropped;
                // LinkedHashMap keeps the map's iteration order, so {"a":"1","b":null} becomes
                // {"md_a":"1"}.
                var keyvalPairs : LinkedHashMap<String, String> = linkedMapOf<String, String> ()

                if(metaData != null && !metaData.isEmpty()) {
                    for (key in metaData.keys) {
                        if(metaData[key] != null) {
                            keyvalPairs["md_" + key] = metaData[key]!!
                        }
                    }
                }
                if (keyvalPairs != null && keyvalPairs.isNotEmpty()) {
                    var tempString = makeData(keyvalPairs)
                    Logger.debug("cmd macro tempString= $tempString")
                    // Passes the unencoded query string with an encode flag of false; when no
                    // metadata survives, this block leaves [cmd] untouched.
                    finalurl = Utility.replaceKey(finalurl, "cmd", tempString, false)
                }
            }

            ///Replace cmd
            if (finalurl.contains("[cmd]")) {
                var keyvalPairs : LinkedHashMap<String, String> = linkedMapOf<String, String> ()

                if(metaData != null && !metaData.isEmpty()) {
                    for (key in metaData.keys) {
                        if(metaData[key] != null) {
                            keyvalPairs["md_" + key] = metaData[key]!!
                        }
                    }
                }
                var tempString: String?=null
                if (keyvalPairs != null && keyvalPairs.isNotEmpty()) {
                    tempString = makeData(keyvalPairs)
                    Logger.debug("cmd macro tempString= $tempString")
                }
                finalurl = if (!tempString.isNullOrEmpty()) {
                    // The whole query string is encoded once more, so "md_a=1&md_b=2" becomes
                    // "md_a%3D1%26md_b%3D2".
                    finalurl.replace("[cmd]", urlEncode(tempString)!!)
                } else {
                    finalurl.replace("[cmd]", "")
                }
            }
        } catch (e: Exception) {
            Logger.error("Exception while replacing macro " + Utility.printStacktrace(e))
        }

        return finalurl
    }


    /**
     * check if scteID contains small letters then convert it to upper case
     */
    fun checkLowerCaseAndReplace(scteID: String): String {

        // Uses the default locale, so results depend on device settings; under a Turkish locale
        // "i" becomes a dotted capital I.
        val scteIdUC = scteID.uppercase(Locale.getDefault())
        if (scteID != scteIdUC) {
            return scteID.uppercase(Locale.getDefault())
        }
        return scteID
    }

    /**
     * Flag 0 is Base64.DEFAULT. After the bytes are turned into a string and filtered by the
     * regex, the four characters after the first "CUEI" are returned if at least four follow it;
     * for example "xxCUEIabcdyy" gives "abcd". Without the marker the result is "". An exception
     * while decoding, such as invalid base64, retries the same input as hex.
     */
    fun decodeBase64(base64: String): String {
        try {
            var st = String(Base64.decode(base64, 0))
            if (!st.isEmpty()) {
                st = st.replace("[^A-z0-9]".toRegex(), "")
                if (st.indexOf("CUEI") != -1 && st.indexOf("CUEI") + 8 <= st.length
                ) {
                    st = st.substring(st.indexOf("CUEI") + 4, st.indexOf("CUEI") + 8)
                    return st
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(
                logTag,
                "Excption while decoding " + Unit
            )
            return decodeHex(base64)
        }
        return ""
    }

    /**
     * Same filter and marker search as decodeBase64, but when the marker is missing it returns the
     * whole filtered string rather than "".
     */
    fun decodeHex(hex: String): String {
        Log.e(logTag, "Inside decodeHex")
        var st = String(hexStringToByteArray(hex))
        if (!st.isEmpty()) {
            st = st.replace("[^A-z0-9]".toRegex(), "")
            if (st.indexOf("CUEI") != -1 && st.indexOf("CUEI") + 8 <= st.length
            ) {
                st = st.substring(st.indexOf("CUEI") + 4, st.indexOf("CUEI") + 8)
                Log.e(logTag, "st: $st")
                return st
            }
        }
        Log.e(logTag, "st: $st")
        return st
    }

    /**
     * Each pair of characters becomes one byte, high nibble first, so "4a" gives 0x4A (74). The
     * loop reads hex[i + 1], so an odd-length string throws StringIndexOutOfBoundsException. A
     * second digit that is not hex throws through `!!`. Either exception propagates out of
     * decodeBase64's catch.
     */
    fun hexStringToByteArray(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = (((hex[i].digitToIntOrNull(16) ?: -1) shl 4) + hex[i + 1].digitToIntOrNull(
                16
            )!!).toByte()
            i += 2
        }
        return data
    }

    /**
     * Runs synchronously on the caller's thread. If the advertising info object cannot be
     * obtained, advID becomes "" and the listener gets onFailure with the default message.
     * Otherwise the limit-ad-tracking flag and the id are read by reflection and stored in
     * preferences. If any reflective call throws, the listener may still succeed with the id
     * stored by an earlier run.
     */
    fun fetchAdvidForPhone(context: Context, dataListener: JioCommonListener.JioDataListener?) {
        Log.d(logTag, "inside fetchAdvidForPhone")
        var advertisingInfo = fetchGoogleAdvertisingInfo(context)
        var advID: String? = null
        var errorString: String = "Error fetching Advertising Id"
        if (advertisingInfo != null) {
            try {
                Log.d(logTag, "fetching google advid")
                setAdvIdFetchInProcess(true)
                val advertisingInfoClass: Class<*> = advertisingInfo!!::class.java

                var isLAT: Boolean =
                    advertisingInfoClass.getMethod("isLimitAdTrackingEnabled")
                        .invoke(advertisingInfo) as Boolean
                Log.d(logTag, "Is LAT enabled ${isLAT}")
                setLimitAdTrackingEnabled(isLAT)
                // Reads back the value just set, so this is equivalent to testing isLAT.
                if (!isLimitAdTrackingEnabled()) {
                    advID =
                        advertisingInfoClass.getMethod("getId").invoke(advertisingInfo) as String
                    // Writes the id together with the current flag, which is false on this branch.
                    storeAdTrackingKeys(context, advID, limitAdTrackingEnabled)

                    setAdvIdFetchInProcess(false)

                    Log.d(
                        logTag,
                        "Google Advertisement Id: $advID"
                    )
                } else {
                    advID = null
                    setAdvIdFetchInProcess(false)
                    errorString = "Limit ad tracking is enabled in device"
                    Log.d(
                        logTag,
                        "google: Can't get ADVID"
                    )
                    // Stores the in-memory subscriberId under the ADID key, so later preference
                    // reads return it instead of an advertising id.
                    storeAdTrackingKeys(
                        context,
                        subscriberId,
                        limitAdTrackingEnabled
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e(logTag, "AdvertisingIdClient dependency not found " + Unit)
                setAdvIdFetchInProcess(false)
                // Falls back to the last stored id, which is "" if nothing was ever saved.
                advID = getAdvidFromPreferences(context)
                errorString = "Error fetching ADVID"
            }
        } else {
            advID = ""
        }
        if (dataListener != null) {
            // A null or empty id always means failure, so the empty string set on the no-info
            // branch reports errorString.
            if (!advID.isNullOrEmpty()) {
                dataListener.onSuccess(advID!!)
            } else {
                dataListener.onFailure(errorString)
            }
        }
    }

    /**
     * Returns "" when the key is unset, and null only if reading the preferences throws.
     */
    fun getAdvidFromPreferences(activity: Context): String? {
        var advid: String? = null
        try {
            val sharedpref = activity.getSharedPreferences(
                Constants.ADS_TRACKER_PREF,
                Context.MODE_PRIVATE
            )
            advid = sharedpref.getString(Constants.ADID, "")
        } catch (ex: Exception) {

        }
        Log.d(logTag, "getting advid from sharedPRef: ${advid}")
        return advid
    }

    fun getDataFromPrefs(context: Context, key: String?): String? {
        // Null or empty keys return null without touching preferences; a missing key returns "".
        return if (key != null && !key.isEmpty()) {
            val preferences = context.getSharedPreferences(Constants.ADS_TRACKER_PREF, Context.MODE_PRIVATE)
            preferences.getString(key, "")
        } else {
            null
        }
    }

    fun storeDataIntoPrefs(context: Context, key: String?, value: String?) {
        val pref = context.getSharedPreferences(Constants.ADS_TRACKER_PREF, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = pref.edit()
        editor.putString(key, value)
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read straight after sees the new value.
        editor.apply()
    }

    /**
     * Normally returns ten characters from getRandomString. The fallback joins the first two
     * package characters, ":", the first half of a random long's text, and the first two
     * characters of creativeID. For example "com.x", -123456 and "ab12" give "co:-12ab". If
     * creativeID is shorter than two characters, substring throws and "" is returned.
     */
    fun getCbValue(context: Context, creativeID: String): String {
        var cb: String = ""
        try {
            // getRandomString() generates a random alphanumeric value
            cb = getRandomString()
        } catch (e: Exception) {
            try {
                val r = Random()
                val packageName: String = context.getPackageName()
                val randomLong = "" + r.nextLong()
                val cb1 =
                    packageName.substring(0, 2) + ":" + randomLong.substring(
                        0,
                        randomLong.length / 2
                    ) + creativeID.substring(0, 2)

                cb = cb1
            } catch (e1: Exception) {

            }
        }

        return cb
    }

    /**
     * CRC32 over the timestamp, package name, two random longs and creativeID; toHexString drops
     * leading zeros, so the result is 1 to 8 lowercase hex characters, for example 0x0000ABCD
     * gives "abcd". The catch branch builds the same fallback string as getCbValue.
     */
    fun getCcbValue(context: Context, creativeID: String): String {

        var ccb: String = ""
        try {
            val r = Random()

            val bytes =
                (System.currentTimeMillis().toString() + ":" + context.packageName + ":" + r.nextLong() + ":" +
                        r.nextLong() + creativeID).toByteArray(StandardCharsets.UTF_8)

            val checksum: Checksum = CRC32()
            checksum.update(bytes, 0, bytes.size)
            ccb = java.lang.Long.toHexString(checksum.value)
        } catch (e: Exception) {
            try {
                val r = Random()
                val packageName: String = context.getPackageName()
                val randomLong = "" + r.nextLong()
                ccb =
                    packageName.substring(0, 2) + ":" + randomLong.substring(
                        0,
                        randomLong.length / 2
                    ) + creativeID.substring(0, 2)
            } catch (e1: Exception) {

            }
        }
        return ccb
    }

    fun getRandomString(): String {
        // Each call gives 10 characters drawn from the 36 symbols.
        val r = Random()
        val adcounter =
            arrayOf(
                "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q",
                "r", "s", "t", "u", "v", "w", "x", "y", "z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
            )
        var c = ""
        for (i in 0..9) {
            // nextInt(36) yields 0 to 35, exactly the array's index range, so resizing the array
            // requires changing this bound.
            c = c + adcounter[r.nextInt(36)]
        }
        println(c)
        return c
    }

    /**
     * Returns "" when nothing is appended, which happens for an empty map or one whose values are
     * all empty. Entries with empty
     * values are skipped. For example, {"md_a":"1","md_b":""} gives "md_a=1", and the trailing '&'
     * is removed.
     */
    @Throws(UnsupportedEncodingException::class)
    internal fun makeData(params: Map<String, String>): String {
        val sb = StringBuilder()
        // Keys and values are encoded separately, so '=' or '&' inside a value is escaped and
        // cannot split a pair.
        for ((key, value) in params) {
            if (!TextUtils.isEmpty(value)) {
                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append('=')
                sb.append(URLEncoder.encode(value, "UTF-8"))
                sb.append('&')
            }
        }
        // Removes the '&' left after the last appended pair; skipped when nothing was appended.
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    fun getSubscriberId(): String? {
        return subscriberId
    }

    fun setSubscriberId(subscriberId: String?) {
        Utils.subscriberId = subscriberId
    }

    fun isAdvIdFetchInProcess(): Boolean {
        // Reflects only fetchAdvidForPhone's own progress; nothing in this object waits on it.
        return advIdFetchInProcess
    }

    fun setAdvIdFetchInProcess(advIdFetchInProcess: Boolean) {
        Utils.advIdFetchInProcess = advIdFetchInProcess
    }

    fun isLimitAdTrackingEnabled(): Boolean {
        return limitAdTrackingEnabled
    }

    fun setLimitAdTrackingEnabled(limitAdTrackingEnabled: Boolean) {
        // fetchAdvidForPhone calls this before deciding whether to read the id, and passes the
        // stored value to storeAdTrackingKeys.
        Utils.limitAdTrackingEnabled = limitAdTrackingEnabled
    }


    /**
     * Fetches Google's advertising id info through the Google library, looked up by reflection
     *
     * @param context Your Application or Activity context.
     * @return the advertising id info object, or null if the library is missing or the call fails
     */
    private fun fetchGoogleAdvertisingInfo(context: Context): Any? {
        // getAdvertisingIdInfo is static, hence the null receiver in invoke. Any failure, whether
        // the class is missing or the call throws, is logged and yields null, which makes
        // fetchAdvidForPhone report failure.
        var idInfo: Any? = null
        try {
            val AdvertisingIdClient =
                Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val getAdvertisingIdInfo = AdvertisingIdClient.getMethod(
                "getAdvertisingIdInfo", Context::class.java
            )
            idInfo = getAdvertisingIdInfo.invoke(null, context)
        } catch (ex: Exception) {
            Log.e(logTag, "AdvertisingIdClient dependency not found")
        }
        return idInfo
    }

    fun storeAdTrackingKeys(
        activity: Context,
        mAdvertisingId: String?,
        isLimitAdTrackingEnabled: Boolean,
    ) {
        try {
            // storing Advertisement Id

            Log.d(
                logTag, "Storing advid: " + mAdvertisingId
                        + " & isLimitAdTrackingEnabled flag: " + if (isLimitAdTrackingEnabled) "true" else "false"
            )
            val mSharedPreference = activity.getSharedPreferences(
                Constants.ADS_TRACKER_PREF,
                Context.MODE_PRIVATE
            )
            val editor = mSharedPreference.edit()
            // SharedPreferences treats a null string value as a removal, so a null id clears ADID
            // and later reads return "".
            editor.putString(Constants.ADID, mAdvertisingId)
            // This flag goes under a literal key rather than a Constants entry; nothing in this
            // object reads it back.
            editor.putBoolean("limit-tracking", isLimitAdTrackingEnabled)
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e(logTag, "storeAdTrackingKeys: " + Unit)
        }
    }

    fun getUserAgent(context: Context?): String {
        // Asks WebView for the default user agent; a null context returns "", which replaceMacros
        // turns into an empty [ua].
        return if (context != null) {
            WebSettings.getDefaultUserAgent(context)
        } else ""

    }

}
