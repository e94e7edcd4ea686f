// Stand-in for the Mapbox Maps SDK (not runnable here): a named style layer with its properties.
package com.mapbox.mapboxsdk.style.layers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Layer {

    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** Host/test getter: the property set under name (e.g. "icon-image"), or null. */
    public PropertyValue<?> getProperty(String name) {
        return properties.get(name);
    }

    public List<PropertyValue<?>> getProperties() {
        return new ArrayList<>(properties.values());
    }
}
