/*
 * Lets the user measure a path on a Mapbox map by tapping points and shows the running length in
 * metres or kilometres, with a button to copy it. onCreate wires the views and the banner ad and
 * asks for the map asynchronously. Once the style loads, onMapReady turns on the location puck,
 * asks for permission if needed, and registers the tap listener that feeds addMarkerToMap.
 * Location updates go to LocationListeningCallback, which stores the last fix that the my-location
 * button reuses. The total_distance field holds the sum in kilometres and is shared by the tap
 * handler, the unit toggles and the clear button.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.turf.TurfMeasurement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MapDistacneActivity extends FragmentActivity implements OnMapReadyCallback, PermissionsListener {
    private MapboxMap mMap;
    private MapView mapView;
    private PermissionsManager permissionsManager;
    private LocationEngine locationEngine;
    private LocationListeningCallback callback;
    private long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    /**
     * Five polling intervals, so 5000 ms, which is the longest the engine may batch fixes before
     * delivering them.
     */
    private long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;

    TextView tv_distance, tv_m,tv_km, tv_unit;
    LinearLayout ll_copy, l1_clear;
    private Location mLastLocation;
    private ImageView btnMyLocation;
    /**
     * Only appended on each tap and emptied on clear; nothing else reads it.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Tapped points in tap order; each new point is joined only to the one before it.
     */
    private List<com.mapbox.mapboxsdk.geometry.LatLng> latlnglist = new ArrayList<>();
    /**
     * Running sum in kilometres of the segment lengths, as returned by distanceBetween.
     */
    double total_distance=0.0;
    private AdView adView;
    private FrameLayout adContainerView;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map_distacne);
        // Any exception while wiring views or the ad is printed and swallowed, so the activity
        // still opens.
        try
        {
            callback = new LocationListeningCallback(this);
            mapView = (MapView) findViewById(R.id.mapView);
            // MapView needs the saved state before use; the lifecycle overrides below forward the
            // remaining events the same way.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            tv_distance = (TextView) findViewById(R.id.tv_distance);
            tv_unit = (TextView) findViewById(R.id.tv_unit);
            tv_km = (TextView) findViewById(R.id.tv_km);
            tv_m = (TextView) findViewById(R.id.tv_m);

            ll_copy = (LinearLayout) findViewById(R.id.ll_copy);
            l1_clear = (LinearLayout) findViewById(R.id.l1_clear);
            btnMyLocation = (ImageView) findViewById(R.id.btn_my_location);


            adContainerView = findViewById(R.id.fl_adaptive_banner_container);

            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_banner_admob));
            adContainerView.addView(adView);
            loadBanner();

            // Empties the display text, which also turns the km/m toggles and the copy button into
            // no-ops until two new points are tapped.
            l1_clear.setOnClickListener(x->{
                tv_distance.setText("");
                total_distance =0.0;
                if (mMap != null)
                    mMap.clear();
                if(latlnglist.size()>0)
                    latlnglist.clear();

                if(markers.size()>0)
                    markers.clear();

            });
            ll_copy.setOnClickListener(x->{

                copyToClipboard();
            });

            tv_km.setOnClickListener(x->{

                // Does nothing while no distance has been measured yet.
                if (!tv_distance.getText().toString().equals("") ) {

                    // total_distance is already in kilometres, e.g. 1.2345 becomes "1.23";
                    // String.format uses the default locale, so the separator may be a comma.
                    String result = String.format("%.2f", total_distance);
                    tv_distance.setText(result);
                    tv_unit.setText("");
                    tv_unit.setText("km");

                    // Highlights the selected unit and resets the other button's background.
                    tv_km.setBackground(getResources().getDrawable(R.drawable.roundede_before_select));
                    tv_m.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button));




                }


            });

            tv_m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!tv_distance.getText().toString().equals("") ) {

                        // Kilometres to metres, e.g. 1.2345 km gives 1234.50 m.
                        double km_to_m = total_distance * 1000;
                        String result = String.format("%.2f", km_to_m);
                        tv_distance.setText(result);
                        tv_unit.setText("");
                        tv_unit.setText("m");

                        tv_m.setBackground(getResources().getDrawable(R.drawable.roundede_before_select));
                        tv_km.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button));




                    }
                }
            });


            btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays a no-op until a first fix has arrived, since setCameraPosition ignores
                    // null.
                    setCameraPosition(mLastLocation);
                }
            });

        }

        catch (Exception e)
        {e.printStackTrace();}




    }



    @Override
    public void onMapReady(MapboxMap mapboxMap)
    {
        mMap = mapboxMap;

        String style_url="mapbox://styles/mapbox/streets-v11";


        // Location and tap handling are set up only in the style callback, because the location
        // component must be activated with a loaded style.
        mMap.setStyle(style_url, new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                // Map is set up and the style has loaded. Now you can add data or make other map adjustments

                // Get an instance of the component
                LocationComponent locationComponent = mMap.getLocationComponent();

                // Activate with a built LocationComponentActivationOptions object
                locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(MapDistacneActivity.this, style).build());

                // If neither fine nor coarse location is granted, the component stays disabled,
                // but permission is still requested and the map click listener is still added.
                if (ActivityCompat.checkSelfPermission(MapDistacneActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MapDistacneActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Enable to make component visible (after style has been set)
                locationComponent.setLocationComponentEnabled(true);

                // Set the component's camera mode
                locationComponent.setCameraMode(CameraMode.TRACKING);
                locationComponent.setRenderMode(RenderMode.COMPASS);
                }

                //get the instance of UiSettings and set gravity of mapbox compass
                UiSettings customUiSetting = mMap.getUiSettings();
                customUiSetting.setCompassGravity(Gravity.LEFT);//set compass on the left

                // Starts the location engine or, if permission is missing, asks for it; the answer
                // comes back through onPermissionResult.
                enableLocation();

                mMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
                    @Override
                    public boolean onMapClick(@NonNull com.mapbox.mapboxsdk.geometry.LatLng point) {
                        addMarkerToMap(point);
                        // Returning true consumes the tap so the map does not also handle it.
                        return true;
                    }
                });
            }
        });
    }


    /**
     * Each tap adds a marker; from the second tap on, the last two points are joined by a red line
     * and their distance is added. For taps A, B, C, the total is |AB| + |BC|, not the straight
     * line A to C.
     */
    protected void addMarkerToMap(com.mapbox.mapboxsdk.geometry.LatLng point) {

        latlnglist.add(point);
        IconFactory iconFactory = IconFactory.getInstance(MapDistacneActivity.this);
        Icon icon = iconFactory.fromResource(R.drawable.gps_32);

        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(icon)
        );
        markers.add(marker);


        // A single point has no segment yet, so the total and the display stay unchanged.
        if (latlnglist.size() > 1) {
            List<com.mapbox.mapboxsdk.geometry.LatLng> points = new ArrayList<>();
            points.add(latlnglist.get(latlnglist.size() - 1));
            points.add(latlnglist.get(latlnglist.size() - 2));

            PolylineOptions options = new PolylineOptions()
                    .addAll(points)
                    .color(Color.RED)
                    .width(3);

            mMap.addPolyline(options);

            // Adds only the newest segment, so earlier segments are never remeasured.
            total_distance +=distanceBetween(latlnglist.get(latlnglist.size() - 1), latlnglist.get(latlnglist.size() - 2));

            // After each tap the readout switches back to metres, whichever unit was last chosen.
            String result = String.format("%.2f", (total_distance*1000));
            tv_distance.setText(result);
            tv_unit.setText("m");

        }



    }

    /**
     * Called from onMapReady and again from onPermissionResult once access is granted, so the
     * engine starts on either path.
     */
    private void enableLocation() {

        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * The lint check is suppressed because the only caller, enableLocation, starts the engine only
     * after confirming the permission.
     */
    @SuppressLint("MissingPermission")
    private void initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        // Asks for high-accuracy fixes every 1000 ms.
        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // Sends any cached fix to the same callback, so the camera can move before the first live
        // update.
        locationEngine.getLastLocation(callback);

    }

    // Set the camera's position to the map.
    private void setCameraPosition(Location loc) {

        // A null location leaves the camera where it is.
        if (loc != null) {

            // Zoom level 13 centred on the fix.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new com.mapbox.mapboxsdk.geometry.LatLng(loc.getLatitude(), loc.getLongitude()), 13
            ));
        }
    }


    /**
     * Copies the readout with its unit, e.g. "1234.50 m", or shows a hint when nothing has been
     * measured.
     */
    public void copyToClipboard() {
        String tv_value = tv_distance.getText().toString();
        if (tv_value.equals("") ) {
            Toast.makeText(this, "First Add Distance on map", Toast.LENGTH_SHORT).show();
        }else {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copy " + "Distance " , tv_value+" "+tv_unit.getText().toString());

            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "copied", Toast.LENGTH_SHORT).show();

        }

    }

    // Lifecycle management
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {

        // The engine exists only if permission was granted, so a null check guards the removal.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        // Shows the first permission name as the explanation; the list is read at index 0 without
        // checking its size.
        Toast.makeText(this, "" + permissionsToExplain.get(0), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // A denial leaves location off while distance measuring by tapping still works.
        if (granted) {
            enableLocation();
        }
    }

    /**
     * Moves the camera to the first location received, then stops further updates.
     */
    private class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {

        /**
         * The weak reference is stored, while onSuccess reaches the activity's fields through the
         * enclosing instance.
         */
        private final WeakReference<MapDistacneActivity> activityWeakReference;

        LocationListeningCallback(MapDistacneActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            // The result may carry no location, and setCameraPosition then leaves the camera where
            // it is.
            mLastLocation = result.getLastLocation();
            setCameraPosition(mLastLocation);
            // The my-location button appears only after the first successful result.
            btnMyLocation.setVisibility(View.VISIBLE);
            if (locationEngine != null) {
                // Removing updates after the first success means later fixes only come from new
                // requests.
                locationEngine.removeLocationUpdates(callback);
            }
        }

        @Override
        public void onFailure(@NonNull Exception e) {

        }
    }

    /**
     * Returns null when either point is null; otherwise the distance Turf measures between the two
     * points. The order of the arguments does not change the result, and callers treat it as
     * kilometres.
     */
    public static Double distanceBetween(com.mapbox.mapboxsdk.geometry.LatLng point1, com.mapbox.mapboxsdk.geometry.LatLng point2) {
        if (point1 == null || point2 == null) {
            return null;
        }

        // Turf works with GeoJSON points, which take longitude first.
        return TurfMeasurement.distance(
                Point.fromLngLat(point2.getLongitude(), point2.getLatitude()),
                Point.fromLngLat(point1.getLongitude(), point1.getLatitude())
        );
    }

    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels are divided by density to get the width in dp that the adaptive banner API
        // expects.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // E.g. 1080 px at density 3.0 gives a 360 dp wide banner.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }


}
