package com.example.liveearthmapsgpssatellite.speedometer

/** Speed units the speedometer label cycles through. */
enum class SpeedFormat {
    KMH, MPH, MPS
}
