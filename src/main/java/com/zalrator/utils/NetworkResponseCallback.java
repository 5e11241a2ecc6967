package com.zalrator.utils;

/**
 * Result of one network request, delivered on the main thread.
 */
public interface NetworkResponseCallback<T> {

    void onResponse(T response);

    /**
     * The request did not complete; the message may be null.
     */
    void onFailure(String message);

    void onServerError(String message);

    /**
     * HTTP 401: the access token is no longer valid.
     */
    void onSessionExpire(String message);

    /**
     * HTTP 426: this app version must be updated.
     */
    void onNewUpdateAvailable(String message);
}
