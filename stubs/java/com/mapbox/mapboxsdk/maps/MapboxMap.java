// Stand-in for the Mapbox Maps SDK (native renderer, can't run here): the map kept as plain state
// (style, camera, markers, polylines, click listeners, UI settings, location component). Styles
// "load" on the next main-looper turn; camera updates apply at once. Nothing is drawn.
// Host hook: performMapClick(LatLng) hands a tap to the registered click listeners.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    /** Mapbox GL world size at zoom 0, in dp. */
    private static final double TILE_SIZE = 512;
    private static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();

    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;
    private Style loadingStyle;
    private long nextAnnotationId;
    private boolean destroyed;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    void onDestroy() {
        destroyed = true;
    }

    // ---- style ----

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /**
     * Replaces the style. The new one becomes current (getStyle) on the next main-looper turn,
     * then the callback runs; a style replaced before that never loads and its callback is dropped.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        final Style next = builder.build();
        style = null;
        loadingStyle = next;
        handler.post(() -> {
            if (destroyed || loadingStyle != next) {
                return;
            }
            loadingStyle = null;
            next.setFullyLoaded();
            style = next;
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
        });
    }

    /** The loaded style, or null while none has loaded yet. */
    public Style getStyle() {
        return style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 300, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 300, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    /** No animation here: the camera takes the new position at once, then onFinish runs. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.getCameraPosition(this);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * The camera (bearing 0, tilt 0) that fits the bounds into the map view less the padding
     * (left, top, right, bottom, in px), in Web Mercator; null while the view has no room.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        float density = mapView.getResources().getDisplayMetrics().density;
        double width = (mapView.getWidth() - padding[0] - padding[2]) / density;
        double height = (mapView.getHeight() - padding[1] - padding[3]) / density;
        if (width <= 0 || height <= 0) {
            return null;
        }
        double west = mercatorX(bounds.getLonWest());
        double east = mercatorX(bounds.getLonEast());
        double north = mercatorY(bounds.getLatNorth());
        double south = mercatorY(bounds.getLatSouth());
        double scale = Math.min(width / ((east - west) * TILE_SIZE), height / ((south - north) * TILE_SIZE));
        double zoom = Math.max(0, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        double worldSize = TILE_SIZE * Math.pow(2, zoom);
        double centerX = (west + east) / 2 + ((padding[2] - padding[0]) / 2.0 / density) / worldSize;
        double centerY = (north + south) / 2 + ((padding[3] - padding[1]) / 2.0 / density) / worldSize;
        LatLng target = new LatLng(latitudeOf(centerY), centerX * 360 - 180);
        return new CameraPosition(target, zoom, 0, 0);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0511287798, Math.min(85.0511287798, latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / Math.PI) / 2;
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(Math.PI * (1 - 2 * mercatorY))) - Math.PI / 2);
    }

    // ---- annotations ----

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = markerOptions.getMarker();
        marker.setId(nextAnnotationId++);
        marker.setMapboxMap(this);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        polyline.setId(nextAnnotationId++);
        polyline.setMapboxMap(this);
        polylines.add(polyline);
        return polyline;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    public void removeAnnotation(Annotation annotation) {
        markers.remove(annotation);
        polylines.remove(annotation);
    }

    /** Removes every marker and polyline; the style, its sources and layers stay. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    // ---- clicks ----

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    /**
     * Host hook: hands a tap at point to the click listeners in the order they were added,
     * stopping at the first that returns true. Returns whether one did.
     */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    public interface OnMapClickListener {

        boolean onMapClick(LatLng point);
    }

    public interface CancelableCallback {

        void onCancel();

        void onFinish();
    }
}
