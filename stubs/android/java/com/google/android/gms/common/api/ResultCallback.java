/*
 * Stand-in for Google Play services' ResultCallback: the real client only talks to the Play
 * services app, absent here. Called on the main looper with the answer of a PendingResult.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
