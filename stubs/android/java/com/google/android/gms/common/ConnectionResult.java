/*
 * Stand-in for Google Play services' ConnectionResult: the real client only talks to the Play
 * services app, absent here. The stand-in's GoogleApiClient never fails to connect, so this is
 * only the type that OnConnectionFailedListener names.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
