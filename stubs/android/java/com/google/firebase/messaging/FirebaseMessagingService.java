/*
 * Stand-in for Firebase's FirebaseMessagingService: the push service and Play services are absent
 * here, so nothing delivers messages by itself. This is a plain Service; whoever plays the push
 * service builds a RemoteMessage and calls onMessageReceived on the app's subclass.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
