/*
 * Drives the currency conversion screen through the activity-scoped WorldGpsViewModel. When the
 * view is created, the fragment registers itself for the code-list and exchange callbacks, wires
 * the UI, then requests the codes. The code response fills both spinners. A convert action checks
 * the amount and both selections, stores the amount in requestedAmount and asks the view model for
 * the rate. The exchange callback then prints the result using that stored amount. mContext is
 * non-null only between onAttach and onDetach, and each callback and action checks it first.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.loadAdmobSmallNativeAds
import com.example.liveearthmapsgpssatellite.currencyExchangeData.AllCurrencyResponseListener
import com.example.liveearthmapsgpssatellite.currencyExchangeData.Currency
import com.example.liveearthmapsgpssatellite.currencyExchangeData.CurrencyExchangeResponse
import com.example.liveearthmapsgpssatellite.currencyExchangeData.CurrencyExchangeResponseListener
import com.example.liveearthmapsgpssatellite.databinding.FragmentCurrencyConverterBinding
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.extension.hideKeyboard
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.example.liveearthmapsgpssatellite.extension.noInternetAlert
import com.example.liveearthmapsgpssatellite.extension.toast
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.example.liveearthmapsgpssatellite.vm.WorldGpsViewModel
import java.math.BigDecimal

/**
 * Converts an amount between two currencies: the spinners hold the supported codes, the result
 * reads "amount FROM = result TO".
 */
