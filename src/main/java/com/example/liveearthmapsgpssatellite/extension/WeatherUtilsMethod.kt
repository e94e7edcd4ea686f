/*
 * Formats clock times for display, reads the device's night-mode flag, and turns weather condition
 * text into drawable resource IDs. The two icon mappers run in parallel: each matches the exact
 * condition string against the same list of phrases and returns the day or night drawable with the
 * same number. When nothing matches, each falls back to its ic_395 drawable. The functions share
 * no state, and the time helpers build new SimpleDateFormat objects on every call.
 */
package com.example.liveearthmapsgpssatellite.extension

import android.content.Context
import android.content.res.Configuration
import com.example.liveearthmapsgpssatellite.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Joins the full weekday name and a 12-hour clock time with an AM/PM marker, both taken from the
 * current moment. No Locale is passed, so the device's default locale sets the language. In an
 * English locale at 15:07 on a Monday the result is "Monday 03:07 PM".
 */
fun getDayName(): String {
    // "EEEE" gives the full day name, not an abbreviation.
    val dfDay: DateFormat = SimpleDateFormat("EEEE")
    // "hh" pads the hour to two digits in the range 01–12, so 3 PM shows as 03.
    val simpleDateFormat = SimpleDateFormat("hh:mm a")
    return "${dfDay.format(Date())} ${simpleDateFormat.format(Date())}"

}

/**
 * Reads a "yyyy-MM-dd HH:mm" string and keeps only the hour with AM or PM. Minutes are dropped, so
 * a time part of 15:30 gives "3 PM". If the text cannot be parsed, the result is an empty string.
 */
fun convertTo12HourFormat(timeString: String): String {
    // Locale.US fixes digit parsing and the AM/PM text, so the output does not depend on the
    // device language.
    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val outputFormat: DateFormat = SimpleDateFormat("h a", Locale.US)
    var inputTime: Date?
    try {
        // parse throws ParseException when the text does not fit the pattern. The catch below
        // handles it, so execution never reaches the formatting steps.
        inputTime = inputFormat.parse(timeString)
        val cal = Calendar.getInstance()
        // Only a non-null result replaces the Calendar time. On null, cal keeps the current time
        // it got from getInstance.
        if (inputTime != null) {
            cal.time = inputTime
        }

        // The "h" pattern already yields hours 1–12, so noon and midnight come out as "12 PM" and
        // "12 AM".
        var output = outputFormat.format(cal.time)
        // Calendar.HOUR runs from 0 to 11, so 0 here means either midnight or noon.
        val hour = cal[Calendar.HOUR]
        // AM_PM tells the two cases apart: at 00:15 the field is AM, and at 12:40 it is PM.
        val amPm = if (cal[Calendar.AM_PM] == Calendar.AM) "AM" else "PM"
        // Sets the same "12 AM" or "12 PM" text that "h a" produces in Locale.US, so for US output
        // the result does not change.
        if (hour == 0) {
            output = "12 $amPm"
        }

        return output
    } catch (e: Exception) {
        // Any exception prints its stack trace and falls through to the empty-string return below.
        e.printStackTrace()
    }
    return ""
}

/**
 * Returns true when the current configuration's night bits say dark mode is on. uiMode is masked
 * with UI_MODE_NIGHT_MASK first so that the UI mode type bits do not affect the match.
 */
fun dayNightModeChecker(context: Context): Boolean {
    return when (context.resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK) {
        // Only this branch returns false.
        Configuration.UI_MODE_NIGHT_NO -> false          // Night mode is not active, we're using the light theme
        // Only explicit night mode and the fallback return true, so UI_MODE_NIGHT_UNDEFINED also
        // counts as dark.
        Configuration.UI_MODE_NIGHT_YES -> true   // Night mode is active, we're using dark theme
        else -> true
    }
}

/**
 * Picks a day-style icon for a condition phrase by exact, case-sensitive string match. "Sunny" and
 * "clear" do not both match, and neither does a string with a trailing space; unmatched input
 * falls to the default below. Each branch returns at once, so the first matching phrase wins.
 */
