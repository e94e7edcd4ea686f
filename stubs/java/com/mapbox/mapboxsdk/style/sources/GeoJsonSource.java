// Stand-in for the Mapbox Maps SDK (not runnable here): a GeoJSON source holding its features
// (mapbox-java geojson types) as plain data.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {

    private FeatureCollection featureCollection;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        setGeoJson(geometry);
    }

    public void setGeoJson(FeatureCollection features) {
        this.featureCollection = features;
    }

    public void setGeoJson(Feature feature) {
        this.featureCollection = FeatureCollection.fromFeature(feature);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(Feature.fromGeometry(geometry));
    }

    /** Host/test getter: the features last set, or null. */
    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }
}
