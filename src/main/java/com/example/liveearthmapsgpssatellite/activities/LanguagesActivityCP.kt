/*
 * Lets the user pick an app language and, when not opened from the main screen, walks them on
 * through a two-page intro and a location-permission screen before MainActivity starts. The step
 * reached is saved under "lang_intro_status" ("intro", "permission" or "main"), so onCreate
 * reopens the matching layer after a relaunch. A tap in the list only records the code in
 * newSelectedLanguage. The next button saves and applies it, then either reveals the intro or
 * leaves through gotoNextActivity.
 */
package com.example.liveearthmapsgpssatellite.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.LanguageAdapterCP
import com.example.liveearthmapsgpssatellite.ads.LanguageNativeAd
import com.example.liveearthmapsgpssatellite.appIntrocp.IntroPagerCPAdapter
import com.example.liveearthmapsgpssatellite.databinding.ActivityLanguagesCpBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.model.LanguageModelCP
import com.example.liveearthmapsgpssatellite.utils.AnalyticsHelper
import com.example.liveearthmapsgpssatellite.utils.LanguageCPUtil
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.permissionx.guolindev.PermissionX
import java.util.Locale

class LanguagesActivityCP : AppCompatActivity() {
    private lateinit var binding: ActivityLanguagesCpBinding
    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * Both are loaded from the same saved locale in onCreate, so isLanguageChanged stays false
     * until the list reports a different code.
     */
    private var oldSelectedLanguage = "en"
    private var newSelectedLanguage = "en"
    /**
     * A missing "fromActivity" extra becomes the text "null". That takes the onboarding branch in
     * onCreate but matches neither "main" nor "splash" in later checks.
     */
    private var comingType = ""
    /**
     * Filled by initPermissionLayout and passed whole to PermissionX.
     */
    private val permissions = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.purple_500)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        binding = ActivityLanguagesCpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            supportActionBar?.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        oldSelectedLanguage = SharedPreferenceAUtils.getSaveLocale(this, "language_locale")!!
        newSelectedLanguage = SharedPreferenceAUtils.getSaveLocale(this, "language_locale")!!
        comingType = intent.getStringExtra("fromActivity").toString()

        // Opened from the main screen: back stays enabled and the back arrow is shown.
        if (comingType == "main") {
            AnalyticsHelper.logEvent("language_launch_main", "LanguagesActivityNew", "Activity")
            loadNativeAd()
            binding.ivBack.visibility = View.VISIBLE
        } else {
            // Both overlay layouts are wired before the saved status is read, because that status
            // may reveal either one at once.
            backPressed()
            AnalyticsHelper.logEvent("language_launch_splash", "LanguagesActivityNew", "Activity")
            initIntroLayout()
            initPermissionLayout()
            // "intro" means the language was already confirmed. goNext is hidden so the list
            // underneath cannot be confirmed a second time.
            if (SharedPreferenceAUtils.getSaveString(this, "lang_intro_status") == "intro") {
                loadNativeAd()
                binding.goNext.visibility = View.GONE
                binding.layoutIntro.root.visibility = View.VISIBLE
            }
            else if(SharedPreferenceAUtils.getSaveString(this, "lang_intro_status") == "permission")
            {
                // The permission layer hides both ad containers, matching what the skip and next
                // buttons do.
                binding.goNext.visibility = View.GONE
                binding.cvAdContainer.visibility = View.GONE
                binding.smallNativeContainer.visibility = View.GONE
                binding.layoutPermissions.root.visibility = View.VISIBLE
            }
            else {

                // No saved status, or "main": only the language list with its ad is shown.
                loadNativeAd()
            }
        }

        // The list is wired on every path, even when an overlay layer covers it.
        initLanguageLayout()
    }

    // Back presses are swallowed while onboarding from the splash screen
    private fun backPressed() {
        // The callback is enabled and does nothing, so back presses are consumed for the life of
        // this activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    /**
     * Copies the current configuration and replaces only its locale. For Locale("fr"), this
     * returns Resources whose strings come from French resources where they exist.
     */
    private fun getLocalizedResources(context: Context, locale: Locale): Resources {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).resources
    }

    fun updateTextViewWithLocale(context: Context, textView: TextView, stringResId: Int, locale: Locale) {
        val localizedResources = getLocalizedResources(context, locale)
        textView.text = localizedResources.getString(stringResId)
    }

    /**
     * Runs only in the splash flow after a language change, before the intro becomes visible. The
     * views already show text inflated in the old language.
     */
    private fun recallAllTexts() {

        updateTextViewWithLocale(this, findViewById(R.id.button_skip), R.string.skip, Locale(newSelectedLanguage))
        updateTextViewWithLocale(this, findViewById(R.id.goNextIntro), R.string.next, Locale(newSelectedLanguage))
        updateTextViewWithLocale(this, findViewById(R.id.textView2), R.string.permissions_needed, Locale(newSelectedLanguage))
        updateTextViewWithLocale(this, findViewById(R.id.tvHeading), R.string.app_name, Locale(newSelectedLanguage))
        updateTextViewWithLocale(this, findViewById(R.id.tvDesc1), R.string.app_requires_location_permission_dec, Locale(newSelectedLanguage))
        updateTextViewWithLocale(this, findViewById<AppCompatButton>(R.id.btnAllowPermission), R.string.allow, Locale(newSelectedLanguage))
    }

    private fun gotoNextActivity() {
        if (comingType == "splash") {
            AnalyticsHelper.logEvent("language_leave_splash", "LanguagesActivityNew", "Activity")
        }

        // Marks onboarding as finished, so a later onCreate falls into the plain language-list
        // branch.
        SharedPreferenceAUtils.saveString(this, "lang_intro_status", "main")

        val intent = Intent(this, MainActivity::class.java)
        // A changed language clears the task and restarts MainActivity so every screen is
        // recreated. A splash entry with no change starts it normally. An entry from main with no
        // change only finishes and returns to the existing screen.
        when {
            isLanguageChanged() -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            comingType == "splash" -> {
                startActivity(intent)
            }
        }
        finish()
    }

    private fun initIntroLayout() {
        val introBinding = binding.layoutIntro
        // The page count 2 must match the bound checked by the next button.
        pagerAdapter = IntroPagerCPAdapter(this, 2)
        introBinding.mypager.adapter = pagerAdapter
        // The tab strip only mirrors the pager position, and its tabs get no labels.
        TabLayoutMediator(introBinding.tabLayout, introBinding.mypager) { tab, position -> }.attach()

        val textView = findViewById<TextView>(R.id.button_skip)
        val buttonNext = findViewById<TextView>(R.id.goNextIntro)

        // Skip goes straight to the permission layer and records that step.
        textView.setOnClickListener { // SKIP button
            SharedPreferenceAUtils.saveString(this, "lang_intro_status", "permission")
            binding.layoutPermissions.root.visibility = View.VISIBLE
            binding.cvAdContainer.visibility = View.GONE
            binding.smallNativeContainer.visibility = View.GONE
        }
        buttonNext.setOnClickListener { // NEXT button
            // From page 0, nextItem is 1 < 2, so the pager advances. From page 1, nextItem is 2,
            // so the permission layer opens instead.
            val currentItem = introBinding.mypager.currentItem
            val nextItem = currentItem + 1
            if (nextItem < 2) {
                introBinding.mypager.currentItem = nextItem
            }
            else
            {
                SharedPreferenceAUtils.saveString(this, "lang_intro_status", "permission")
                binding.layoutPermissions.root.visibility = View.VISIBLE
                binding.cvAdContainer.visibility = View.GONE
                binding.smallNativeContainer.visibility = View.GONE
            }
        }
    }

    private fun initLanguageLayout() {
        // Every entry whose code equals the saved locale starts selected.
        val languages = LanguageCPUtil.getLanguages()
        for (tempModel in languages) {
            if (tempModel.langCode == SharedPreferenceAUtils.getSaveLocale(this, "language_locale")!!) {
                tempModel.isSelected = true
            }
        }

        val languageAdapterCP = LanguageAdapterCP(this, languages, object : LanguageAdapterCP.LanguageSelectedListener {
            override fun onLanguageSelected(model: LanguageModelCP) {
                Log.d("TAG", "onLanguageSelected: " + model.langCode)
                // Nothing is saved here. The choice takes effect only when goNext is tapped.
                newSelectedLanguage = model.langCode
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = languageAdapterCP
        binding.goNext.setOnClickListener {
            // Hidden immediately so repeated taps cannot run this block twice.
            binding.goNext.visibility = View.GONE
            if (isLanguageChanged()) {
                Log.d("TAG", "onLanguageSelected2: " + newSelectedLanguage)
                SharedPreferenceAUtils.saveString(this, "language_locale", newSelectedLanguage)
                LanguageCPUtil.setLocale(Locale(newSelectedLanguage))
            }
            if (comingType == "splash") {
                // Still true after saving, because oldSelectedLanguage is never updated.
                if (isLanguageChanged()) {
                    recallAllTexts()
                }
                // Saving "intro" makes a relaunch reopen the intro instead of the language list.
                SharedPreferenceAUtils.saveString(this, "lang_intro_status", "intro")
                binding.layoutIntro.root.visibility = View.VISIBLE
            } else {
                gotoNextActivity()
            }
        }
        // The back arrow is made visible only in the main-screen mode.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initPermissionLayout() {
        // Each call appends both entries. onCreate calls this once, and only in the onboarding
        // branch.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionBinding = binding.layoutPermissions
        permissionBinding.btnAllowPermission.setOnClickListener {
            // The button is never re-enabled, because every outcome of the request ends in
            // gotoNextActivity.
            permissionBinding.btnAllowPermission.isEnabled = false
            PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason { scope, deniedList ->
                    Log.d("permissions__", "onExplainRequestReason: ")
                    // The rationale dialog uses fixed English strings, not localized resources.
                    scope.showRequestReasonDialog(deniedList, "Allow necessary permissions for this app", "allow", "Not now")
                }
                .onForwardToSettings { scope, deniedList ->
                    Log.d("permissions__", "onForwardToSettings: ")
                }
                .request { allGranted, denied, other ->
                    Log.d("permissions__", "request: ")
                    // Leaves whatever the result is. The allGranted and denied values are not
                    // checked.
                    gotoNextActivity()
                }
        }
    }

    private fun isLanguageChanged(): Boolean {
        // An empty code counts as no change. For example, old "en" and new "fr" give true, while
        // new "en" gives false.
        return (newSelectedLanguage.length > 0 && newSelectedLanguage != oldSelectedLanguage)
    }

    private fun loadNativeAd() {
        // The experiment flag defaults to false, which selects the small native layout.
        if (SharedPreferenceAUtils.getBoolean(this, "lang_native_experiment", false)) {
            binding.cvAdContainer.visibility = View.VISIBLE
            binding.smallNativeContainer.visibility = View.GONE
            loadNewNativeAd()
        } else {
            binding.cvAdContainer.visibility = View.GONE
            binding.smallNativeContainer.visibility = View.VISIBLE
            loadOldNativeAd()
        }
    }

    private fun loadNewNativeAd() {
        val isNativeAdEnabled = SharedPreferenceAUtils.getBoolean(this, "key_admob_language_select_native_ad_enabled", true)

        // The ad is requested only when the device is online, the remote switch (default true) is
        // on, and canShowAd allows it. Otherwise its container is hidden.
        if (this.isInternetAvailable() && isNativeAdEnabled && canShowAd()) {
            // The ad label is shown only in this large-container variant.
            binding.adText.visibility = View.VISIBLE

            val adId = SharedPreferenceAUtils.getSaveString(this, "key_admob_language_select_native_ad_id")
            LanguageNativeAd(this).requestLangNativeAd(
                binding.cvAdContainer,
                binding.loadingLayout,
                adId
            )
        } else {
            binding.cvAdContainer.visibility = View.GONE
        }
    }

    private fun loadOldNativeAd() {
        val isNativeAdEnabled = SharedPreferenceAUtils.getBoolean(this, "key_admob_language_select_native_ad_enabled", true)

        // Checks the same three conditions as the large variant but targets the small placeholder.
        if (this.isInternetAvailable() && isNativeAdEnabled && canShowAd()) {
            val adId = SharedPreferenceAUtils.getSaveString(this, "key_admob_language_select_native_ad_id")
            Log.d("TAG", "loadOldNativeAd: $adId")
            LanguageNativeAd(this).setSmallNativeAd(
                binding.frameLayoutAdPlaceholder,
                R.layout.languages_native_ad_layout,
                binding.adsLoader,
                adId,
                {
                    // Callback handed to setSmallNativeAd. When invoked, it hides the whole small
                    // container.
                    binding.smallNativeContainer.visibility = View.GONE
                }
            )
        } else {
            binding.smallNativeContainer.visibility = View.GONE
        }
    }

}
