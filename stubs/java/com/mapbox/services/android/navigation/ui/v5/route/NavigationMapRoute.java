// Stand-in for the Mapbox legacy navigation SDK (only 0.26 is served, unusable beside androidx):
// draws each route's geometry as a Polyline on the (stand-in) MapboxMap, primary route first.
// A map tap within a short distance of an alternative route makes that route primary, redraws
// and reports it to the OnRouteSelectionChangeListener.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationMapRoute {

    private static final int PRIMARY_ROUTE_COLOR = 0xFF56A8FB;
    private static final int ALTERNATIVE_ROUTE_COLOR = 0xFF8694A5;
    private static final float PRIMARY_ROUTE_WIDTH = 6f;
    private static final float ALTERNATIVE_ROUTE_WIDTH = 5f;
    /** How near (in dp on screen at the current zoom) a tap must be to pick a route. */
    private static final double TAP_TOLERANCE_DP = 30;
    private static final double EARTH_RADIUS_M = 6378137;

    private final MapboxMap mapboxMap;
    private final int styleRes;
    private final List<DirectionsRoute> routes = new ArrayList<>();
    private final List<List<LatLng>> routeLines = new ArrayList<>();
    private final List<Polyline> routePolylines = new ArrayList<>();
    private int primaryRouteIndex;
    private OnRouteSelectionChangeListener onRouteSelectionChangeListener;

    /** navigation: the app passes null (no live navigation session here). */
    public NavigationMapRoute(Object navigation, MapView mapView, MapboxMap mapboxMap) {
        this(navigation, mapView, mapboxMap, 0);
    }

    public NavigationMapRoute(Object navigation, MapView mapView, MapboxMap mapboxMap, int styleRes) {
        this.mapboxMap = mapboxMap;
        this.styleRes = styleRes;
        mapboxMap.addOnMapClickListener(this::onMapClick);
    }

    public void addRoute(DirectionsRoute directionsRoute) {
        addRoutes(Collections.singletonList(directionsRoute));
    }

    /** Replaces the drawn routes; the first becomes primary. */
    public void addRoutes(List<DirectionsRoute> directionsRoutes) {
        removeRoute();
        for (DirectionsRoute route : directionsRoutes) {
            routes.add(route);
            routeLines.add(decode(route));
        }
        draw();
    }

    public void removeRoute() {
        erase();
        routes.clear();
        routeLines.clear();
        primaryRouteIndex = 0;
    }

    public void setOnRouteSelectionChangeListener(OnRouteSelectionChangeListener listener) {
        this.onRouteSelectionChangeListener = listener;
    }

    /** Host/test getter: the routes drawn, in the order given. */
    public List<DirectionsRoute> getRoutes() {
        return new ArrayList<>(routes);
    }

    /** Host/test getter: index into getRoutes() of the primary route. */
    public int getPrimaryRouteIndex() {
        return primaryRouteIndex;
    }

    /** Host/test getter: the polylines on the map, primary route's first. */
    public List<Polyline> getRoutePolylines() {
        return new ArrayList<>(routePolylines);
    }

    public int getStyleRes() {
        return styleRes;
    }

    private static List<LatLng> decode(DirectionsRoute route) {
        List<LatLng> line = new ArrayList<>();
        if (route != null && route.geometry() != null) {
            for (Point point : LineString.fromPolyline(route.geometry(), Constants.PRECISION_6).coordinates()) {
                line.add(new LatLng(point.latitude(), point.longitude()));
            }
        }
        return line;
    }

    private void draw() {
        if (routes.isEmpty()) {
            return;
        }
        drawLine(routeLines.get(primaryRouteIndex), PRIMARY_ROUTE_COLOR, PRIMARY_ROUTE_WIDTH);
        for (int i = 0; i < routeLines.size(); i++) {
            if (i != primaryRouteIndex) {
                drawLine(routeLines.get(i), ALTERNATIVE_ROUTE_COLOR, ALTERNATIVE_ROUTE_WIDTH);
            }
        }
    }

    private void drawLine(List<LatLng> line, int color, float width) {
        if (line.size() > 1) {
            routePolylines.add(mapboxMap.addPolyline(new PolylineOptions().addAll(line).color(color).width(width)));
        }
    }

    private void erase() {
        for (Polyline polyline : routePolylines) {
            mapboxMap.removePolyline(polyline);
        }
        routePolylines.clear();
    }

    private boolean onMapClick(LatLng point) {
        if (routes.size() < 2) {
            return false;
        }
        int nearest = -1;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < routeLines.size(); i++) {
            double distance = distanceToLine(point, routeLines.get(i));
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        if (nearest < 0 || nearest == primaryRouteIndex || nearestDistance > toleranceMetres(point)) {
            return false;
        }
        primaryRouteIndex = nearest;
        erase();
        draw();
        if (onRouteSelectionChangeListener != null) {
            onRouteSelectionChangeListener.onNewPrimaryRouteSelected(routes.get(nearest));
        }
        return true;
    }

    /** TAP_TOLERANCE_DP as ground distance at the tap, for the map's current zoom (512 dp world). */
    private double toleranceMetres(LatLng at) {
        double zoom = Math.max(0, mapboxMap.getCameraPosition().zoom);
        double metresPerDp = 2 * Math.PI * EARTH_RADIUS_M * Math.cos(Math.toRadians(at.getLatitude()))
                / (512 * Math.pow(2, zoom));
        return TAP_TOLERANCE_DP * metresPerDp;
    }

    /** Shortest distance in metres from p to the line, on a flat projection centred on p. */
    private static double distanceToLine(LatLng p, List<LatLng> line) {
        if (line.isEmpty()) {
            return Double.MAX_VALUE;
        }
        double cosLat = Math.cos(Math.toRadians(p.getLatitude()));
        double best = Double.MAX_VALUE;
        double[] previous = null;
        for (LatLng vertex : line) {
            double dLng = vertex.getLongitude() - p.getLongitude();
            dLng -= 360 * Math.rint(dLng / 360);
            double[] current = {
                    EARTH_RADIUS_M * Math.toRadians(dLng) * cosLat,
                    EARTH_RADIUS_M * Math.toRadians(vertex.getLatitude() - p.getLatitude())
            };
            best = Math.min(best, previous == null
                    ? Math.hypot(current[0], current[1])
                    : distanceToSegment(previous, current));
            previous = current;
        }
        return best;
    }

    /** Distance from the origin to segment a-b. */
    private static double distanceToSegment(double[] a, double[] b) {
        double dx = b[0] - a[0];
        double dy = b[1] - a[1];
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(a[0] * dx + a[1] * dy) / lengthSquared));
        return Math.hypot(a[0] + t * dx, a[1] + t * dy);
    }
}
