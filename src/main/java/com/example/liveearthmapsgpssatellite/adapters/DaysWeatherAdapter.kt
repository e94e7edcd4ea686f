/*
 * Shows one row per Forecastday with a day label, a formatted date, the rounded average
 * temperature and a condition icon loaded through Glide. setData copies the given days into
 * homeList, stores one isDay flag for every row and forces a full rebind. onBindViewHolder passes
 * the whole list to the holder, and the holder reads its own entry by adapterPosition. The
 * temperature unit comes from the static WeatherFragment.isFahrenheit, read each time a row binds.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.extension.getDatePattern
import com.example.liveearthmapsgpssatellite.extension.getDatesList
import com.example.liveearthmapsgpssatellite.extension.getDayWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.extension.getNightWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.fragments.WeatherFragment
import com.example.liveearthmapsgpssatellite.weatherData.Forecastday

import kotlin.math.roundToInt

class DaysWeatherAdapter(val context: Context) :
    RecyclerView.Adapter<DaysWeatherAdapter.DaysWeatherViewHolder>(){

    /**
     * Owned by the adapter: setData clears and refills this same list instead of swapping in the
     * caller's list.
     */
    var homeList = ArrayList<Forecastday>()

    /**
     * 1 selects day icons and any other value selects night icons; it is set only through setData
     * and applies to every row alike.
     */
    private var isDay : Int = 0
    inner class DaysWeatherViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(itemsList: ArrayList<Forecastday>) {
            Log.d("getWeatherResponse", "successfulResponse: ${itemsList[adapterPosition].day.uv}")
            Log.d("getWeatherResponse", "successfulResponse: ${itemsList[adapterPosition].day}")
            // The label list is rebuilt on every bind from the item count and indexed by row
            // position, so it must have at least as many entries as there are forecast days.
            itemView.findViewById<TextView>(R.id.dayOneName).text = getDatesList(itemsList.size)[adapterPosition].toString()
            itemView.findViewById<TextView>(R.id.dayOneDate).text = getDatePattern(itemsList[adapterPosition].date).toString()

            // The flag is read only at bind time, so a unit change shows only after the rows are
            // bound again.
            if(WeatherFragment.isFahrenheit){
                // roundToInt rounds to the nearest whole number, with ties going up: 71.5 shows as
                // "72 °F" and 71.4 as "71 °F".
                itemView.findViewById<TextView>(R.id.dayOneTemp).text = itemsList[adapterPosition].day.avgtemp_f.roundToInt().toString() + " °F"
            }else{
                itemView.findViewById<TextView>(R.id.dayOneTemp).text = itemsList[adapterPosition].day.avgtemp_c.roundToInt().toString() + " °C"
            }


            // Example: setData(days, 1) loads day icons for every row, while setData(days, 0)
            // loads night icons for every row.
            if(isDay == 1){
                Glide.with(context).load(getDayWeatherStatusIcon(itemsList[adapterPosition].day.condition.text)).into(itemView.findViewById<ImageView>(R.id.dayOneWeather))
            }else{
                Glide.with(context).load(getNightWeatherStatusIcon(itemsList[adapterPosition].day.condition.text)).into(itemView.findViewById<ImageView>(R.id.dayOneWeather))
            }

        }

    }

    override fun onBindViewHolder(holder: DaysWeatherViewHolder, position: Int) {
        holder.bind(homeList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysWeatherViewHolder {
        return DaysWeatherViewHolder(LayoutInflater.from(context).inflate(R.layout.day_weather_items, parent, false))
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(homeItems: ArrayList<Forecastday>, isDay: Int) {
        this.homeList.clear()
        this.homeList.addAll(homeItems)
        this.isDay = isDay
        notifyDataSetChanged()
    }
}
