/*
 * Builds the fixed content lists that the app's screens show: three parallel lists for the tour
 * places (coordinates, title-and-image cards, and long descriptions) and one mixed list of home
 * feature tiles. The three tour lists are meant to be read by the same index, so each keeps the
 * same place order and inserts its ad filler at the same spot under the same preference and
 * canShowAd() check. Every call builds a fresh ArrayList and reads string resources and shared
 * preferences at that moment, so a result reflects settings only as of that call.
 */
package com.example.liveearthmapsgpssatellite.constants

import android.content.Context
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.extension.canShowAd
import com.example.liveearthmapsgpssatellite.model.FamousPlacesInfo
import com.example.liveearthmapsgpssatellite.model.HomeItem
import com.example.liveearthmapsgpssatellite.model.HomeModels
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Keeps no fields; each method builds and returns a new list, so a caller may mutate what it gets
 * without affecting later calls.
 */
object AppContentLists {

    /**
     * Returns the coordinates in the same order as getFamousPlacesList and
     * getFamousPlacesNamesDescription: 16 points, or 17 when the ad slot is inserted after the
     * fourth. For example, with the slot present the fifth real place sits at index 5 in all three
     * lists, and without it at index 4. The context is used only for the preference lookup.
     */
    fun getFamousPlacesLatLong(context: Context): ArrayList<LatLng> {
        val latLongList: ArrayList<LatLng> = ArrayList()
        // Each LatLng takes latitude first, then longitude; this first entry pairs with index 0 of
        // the other two lists.
        latLongList.add(LatLng(63.880238, -22.450562))
        latLongList.add(LatLng(-13.163068, -72.545128))
        latLongList.add(LatLng(51.178882, -1.826215))
        // Last of the four entries that come before the ad slot.
        latLongList.add(LatLng(-22.951871, -43.211180))

        // placeholder slot that keeps positions aligned with the native ad entry
        if (SharedPreferenceAUtils.getBoolean(
                context,
                "key_admob_tour_places_native_ad_enabled",
                true
            ) && canShowAd()
        ) {
            // This uses the same key, default and canShowAd() check as the other two tour lists.
            // Each of the three calls evaluates that check on its own, so the lists line up only
            // while it gives the same answer every time. This index carries no real place.
            latLongList.add(LatLng(0.0, 0.0))
        }

        // The twelve entries from here on follow the ad slot, so each one's index shifts by one
        // depending on whether the slot was added.
        latLongList.add(LatLng(48.858093, 2.294694))
        latLongList.add(LatLng(40.431908, 116.570374))
        latLongList.add(LatLng(43.092461, -79.047150))
        latLongList.add(LatLng(35.020699, 136.730011))
        latLongList.add(LatLng(40.761509, -73.978271))
        latLongList.add(LatLng(38.889248, -77.050636))
        latLongList.add(LatLng(22.312771, 114.041931))
        latLongList.add(LatLng(51.518757, -0.126168))
        latLongList.add(LatLng(37.293831, 127.202560))
        latLongList.add(LatLng(22.275822, 114.145523))
        latLongList.add(LatLng(33.812511, -117.918976))
        latLongList.add(LatLng(-33.856159, 151.215256))
        return latLongList
    }

