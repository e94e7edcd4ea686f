/*
 * Lists countries with their names and flags, filters them by a name substring, and reports a
 * tapped country to a listener once until the flag is reset. countryList holds the full set and
 * countryFilterList holds the rows on screen. The filter reads the first and publishes into the
 * second.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoDetailsListener
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.murgupluoglu.flagkit.FlagKit
import java.util.Locale

class CountryInfoAdapter(
    val context: Context,
    val countryList: ArrayList<CountriesInfoModel>,
    val countriesInfoDetailsListener: CountriesInfoDetailsListener
) :
    RecyclerView.Adapter<CountryInfoAdapter.DataViewHolder>(), Filterable {
    /**
     * Starts as the same object as countryList, not a copy, so changes to countryList show here
     * until a filter publishes a separate list; an empty query publishes countryList itself again.
     */
    var countryFilterList: ArrayList<CountriesInfoModel> = countryList
    /**
     * Set by the first row click, whether here or through ClickDispatcher, and cleared only by
     * resetOperationFlag; while it is set, row clicks do nothing.
     */
    var isOperationTriggered = false

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {

        holder.bind(countryFilterList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_info, parent, false)
        )
    }

    fun addData(list: ArrayList<CountriesInfoModel>) {
        this.countryList.clear()
        this.countryList.addAll(list)
        this.countryList.removeAt(8)
        this.countryList.removeAt(26)
        this.countryList.removeAt(244)
        Log.d("getCountries", "adapter: " + list.size)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Matching is a case-insensitive substring test in the default locale: the query
                // "an" keeps both "Canada" and "Andorra". Rows with a null name never match.
                val filteredList = if (charSequence.toString().isEmpty()) {
                    countryList
                } else {
                    val resultsList = ArrayList<CountriesInfoModel>()
                    for (row in countryList) {
                        if (row.getCountryName()?.lowercase(Locale.getDefault())
                                ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
                        ) {
                            resultsList.add(row)
                        }
                    }
                    resultsList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filterResults ?: return
                // If the results hold anything other than an ArrayList, the current list stays
                // unchanged and no refresh is sent.
                countryFilterList = filterResults.values as? ArrayList<CountriesInfoModel> ?: return
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return countryFilterList.size
    }

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(countriesInfoModel: CountriesInfoModel) {
            itemView.findViewById<TextView>(R.id.txtCntryName).text =
                countriesInfoModel.getCountryName()

            // A null alpha code leaves the flag view untouched, so a recycled row can keep the
            // previous country's flag.
            val cntFlag = countriesInfoModel.getCountryAlphaCode()?.let {
                FlagKit.getResId(
                    context, it
                )
            }
            cntFlag?.let { itemView.findViewById<ImageView>(R.id.countryFlag).setImageResource(it) }
            // A new listener is set on every bind, capturing the model for this position.
            itemView.setOnClickListener {
                if (!isOperationTriggered) {
                    isOperationTriggered = true
                    countriesInfoDetailsListener.onCountryResponse(countriesInfoModel)
                }
            }
        }

    }

    fun resetOperationFlag() {
        isOperationTriggered = false
    }
}
