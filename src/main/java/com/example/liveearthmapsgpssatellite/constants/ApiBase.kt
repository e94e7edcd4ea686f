package com.example.liveearthmapsgpssatellite.constants

/**
 * The one switch that points the app's web APIs at a local stand-in server: when the system
 * property "liveearth.api" is set (e.g. "http://127.0.0.1:8123/"), a real base URL such as
 * "https://api.weatherapi.com/v1/" becomes "http://127.0.0.1:8123/api.weatherapi.com/v1/".
 * Unset, the real URL is returned unchanged.
 */
object ApiBase {
    @JvmStatic
    fun url(real: String): String {
        val base = System.getProperty("liveearth.api")
        if (base.isNullOrEmpty()) return real
        return base.removeSuffix("/") + "/" + real.substringAfter("://")
    }
}