fun getDayWeatherStatusIcon(weatherCondition: String): Int {
    when (weatherCondition) {
        "Sunny", "Clear" -> {
            // Two phrases share one drawable here, so both "Sunny" and "Clear" give ic_113_day.
            return R.drawable.ic_113_day
        }

        "Partly cloudy" -> {
            return R.drawable.ic_116_day
        }

        "Cloudy" -> {
            return R.drawable.ic_119_day
        }

        "Overcast" -> {
            return R.drawable.ic_122_day
        }

        "Mist" -> {
            return R.drawable.ic_143_day
        }

        "Patchy rain possible" -> {
            return R.drawable.ic_176_day
        }

        "Patchy snow possible" -> {
            return R.drawable.ic_179_day
        }

        "Patchy sleet possible" -> {
            return R.drawable.ic_182_day
        }

        "Patchy freezing drizzle possible" -> {
            return R.drawable.ic_185_day
        }

        "Thundery outbreaks possible" -> {
            return R.drawable.ic_200_day
        }

        "Blowing snow" -> {
            return R.drawable.ic_227_day
        }

        "Blizzard" -> {
            return R.drawable.ic_230_day
        }

        "Fog" -> {
            return R.drawable.ic_248_day
        }

        "Freezing fog" -> {
            return R.drawable.ic_260_day
        }

        "Patchy light drizzle" -> {
            return R.drawable.ic_263_day
        }

        "Light drizzle" -> {
            return R.drawable.ic_266_day
        }

        "Freezing drizzle" -> {
            return R.drawable.ic_281_day
        }

        "Heavy freezing drizzle" -> {
            return R.drawable.ic_284_day
        }

        "Patchy light rain" -> {
            return R.drawable.ic_293_day
        }

        "Light rain" -> {
            return R.drawable.ic_296_day
        }

        "Moderate rain at times" -> {
            return R.drawable.ic_299_day
        }

        "Moderate rain" -> {
            return R.drawable.ic_302_day
        }

        "Heavy rain at times" -> {
            return R.drawable.ic_305_day
        }

        "Heavy rain" -> {
            // Each drawable's number goes up through the list, and the night function must keep
            // the same phrase-to-number pairs for day and night icons to match.
            return R.drawable.ic_308_day
        }

        "Light freezing rain" -> {
            return R.drawable.ic_311_day
        }

        "Moderate or heavy freezing rain" -> {
            return R.drawable.ic_314_day
        }

        "Light sleet" -> {
            return R.drawable.ic_317_day
        }

        "Moderate or heavy sleet" -> {
            return R.drawable.ic_320_day
        }

        "Patchy light snow" -> {
            return R.drawable.ic_323_day
        }

        "Light snow" -> {
            return R.drawable.ic_326_day
        }

        "Patchy moderate snow" -> {
            return R.drawable.ic_329_day
        }

        "Moderate snow" -> {
            return R.drawable.ic_332_day
        }

        "Patchy heavy snow" -> {
            return R.drawable.ic_335_day
        }

        "Heavy snow" -> {
            return R.drawable.ic_338_day
        }

        "Ice pellets" -> {
            return R.drawable.ic_350_day
        }

        "Light rain shower" -> {
            return R.drawable.ic_353_day
        }

        "Moderate or heavy rain shower" -> {
            return R.drawable.ic_356_day
        }

        "Torrential rain shower" -> {
            return R.drawable.ic_359_day
        }

        "Light sleet showers" -> {
            return R.drawable.ic_362_day
        }

        "Moderate or heavy sleet showers" -> {
            return R.drawable.ic_365_day
        }

        "Light snow showers" -> {
            return R.drawable.ic_368_day
        }

        "Moderate or heavy snow showers" -> {
            return R.drawable.ic_371_day
        }

        "Light showers of ice pellets" -> {
            return R.drawable.ic_374_day
        }

        "Moderate or heavy showers of ice pellets" -> {
            return R.drawable.ic_377_day
        }

        "Patchy light rain with thunder" -> {
            return R.drawable.ic_386_day
        }

        "Moderate or heavy rain with thunder" -> {
            return R.drawable.ic_389_day
        }

        "Patchy light snow with thunder" -> {
            return R.drawable.ic_392_day
        }

        "Moderate or heavy snow with thunder" -> {
            // This last named condition returns the same drawable as the default after the when.
            return R.drawable.ic_395_day
        }
    }
    // Any unlisted or empty string lands here, so callers always get a valid drawable ID and never
    // an error.
    return R.drawable.ic_395_day
}

/**
 * Night version of the day mapper, using the same phrases in the same order but returning _night
 * drawables. Add any new condition to both functions so that day and night screens stay aligned.
 */
