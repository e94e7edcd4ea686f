/*
 * Loads the bundled countries_info.txt asset, parses its text as a JSON array of
 * CountriesInfoModel with Gson, and returns the entries as a new list. Any read or parse failure
 * is logged, and the caller gets whatever was added so far, which is an empty list.
 */
package com.example.liveearthmapsgpssatellite.utils

import android.content.Context
import android.util.Log
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

object CountriesInfoFileReader {
    fun fetchCountriesInfoData(context: Context): ArrayList<CountriesInfoModel> {
        val dataList = ArrayList<CountriesInfoModel>()

        try {
            val inputStream = context.assets.open("countries_info.txt")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String?

            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }

            inputStream.close()

            val jsonString = stringBuilder.toString()
            Log.d("CountriesInfoData", "Content read from file: $jsonString")

            // Deserialize JSON string into the ArrayList
            val gson = Gson()
            val tempList = gson.fromJson(jsonString, Array<CountriesInfoModel>::class.java)
            // Gson returns null for an empty document, so an empty file gives an empty list.
            tempList?.let {
                dataList.addAll(tempList)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CountriesInfoData", "Error reading file: ${e.message}")
        }

        return dataList
    }
}
