/*
 * Thin helpers over one private SharedPreferences file named by PREFERENCE_NAME, which is reopened
 * on every call. Writers use apply(), which updates the in-memory values at once and writes to
 * disk in the background. Each getter supplies its own default when the key is absent: an empty
 * string, the caller's boolean, 0, the current default language, or a placeholder token text.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.content.Context
import java.util.Locale

/* SharedPreference Utils*/

object SharedPreferenceAUtils {
    private const val PREFERENCE_NAME = "PREFS_NAME"
    const val PREFS_LANGUAGE_SELECTED = "prefs_language_selected"
    const val LANGUAGE_LOCALE = "language_locale"

    fun saveString(context: Context, key: String, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getSaveString(context: Context, key: String): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, "").toString()
    }

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean{
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultValue)
    }


    fun getAccessToken(context: Context, key: String): String {
        val shareprefAccessToken =

            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(key, "YOUR_MAPBOX_ACCESS_TOKEN")
        // When the key is absent, the placeholder text itself is returned, not an empty string.
        return shareprefAccessToken.toString()
    }

     fun getSaveLocale(context: Context, key: String): String {
        val prefs = context.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
         // The fallback follows Locale.getDefault(), which LanguageCPUtil.applySavedLocale and
         // both setLocale helpers change; for example, after "fr" is applied, an unsaved key reads
         // back as "fr".
         return prefs.getString(key, Locale.getDefault().getLanguage()).toString()
    }

    fun saveIndex(context: Context, key: String, index: Int) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, index)
        editor.apply()
    }

    fun getSaveIndex(context: Context, key: String): Int {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // An absent index reads as 0, which is the English entry in both language lists.
        return prefs.getInt(key, 0)
    }
}
