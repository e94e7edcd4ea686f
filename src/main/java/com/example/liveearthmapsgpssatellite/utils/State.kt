/*
 * A sealed result wrapper for loading, success or error; Loading is not a data class, so two
 * separate Loading instances are never equal.
 */
package com.example.liveearthmapsgpssatellite.utils

sealed class State<T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)
        fun <T> error(message: String) = Error<T>(message)
    }
}
