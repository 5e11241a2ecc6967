/*
 * Stand-in for Google Play services' Result: the real client only talks to the Play services app,
 * absent here. The answer a PendingResult hands to its ResultCallback.
 */
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
