package com.selsanex.ambecine.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates from the server come as "MM/dd/yyyy HH:mm:ss" (or ISO "yyyy-MM-dd'T'HH:mm:ss"), in the
 * device's time zone. The display helpers return the input unchanged when it matches neither.
 */
object DateConverter {
    private const val SERVER_FORMAT = "MM/dd/yyyy HH:mm:ss"
    private val inputFormats = listOf(SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy")
    private const val HOUR = 60 * 60 * 1000L

    private fun parse(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in inputFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.trim())
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun format(date: String, pattern: String): String {
        val parsed = parse(date) ?: return date
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
    }

    /** "01/31/2025 10:20:30" → "31 Jan 2025". */
    fun changeDate(date: String): String = format(date, "dd MMM yyyy")

    /** Start of a subscription: "31 Jan 2025". */
    fun subsDate(date: String): String = format(date, "dd MMM yyyy")

    /** End of a subscription: "31 Jan 2025". */
    fun validityDate(date: String): String = format(date, "dd MMM yyyy")

    /** The month a user registered: "Jan 2025"; "" when unknown. */
    fun registerDate(date: String?): String = if (date == null) "" else format(date, "MMM yyyy")

    /**
     * True when the registration is more than 24 hours old (or its date is unknown), i.e. the
     * window for entering a referral code has closed.
     */
    fun registerDateWithCurrentTime(date: String?): Boolean {
        val registered = parse(date) ?: return true
        return System.currentTimeMillis() - registered.time > 24 * HOUR
    }

    /**
     * True when no date was stored yet or at least 18 hours have passed since it; the stored date
     * is written in the server format "MM/dd/yyyy HH:mm:ss".
     */
    fun checkDateTimeForEighteenHours(oldDate: String?): Boolean {
        val old = parse(oldDate) ?: return true
        return System.currentTimeMillis() - old.time >= 18 * HOUR
    }
}
