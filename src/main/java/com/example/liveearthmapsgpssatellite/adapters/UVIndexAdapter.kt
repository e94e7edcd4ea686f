/*
 * Shows one row per forecast day with a short day name, rounded minimum and maximum temperatures,
 * the UV value and, where the UV category has one, a protection time window. setData copies the
 * given days into the adapter's own list and redraws every row. Each holder reads its day from
 * that list by adapterPosition.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.extension.protectionTimeIntervals
import com.example.liveearthmapsgpssatellite.extension.getShortDaysNameList
import com.example.liveearthmapsgpssatellite.extension.getUvCategory
import com.example.liveearthmapsgpssatellite.weatherData.Forecastday
import kotlin.math.roundToInt

class UVIndexAdapter(
    val context: Context
) :
    RecyclerView.Adapter<UVIndexAdapter.UVIndexViewHolder>() {

    private var uvForecastList = ArrayList<Forecastday>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UVIndexViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.uv_list_items, parent, false)
        return UVIndexViewHolder(view)
    }

    override fun getItemCount(): Int {
        return uvForecastList.size
    }

    override fun onBindViewHolder(holder: UVIndexViewHolder, position: Int) {
        holder.bind(uvForecastList)
    }

    /**
     * Clears and refills uvForecastList instead of keeping homeItems, so later changes to the
     * caller's list do not show until setData is called again.
     */
    fun setData(homeItems: ArrayList<Forecastday>) {
        this.uvForecastList.clear()
        this.uvForecastList.addAll(homeItems)
        notifyDataSetChanged()
    }

    inner class UVIndexViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(itemsList: ArrayList<Forecastday>) {
            Log.d("getWeatherResponse", "successfulResponse: ${itemsList.get(adapterPosition).day.uv}")
            // The day name comes from a list built for as many days as there are items, indexed by
            // the same position; for example, the third row takes index 2.
            itemView.findViewById<TextView>(R.id.dayName).setText(
                getShortDaysNameList(itemsList.size)[adapterPosition]
            )
            itemView.findViewById<TextView>(R.id.dayMinTemp).setText(
                itemsList.get(adapterPosition).day.mintemp_c.roundToInt().toString()
            )
            itemView.findViewById<TextView>(R.id.dayMixTemp).setText(
                itemsList.get(adapterPosition).day.maxtemp_c.roundToInt().toString()
            )
            // The uv value is converted with toInt before it is categorised, and the category is
            // the key into the protectionTimeIntervals map.
            val uvCategory =
                getUvCategory(itemsList.get(adapterPosition).day.uv.toInt())

            val protectionTimeIntervals = com.example.liveearthmapsgpssatellite.extension.protectionTimeIntervals
            val protectionTime = protectionTimeIntervals[uvCategory]
            if (protectionTime != null) {
                val (startTime, endTime) = protectionTime
                itemView.findViewById<TextView>(R.id.dayProtectionTime).setText("" + startTime + "-" + endTime)
            } else {
                Log.d("getSuccessfulResponse", "No need for UV protection during the recorded time.")
            }
            itemView.findViewById<TextView>(R.id.dayUVIndexValue).setText(
                "" + itemsList.get(adapterPosition).day.uv
            )
        }
    }
}
