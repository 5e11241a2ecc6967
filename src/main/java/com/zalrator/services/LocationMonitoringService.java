/*
 * Streams device location from the fused location provider and pushes each fix to the
 * application's socket. Callers get the one shared instance through getInstance. onStartJob checks
 * both location permissions, builds the request, registers a callback and starts updates, and
 * onStopJob unregisters that callback. Each result goes through onNewLocation, which sends the
 * location when the socket is connected and otherwise asks it to connect.
 */
package com.zalrator.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zalrator.MyApplication;
import com.zalrator.utils.ExceptionHandler;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class LocationMonitoringService {
    private static LocationMonitoringService instance;
    private Context mContext;
    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    private LocationRequest mLocationRequest;

    /**
     * Callback for Location events.
     */
    private LocationCallback mLocationCallback;

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls cannot each
     * build one.
     */
    public static synchronized LocationMonitoringService getInstance() {

        if (instance == null) {
            instance = new LocationMonitoringService();
        }
        return instance;
    }


    /**
     * Updates start only when both fine and coarse permission are granted; otherwise only an error
     * is logged. Results arrive on the looper of the calling thread, and any failure during setup
     * goes to ExceptionHandler instead of being thrown.
     */
    public void onStartJob(Context mContext) {
        this.mContext = mContext;


        if (ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
                createLocationRequest();

                // Only the last location of each delivered batch is forwarded.
                mLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        onNewLocation(locationResult.getLastLocation());
                    }
                };
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback, Looper.myLooper());
            } catch (Exception e) {
                ExceptionHandler.printStackTrace(e);
            }
        } else {
            Log.e("TAG", "onStartJob: ");
        }


    }

    /**
     * Removes only the callback stored by the latest onStartJob; if updates never started, the
     * client is null and nothing happens.
     */
    public void onStopJob() {
        Log.d("STOP_JOB: ", "STOP_JOB");
        //stop location updates
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    private void onNewLocation(Location location) {
        if (location != null) {
            try {
                Log.v("Azooz_driver", "New location getLatitude: " + location.getLatitude());
                Log.v("Azooz_driver", "New location getLongitude: " + location.getLongitude());
                // A fix received while the socket is down is not queued; it only triggers a
                // connect, so the first fix sent is the next one after connecting.
                if (MyApplication.getInstance().mSocket != null && MyApplication.getInstance().mSocket.connected()) {

                    MyApplication.getInstance().updateLocation(location);
                } else {
                    MyApplication.getInstance().mSocket.connect();
                }
            } catch (Exception e) {
                ExceptionHandler.printStackTrace(e);
            }


        }
    }

    /**
     * Asks for high-accuracy fixes about every 5000 ms, accepts them as often as every 4000 ms,
     * and wants them only after the device moves at least 1 metre.
     */
    private void createLocationRequest() {
        try {

            mLocationRequest = new LocationRequest();

            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(4000);
            mLocationRequest.setSmallestDisplacement(1.0f);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
        }
    }

}
