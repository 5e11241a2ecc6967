/*
 * Stand-in for Google Play services' LocationResult: the real client only talks to the Play
 * services app, absent here. Wraps one fix from Android's LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {

    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