fun getNightWeatherStatusIcon(weatherCondition: String): Int {
    // Prints the incoming condition to standard output on every call.
    println("weather condition22///$weatherCondition")
    when (weatherCondition) {
        "Sunny", "Clear" -> {
            // As in the day list, "Sunny" and "Clear" share one icon.
            return R.drawable.ic_113_night
        }

        "Partly cloudy" -> {
            return R.drawable.ic_116_night
        }

        "Cloudy" -> {
            return R.drawable.ic_119_night
        }

        "Overcast" -> {
            return R.drawable.ic_122_night
        }

        "Mist" -> {
            return R.drawable.ic_143_night
        }

        "Patchy rain possible" -> {
            return R.drawable.ic_176_night
        }

        "Patchy snow possible" -> {
            return R.drawable.ic_179_night
        }

        "Patchy sleet possible" -> {
            return R.drawable.ic_182_night
        }

        "Patchy freezing drizzle possible" -> {
            return R.drawable.ic_185_night
        }

        "Thundery outbreaks possible" -> {
            return R.drawable.ic_200_night
        }

        "Blowing snow" -> {
            return R.drawable.ic_227_night
        }

        "Blizzard" -> {
            return R.drawable.ic_230_night
        }

        "Fog" -> {
            return R.drawable.ic_248_night
        }

        "Freezing fog" -> {
            return R.drawable.ic_260_night
        }

        "Patchy light drizzle" -> {
            return R.drawable.ic_263_night
        }

        "Light drizzle" -> {
            return R.drawable.ic_266_night
        }

        "Freezing drizzle" -> {
            return R.drawable.ic_281_night
        }

        "Heavy freezing drizzle" -> {
            return R.drawable.ic_284_night
        }

        "Patchy light rain" -> {
            return R.drawable.ic_293_night
        }

        "Light rain" -> {
            return R.drawable.ic_296_night
        }

        "Moderate rain at times" -> {
            return R.drawable.ic_299_night
        }

        "Moderate rain" -> {
            return R.drawable.ic_302_night
        }

        "Heavy rain at times" -> {
            return R.drawable.ic_305_night
        }

        "Heavy rain" -> {
            return R.drawable.ic_308_night
        }

        "Light freezing rain" -> {
            return R.drawable.ic_311_night
        }

        "Moderate or heavy freezing rain" -> {
            return R.drawable.ic_314_night
        }

        "Light sleet" -> {
            return R.drawable.ic_317_night
        }

        "Moderate or heavy sleet" -> {
            return R.drawable.ic_320_night
        }

        "Patchy light snow" -> {
            return R.drawable.ic_323_night
        }

        "Light snow" -> {
            return R.drawable.ic_326_night
        }

        "Patchy moderate snow" -> {
            return R.drawable.ic_329_night
        }

        "Moderate snow" -> {
            return R.drawable.ic_332_night
        }

        "Patchy heavy snow" -> {
            return R.drawable.ic_335_night
        }

        "Heavy snow" -> {
            return R.drawable.ic_338_night
        }

        "Ice pellets" -> {
            return R.drawable.ic_350_night
        }

        "Light rain shower" -> {
            return R.drawable.ic_353_night
        }

        "Moderate or heavy rain shower" -> {
            return R.drawable.ic_356_night
        }

        "Torrential rain shower" -> {
            return R.drawable.ic_359_night
        }

        "Light sleet showers" -> {
            return R.drawable.ic_362_night
        }

        "Moderate or heavy sleet showers" -> {
            return R.drawable.ic_365_night
        }

        "Light snow showers" -> {
            return R.drawable.ic_368_night
        }

        "Moderate or heavy snow showers" -> {
            return R.drawable.ic_371_night
        }

        "Light showers of ice pellets" -> {
            return R.drawable.ic_374_night
        }

        "Moderate or heavy showers of ice pellets" -> {
            return R.drawable.ic_377_night
        }

        "Patchy light rain with thunder" -> {
            return R.drawable.ic_386_night
        }

        "Moderate or heavy rain with thunder" -> {
            return R.drawable.ic_389_night
        }

        "Patchy light snow with thunder" -> {
            return R.drawable.ic_392_night
        }

        "Moderate or heavy snow with thunder" -> {
            // Matches the fallback below, so this phrase and any unknown text look the same.
            return R.drawable.ic_395_night
        }
    }
    // Default for text that no branch matched, including an empty string.
    return R.drawable.ic_395_night
}
