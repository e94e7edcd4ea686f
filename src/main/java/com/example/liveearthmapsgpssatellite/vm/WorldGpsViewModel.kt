/*
 * Acts as a shared Android ViewModel that links the app's local Room data (saved GPS route
 * records, parking spots, routes and favorite places) to four HTTP services (weather, country
 * info, currency exchange and air quality) and to the platform Geocoder. Database writes and
 * geocoding run on Dispatchers.IO inside coroutines launched from this class's own scope, and
 * their results come back through callback lambdas on the main thread. The parking, route and
 * favorite lists are LiveData taken once from the DAOs in init. Each network feature expects the
 * caller to register a listener with its ...Status method first and then call the fetch method;
 * Retrofit delivers the outcome to that listener on the main executor, and a null listener means
 * the outcome is dropped.
 */
package com.example.liveearthmapsgpssatellite.vm

import android.app.Application
import com.example.liveearthmapsgpssatellite.constants.ApiBase
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.liveearthmapsgpssatellite.ads.AdsIdsClass
import com.example.liveearthmapsgpssatellite.airQualityData.AirPollutionResponse
import com.example.liveearthmapsgpssatellite.airQualityData.AirQualityIndexApiService
import com.example.liveearthmapsgpssatellite.airQualityData.AirQualityResponseListener
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoApiService
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoResponseListener
import com.example.liveearthmapsgpssatellite.currencyExchangeData.AllCurrencyResponseListener
import com.example.liveearthmapsgpssatellite.currencyExchangeData.Currency
import com.example.liveearthmapsgpssatellite.currencyExchangeData.CurrencyExchangeResponse
import com.example.liveearthmapsgpssatellite.currencyExchangeData.CurrencyExchangeResponseListener
import com.example.liveearthmapsgpssatellite.currencyExchangeData.CurrencyExchangeService
import com.example.liveearthmapsgpssatellite.database.FavoritePlaces
import com.example.liveearthmapsgpssatellite.database.FavoritePlacesDao
import com.example.liveearthmapsgpssatellite.database.GpsDao
import com.example.liveearthmapsgpssatellite.database.GpsDataClass
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.database.ParkingDao
import com.example.liveearthmapsgpssatellite.database.RoomDB
import com.example.liveearthmapsgpssatellite.database.Route
import com.example.liveearthmapsgpssatellite.database.RouteDao
import com.example.liveearthmapsgpssatellite.livecamera.Repository
import com.example.liveearthmapsgpssatellite.model.SaveRouteTrackingDataClass
import com.example.liveearthmapsgpssatellite.model.YTBase
import com.example.liveearthmapsgpssatellite.weatherData.OpenWeatherMapService
import com.example.liveearthmapsgpssatellite.weatherData.WeatherApiResponse
import com.example.liveearthmapsgpssatellite.weatherData.WeatherResponseListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale

/**
 * Implements CoroutineScope itself, so every bare launch in the methods below runs under job and
 * stops when onCleared cancels it.
 */
class WorldGpsViewModel(application: Application) : AndroidViewModel(application),CoroutineScope {

    /**
     * Handles the live camera request; its results reach callers only through camResponseLiveData,
     * not through getLiveCamList's return value.
     */
    private var repository: Repository
    private var db: RoomDB? = null
    var gpsDao: GpsDao
    var parkingDao: ParkingDao
    var routeDao: RouteDao
    var favoritePlacesDao: FavoritePlacesDao
    val camResponseLiveData: LiveData<YTBase>
    /**
     * Application context; getOpenWeatherMapResponse hands it to the Geocoder instead of asking
     * the caller for one.
     */
    val context = application
    /**
     * Parent of every coroutine launched through this scope; cancelling it cancels them all.
     */
    private val job = Job()

    /**
     * Filled only by getAllTrackingRoutesData with the mapped GPS rows.
     */
    private val routeHistoryList = MutableLiveData<ArrayList<SaveRouteTrackingDataClass>>()
    private val parkingList: LiveData<List<Parking>>
    private val routesList: LiveData<List<Route>>
    private val favoriteList: LiveData<List<FavoritePlaces>>

    //import from weather api
    private var weatherApiRetrofit: Retrofit
    private var weatherApiService: OpenWeatherMapService
    /**
     * Set by getWeatherResponseStatus; while null, weather results and failures are not delivered
     * anywhere.
     */
    var weatherResponse: WeatherResponseListener? = null
    /**
     * Holds the body of the last successful weather response, so it can be read again after the
     * callback has fired.
     */
    var weatherResponseData: WeatherApiResponse? = null