class CurrencyConverterFragment : Fragment(), AllCurrencyResponseListener,
    CurrencyExchangeResponseListener {

    private lateinit var binding: FragmentCurrencyConverterBinding
    private lateinit var mainViewModel: WorldGpsViewModel
    /**
     * Serves as the "still attached" test: a null value makes callbacks and clicks return early.
     */
    private var mContext: Context? = null

    // The amount of the request in flight, shown with its result.
    private var requestedAmount: BigDecimal? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the binding's root becomes this fragment's view.
        binding = FragmentCurrencyConverterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, as the other API screens; this fragment is the listener of both calls.
        mainViewModel = ViewModelProvider(requireActivity())[WorldGpsViewModel::class.java]
        // Both listeners are registered before getCurrencyCodes starts a request, so the first
        // response already has a receiver.
        mainViewModel.fetchAllCurrenciesResponseStatus(this)
        mainViewModel.fetchCurrencyExchangeResponseStatus(this)
        setupUI()
        getCurrencyCodes()
        // Checked after setup so the ad request starts only while the fragment is attached.
        if (isAdded) {
            loadSmallNativeAd()
        }
    }

    private fun setupUI() {
        binding.title.text = getString(R.string.str_currency_convertor)
        // The progress bar and result stay hidden until a conversion starts.
        binding.progressBar.visibility = View.GONE
        binding.resultLay.visibility = View.GONE

        binding.arrowBack.setOnClickListener { onArrowBackClick() }
        binding.btnExchange.setOnClickListener { onExchangeButtonClick() }
        // Returning true consumes the keyboard's Done action; any other action falls through to
        // default handling.
        binding.inputAmount.setOnEditorActionListener { _, actionId, _ ->
            onAmountEditorAction(actionId)
        }
        binding.btnSwipe.setOnClickListener { swapCurrencies() }
    }

    private fun getCurrencyCodes() {
        val context = mContext ?: return
        if (context.isInternetAvailable()) {
            binding.codesProgressBar.visibility = View.VISIBLE
            mainViewModel.getAllCurrencies()
        } else {
            // Offline, the spinners never get adapters, so any conversion attempt stops at the
            // spinner-selection check.
            binding.codesProgressBar.visibility = View.GONE
            context.noInternetAlert()
        }
    }

    fun onArrowBackClick() {
        findNavController().navigateUp()
    }

    private fun onAmountEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onExchangeButtonClick()
            return true
        }
        return false
    }

    fun onExchangeButtonClick() {
        val context = mContext ?: return
        // toBigDecimalOrNull keeps the exact decimal typed. For example, " 12.50 " becomes 12.50,
        // while an empty field or "abc" gives null and the field shows an error.
        val amount = binding.inputAmount.text.toString().trim().toBigDecimalOrNull()
        if (amount == null) {
            binding.inputAmount.error = getString(R.string.str_enter_amount)
            return
        }
        // Both spinners are empty until the codes have arrived.
        val from = binding.spCodesFrom.selectedItem as String? ?: return
        // A missing selection in either spinner ends the click without an error on any field.
        val to = binding.spCodesTo.selectedItem as String? ?: return
        // Connectivity is checked after the input checks, so a bad amount is flagged even when
        // offline.
        if (!context.isInternetAvailable()) {
            context.noInternetAlert()
            return
        }
        requireActivity().hideKeyboard()
        // Stored before the request so the response can print it. A second click before the first
        // reply replaces it with the newer amount.
        requestedAmount = amount
        binding.resultLay.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        mainViewModel.fetchCurrencyExchangeData(from, to, amount)
    }

    private fun swapCurrencies() {
        // The old "from" position is saved first because the next line overwrites it. For example,
        // from 0 and to 1 become from 1 and to 0.
        val fromPosition = binding.spCodesFrom.selectedItemPosition
        binding.spCodesFrom.setSelection(binding.spCodesTo.selectedItemPosition)
        binding.spCodesTo.setSelection(fromPosition)
    }

    override fun successfulAllCurrenciesResponse(currency: Currency) {
        val context = mContext ?: return
        binding.codesProgressBar.visibility = View.GONE
        // Each entry is [code, name].
        val codes = currency.supported_codes.map { it[0] }
        // Both spinners use the same code list, each with its own adapter.
        binding.spCodesFrom.adapter = ArrayAdapter(context, R.layout.currency_spinner_item, codes)
        binding.spCodesTo.adapter = ArrayAdapter(context, R.layout.currency_spinner_item, codes)
        // Preselecting the second code gives "from" and "to" different defaults. With only one
        // code, both stay at position 0.
        if (codes.size > 1) {
            binding.spCodesTo.setSelection(1)
        }
    }

    /**
     * errorType is not used; every failure shows the same generic message.
     */
    override fun failedToAllCurrenciesResponse(errorType: String) {
        val context = mContext ?: return
        binding.codesProgressBar.visibility = View.GONE
        context.toast(getString(R.string.str_went_something_wrong))
    }

    override fun successfulCurrencyExchangeResponse(response: CurrencyExchangeResponse) {
        // The reply can arrive after the fragment has detached, and then nothing is updated.
        if (mContext == null) return
        binding.progressBar.visibility = View.GONE
        binding.resultLay.visibility = View.VISIBLE
        // toPlainString prints without exponent notation, so an amount of 1E+3 appears as 1000.
        val amount = requestedAmount?.toPlainString()
        binding.tvResult.text = response.run {
            "$amount $base_code = $conversion_result $target_code"
        }
    }

    /**
     * The progress bar is hidden, but the result area stays hidden from the click that started the
     * request.
     */
    override fun failedTolCurrencyExchangeResponse() {
        val context = mContext ?: return
        binding.progressBar.visibility = View.GONE
        context.toast(getString(R.string.str_went_something_wrong))
    }

    private fun loadSmallNativeAd() {
        val context = mContext ?: return
        // The ad unit id comes from shared preferences; an empty value sends this method to the
        // else branch.
        val adUnitId = SharedPreferenceAUtils.getSaveString(
            context, "key_admob_native_ad_unit_aqi_uv_id"
        )
        // The ad loads only when the flag (default true), canShowAd and a unit id all allow it;
        // otherwise its area is hidden.
        if (SharedPreferenceAUtils.getBoolean(
                context, "key_admob_currency_convertor_native_ad_enabled", true
            ) && canShowAd() && adUnitId.isNotEmpty()
        ) {
            loadAdmobSmallNativeAds(
                context,
                binding.frameLayoutAdPlaceholder,
                R.layout.small_native_ad_layout,
                binding.adsLoader,
                adUnitId
            )
        } else {
            // Hides the whole ad container so no empty space is left when no ad loads.
            binding.smallNativeContainer.visibility = View.GONE
        }
    }
}
