/*
 * Stateless helpers that turn raw values into display text: byte sizes in 1024-based units,
 * shortened names, compact counts with k/M suffixes, and the age of a timestamp string. Each
 * function works on its own argument only.
 */
package com.selsanex.ambecine.utils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object BasicFunctions {
    /**
     * Provide Readable file size from long
     */
    fun readableFileSize(size: Long): String? {
        // Zero is handled here because log10(0) is negative infinity.
        if (size < 0) return ""
        if (size == 0L) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the power of 1024 at or below size. For example, 1536 gives 1, so
        // 1536/1024 = 1.5 and the result is "1.5 kB". Sizes below 1024 give 0 and print in B.
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(
                1024.0,
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }

    /**
     * Provides File short name
     */
    fun getFileShortName(name: String): String? {
        var userName = name
        // Names over 10 characters keep their first 5 and last 4 characters joined by "..", so
        // "holiday_video.mp4" becomes "holid...mp4". Shorter names are returned unchanged.
        if (userName.length > 10) {
            var startItem = ""
            startItem = userName.substring(0, 5)
            var lastItem = ""
            lastItem = userName.substring(userName.length - 4, userName.length)
            userName = "$startItem..$lastItem"
        }
        return userName
    }

    /**
     * Convert numbers to readable one, ie: 1000 -> 1k
     */
    fun prettyCount(number: Number): String? {
        return try {
            val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            val numValue = number.toLong()
            // value is the digit count minus one, and base picks one suffix for every three
            // digits. For example, 1500 gives value 3, base 1 and i = 1.5, which reads "1.5k".
            val value: Int = Math.floor(Math.log10(numValue.toDouble())).toInt()
            val base = value / 3
            // Numbers under 1000 print with grouping. Zero and negatives also land here, because
            // log10 yields -Infinity or NaN.
            if (value >= 3 && base < suffix.size) {
                var i = numValue / Math.pow(10.0, (base * 3).toDouble())
                if (i.toString().contains(".")) {
                    //check if decimalvalue is zero, if yes, consider int value, if no consider single decimal value
                    var splitByDot =
                        i.toString().split(".").toTypedArray()
                    splitByDot = i.toString().split(".").toTypedArray()
                    // A fraction of all zeros drops the decimal, so 2000 gives i = 2.0 and reads
                    // "2k".
                    return if (splitByDot[splitByDot.size - 1].all { it == '0' }) {
                        DecimalFormat("#0").format(i) + suffix[base]
                    } else {
                        // One decimal is kept, so 1,234,567 gives i ≈ 1.23 and reads "1.2M".
                        DecimalFormat("#0.#").format(i) + suffix[base]
                    }
                }
                DecimalFormat("#0").format(i) + suffix[base]
            } else {
                DecimalFormat("#,##0").format(numValue)
            }
        } catch (e: Exception) {
            // Any exception falls back to the number's own toString.
            number.toString()
        }
    }

    /**
     * Parses the string as month/day/year with 24-hour time in the device's default time zone; an
     * unparseable string throws ParseException. Times that are not in the past return null.
     */
    fun getDisplayableTime(date: String): String? {
        val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
        val parsedDate = sdf.parse(date)
        val cal = Calendar.getInstance()
        cal.time = parsedDate
        val milliseconds = cal.timeInMillis
        val now = System.currentTimeMillis()
        if (now > milliseconds) {
            // diff is in whole seconds, and the first matching bucket wins. For example, 50
            // minutes (3000 s) passes the 45-minute bucket and reads "an hour ago".
            val diff = (now - milliseconds) / 1000
            val minute: Long = 60
            val hour: Long = 60 * 60
            val day: Long = 60 * 60 * 24
            return when {
                diff < 0 -> {
                    "not yet"
                }
                diff < minute -> {
                    if (diff == 1L) {
                        "one second ago"
                    } else {
                        "$diff seconds ago"
                    }
                }
                diff < 2 * minute -> {
                    "a minute ago"
                }
                diff < 45 * minute -> {
                    "${diff / 60} minutes ago"
                }
                diff < 90 * minute -> {
                    "an hour ago"
                }
                diff < 24 * hour -> {
                    "${diff / 3600} hours ago"
                }
                diff < 48 * hour -> {
                    "yesterday"
                }
                // Between 48 hours and 6 days the whole day count prints, so 3.5 days reads "3
                // days ago".
                diff < 6 * day -> {
                    "${diff / (24 * 3600)} days ago"
                }
                diff < 30 * day -> {
                    // Ages of 6 to 13 days give 0 or 1 weeks and read "1 week ago". Ages of 14 to
                    // 29 days give 2 to 4 weeks.
                    val weeks: Long = diff / (24 * 3600 * 7)
                    if (weeks > 1) {
                        "$weeks week's ago"
                    } else {
                        "1 week ago"
                    }
                }
                diff < 360 * day -> {
                    // Months use 31-day units, so ages of 30 to 61 days read "One month ago".
                    val months: Long = diff / (24 * 3600 * 31)
                    if (months <= 1) {
                        "One month ago"
                    } else {
                        "$months months ago"
                    }
                }
                else -> {
                    // Years use 365-day units, so ages of 360 to 729 days read "One year ago".
                    val years: Long = diff / (24 * 3600 * 365)
                    if (years <= 1) {
                        "One year ago"
                    } else {
                        "$years years ago"
                    }
                }
            }
        }
        return null
    }

}
