/*
 * Base activity whose attachBaseContext passes the incoming context to
 * LanguageCPUtil.applySavedLocale before the superclass attaches it, so every subclass gets that
 * step first.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmapsgpssatellite.utils.LanguageCPUtil

open class LanguageBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        LanguageCPUtil.applySavedLocale(newBase)
        super.attachBaseContext(newBase)
    }
}
