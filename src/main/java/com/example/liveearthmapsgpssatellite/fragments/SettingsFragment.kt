/*
 * Shows the settings screen. Its toolbar back arrow pops the navigation stack, and three buttons
 * open web pages: a rating page built from the rat_link string plus this app's package name, a
 * fixed privacy-policy page, and the store_link page. Listeners are attached in onViewCreated,
 * after onCreateView has set the binding, and each one hands the fragment to a companion function.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.databinding.FragmentSettingsBinding
import com.example.liveearthmapsgpssatellite.extension.openWebUrl

class SettingsFragment : Fragment() {
    private lateinit var binding: FragmentSettingsBinding

    companion object {
        @JvmStatic fun navigateUp(fragment: SettingsFragment, it: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic fun openRateUs(fragment: SettingsFragment, it: View) {
            // The package name is appended with no separator, so the resource text must already
            // end where the package name belongs.
            fragment.requireContext().openWebUrl(fragment.getString(R.string.rat_link) + fragment.requireContext().packageName )
        }

        @JvmStatic fun openPrivacyPolicy(fragment: SettingsFragment, it: View) {
            fragment.requireContext().openWebUrl("https://privacy.example/policy")
        }

        @JvmStatic fun openMoreApps(fragment: SettingsFragment, it: View) {
            fragment.requireContext().openWebUrl(fragment.getString(R.string.store_link))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the parent container; binding is lateinit, so code that reads it works
        // only after this has run.
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title.text = getString(R.string.title_settings)
        addListener()
    }

    private fun addListener() {
        binding.toolbar.arrowBack.setOnClickListener { navigateUp(this, it) }
        binding.btnRateUs.setOnClickListener { openRateUs(this, it) }
        binding.btnPrivacyPolicy.setOnClickListener { openPrivacyPolicy(this, it) }
        binding.btnMoreApps.setOnClickListener { openMoreApps(this, it) }
    }

}
