/*
 * Stand-in for Google Play services' Api: the real client only talks to the Play services app,
 * absent here. Only a token that GoogleApiClient.Builder.addApi accepts (LocationServices.API).
 */
package com.google.android.gms.common.api;

public final class Api {
}
