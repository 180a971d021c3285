/*
 * Loads a city list from a bundled JSON asset into memory and then answers name searches against
 * it. parseFromNative has to run before searchCity can return anything, because searchCity only
 * reads the shared in-memory list.
 */
package com.weldedex.drive.data.utils

import android.content.Context
import com.weldedex.drive.data.base.City
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

object CityListUtil {

    /**
     * This list is shared by all callers and nothing clears it, so each further parseFromNative
     * call appends the asset's cities again.
     */
    private var cityList = mutableListOf<City>()
    fun parseFromNative(context: Context)  {
        try {
            val inputStreamReader = InputStreamReader(context.assets.open("TPAMapCitys.json"), "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String? = ""
            // Lines are joined without separators, which leaves the JSON text valid.
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            bufferedReader.close()
            inputStreamReader.close()
            val jsonObject = JSONObject(stringBuilder.toString())
            val jsonArray = jsonObject.getJSONArray("citys")
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObj = jsonArray.getJSONObject(i)
                // optString yields an empty string instead of throwing when a key is missing from
                // an entry.
                val adCode = jsonObj.optString("adcode")
                val name = jsonObj.optString("name")
                val cityCode = jsonObj.optString("citycode")
                val city = City(adCode, name, cityCode)
                cityList.add(city)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun searchCity(key: String): List<City> {
        val searchCityResult = mutableListOf<City>()
        // An empty key or an unloaded list gives an empty result, not every city.
        if (key.isNotEmpty() && cityList.isNotEmpty()) {
            cityList.forEach {
                // The match is a case-sensitive substring test, so key "an" matches "Xian" but not
                // "XIAN".
                if (it.name.contains(key)) {
                    searchCityResult.add(it)
                }
            }
        }
        return searchCityResult
    }
}
