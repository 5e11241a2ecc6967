/*
 * Stand-in for Google Play services' LocationSettingsStatusCodes: the real client only talks to
 * the Play services app, absent here. The codes the app switches on.
 */
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8670;

    private LocationSettingsStatusCodes() {
    }
}
