package com.zalrator.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text helpers for values shown on screen.
 */
public class Utils {

    /**
     * "driver one" gives "Driver one". Empty text is returned unchanged.
     */
    public static String makeFirstLetterInUpperCase(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * The text "null" that JSONObject.optString gives for a JSON null becomes "".
     */
    public static String ifNullReplace(String text) {
        if (text.equals("null")) {
            return "";
        }
        return text;
    }

    /**
     * Server date "yyyy-MM-dd HH:mm:ss" shown as "dd/MM/yyyy hh:mm a". A date that does not parse
     * is returned unchanged.
     */
    public static String getDeliveryDateTime(String date, Context context) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            return new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(parsed);
        } catch (Exception e) {
            return date;
        }
    }
}
