package com.example.liveearthmapsgpssatellite

import android.location.LocationManager
import com.example.liveearthmapsgpssatellite.fragments.WeatherFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCardTest {
    @Test
    fun weatherCardOpensWeatherScreen() {
        Host.online(); Host.grantLocation()
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Host.home()
        Host.tap(main, R.id.cvWeather)
        assertTrue(Host.screen(main).javaClass.name, Host.screen(main) is WeatherFragment)
    }
}
