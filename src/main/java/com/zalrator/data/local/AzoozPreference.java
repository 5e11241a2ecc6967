package com.zalrator.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrator.MyApplication;

/**
 * Wrapper over the app's one SharedPreferences file. Every value is stored under
 * PreferenceKeys.getKey(), so the key strings, not the constant names, are what is saved.
 */
public class AzoozPreference {

    private static final String PREFS_NAME = "com.zalrator.preferences";

    private final SharedPreferences preferences;

    /**
     * Reaches the store through the application instance, for callers that hold no Context
     * (the push service saving its token).
     */
    public AzoozPreference() {
        this(MyApplication.getInstance());
    }

    private AzoozPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Any Context reaches the same file, since the application context is used.
     */
    public static AzoozPreference getInstance(Context context) {
        return new AzoozPreference(context);
    }

    /**
     * Returns "" for a key that was never stored, so callers can compare without a null check.
     */
    public String getValue(PreferenceKeys key) {
        return preferences.getString(key.getKey(), "");
    }

    public void addValue(PreferenceKeys key, String value) {
        preferences.edit().putString(key.getKey(), value).apply();
    }

    /**
     * False for a key that was never stored.
     */
    public boolean getBoolean(PreferenceKeys key) {
        return preferences.getBoolean(key.getKey(), false);
    }

    public void addBoolean(PreferenceKeys key, boolean value) {
        preferences.edit().putBoolean(key.getKey(), value).apply();
    }

    /**
     * Removes every key, the language and page links included; callers that keep them write them
     * back afterwards.
     */
    public void clearSharedPreference() {
        preferences.edit().clear().apply();
    }
}
