/*
 * Supplies MainViewModel to ViewModelProvider with the given MainRepository; a request for any
 * class not assignable from MainViewModel throws IllegalArgumentException.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory constructor(private val repository: MainRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            MainViewModel(this.repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
