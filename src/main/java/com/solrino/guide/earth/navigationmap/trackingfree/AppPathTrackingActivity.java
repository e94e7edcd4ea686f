/*
 * Records a route on a map. While tracking is on, each location fix extends a blue line, updates
 * the shown coordinates and builds up the start, the destination and an @-joined path string,
 * which the stop tap writes as one row of AllPathSavedHistory. Fixes come from a location engine
 * started once the map style has loaded and location permission is held; onLocationChanged keeps
 * the fix and calls displayLocation for the drawing and bookkeeping. The start button stays hidden
 * until a five-second timer ends and dismisses the waiting dialog. Each tracked fix is also passed
 * to RegisterAdapter.insertEntry, and each new start calls its deleteAllDb first.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.solrino.guide.earth.navigationmap.trackingfree.listener.LocationChangeListener;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppPathTrackingActivity extends FragmentActivity implements OnMapReadyCallback, LocationChangeListener, PermissionsListener{
    private TextView lat_text, lng_text;
    private LocationEngine locationEngine;
    private LocationListeningCallback callback;
    private Button btnStartTrack;
    private ImageView btnMyLocation;
    /**
     * True between a start tap and the next stop tap. It gates the line, the start and destination
     * bookkeeping and the register writes in displayLocation, and it makes onResume restart
     * updates.
     */
    private boolean now_track=false;
    private Location mLastLocation;
    /**
     * False until the first stop tap sets it; onResume also restarts updates when it is true.
     */
    private boolean mRequestingLocationUpdates = false;
    private double latitude, longitude;
    private RegisterAdapter register;
    private ProgressDialog dialog;
    private static final String TAG = AppPathTrackingActivity.class.getSimpleName();
    /**
     * Created late in onCreate, but the timer that reveals the start button is started after that,
     * so the clear() on a start tap finds a list.
     */
    private ArrayList<LatLng> arrayPoints = null;
    private String pathStr;
    public boolean check = false;
    private static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 111;
    /**
     * Requests ask for a fix every 1000 ms and let delivery wait up to five times that, 5000 ms.
     */
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    /**
     * Kept as the String.valueOf text of each double, the same text saved to the table. All four
     * are non-null only after at least two tracked fixes, which the stop tap requires before
     * saving.
     */
    private String latStart = null;
    private String lngStart = null;
    private String latDestination = null;
    private String lngDestination = null;
    private MapboxMap mMap;
    private MapView mapView;
    /**
     * False until setCameraPosition runs; while it is false, the next fix also animates the camera
     * to zoom 13. The stop tap resets it.
     */
    private boolean zoom = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window shows, so the screen turning off does not trigger
        // onStop, which removes location updates.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            setContentView(R.layout.app_path_tracking_activity);
            callback = new LocationListeningCallback(this);
            mapView = findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(AppPathTrackingActivity.this);
            builder.setCancelable(false);
            builder.setTitle("Click On Tracking Button To Start Or Stop Tracking");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.create().show();
            this.MarrayArrayList = new ArrayList<>();
            // This handle stays open for the activity's life and is closed in onDestroy; the stop
            // tap inserts through it into the same table the history adapter deletes from.
            this.sqLiteDatabase = openOrCreateDatabase("track.db", MODE_PRIVATE, null);
            this.sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS AllPathSavedHistory(id INTEGER PRIMARY KEY AUTOINCREMENT,StrPathSaved VARCHAR,latStart VARCHAR,lngStart VARCHAR,latDestination VARCHAR,lngDestination VARCHAR,StrTime VARCHAR)");
            // 0 is PackageManager.PERMISSION_GRANTED. The answer arrives in
            // onRequestPermissionsResult, which sets check and, once the style is loaded, enables location.
            if (ContextCompat.checkSelfPermission(AppPathTrackingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                ActivityCompat.requestPermissions(AppPathTrackingActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_FINE_LOCATION);
            }
            register = new RegisterAdapter(AppPathTrackingActivity.this);
            btnStartTrack = findViewById(R.id.btn_start_track);
            btnMyLocation = findViewById(R.id.btn_my_location);
            lat_text = findViewById(R.id.lat_text);
            lng_text = findViewById(R.id.lng_text);
            // Hidden until MyCountDownTimer finishes, five seconds later.
            btnStartTrack.setVisibility(View.GONE);
            final Animation myRotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotatr);
            btnStartTrack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!now_track) {
                        btnStartTrack.startAnimation(myRotation);
                        now_track = true;
                        btnStartTrack.setBackgroundDrawable((getResources().getDrawable(R.drawable.stop_tracking)));
                        // A new run clears every per-run value first, so the row saved at the next
                        // stop holds only points from this run.
                        if (MarrayArrayList.size() > 0) {
                            MarrayArrayList.clear();
                        }
                        latStart = null;
                        lngStart = null;
                        latDestination = null;
                        lngDestination = null;
                        pathStr = null;
                        arrayPoints.clear();
                        register.open();
                        register.deleteAllDb();
                        register.close();
                        // Before any stop this is false, and the updates begun in onStyleLoaded
                        // are still running; after a stop it is true and this call starts them
                        // again.
                        if (mRequestingLocationUpdates){
                            startLocationUpdates();
                        }
                        Toast.makeText(AppPathTrackingActivity.this, "Path Tracking Now Started", Toast.LENGTH_LONG).show();
                        now_track=true;
                    } else {
                        btnStartTrack.clearAnimation();
                        // With fewer than two tracked fixes the destination stays null and nothing
                        // is written. StrTime gets date in dd-MM-yyyy form, as set by the latest
                        // fix.
                        if (latStart != null && lngStart != null && latDestination != null&&lngDestination!=null){
                            ContentValues cv=new ContentValues();
                            cv.put("StrPathSaved",pathStr);
                            cv.put("latStart",latStart);
                            cv.put("lngStart",lngStart);
                            cv.put("latDestination",latDestination);
                            cv.put("lngDestination",lngDestination);
                            cv.put("StrTime",date);
                            sqLiteDatabase.insert("AllPathSavedHistory",null,cv);
                        }
                        now_track = false;
                        btnStartTrack.setBackgroundDrawable((getResources().getDrawable(R.drawable.start_track)));
                        Toast.makeText(AppPathTrackingActivity.this, "Path Tracking Now Stopped", Toast.LENGTH_LONG).show();
                        // Stopping removes updates. With the flag and the zoom reset below, the
                        // next start tap or resume restarts them, and the next fix recenters the
                        // camera.
                        stopLocationUpdates();
                        mRequestingLocationUpdates = true;
                        zoom=false;
                    }
                }
            });
            btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recenters at zoom 13 on the latest fix, which must already exist because the
                    // call reads its coordinates.
                    setCameraPosition(mLastLocation);
                }
            });
            SharedPreferences.Editor editor = getSharedPreferences("Assia", 0).edit();
            editor.putBoolean("PLAY", false);
            editor.apply();
            // Initial date for a run; onLocationChanged refreshes it on every fix.
            date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
            arrayPoints = new ArrayList<>();
            dialog = new ProgressDialog(AppPathTrackingActivity.this);
            dialog.setMessage("Getting Location Please Wait...");
            dialog.show();
            // Five seconds with one-second ticks that do nothing. onFinish shows the start button
            // and closes the waiting dialog whether or not a fix has arrived.
            new MyCountDownTimer(5000, 1000).start();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Non-static inner class, so onFinish can reach the activity's button and dialog.
     */
    public class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            btnStartTrack.setBackgroundDrawable((getResources().getDrawable(R.drawable.start_track)));
            btnStartTrack.setVisibility(View.VISIBLE);
            dialog.dismiss();
        }

        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads permissions and grantResults as parallel arrays. A denial clears check only while a
     * rationale would still be shown. A grant of fine or coarse location sets check and, if the
     * style has already loaded, repeats the location setup of onStyleLoaded and starts updates. If
     * the style is not loaded yet, onStyleLoaded does that setup after its own permission check.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_FINE_LOCATION) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // shouldShowRequestPermissionRationale exists from API 23, the first level
                    // with runtime permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                        boolean showRationale2 = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                        if ((showRationale || showRationale2) && (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                            this.check = false;
                        }
                    }
                } else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    this.check = true;
                    if (mMap != null && mMap.getStyle() != null) {
                        LocationComponent locationComponent = mMap.getLocationComponent();
                        locationComponent.setLocationComponentEnabled(true);
                        locationComponent.setCameraMode(CameraMode.TRACKING);
                        locationComponent.setRenderMode(RenderMode.COMPASS);
                        mMap.getUiSettings().setCompassGravity(Gravity.LEFT);
                        startLocationUpdates();
                    }
                }
            }
        }
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        mMap = mapboxMap;
        Log.e("mapboxMap", "onMapReady");
        // Style loading is asynchronous and the location component needs a loaded style, so all
        // location setup waits for onStyleLoaded.
        mMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                Log.e("mapboxMap", "onStyleLoaded");
                LocationComponent locationComponent = mMap.getLocationComponent();
                LocationComponentActivationOptions locationComponentActivationOptions = LocationComponentActivationOptions.
                        builder(AppPathTrackingActivity.this, style)
                        .build();
                locationComponent.activateLocationComponent(locationComponentActivationOptions);
                // Activation above happens whatever the permission state. Only enabling and
                // starting updates need fine or coarse location; without either the method returns
                // here, and onRequestPermissionsResult finishes the setup later.
                if (ActivityCompat.checkSelfPermission(AppPathTrackingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AppPathTrackingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationComponent.setLocationComponentEnabled(true);
                // TRACKING keeps the camera following the user's location, and COMPASS draws the
                // location puck with its bearing.
                locationComponent.setCameraMode(CameraMode.TRACKING);
                locationComponent.setRenderMode(RenderMode.COMPASS);
                mMap.getUiSettings().setCompassGravity(Gravity.LEFT);
                startLocationUpdates();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Updates are restarted on return only for a run in progress or after a stop; the very
            // first start comes from onStyleLoaded.
            if (mRequestingLocationUpdates || now_track)
                startLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        // Updates stop whenever the screen is left. onResume restarts them only if
        // mRequestingLocationUpdates is set or tracking is in progress.
        stopLocationUpdates();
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
        // Closing a still-showing dialog before the window goes away avoids a leaked window.
        dismissProgressDialog();
        mapView.onDestroy();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Runs once per fix from onLocationChanged. When mLastLocation is null it falls back to the
     * previous latitude and longitude, which are 0.0 at first. Outside tracking it only updates
     * the two labels and the camera.
     */
    private void displayLocation() {
        try {
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
            }
            if (latStart != null && lngStart != null)
            {
                Location locationA = new Location("locationA");
                locationA.setLatitude(Double.parseDouble(latStart));
                locationA.setLongitude(Double.parseDouble(lngStart));
                Location locationB = new Location("locationA");
                locationB.setLatitude(latitude);
                locationB.setLongitude(longitude);
                locationA.distanceTo(locationB);
            }
            LatLng latLng=new LatLng(latitude,longitude);
            lat_text.setText(String.valueOf(latitude));
            lng_text.setText(String.valueOf(longitude));
            if (now_track) {
                // Each tracked fix adds a new polyline with all points so far, so after three
                // fixes the map holds lines of one, two and three points drawn over each other.
                PolylineOptions options = new PolylineOptions();
                options.color(Color.BLUE);
                options.width(5);
                arrayPoints.add(latLng);
                options.addAll(arrayPoints);
                mMap.addPolyline(options);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            // Each fix leaves the camera centred on it at zoom 15, after the zoom 13 animation
            // that setCameraPosition may have begun.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),15));
            if (now_track) {
                this.register = this.register.open();
                String lati=String.valueOf(latitude);
                String lngi=String.valueOf(longitude);
                String all=lati+","+lngi;
                if (all != null) {
                    // First tracked fix is the start point, later fixes move the destination
                    if(latStart == null && lngStart == null) {
                        latStart = String.valueOf(latitude);
                        lngStart = String.valueOf(longitude);
                    }
                    else {
                        // Each such fix also drops a marker, so markers show every tracked point
                        // after the first; the stop tap saves the last one as the destination.
                        latDestination=String.valueOf(latitude);
                        lngDestination=String.valueOf(longitude);
                        mMap.addMarker(new MarkerOptions().position(new LatLng(latitude,longitude)));
                    }

                    if (pathStr == null) {
                        pathStr = all;
                    } else {
                        pathStr = pathStr + "@" + all;
                    }
                }
                // Every tracked fix, the first included, is passed to the register with the
                // current date text.
                this.register.insertEntry(lati,lngi,date);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private String date;
    private SQLiteDatabase sqLiteDatabase;
    private ArrayList<String> MarrayArrayList;

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        // Shows the first permission name, so the list is expected to hold at least one entry.
        Toast.makeText(this, "" + permissionsToExplain.get(0), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // A grant goes back through startLocationUpdates, which now finds permission held and
        // starts the engine.
        if (granted)
            startLocationUpdates();
    }

    /**
     * With permission it starts the engine; otherwise PermissionsManager requests permission and
     * reports back through onExplanationNeeded and onPermissionResult.
     */
    private void enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this))
            initializeLocationEngine();
        else
            new PermissionsManager(this).requestLocationPermissions(this);
    }

    /**
     * Updates from any earlier engine are removed first because this runs from several places:
     * style load, resume, permission result and start tap. Without that, each call would leave
     * another engine delivering fixes to callback.
     */
    @SuppressLint("MissingPermission")
    private void initializeLocationEngine() {
        stopLocationUpdates();
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_INTERVAL_IN_MILLISECONDS * 5).build();
        // Fixes are delivered on the main looper, the thread that the views and the map must be
        // used from.
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // getLastLocation hands callback a cached fix, if any, without waiting for the first
        // interval.
        locationEngine.getLastLocation(callback);

    }

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    protected void startLocationUpdates() {
        enableLocation();
    }

    private void stopLocationUpdates() {
        if (locationEngine != null)
            locationEngine.removeLocationUpdates(callback);
    }
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (!zoom) {
            setCameraPosition(mLastLocation);
        }
        // Refreshed on every fix, so a run that crosses midnight is saved with the date of its
        // last fix.
        date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        displayLocation();
    }
    /**
     * Also reveals the my-location button and sets zoom, so automatic recentring at zoom 13
     * happens once after creation and once after each stop.
     */
    private void setCameraPosition(Location location){
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),13));
        btnMyLocation.setVisibility(View.VISIBLE);
        zoom = true;
    }

    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
