/*
 * Maps each named preference to the string it carries; getKey and toString both return that
 * string, so either call gives the same key for a constant.
 */
package com.zalrator.data.local;

public enum PreferenceKeys {
    ACCESS_TOKEN("ACCESS_TOKEN"),
    DEVICE_ID("DEVICE_ID"),
    /**
     * The string here differs from the constant name, so code that used name() instead of getKey()
     * would get a different key.
     */
    USER_EMAIL("EMAIL"),
    PHONE_NUMBER("PHONE_NUMBER"),
    USER_NAME("USER_NAME"),
    USER_IMAGE_URL("USER_IMAGE_URL"),
    COUNTRY_CODE("COUNTRY_CODE"),
    APP_LANGUAGE("APP_LANGUAGE"),
    FULL_NAME("FULL_NAME"),
    RIDE_STATUS("RIDE_STATUS"),
    RUNNING_ORDER("RUNNING_ORDER"),
    TRACKING_STATUS("TRACKING_STATUS"),
    IS_NOTIFICATIONS_ENABLE("IS_NOTIFICATIONS_ENABLE"),
    CUSTOMER_PHONE_NUMBER("CUSTOMER_PHONE_NUMBER"),
    EXPECTED_TIME("EXPECTED_TIME"),
    PICKUP_LAT("PICKUP_LAT"),
    PICKUP_LONG("PICKUP_LONG"),
    DELIVERY_LAT("DELIVERY_LAT"),
    DELIVERY_LONG("DELIVERY_LONG"),
    /**
     * These three carry lowercase strings, unlike the rest, so their keys match only in that case.
     */
    JSON("json"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    URL("URL"),
    OPENSCREEN("OPENSCREEN"),
    USER_ID("USER_ID"),
    FAQ_URL("FAQ_URL"),
    TERMS_URL("TERMS_URL"),
    PRIVACY_URL("PRIVACY_URL"),
    ORDER_ID_FOR_NOTIFICATION("ORDER_ID_FOR_NOTIFICATION"),
    NOTIFICATION_TYPE_FOR_NOTIFICATION("NOTIFICATION_TYPE_FOR_NOTIFICATION"),
    ;

    private String text;

    PreferenceKeys(String text) {
        this.text = text;
    }

    public String getKey() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
