/*
 * Stand-in for Firebase's FirebaseInstanceId: Play services, which hand out the real tokens, are
 * absent here. getToken() has no Context to keep a token in the app's storage, so this install's
 * token is a random UUID made on first use and kept for the life of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
