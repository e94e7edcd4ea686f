/*
 * Shows hourly forecast rows with a 12-hour time, a temperature in °F or °C, and a weather icon
 * loaded with Glide. setData copies the given hours into homeList, stores isDay and redraws every
 * row. Each holder reads its hour by adapterPosition and chooses its background, unit and icon at
 * bind time. Those choices come from dayNightModeChecker, WeatherFragment.isFahrenheit and the
 * hour's own is_day flag.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.extension.convertTo12HourFormat
import com.example.liveearthmapsgpssatellite.extension.dayNightModeChecker
import com.example.liveearthmapsgpssatellite.extension.getDayWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.extension.getNightWeatherStatusIcon
import com.example.liveearthmapsgpssatellite.fragments.WeatherFragment
import com.example.liveearthmapsgpssatellite.weatherData.Hour
import kotlin.math.roundToInt

class WeatherDaysHourAdapter(
    val context: Context
) :
    RecyclerView.Adapter<WeatherDaysHourAdapter.WeatherDaysViewHolder>() {
    // Exposed to Java as isDay() / setDay(int)
    var isDay: Int = 0
    /**
     * Rows read by getItemCount and bind. setData clears and refills this list, but because it is
     * a public var, assigning it directly skips the notify call.
     */
    var homeList = ArrayList<Hour>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherDaysViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.day_hours_items, parent, false)
        return WeatherDaysViewHolder(view)
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    override fun onBindViewHolder(holder: WeatherDaysHourAdapter.WeatherDaysViewHolder, position: Int) {
        holder.bind(homeList)
    }

    /**
     * Stores isDay next to the rows; bind does not read it and chooses icons from each Hour's
     * is_day instead.
     */
    fun setData(homeItems: ArrayList<Hour>, isDay: Int) {
        this.homeList.clear()
        this.homeList.addAll(homeItems)
        this.isDay = isDay
        notifyDataSetChanged()
    }

    inner class WeatherDaysViewHolder(private val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(itemsList: ArrayList<Hour>) {
            // The background follows dayNightModeChecker for this context and is set in both
            // branches on every bind, so a recycled row takes the current choice.
            if (dayNightModeChecker(context)) {
                itemView.findViewById<ConstraintLayout>(R.id.weatherHourParent)
                    .setBackgroundResource(R.drawable.round_corners_weather_night)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.weatherHourParent)
                    .setBackgroundResource(R.drawable.round_corners_weather_day)

            }
            // The hour's time string is passed through convertTo12HourFormat before it is
            // displayed.
            itemView.findViewById<TextView>(R.id.hoursOne).setText(
                convertTo12HourFormat(
                    itemsList.get(adapterPosition).time
                )
            )
            // The unit is read from WeatherFragment.isFahrenheit at bind time, where true means °F.
            // Rows already bound keep their unit until they are rebound.
            if (WeatherFragment.isFahrenheit) {
                // roundToInt rounds half up, so a temp_f of 71.5 shows as 72 °F and 71.4 shows as
                // 71 °F; the °C branch rounds the same way.
                itemView.findViewById<TextView>(R.id.hoursOnePercentage)
                    .setText("" + itemsList.get(adapterPosition).temp_f.roundToInt() + " °F")

            } else {
                itemView.findViewById<TextView>(R.id.hoursOnePercentage)
                    .setText("" + itemsList.get(adapterPosition).temp_c.roundToInt() + " °C")

            }
            // An is_day of 1 selects the day icon set, and any other value, including 0, selects
            // the night set; both are keyed by the condition text.
            if (itemsList.get(adapterPosition).is_day == 1) {
                Glide.with(context).load(
                    getDayWeatherStatusIcon(
                        itemsList.get(adapterPosition).condition.text
                    )
                )
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeatherStatus))
            } else {
                System.out.println("weather conditionnNight/////"+itemsList.get(adapterPosition).condition.text)
                Glide.with(context).load(
                    getNightWeatherStatusIcon(
                        itemsList.get(adapterPosition).condition.text
                    )
                )
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeatherStatus))

            }
        }
    }
}
