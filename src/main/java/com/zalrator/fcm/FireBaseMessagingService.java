/*
 * Handles Firebase push messages and token refreshes. onNewToken stores the current token in
 * preferences. onMessageReceived runs only when a non-empty access token is stored. It saves the
 * data payload as JSON and records its order id. In the foreground it routes by notification_type,
 * either starting RequestAcceptActivity or sending a broadcast built by sendBroadcastIntent. Each
 * data payload then reaches parseTheNotification, which wakes the screen and posts a system
 * notification that opens DrawerActivity. The fields CHANNEL_ONE_ID and orderId are set in
 * onMessageReceived and read later by sendPushNotification and sendBroadcastIntent, so those calls
 * depend on it running first.
 */
package com.zalrator.fcm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.request_accept.RequestAcceptActivity;
import com.zalrator.utils.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class FireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "Azooz_driver";

    private static final String CHANNEL_ONE_NAME = "Channel One";
    /**
     * Set to the lowercased package name on each received message, and used as the id of the
     * notification channel and of each notification.
     */
    private String CHANNEL_ONE_ID;
    /**
     * Order id of the most recent payload, attached by sendBroadcastIntent to every broadcast.
     */
    private String orderId;

    /**
     * Folds wall-clock time into a non-negative int that serves as both the notification id and
     * the PendingIntent request code. Taking it modulo Integer.MAX_VALUE (2147483647) keeps it in
     * 0 to 2147483646, so the cast cannot overflow. Distinct values keep each push as its own
     * notification, with its own PendingIntent extras. Two pushes in the same millisecond share an
     * id.
     */
    private static int currentTimeMillis() {
        long time = System.currentTimeMillis();
        time = time % Integer.MAX_VALUE;
        return (int) time;
    }

    /**
     * Stores the token under DEVICE_ID through a newly created preference object.
     */
    public static void saveToken(String token) {
        new AzoozPreference().addValue(PreferenceKeys.DEVICE_ID, token);
    }

    /**
     * Copies nine payload fields into extras; a missing key gives a null extra. NEW_TASK is needed
     * to start an activity from a Service, and CLEAR_TOP brings an existing instance forward by
     * finishing the activities above it.
     */
    public Intent sendIntent(Map<String, String> data) {
        Intent intent = new Intent(getApplicationContext(), RequestAcceptActivity.class);

        intent.putExtra("order_id", data.get("order_id"));
        intent.putExtra("no_of_product", data.get("no_of_product"));
        intent.putExtra("pickup_address", data.get("pickup_address"));
        intent.putExtra("delivery_address", data.get("delivery_address"));
        intent.putExtra("message", data.get("message"));
        intent.putExtra("estimated_price", data.get("estimated_price"));
        intent.putExtra("payment_type", data.get("payment_type"));
        intent.putExtra("time_of_acceptance_of_driver", data.get("time_of_acceptance_of_driver"));
        intent.putExtra("order_date", data.get("order_date"));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    public Intent sendBroadcastIntent(String mtype) {
        // Receivers filter on this action. TYPE carries the notification type, and order_id comes
        // from the orderId field, so this must be called after onMessageReceived sets that field.
        Intent intent = new Intent("ACTION_REFRESH_USER.intent.MAIN")
                .putExtra("Broadcast_Action", "action_refresh_user")
                .putExtra("TYPE", mtype)
                .putExtra("order_id", orderId);
        return intent;
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Saves the token read from FirebaseInstanceId rather than the parameter s.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        saveToken(refreshedToken);

        Logger.d("Azooz_driver", "Refreshed token: " + refreshedToken);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {

        try {
            // Set before any notification is posted, since sendPushNotification reads it for the
            // channel.
            CHANNEL_ONE_ID = getApplicationContext().getPackageName().toLowerCase();

            String userAccessToken = AzoozPreference.getInstance(getApplicationContext()).getValue(PreferenceKeys.ACCESS_TOKEN);
            String fromUserUid = "";
            // Messages are handled only when the stored access token differs from the empty
            // string; otherwise nothing is done.
            if (!userAccessToken.equals(fromUserUid)) {

                Log.v(TAG, "userAccessToken  : [hidden]");

                if (remoteMessage != null) {
                    if (remoteMessage.getNotification() != null) {
                        Log.v(TAG, "Notification Message Notification Body: " + remoteMessage.getNotification().getBody());
                    }
                    if (remoteMessage.getData() != null) {
                        if (remoteMessage.getData().size() > 0) {
                            Log.v(TAG, "Notification ***********************************************************************");
                            Log.v(TAG, "Notification AZOOZ DEIVER ORIGINAL MESSAGE DATA PAYLOAD NOTIFICATION CAME :->  " + remoteMessage.getData());
                            Log.v(TAG, "Notification ***********************************************************************");
                            Log.v(TAG, "Notification  isAppIsInBackground STATUS :-> " + isAppIsInBackground(FireBaseMessagingService.this));

                            Map<String, String> data = remoteMessage.getData();
                            // The last push's data, read back by the request and detail screens.
                            AzoozPreference.getInstance(getApplicationContext()).addValue(PreferenceKeys.JSON, new JSONObject(data).toString());
                            orderId = data.get("order_id");

                            if (data != null) {

                                // Screen dispatch happens only in the foreground, for a payload
                                // with a notification_type. Otherwise only the system
                                // notification below is shown.
                                if (!isAppIsInBackground(FireBaseMessagingService.this) && data.get("notification_type") != null) {
                                    String Ncat = remoteMessage.getData()
                                            .get("notification_type");

                                    Log.v(TAG, "Notification AZOOZ DEIVER NOTIFICATION TYPE :->  " + Ncat);

                                    if (Ncat.equals("driver_assigned")) {

                                        // getRunningTasks(1) returns just the front task, and its
                                        // top activity decides between starting the request screen
                                        // and broadcasting to it.
                                        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Activity.ACTIVITY_SERVICE);
                                        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
                                        String fullClassName = runningTasks.get(0).topActivity.getClassName();

                                        // When the request screen is already on top, it is told
                                        // through a broadcast rather than being started again.
                                        if (!fullClassName.equals("com.zalrator.ui.request_accept.RequestAcceptActivity")) {
                                            startActivity(sendIntent(data));
                                        } else {
                                            sendBroadcast(sendBroadcastIntent("driver_assigned"));
                                        }

                                    } else if (Ncat.equals("cancelled_order_notification_to_driver")) {
                                        // Each remaining known type is broadcast with its own name
                                        // as TYPE. An unknown type sends nothing here, but the
                                        // notification below is still posted.
                                        sendBroadcast(sendBroadcastIntent("cancelled_order_notification_to_driver"));
                                    } else if (Ncat.equals("reassign_driver")) {
                                        sendBroadcast(sendBroadcastIntent("reassign_driver"));
                                    } else if (Ncat.equals("completed")) {
                                        sendBroadcast(sendBroadcastIntent("completed"));
                                    } else if (Ncat.equals("admin_assigned")) {
                                        sendBroadcast(sendBroadcastIntent("admin_assigned"));
                                    } else if (Ncat.equals("new_driver")) {
                                        sendBroadcast(sendBroadcastIntent("new_driver"));
                                    } else if (Ncat.equals("offer")) {
                                        sendBroadcast(sendBroadcastIntent("offer"));
                                    }
                                }

                                // Runs for every data payload, in the foreground or background, so
                                // a system notification follows any screen dispatch above. The
                                // body comes from the message's notification part.
                                parseTheNotification(data, remoteMessage.getNotification().getBody());
                            } else {
                                Log.v(TAG, "Map made for notification is NULL");
                            }

                        } else {
                            Log.v(TAG, " remoteMessage.getData().size()  is 0 ");
                        }
                    } else {
                        Log.v(TAG, " remoteMessage.getData()  is NULL ");
                    }
                } else {
                    Log.v(TAG, " RemoteMessage is NULL ");
                }
            }
        } catch (Exception e) {
            // Any exception from the steps above is logged and dropped, which ends handling of
            // that message.
            Log.v(TAG, " SOME EXCEPTION  :-> " + e.toString());
        }

    }

    /**
     * Starts as true and becomes false only if this package is found in a foreground process (API
     * 21 and up) or as the top task's package (older versions).
     */
    @SuppressLint("NewApi")
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;

        // from Lollipop on the running processes are checked instead of the running tasks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);

            // Any foreground process that lists this package clears the flag. The loop does not
            // stop early, and the result does not depend on process order.
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {

                // if it's a foreground process
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] activeProcesses = processInfo.pkgList;

                    // go through the packages list of the process and look for our package name
                    for (String activeProcess : activeProcesses) {
                        if (activeProcess.equals(context.getPackageName())) {

                            // if it's here then our app IS in foreground
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
            // Before Lollipop, the first task returned is the most recent one, and its top
            // activity's package is compared.
            ActivityManager.RunningTaskInfo taskInfo = am.getRunningTasks(Integer.MAX_VALUE).get(0);
            ComponentName componentInfo = taskInfo.topActivity;

            if (componentInfo.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                isInBackground = false;
            }
        }

        return isInBackground;
    }

    private void parseTheNotification(Map<String, String> data, String body) {
        try {
            String userAccessToken = AzoozPreference.getInstance(getApplicationContext()).getValue(PreferenceKeys.ACCESS_TOKEN);
            String fromUid = data.get("");

            if (!(userAccessToken.equals(fromUid))) {

                Log.v(TAG, "----------------------------------------------------------------------");
                Log.v(TAG, " LOGGED_IN_ userAccessToken :-> [hidden]");
                Log.v(TAG, "----------------------------------------------------------------------");

                // Wake the screen up if it is off
                try {
                    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    boolean isScreenOn = pm.isScreenOn();
                    Log.v(TAG, "Screen on for waking UP NOW....." + isScreenOn);
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on. acquire(5000) releases the lock
                    // by itself after five seconds, and ON_AFTER_RELEASE keeps the screen lit
                    // briefly after that.
                    if (!isScreenOn) {
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
                        wl.acquire(5000);
                    }

                } catch (Exception e) {
                    // A failed wake-up is only logged; the notification is still built and posted.
                    Log.v(TAG, "Exception  :->  Waking UP " + e.toString());
                }

                // Tapping the notification opens DrawerActivity with the order id and type. Its
                // PendingIntent takes a fresh request code from currentTimeMillis, so
                // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification.
                Intent pushNotification = new Intent(FireBaseMessagingService.this, DrawerActivity.class);
                pushNotification.putExtra("order_id", data.get("order_id"));

                pushNotification.putExtra("TYPE", data.get("notification_type"));

                pushNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                stackBuilder.addNextIntentWithParentStack(pushNotification);

                // Notification Starts From here
                sendPushNotification(body, PendingIntent.getActivity(this, currentTimeMillis(), pushNotification, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        } catch (Exception e) {
            Log.v(TAG, "Some Exception in parse Notification " + e.toString());
        }

    }

    private void sendPushNotification(String body, PendingIntent intent) {
        System.out.println("==============Message =======bottom=====" + body);


        // On API 26 and up a notification needs a channel. Creating one that already exists does
        // not reset what the user changed, so doing it on every push is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.v(TAG, "intent " + intent);

            NotificationManager manager = this.getSystemService(NotificationManager.class);
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = NotificationManager.IMPORTANCE_HIGH;//Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(notificationChannel);


            // The builder gets CHANNEL_ONE_NAME here, but setChannelId below replaces it with
            // CHANNEL_ONE_ID, the id of the channel just created.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ONE_NAME);


            notification.setContentTitle(this.getString(R.string.app_name));
            notification.setContentText(body);

            long timeInMilleSecond = System.currentTimeMillis();
            Log.i("Time Class ", " Time value in millisecinds " + timeInMilleSecond);

            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setWhen(timeInMilleSecond);

            notification.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body).setBigContentTitle(getString(R.string.app_name)));
            notification.setAutoCancel(true);

            if (intent != null) {
                notification.setContentIntent(intent);
            }
            notification.setChannelId(CHANNEL_ONE_ID);

            // DEFAULT_ALL requests the default sound, vibration and lights; on these versions the
            // channel's settings govern them.
            notification.setDefaults(Notification.DEFAULT_ALL);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            // A time-based id keeps each push as a separate notification instead of replacing the
            // previous one.
            notificationManager.notify(currentTimeMillis(), notification.build());
        } else {

            // Before API 26 there are no channels, so PRIORITY_MAX below takes the place of
            // channel importance.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this);


            notification.setContentTitle(this.getString(R.string.app_name));
            notification.setContentText(body);

            long timeInMilleSecond = System.currentTimeMillis();
            Log.i("Time Class ", " Time value in millisecinds " + timeInMilleSecond);

            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setWhen(timeInMilleSecond);

            notification.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body).setBigContentTitle(getString(R.string.app_name)));
            notification.setAutoCancel(true);

            if (intent != null) {
                notification.setContentIntent(intent);
            }
            notification.setPriority(NotificationCompat.PRIORITY_MAX);
            notification.setDefaults(Notification.DEFAULT_ALL);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(currentTimeMillis(), notification.build());
        }
    }

}