    /**
     * Produces the display items for the tour places: HomeModels holding a name from string
     * resources and a drawable, with a String marker mixed in when ads are allowed. Because the
     * element type is Any, a reader has to tell the marker from a HomeModels by its type. Order
     * and length match getFamousPlacesLatLong, at 16 or 17 elements.
     */
    fun getFamousPlacesList(context: Context): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()
        // Titles here come from context.getString, so they follow the device locale, unlike the
        // literal titles in getFamousPlacesNamesDescription.
        itemsList.add(
            HomeModels(
                context.getString(R.string.blue_lagoon),
                R.drawable.the_blue_lagoon,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.machu_pecchu),
                R.drawable.machu_picchuperu,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.stonehenge),
                R.drawable.stonehenge,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.christ_the_redeemer),
                R.drawable.christ_the_cedeemer,
            )
        )

        // If the key has never been written, the default of true leaves the decision to
        // canShowAd() alone.
        if (SharedPreferenceAUtils.getBoolean(
                context,
                "key_admob_tour_places_native_ad_enabled",
                true
            ) && canShowAd()
        ) {
            // Inserted as a plain String at index 4, between the fourth and fifth places. This
            // exact text marks the slot, and it differs from the marker text used by getHomeList.
            itemsList.add("NativeAd")
        }

        itemsList.add(
            HomeModels(
                context.getString(R.string.eiffel_tower),
                R.drawable.eiffel_tower,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.the_great_wall_of_china),
                R.drawable.the_great_wall_of_china,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.niagara_falls),
                R.drawable.niagara_falls,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.nagashima_spa_land),
                R.drawable.nagashima_spa_land,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.museum_of_modern_art),
                R.drawable.museum_of_modern_art,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.lincoln_memorial),
                R.drawable.lincoln_memorial,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.disney_hongkong),
                R.drawable.disney_hongkong,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.british_museum),
                R.drawable.british_museum,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.everland_resort),
                R.drawable.everland_resort,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.victoria_peak),
                R.drawable.victoria_peak,
            )
        )
        itemsList.add(
            HomeModels(
                context.getString(R.string.disney),
                R.drawable.disney,
            )
        )
        // Last of the twelve places after the ad slot. Adding a place means adding a matching
        // coordinate and description at the same position in the other two methods, or the indexes
        // stop lining up.
        itemsList.add(
            HomeModels(
                context.getString(R.string.sydney_opera_house),
                R.drawable.sydney_opera_house,
            )
        )

        return itemsList
    }

    /**
     * Returns one FamousPlacesInfo per place, each holding a title, a long description and the
     * same drawable that getFamousPlacesList uses, in the shared order. Titles and descriptions
     * are literal strings rather than resources, so they do not change with the device language.
     */
    fun getFamousPlacesNamesDescription(context: Context): ArrayList<FamousPlacesInfo> {
        val pointsInfo: ArrayList<FamousPlacesInfo> = ArrayList()
        pointsInfo.add(
            FamousPlacesInfo(
                "The Blue Lagoon",
                "Blue Lagoon is a wonderful natural lake and a very popular spa resort situated near the town of Grindavík in Iceland. It is the most popular geothermal resort in the country visited by hundreds of thousands of people every year.",
                R.drawable.the_blue_lagoon
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Machu Picchu, Peru",
                "Machu Picchu is the historic ruins of the 15th century, located in the Machupicchu District, about 50 miles northwest of Cusco, central Peru. Situated in the Cordillera de Vilcabamba of the Andes Mountains, it is a historic fortification built during the epoch of the Pachacuti Inca emperor. It played the role of a shelter and military fortress, and it is considered to be one of the most important monuments of Inca civilization. It has become a part of the UNESCO World Heritage List in 1983.",
                R.drawable.machu_picchuperu
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Stonehenge",
                "Stonehenge is a prehistoric monument on Salisbury Plain in Wiltshire, England, two miles west of Amesbury. It consists of an outer ring of vertical sarsen standing stones, each around 13 feet high, seven feet wide, and weighing around 25 tons, topped by connecting horizontal lintel stones",
                R.drawable.stonehenge
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Christ the Redeemer",
                "Christ the Redeemer is an Art Deco statue of Jesus Christ in Rio de Janeiro, Brazil, created by French sculptor Paul Landowski and built by Brazilian engineer Heitor da Silva Costa, in collaboration with French engineer Albert Caquot. ",
                R.drawable.christ_the_cedeemer
            )
        )
        // empty entry standing in for the native ad position
        if (SharedPreferenceAUtils.getBoolean(
                context,
                "key_admob_tour_places_native_ad_enabled",
                true
            ) && canShowAd()
        ) {
            // The -1 stands where a drawable resource id would go, so this entry has no image to
            // load and is not a real place.
            pointsInfo.add(
                FamousPlacesInfo(
                    "",
                    "",
                    -1
                )
            )
        }

        // The Eiffel Tower opens the post-slot group here, as it does in the other two lists. With
        // the slot present it sits at index 5, otherwise at index 4.
        pointsInfo.add(
            FamousPlacesInfo(
                "The Eiffel Tower",
                "Known as the most visited tourist attraction in Europe, the Eiffel Tower is considered one of the most recognizable and favorite landmarks of the modern world. The symbol of Paris and the whole of France, the Eiffel Tower is a 320 meters long iron construction located near the Champ de Mars, in the central part of the city. ",
                R.drawable.eiffel_tower
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Great Wall of China",
                "The Great Wall of China is one of the world's most famous historical landmarks and one of the actual man-made wonders built centuries ago by ancient residents of China. The landmark includes a number of historical fortifications built in various times and epochs, so the Great Wall of China is considered to be the largest and the longest man-made structure on the planet estimated to be over 13,170 miles (or about 21,000 km) long",
                R.drawable.the_great_wall_of_china
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Niagara Falls",
                "Niagara Falls is a small city located in the state of New York, right near the border between the United States and Canada. The city is the one which can be found very close to the famous tourist attraction of the region, the Niagara Falls, and it becomes the accommodation point for plenty of tourists from many countries of the world who come to see that famous landmark.",
                R.drawable.niagara_falls
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Nagashima Spa Land",
                "Nagashima Spa Land is a very famous amusement park and one of the key landmarks of Kuwana city which is situated in Mie Prefecture, Japan. It is one of the most popular destinations among Japanese kids and is an important income source for the city. ",
                R.drawable.nagashima_spa_land
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "The Museum of Modern Art",
                "The Museum of Modern Art (MoMA) is an art museum located at 11 W 53rd Street, between 5th and 6th avenues, New York, NY, USA. It is one of the largest museums of modern art in the world.",
                R.drawable.museum_of_modern_art
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Lincoln Memorial",
                "The Lincoln Memorial is a national memorial built in Washington DC to commemorate the life and the deeds of the 16th President of the United States, Abraham Lincoln, who was in the office in the early 1860s. The monument is located in the central part of the capital city, and it is the westernmost part of a large green area in the city where plenty of monuments and notable buildings are situated",
                R.drawable.lincoln_memorial
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Disneyland, Hong Kong",
                "Disneyland is a key attraction and the most favorite children's amusement park in Hong Kong, situated on Lantau Island. It is also the largest park and a Disneyland theme park which adopted the traditions and the customs of Chinese culture (like feng shui and others).",
                R.drawable.disney_hongkong
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "British Museum, London",
                "The British Museum is one of the principal landmarks and tourist attractions of London, situated in Bloomsbury. The museum collection includes over 8 million items related to human history, social development, culture, arts, etc",
                R.drawable.british_museum
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Everland Resort",
                "Everland is a key tourist attraction and the largest amusement park in South Korea, situated at Gyeonggi-Do province. The park is very popular among guests and is on the list of 20 most visited amusement parks in the world, with the annual number of visitors close to 7.5 million people.",
                R.drawable.everland_resort
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Victoria Peak",
                "Victoria Peak, known also as Mount Austin, is a famous attraction of Hong Kong. It is situated in the western part of the country and is about 18 hundred feet tall mount covered with amazing green forest and numerous parks.",
                R.drawable.victoria_peak
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Disneyland Park",
                "One of the best children's resorts on the planet, Disneyland Park is probably the most known amusement and entertainment park of the United States, located in Anaheim city in California.",
                R.drawable.disney
            )
        )
        pointsInfo.add(
            FamousPlacesInfo(
                "Sydney Opera House",
                "The Sydney Opera House located at 2A Macquarie Street in Sydney harbor is arguably one of the most recognizable and known opera houses in the world. The building was designed by a Dutch architect and designer Jørn Utzon, and the venue was opened in the early 1970s",
                R.drawable.sydney_opera_house
            )
        )
        // Holds 16 entries, or 17 with the filler, matching the coordinate list index for index.
        return pointsInfo
    }

    /**
     * Builds the home feature tiles: 18 HomeItem entries plus one String marker. Each tile holds a
     * label from resources, an icon drawable and a boolean read from that feature's own preference
     * key. Each flag defaults to true when its key is absent and is read only once here, so later
     * preference changes show up only after this method runs again. Unlike the tour lists, nothing
     * here depends on canShowAd().
     */
    fun getHomeList(context: Context): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()
        // The third argument is a snapshot of whether this feature's interstitial flag is on. Each
        // tile reads its own key, so the flags can differ from tile to tile.
        itemsList.add(
            HomeItem(
                context.getString(R.string.route_tracking),
                R.drawable.btn_route_finder,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_route_finder_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.satellite_map),
                R.drawable.btn_satellite_map,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_satellite_map_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.live_camera),
                R.drawable.btn_live_camera,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_live_camera_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.world_tour_places),
                R.drawable.btn_tour_places,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_tour_places_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.distance_meter),
                R.drawable.btn_distance_meter,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_distance_meter_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.nearby_places),
                R.drawable.btn_nearby_places,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_nearby_places_interstitial_ad_enabled",
                    true
                )
            )
        )
        // Added with no preference or canShowAd() check, so the returned list always has 19
        // entries, with this marker at index 6 after the six tiles above. Its text is "NATIVE_AD",
        // not the "NativeAd" used in getFamousPlacesList, so code matching on the string must use
        // the one that fits its list.
        itemsList.add("NATIVE_AD")
        // Tiles from here on sit one index past their place in the feature order because of the
        // marker; this first tile after it is at index 7.
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_air_quality_index),
                R.drawable.air_qualit_index_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_air_quilty_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_uv_index),
                R.drawable.uv_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_uv_index_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_countries_info),
                R.drawable.countries_info_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_countries_info_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.my_location),
                R.drawable.btn_my_location,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_my_location_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.voice_navigation),
                R.drawable.btn_voice_navigation,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_voice_navigation_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.save_parking),
                R.drawable.btn_save_parking,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_save_parking_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_favorite_place),
                R.drawable.favorite_places_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_favorite_places_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_currency_convertor),
                R.drawable.currency_convertor_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_currency_converter_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.str_weather),
                R.drawable.weather_icon,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_weather_interstitial_ad_enabled",
                    true
                )
            )
        )

        itemsList.add(
            HomeItem(
                context.getString(R.string.speedo_meter),
                R.drawable.btn_speedometer,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_speedo_meter_interstitial_ad_enabled",
                    true
                )
            )
        )
        itemsList.add(
            HomeItem(
                context.getString(R.string.level_meter),
                R.drawable.btn_level_meter,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_level_meter_interstitial_ad_enabled",
                    true
                )
            )
        )
        // Final tile, at index 18. A tile appended after it shifts no earlier index, while one
        // inserted before the marker moves the marker to index 7.
        itemsList.add(
            HomeItem(
                context.getString(R.string.saved_routes),
                R.drawable.btn_saved_tracks,
                SharedPreferenceAUtils.getBoolean(
                    context,
                    "key_admob_saved_routes_interstitial_ad_enabled",
                    true
                )
            )
        )

        // The caller receives a new list on each call, so the flags inside reflect the preferences
        // at the moment of this call.
        return itemsList
    }
}
