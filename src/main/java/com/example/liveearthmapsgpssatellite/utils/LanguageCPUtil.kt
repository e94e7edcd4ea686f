/*
 * Provides the in-app language choices and applies the saved language to a context's resources.
 * getLanguages returns a new list of 19 LanguageModelCP entries, each with an English name, a
 * native name, a language code, a flag drawable and false as the last field. applySavedLocale
 * reads the code stored under SharedPreferenceAUtils.LANGUAGE_LOCALE and makes it the process
 * default locale. It then pushes a copied Configuration with that locale and its layout direction
 * into the context's Resources and returns the copy. setLocale only changes the process default.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.content.Context
import android.content.res.Configuration
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.LanguageModelCP
import java.util.Locale

object LanguageCPUtil {

    /**
     * A new list is built on every call, so changing an entry's last field does not carry over to
     * the next call. The order differs from LocaleHelper.getAvailableLocalList at positions 2 and
     * 3 (here Dutch then Bengali, there Bengali then Dutch), so a position from one list must not
     * be used to index the other.
     */
    fun getLanguages(): ArrayList<LanguageModelCP> {
        val list: ArrayList<LanguageModelCP> = ArrayList()
        list.add(
            LanguageModelCP(
                "English",
                "English",
                "en",
                R.drawable.usd,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Arabic",
                "عربي",
                "ar",
                R.drawable.ic_arabic_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Dutch",
                "Nederlands",
                "nl",
                R.drawable.flag_nl,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Bengali",
                "বাংলা",
                "bn",
                R.drawable.ic_flag_bn,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "French",
                "français",
                "fr",
                R.drawable.ic_french_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "German",
                "Deutsch",
                "de",
                R.drawable.flag_de,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Hindi",
                "हिंदी",
                "hi",
                R.drawable.ic_hindi_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Italian",
                "Italiano",
                "it",
                R.drawable.flag_it,

                false
            )
        )
        // Uses "in", the legacy code that java.util.Locale uses for Indonesian, rather than "id".
        list.add(
            LanguageModelCP(
                "Indonesian",
                "Bahasa Indonesia",
                "in",
                R.drawable.flag_id,

                false
            )
        )
        list.add(
            LanguageModelCP(
                "Japanese",
                "日本語",
                "ja",
                R.drawable.flag_ja,

                false
            )
        )
        list.add(
            LanguageModelCP(
                "Korean",
                "한국어",
                "ko",
               R.drawable.flag_ko,

                false
            )
        )
        list.add(
            LanguageModelCP(
                "Malay",
                "Bahasa Melayu",
                "ms",
                R.drawable.flag_ms,

                false
            )
        )
        list.add(
            LanguageModelCP(
                "Spanish",
                "Española",
                "es",
                R.drawable.ic_spanish_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Polish",
                "Polski",
                "pl",
                R.drawable.flag_pl,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Portuguese",
                "Português",
                "pt",
                R.drawable.ic_portugese_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Filipino",
                "Filipino",
                "fil",
                R.drawable.ic_philipines_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Thai",
                "แบบไทย",
                "th",
                R.drawable.ic_thai_flag,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Turkish",
                "Türkçe",
                "tr",
                R.drawable.flag_tr,
                false
            )
        )
        list.add(
            LanguageModelCP(
                "Vietnamese",
                "Tiếng Việt",
                "vi",
                R.drawable.flag_vi,
                false
            )
        )

        return list
    }

    fun applySavedLocale(activity: Context): Configuration {
        // With nothing saved, the getter falls back to the current default language, and it always
        // returns a non-null String, so the !! cannot fail here.
        val languageCode: String? = SharedPreferenceAUtils.getSaveLocale(activity,SharedPreferenceAUtils.LANGUAGE_LOCALE)
        // Builds a language-only locale with no country; for example, "ar" gives Arabic with no
        // region.
        val locale = Locale(languageCode!!)
        val resources = activity.getResources()
        val configuration: Configuration = resources.getConfiguration()
        // Works on a copy so the live configuration is not edited in place before
        // updateConfiguration applies the change.
        val config = Configuration(configuration)
        // This changes the default for the whole process, so later Locale.getDefault() callers use
        // this language too, such as the Geocoder in GeocodingLocation and the fallback in
        // getSaveLocale.
        Locale.setDefault(locale)
        config.locale = locale
        // Sets right-to-left layout for codes such as "ar" and left-to-right for the others.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.getDisplayMetrics())
        return config
    }


    /**
     * Unlike LocaleHelper.setLocale, this stores nothing for later configuration updates, and a
     * null locale throws.
     */
    fun setLocale(locale: Locale?) {
        Locale.setDefault(locale!!)
    }
}
