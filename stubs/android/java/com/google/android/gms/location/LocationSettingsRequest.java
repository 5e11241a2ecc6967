/*
 * Stand-in for Google Play services' LocationSettingsRequest: the real client only talks to the
 * Play services app, absent here. The stand-in's settings check only asks whether a provider is
 * on, so the builder keeps nothing; it exists for the caller's chain.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
