package com.zalrator.utils;

import android.Manifest;

/**
 * Shared constants.
 */
public class AppConstants {

    /**
     * Both are needed before location updates start.
     */
    public static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
