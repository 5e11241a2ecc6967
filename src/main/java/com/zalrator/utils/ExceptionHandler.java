/*
 * Sends a caught exception, with its stack trace, to the error log under one fixed tag.
 */
package com.zalrator.utils;

import android.util.Log;

/**
 * Logs caught exceptions; never throws.
 */
public class ExceptionHandler {

    private static final String TAG = "Azooz_driver";

    public static void printStackTrace(Exception e) {
        Log.e(TAG, "exception", e);
    }
}