    //import from countries info api
    private var countriesInfoRetrofit: Retrofit
    private var countriesInfoApiService: CountriesInfoApiService
    var countriesInfoListener: CountriesInfoResponseListener? = null
    /**
     * List from the last successful countries fetch; null until one succeeds.
     */
    var countriesInfoLiveData: ArrayList<CountriesInfoModel>? = null

    // import currency exchange api
    private var currencyExchangeRetrofit: Retrofit
    private var currencyExchangeService: CurrencyExchangeService
    private var currencyExchangeResponseListener: CurrencyExchangeResponseListener? = null
    private var allCurrencyResponseListener: AllCurrencyResponseListener? = null

    // air quality api
    private var airQualityRetrofit: Retrofit
    private var airQualityApiService: AirQualityIndexApiService
    var airQualityResponseListener: AirQualityResponseListener? = null


    /**
     * When CoroutineContext elements are added, a later dispatcher replaces an earlier one, so
     * Dispatchers.Main is the one in effect here; launches default to the main thread and all hang
     * off job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default+ Dispatchers.Main

    /**
     * Order matters: the database instance must exist before the DAOs are taken from it, and the
     * DAOs before the LiveData lists are built from them.
     */
    init {
        repository = Repository()
        camResponseLiveData = repository.camResponseLiveData
        db = RoomDB.getInstance(application)
        gpsDao = db!!.gpsDao()
        parkingDao = db!!.parkingDao()
        routeDao = db!!.routeDao()
        favoritePlacesDao = db!!.favoritePlacesDao()
        // These Room LiveData queries are created once and shared; Room re-runs them when their
        // tables change, so observers see inserts and deletes made through the same DAOs without
        // any refetch.
        parkingList = parkingDao.getParking()
        routesList = routeDao.getRoutes()
        favoriteList = favoritePlacesDao.getFavPlaces()

        //weather api initialize (callbacks on the main thread, as Retrofit's Android platform gives them)
        weatherApiRetrofit = Retrofit.Builder()
            .baseUrl(ApiBase.url("https://api.weatherapi.com/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(application)).build()
        // Each service gets its own Retrofit instance because each API has a different base URL;
        // all four deliver callbacks on the main executor.
        weatherApiService = weatherApiRetrofit.create(OpenWeatherMapService::class.java)

        // countries info api initialize
        countriesInfoRetrofit = Retrofit.Builder()
            .baseUrl(ApiBase.url("https://restcountries.com/v2/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(application)).build()
        countriesInfoApiService = countriesInfoRetrofit.create(CountriesInfoApiService::class.java)

        // currency exchange api initialize
        currencyExchangeRetrofit = Retrofit.Builder()
            .baseUrl(ApiBase.url("https://v6.exchangerate-api.com/v6/"+AdsIdsClass.currency_exchange_api_key+"/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(application)).build()
        // The base URL built above puts AdsIdsClass.currency_exchange_api_key in its path, so
        // every call made through this service already carries the key.
        currencyExchangeService = currencyExchangeRetrofit.create(CurrencyExchangeService::class.java)

        //air quality api initialize
        airQualityRetrofit = Retrofit.Builder()
            .baseUrl(ApiBase.url("https://api.openweathermap.org/data/2.5/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(application)).build()
        airQualityApiService = airQualityRetrofit.create(AirQualityIndexApiService::class.java)
    }

    /**
     * Fire-and-forget: the result is observed through camResponseLiveData.
     */
    fun getLiveCamList(ids: String) {
        repository.getLiveCamList(ids)
    }

    fun getAllTrackingRoutesData() {
        // Starts on the main thread, moves the blocking DAO read to IO, then returns to main so
        // setting a LiveData value is allowed.
        launch (Dispatchers.Main){
            val result = withContext(Dispatchers.IO) {
                getDataFromDatabase()
            }
            routeHistoryList.value = result!!
        }
    }

    /**
     * Blocking: gpsDao.getAll runs synchronously, so callers must be off the main thread, as
     * getAllTrackingRoutesData is. An empty table gives an empty list.
     */
    fun getDataFromDatabase(): ArrayList<SaveRouteTrackingDataClass> {
        val list = ArrayList<SaveRouteTrackingDataClass>()
        val gpsData = gpsDao.getAll()
        // Copies each row field for field, in the order the DAO returned them, into the type the
        // route history screen uses.
        for (i in 0 until gpsData.size) {

            list.add(
                SaveRouteTrackingDataClass(
                    gpsData.get(i).uid,
                    gpsData[i].currentLocationName,
                    gpsData[i].currentLocationLatitude,
                    gpsData[i].currentLocationLongitude,
                    gpsData[i].destinationLocationLatitude,
                    gpsData[i].destinationLocationLongitude,
                    gpsData[i].dateTime,
                    gpsData[i].time,
                    gpsData[i].distance
                )
            )
        }
        return list
    }




    /**
     * Stores one tracked trip. The record is built without a uid, so its id comes from whatever
     * GpsDataClass and Room assign by default.
     */
    fun insertDataInDatabase(
        currentLocationName: String,
        currentLatitude: Double,
        currentLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double,
        dateTime: String,
        time: String,
        distance: String,
        callBack: (Boolean) -> Unit
    ) {
        // Unlike the delete methods, the insert is not wrapped in try/catch, so callBack(true) is
        // reached only after the insert has returned.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                gpsDao.insertAll(
                    GpsDataClass(
                        currentLocationName = currentLocationName,
                        currentLocationLatitude = currentLatitude,
                        currentLocationLongitude = currentLongitude,
                        destinationLocationLatitude = destinationLatitude,
                        destinationLocationLongitude = destinationLongitude,
                        dateTime = dateTime,
                        time = time,
                        distance = distance
                    )
                )
            }
            callBack(true)
        }
    }

    /**
     * Inserts on IO and reports true on the main thread after the write returns.
     */
    fun insertParking(parking: Parking, callBack: (Boolean) -> Unit) {
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { parkingDao.insertParking(parking) }
            callBack(true)
        }
    }

    /**
     * Returns the same LiveData built in init every time; call it as often as needed without
     * adding queries.
     */
    fun getParking(): LiveData<List<Parking>> {
        return parkingList
    }

    fun deleteParking(parking: Parking, callBack: (Boolean) -> Unit) {
        // callBack runs on the main thread once the delete has run: true, or false if it threw.
        launch(Dispatchers.Main) {
            val isDeleted = try {
                withContext(Dispatchers.IO) { parkingDao.deleteParking(parking) }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            callBack(isDeleted)
        }
    }

    /**
     * Same pattern as insertParking: write on IO, then callBack(true) on the main thread.
     */
    fun insertRoute(route: Route, callBack: (Boolean) -> Unit) {
        launch(Dispatchers.Main)
        {
            withContext(Dispatchers.IO) { routeDao.insertRoute(route) }
            callBack(true)
        }
    }

    /**
     * Shared LiveData from init, updated by Room after insertRoute and deleteRoute.
     */
    fun getRoutes(): LiveData<List<Route>> {
        return routesList
    }

    fun deleteRoute(route: Route, callBack: (Boolean) -> Unit) {
        // callBack runs on the main thread once the delete has run: true, or false if it threw.
        launch(Dispatchers.Main) {
            val isDeleted = try {
                withContext(Dispatchers.IO) { routeDao.deleteRoute(route) }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            callBack(isDeleted)
        }
    }

    // Async task
    private fun <R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ) = scope.launch {
        // Runs on the dispatcher of the scope passed in; with this ViewModel as scope that is the
        // main thread, so onPreExecute and onPostExecute can touch UI while only doInBackground
        // runs on IO.
        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }

    /**
     * Public wrapper that always uses this ViewModel as the scope, so tasks run on Main and IO as
     * described above and are cancelled by onCleared.
     */
    fun <R> donInAsyncTasks(preExecute: () -> Unit,
                            doInBackgroundTask: () -> R,
                            postExecute: (R) -> Unit){
        executeAsyncTask(
            this@WorldGpsViewModel,
            { preExecute() },
            { doInBackgroundTask() },
            { postExecute(it) }
        )
    }

    /**
     * Returns the locality of the first Geocoder match. If there is no match, no locality, or an
     * IOException such as no network, callBack gets an empty string instead.
     */
    fun getCityCountryName(context1: Context, location: Location, callBack: (String) -> Unit) {
        launch(Dispatchers.Main) {
            val cityName = withContext(Dispatchers.IO) {
                try {
                    // Geocoder lookups block, so this runs inside the IO context; the maximum of 1
                    // means only the best match is asked for.
                    Geocoder(context1, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()?.locality.orEmpty()
                } catch (e: IOException) {
                    ""
                }
            }
            // Back on the main thread here, so callBack may update UI directly.
            callBack(cityName)
        }
    }

    /**
     * Same lookup as getCityCountryName but returns countryName, again falling back to an empty
     * string.
     */
    fun getCountryName(context1: Context, location: Location, callBack: (String) -> Unit) {
        launch(Dispatchers.Main) {
            val countryName = withContext(Dispatchers.IO) {
                try {
                    Geocoder(context1, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()?.countryName.orEmpty()
                } catch (e: IOException) {
                    ""
                }
            }
            callBack(countryName)
        }
    }

    // call functions for open weather map response
    fun getWeatherResponseStatus( weatherResponse: WeatherResponseListener) {
        this.weatherResponse = weatherResponse
    }

    /**
     * Requests weather for a city name with the weather key and a fixed argument of 7. A 2xx reply
     * is stored in weatherResponseData and then passed to the listener; a non-2xx reply or a
     * transport error calls failedToResponse.
     */
    private fun getRetrofitResponse(cityName: String) {

        weatherApiService.getWeatherApi(
            AdsIdsClass.key_weather_api, cityName, 7
        ).enqueue(object : Callback<WeatherApiResponse> {
            override fun onResponse(
                call: Call<WeatherApiResponse>, response: retrofit2.Response<WeatherApiResponse>
            ) {
                if (response.isSuccessful) {
                    weatherResponseData = response.body()!!
                    weatherResponse?.successfulResponse(weatherResponseData!!)
                } else {
                    weatherResponse?.failedToResponse()
                }
            }

            override fun onFailure(call: Call<WeatherApiResponse>, t: Throwable) {
                weatherResponse?.failedToResponse()
            }
        })

    }

    /**
     * Chains two asynchronous steps: reverse-geocode the location to a city name, then request
     * weather for that name. If geocoding yields an empty string, the request is still sent with
     * that empty name.
     */
    fun getOpenWeatherMapResponse(location: Location) {
        getCityCountryName(context,location){
            getRetrofitResponse(it)
        }
    }

    //call functions for countries info
    fun getCountriesInfoResponseStatus( countriesInfoResponseListener: CountriesInfoResponseListener) {
        countriesInfoListener = countriesInfoResponseListener
    }

    /**
     * Downloads the full country list. A 2xx body is cached in countriesInfoLiveData and passed to
     * the listener; any other outcome calls failedToResponse.
     */
    fun fetchCountriesInfoData() {

        countriesInfoApiService.getAllCountries().enqueue(object : Callback<List<CountriesInfoModel>> {
            override fun onResponse(
                call: Call<List<CountriesInfoModel>>,
                response: Response<List<CountriesInfoModel>>
            ) {
                if (response.isSuccessful) {
                    val responseData = response.body()
                    countriesInfoLiveData = responseData as ArrayList<CountriesInfoModel>?
                    countriesInfoListener?.successfulResponse(responseData as List<CountriesInfoModel>)
                } else {
                    countriesInfoListener?.failedToResponse()
                }
            }

            override fun onFailure(call: Call<List<CountriesInfoModel>>, t: Throwable) {
                countriesInfoListener?.failedToResponse()
            }
        }

        )

    }

    //call currency exchange data
    fun fetchCurrencyExchangeResponseStatus(currencyExchangeResponseListener: CurrencyExchangeResponseListener) {
        // Just stores the listener that fetchCurrencyExchangeData reports to.
        currencyExchangeResponseListener.let {
            this.currencyExchangeResponseListener = currencyExchangeResponseListener
        }
    }

    /**
     * Converts amount from one currency code to another through the service. A 2xx reply with a
     * body goes to successfulCurrencyExchangeResponse; a non-2xx reply or a network error goes to
     * failedTolCurrencyExchangeResponse.
     */
    fun fetchCurrencyExchangeData(from:String,to:String, amount:BigDecimal) {
        val call: Call<CurrencyExchangeResponse> = currencyExchangeService
            .getCurrencyConversionRate(from,to,amount)
        call.enqueue(object : Callback<CurrencyExchangeResponse> {

            override fun onResponse(
                call: Call<CurrencyExchangeResponse>,
                response: retrofit2.Response<CurrencyExchangeResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody: CurrencyExchangeResponse? = response.body()
                    // If a 2xx reply has an empty body, neither listener method is called.
                    responseBody?.let { currencyExchangeResponseListener?.successfulCurrencyExchangeResponse(it) }
                } else {
                    currencyExchangeResponseListener?.failedTolCurrencyExchangeResponse()
                }
            }

            override fun onFailure(call: Call<CurrencyExchangeResponse>, t: Throwable) {
                currencyExchangeResponseListener?.failedTolCurrencyExchangeResponse()
            }
        })

    }

    fun fetchAllCurrenciesResponseStatus(allCurrencyResponseListener: AllCurrencyResponseListener) {
        this.allCurrencyResponseListener = allCurrencyResponseListener
    }
    /**
     * Fetches the currency list. A successful body is logged, then passed to the listener; on
     * failure the listener gets a message string instead.
     */
    fun getAllCurrencies() {

        val call: Call<Currency> = currencyExchangeService.getAllCurrencies()
        call.enqueue(object : Callback<Currency> {

            override fun onResponse(call: Call<Currency>, response: Response<Currency>) {
                if (response.isSuccessful) {
                    val responseBody: Currency? = response.body()
                    Log.d("getCurrencyData", "successfulAllCurrenciesResponse: ${responseBody}")

                    responseBody?.let { allCurrencyResponseListener?.successfulAllCurrenciesResponse(it) }
                } else {
                    // read the "error-type" field of the JSON error body
                    val errorBody: String? = response.errorBody()?.source()?.buffer?.clone()
                        ?.readUtf8()?.let { runCatching { JSONObject(it).get("error-type").toString() }.getOrNull() }
                    // The error body is cloned from the buffer, so reading it here does not
                    // consume the response. If the body is missing, not JSON, or has no
                    // "error-type" field, runCatching yields null and no failure callback is made.
                    errorBody?.let { allCurrencyResponseListener?.failedToAllCurrenciesResponse(it) }

                }

            }

            override fun onFailure(call: Call<Currency>, t: Throwable) {
                // For transport errors the message is the throwable's message; a null message
                // becomes the text "null" through toString.
                allCurrencyResponseListener?.failedToAllCurrenciesResponse(t.message.toString())
            }
        })

    }

    // Air quality index
    fun getAirQualityResponseStatus(airQualityResponseListener: AirQualityResponseListener) {
        this.airQualityResponseListener = airQualityResponseListener
    }

    /**
     * Exposes the air quality Retrofit instance so other code can reuse its base URL and
     * main-thread callback executor.
     */
    fun getAirQualityRetrofit(): Retrofit {
        return airQualityRetrofit
    }

    /**
     * Lets other code make its own air quality calls with the same service built in init.
     */
    fun getAirQualityApiService(): AirQualityIndexApiService {
        return airQualityApiService
    }

    /**
     * Queries air quality by the location's latitude and longitude with the air quality key. A 2xx
     * reply goes to successfulResponse; a non-2xx reply or transport error goes to
     * failedToResponse, and transport errors are also logged.
     */
    fun fetchAirQualityResponse(location: Location) {

        val call: Call<AirPollutionResponse> =
            airQualityApiService.getAirQuality(
                location.latitude,location.longitude,
                AdsIdsClass.key_open_weather_aqi_api)
        call.enqueue(object : Callback<AirPollutionResponse> {

            override fun onResponse(
                call: Call<AirPollutionResponse>,
                response: retrofit2.Response<AirPollutionResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody: AirPollutionResponse? = response.body()
                    airQualityResponseListener?.successfulResponse(responseBody!!)
                }
                else{
                    airQualityResponseListener?.failedToResponse()
                }
            }

            override fun onFailure(call: Call<AirPollutionResponse>, t: Throwable) {
                Log.d("getAirQuality", "onFailure: " + t.message)
                airQualityResponseListener?.failedToResponse()
            }
        })

    }

    /**
     * Inserts on IO, then reports true on the main thread; favoriteList observers are updated by
     * Room.
     */
    fun saveFavoritePlace(favoritePlaces: FavoritePlaces, callBack: (Boolean) -> Unit) {
        launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { favoritePlacesDao.insertFavoritePlaces(favoritePlaces) }
            callBack(true)
        }
    }

    /**
     * Same try/catch pattern as deleteParking and deleteRoute, so a failing delete gives
     * callBack(false) instead of ending the coroutine.
     */
    fun deleteFavoritePlace(favoritePlaces: FavoritePlaces, callBack: (Boolean) -> Unit) {
        // callBack runs on the main thread once the delete has run: true, or false if it threw.
        launch(Dispatchers.Main) {
            val isDeleted = try {
                withContext(Dispatchers.IO) { favoritePlacesDao.deleteFavPlace(favoritePlaces) }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            callBack(isDeleted)
        }
    }

    /**
     * Returns the LiveData created once in init; it reflects saves and deletes made through
     * favoritePlacesDao.
     */
    fun fetchFavoritePlaces(): LiveData<List<FavoritePlaces>> {
        return favoriteList
    }
    /**
     * Cancelling job stops any database or geocoding coroutines still pending, so their callbacks
     * do not run after the ViewModel is gone. Retrofit calls that are already enqueued are not
     * tied to job and can still reach their listeners.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
