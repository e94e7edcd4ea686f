package com.example.liveearthmapsgpssatellite.speedometer

/** GPS state shown by the speedometer. */
enum class GpsStatus {
    FIXED, WAITING, DISABLED
}
