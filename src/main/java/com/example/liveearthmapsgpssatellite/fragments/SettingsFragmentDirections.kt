/*
 * Gives a typed navigation action from settings to the language screen; the private constructor
 * leaves the companion factory as its only entry point.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)
    }
}
