/*
 * Keeps a process-wide chosen locale in sLocale and applies it either to an Application's base
 * resources or as an override configuration on a ContextThemeWrapper. Both updateConfig overloads
 * do nothing until setLocale has stored a non-null locale. It also lists 19 languages whose ids
 * equal their list positions.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.app.Application
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import com.example.liveearthmapsgpssatellite.model.Language
import java.util.Locale

object LocaleHelper {
    private var sLocale: Locale? = null
    fun updateConfig(
        app: Application,
        configuration: Configuration?
    ) {
        if (sLocale != null) {
            // Copies the incoming configuration so that only the locale differs from it.
            val config = Configuration(configuration)
            config.locale = sLocale
            val resources = app.baseContext.resources
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        }
    }

    // Applies the selected locale as an override configuration of the wrapper
    fun updateConfig(wrapper: ContextThemeWrapper) {
        if (sLocale != null) {
            val configuration = Configuration()
            configuration.setLocale(sLocale)
            // Android accepts an override only before the wrapper's resources are first used and
            // throws IllegalStateException after that, so this must be called early.
            wrapper.applyOverrideConfiguration(configuration)
        }
    }

    fun getAvailableLocalList(): ArrayList<Language> {
        val languageArrayList = arrayListOf(
            Language(0, "English", "en"),
            Language(1, "Arabic", "ar"),
            Language(2, "Bengali", "bn"),
            Language(3, "Dutch", "nl"),
            Language(4, "French", "fr"),
            Language(5, "German", "de"),
            Language(6, "Hindi", "hi"),
            Language(7, "Italian", "it"),
            Language(8, "Indonesian", "in"),
            Language(9, "Japanese", "ja"),
            Language(10, "Korean", "ko"),
            Language(11, "Malay", "ms"),
            Language(12, "Spanish", "es"),
            Language(13, "Polish", "pl"),
            Language(14, "Portuguese", "pt"),
            Language(15, "Philippines", "fil"),
            Language(16, "Thai", "th"),
            Language(17, "Turkish", "tr"),
            Language(18, "Vietnamese", "vi"),
        )

        return languageArrayList
    }

    /**
     * Passing null clears the override but leaves the process default locale as it was.
     */
    fun setLocale(locale: Locale?) {
        sLocale = locale
        if (sLocale != null) {
            Locale.setDefault(sLocale!!)
        }
    }
}
