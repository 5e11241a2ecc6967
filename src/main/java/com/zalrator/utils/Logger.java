/*
 * Forwards debug and error text to android.util.Log unchanged, under the caller's tag.
 */
package com.zalrator.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
