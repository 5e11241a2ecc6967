/*
 * Stand-in for Google Play services' LocationCallback: the real client only talks to the Play
 * services app, absent here. Receives the fixes the stand-in's FusedLocationProviderClient takes
 * from Android's LocationManager.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public abstract void onLocationResult(LocationResult result);
}
