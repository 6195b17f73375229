/*
 * Returns a context whose configuration carries only the given locale, and also sets the JVM
 * default locale, so code outside resources that formats by default follows it.
 */
package com.selsanex.ambecine.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Gives an activity its base context in the user's language (attachBaseContext).
 */
object ContextUtils {
    fun updateLocale(c: Context, locale: Locale): ContextWrapper {
        Locale.setDefault(locale)
        // A copy, so the incoming context's own configuration stays unchanged.
        val configuration = Configuration(c.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return ContextWrapper(c.createConfigurationContext(configuration))
    }
}
