/*
 * Runs a nearby-place search off the main thread and publishes the outcome through LiveData:
 * results on success, an error message otherwise, with loadingPlace toggled around the request.
 * Only one search runs at a time because each new call cancels the previous job, and onCleared
 * cancels whatever is still running.
 */
package com.example.liveearthmapsgpssatellite.nearbyplaces.vm

import android.annotation.SuppressLint

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.liveearthmapsgpssatellite.nearbyplaces.models.Result

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MainViewModel constructor(private val mainRepository: MainRepository) : ViewModel() {

    internal val nearPlacesLiveData = MutableLiveData<List<Result>>()
    val errorMessage = MutableLiveData<String>()
    private var job: Job? = null
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loadingPlace = MutableLiveData<Boolean>()
    fun getNearPlacesData(): LiveData<List<Result>> {
        return nearPlacesLiveData
    }
    @SuppressLint("LogNotTimber")
    fun findNearPlaces(place: String,ll:String) {


        // Cancelling first keeps a slower earlier search from overwriting newer results.
        job?.cancel()
        // This scope is not tied to the ViewModel, so onCleared must cancel it; any exception
        // thrown inside, including network or JSON errors, reaches exceptionHandler and becomes an
        // errorMessage.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loadingPlace.postValue(true)
            val response = mainRepository.findNearPlaces(place,ll)
            withContext(Dispatchers.Main) {
                Log.d("TAG", "getNearbyPlaces: $response")
                if (response.isSuccessful) {

                    nearPlacesLiveData.postValue(response.body()!!.results)
                            loadingPlace.value=false
                } else {
                    Log.d("responseError", "${response.errorBody()}")
                    // Read the error body text from its buffered source and pick the "error-type" field
                    val errorText = response.errorBody()?.source()?.buffer?.snapshot()?.utf8()
                    // A null, non-JSON or key-less error body makes this line throw, and that
                    // exception also ends up in exceptionHandler.
                    val jObjError = JSONObject(errorText).get("error-type")
                    onError("Error : ${jObjError.toString()} ")
                }
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loadingPlace.postValue(false)

    }
}
