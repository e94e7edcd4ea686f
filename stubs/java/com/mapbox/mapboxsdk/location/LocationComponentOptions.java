// Stand-in for the Mapbox Maps SDK (not runnable here): how the location puck looks (kept only).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public final class LocationComponentOptions {

    private final boolean pulseEnabled;

    private LocationComponentOptions(boolean pulseEnabled) {
        this.pulseEnabled = pulseEnabled;
    }

    /**
     * The context is ignored here, while the SDK's builder reads the default puck styling from it.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public boolean pulseEnabled() {
        return pulseEnabled;
    }

    public static final class Builder {

        private boolean pulseEnabled;

        Builder() {
        }

        public Builder pulseEnabled(boolean pulseEnabled) {
            this.pulseEnabled = pulseEnabled;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(pulseEnabled);
        }
    }
}
