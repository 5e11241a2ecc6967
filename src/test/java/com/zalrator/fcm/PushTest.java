/*
 * Feeds push payloads to FireBaseMessagingService and checks what the app does with each one.
 * request builds a full driver_assigned payload, push builds a bare type and order id, and deliver
 * hands either to the service and idles the main looper. The app's reaction depends on which
 * activity onTop reports in front and on the process importance set on the shadow ActivityManager.
 * So each test signs in, sets those first, and then delivers. Results are read from started
 * activities, dialogs, posted notifications, registered receivers and the backend's recorded order
 * state.
 */
package com.zalrator.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.zalrator.AppTest;
import com.zalrator.R;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.drawer.home.HomeFragment;
import com.zalrator.ui.drawer.notification.NotificationFragment;
import com.zalrator.ui.drawer.order.OrderFragment;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.request_accept.RequestAcceptActivity;
import com.zalrator.ui.tracking.TrackingActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Push messages handed to the app's messaging service, as the push service delivers them. */
public class PushTest extends AppTest {

    /** The device's default notification sound and a ring volume above zero, as a phone has. */
    @Before
    public void notificationSound() {
        // MediaInfo gives the default notification sound a 60000 ms length and no preparation
        // delay, so the request screen's ringtone can prepare and play under ShadowMediaPlayer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    @Test
    public void driverAssignedShowsTheRequestReloadsItAndAcceptOpensMyOrders() {
        // The controller is kept so the drawer can later be paused, stopped and restarted by hand
        // around the request screen.
        ActivityController<DrawerActivity> drawer = signIn("driver@example.com", "secret123");
        onTop(DrawerActivity.class);
        // 30 is the acceptance window in seconds, which the screen's countdown starts from.
        request("203", "30");
        // The drawer leaves the foreground as the request screen covers it; restart().resume()
        // below brings it back.
        drawer.pause().stop();
        RequestAcceptActivity screen = awaitStart(RequestAcceptActivity.class);
        View shows = screen.getWindow().getDecorView();
        // The date shown comes from order_date 2024-05-21 09:00:00, reformatted to day/month/year
        // with a 12-hour clock, and the price is prefixed with OMR.
        for (String shown : new String[]{"# 203", "21/05/2024 09:00 AM", "1", "Way 2709, Al Ghubra, Muscat", "OMR 12.900"}) {
            assertNotNull(shown, withText(shows, shown));
        }
        assertTrue(((Ringtone) ReflectionHelpers.getField(screen, "player")).isPlaying());
        TextView timer = screen.findViewById(R.id.timerTextView);
        // Starting from 30 s, any value from 28 down to 20 proves the countdown ticked without
        // letting it run long. Each waitFor round idles 50 ms of looper time, so 28 shows after
        // about 2 s.
        waitFor(() -> text(timer).matches("00:00:2[0-8]"));
        assertTrue(text(timer), text(timer).matches("00:00:2[0-8]"));

        // With the request screen itself in front, a second request must update that open screen
        // instead of starting another one.
        onTop(RequestAcceptActivity.class);
        request("204", "30");
        waitFor(() -> withText(shows, "# 204") != null);
        assertNotNull(withText(shows, "# 204"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        clickOn(screen, R.string.label_accept);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("accepted", backend.orderStatus("204"));
        // 7 is the id the backend gives the seed driver, so the accept records the signed-in
        // driver on order 204.
        assertEquals("7", backend.orderDriver("204"));
        drawer.restart().resume();
        idle();
        // After accepting, the returning drawer shows the order list.
        assertTrue(shown(drawer.get()) instanceof OrderFragment);
    }

    @Test
    public void requestDeclineSendsTheChosenReasonAndTheRingClosesItAtZero() {
        signIn();
        onTop(DrawerActivity.class);
        request("205", "30");
        RequestAcceptActivity screen = awaitStart(RequestAcceptActivity.class);
        clickOn(screen, R.string.label_decline);
        waitFor(() -> latestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) latestDialog();
        // Position 2 picks the third reason in the list; the positive button then sends it.
        reasons.getListView().performItemClick(null, 2, 2);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("Busy with another order", backend.declineReason("205"));

        // A 2-second window with no answer: the screen must close by itself when the countdown
        // ends. onTop still reports the drawer, so a new screen is started.
        request("206", "2");
        RequestAcceptActivity unanswered = awaitStart(RequestAcceptActivity.class);
        waitFor(unanswered::isFinishing);
        assertTrue(unanswered.isFinishing());
        // The timeout sends neither accept nor decline, so the order stays pending.
        assertEquals("pending", backend.orderStatus("206"));
    }

    @Test
    public void otherTypesReachTheDrawerTheOrderDetailAndTracking() {
        DrawerActivity drawer = signIn();
        onTop(DrawerActivity.class);
        // Types without an order are passed an empty order_id; with the drawer in front, each type
        // switches the drawer's fragment.
        push("Weekend offer", "offer", "");
        assertTrue(shown(drawer) instanceof NotificationFragment);
        push("You have a new order", "new_driver", "");
        assertTrue(shown(drawer) instanceof OrderFragment);
        push("Order #ZR-103 was delivered", "completed", "103");
        OrderDetailActivity detail = awaitStart(OrderDetailActivity.class);
        assertEquals("103", detail.getIntent().getStringExtra("id"));
        assertEquals("MyOrder", detail.getIntent().getStringExtra("type"));

        onTop(OrderDetailActivity.class);
        // Order 105 is not the one the detail screen shows, so no dialog may appear; the 103 push
        // below is for the shown order and must raise one.
        push("Order #ZR-105 was delivered", "completed", "105");
        assertFalse(latestDialog() instanceof AlertDialog);
        push("Order #ZR-103 was delivered", "completed", "103");
        waitFor(() -> latestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) latestDialog();
        assertEquals(detail.getString(R.string.order_success), text(alert.findViewById(android.R.id.message)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        // Confirming the dialog closes the detail screen and opens the drawer, with the
        // notification type passed as TYPE.
        assertEquals("completed", awaitStart(DrawerActivity.class).getIntent().getStringExtra("TYPE"));

        TrackingActivity tracking = launch(TrackingActivity.class,
                new Intent().putExtra("id", "102").putExtra("customer_phone", "99223344"));
        onTop(TrackingActivity.class);
        // Tracking opened for order 102 closes when that order is cancelled while it is in front.
        push("Order #ZR-102 was cancelled", "cancelled_order_notification_to_driver", "102");
        assertTrue(tracking.isFinishing());
    }

    @Test
    public void inTheBackgroundOnlySystemNotificationsShowAndEachOpensTheDrawerWithItsOrder() throws Exception {
        signIn();
        // IMPORTANCE_CACHED on the app's only reported process makes the app count as in the
        // background, so pushes must post notifications instead of opening screens.
        ActivityManager.RunningAppProcessInfo away = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1, new String[]{app().getPackageName()});
        away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager()).setProcesses(Collections.singletonList(away));
        request("207", "30");
        Thread.sleep(5); // a later push, in a later millisecond: notifications are posted under the clock's milliseconds
        push("Order #ZR-103 was delivered", "completed", "103");
        assertNull(shadowOf(app()).getNextStartedActivity());
        List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One notification each for the request and the completed order, since no activity was
        // started.
        assertEquals(2, posted.size());
        Map<String, Notification> byText = new HashMap<>();
        // Notifications are keyed by their text, which is the push body, because their posting
        // order is not relied on.
        for (Notification each : posted) byText.put(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TEXT)), each);
        Notification request = byText.get("New order request #ZR-207");
        assertEquals(app().getString(R.string.app_name), request.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("207", shadowOf(request.contentIntent).getSavedIntent().getStringExtra("order_id"));
        assertEquals("103", shadowOf(byText.get("Order #ZR-103 was delivered").contentIntent).getSavedIntent().getStringExtra("order_id"));
        // Sending the request's content intent acts as tapping the notification.
        request.contentIntent.send();
        DrawerActivity opened = awaitStart(DrawerActivity.class);
        idle();
        // getClass() equality, not instanceof, so a subclass of HomeFragment would fail.
        assertEquals(HomeFragment.class, shown(opened).getClass());
    }

    @Test
    public void withoutADefaultSoundARequestIsStillAnswered() {
        // Opening the default sound now throws, so the ringtone cannot play; accepting must still
        // work.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new IOException("no default notification sound"));
        signIn();
        onTop(DrawerActivity.class);
        request("208", "30");
        RequestAcceptActivity screen = awaitStart(RequestAcceptActivity.class);
        clickOn(screen, R.string.label_accept);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("accepted", backend.orderStatus("208"));
    }

    @Test
    public void pushScreensTakeOnlyTheAppsOwnBroadcastsAndTrackingLetsGoOfItsOnClose() {
        signIn();
        onTop(DrawerActivity.class);
        request("209", "30");
        awaitStart(RequestAcceptActivity.class);
        // Order detail is launched directly, so three push screens are open at once with their
        // receivers registered.
        launch(OrderDetailActivity.class, new Intent().putExtra("id", "103").putExtra("type", "MyOrder"));
        ActivityController<TrackingActivity> tracking = Robolectric.buildActivity(TrackingActivity.class,
                new Intent().putExtra("id", "102").putExtra("customer_phone", "99223344")).setup();
        for (Class<?> screen : new Class<?>[]{RequestAcceptActivity.class, OrderDetailActivity.class, TrackingActivity.class}) {
            List<Integer> flags = receiverFlags(screen);
            // Exactly one receiver per screen, and it must carry RECEIVER_NOT_EXPORTED among its
            // flags.
            assertEquals(screen.getSimpleName(), 1, flags.size());
            assertEquals(screen.getSimpleName(), Context.RECEIVER_NOT_EXPORTED, flags.get(0) & Context.RECEIVER_NOT_EXPORTED);
        }
        tracking.pause().stop().destroy();
        // Destroying tracking must unregister its receiver, leaving none attributed to it.
        assertTrue(receiverFlags(TrackingActivity.class).isEmpty());
    }

    /** The flags of each broadcast receiver that a screen of this type has registered. */
    private static List<Integer> receiverFlags(Class<?> screen) {
        // A receiver counts for a screen only when its class is nested inside that screen's class.
        // A receiver class declared elsewhere would not be found.
        List<Integer> flags = new ArrayList<>();
        for (ShadowApplication.Wrapper each : shadowOf(app()).getRegisteredReceivers()) {
            if (each.broadcastReceiver.getClass().getEnclosingClass() == screen) flags.add(each.flags);
        }
        return flags;
    }

    /**
     * Every field a driver_assigned push carries; message and body are both the request text,
     * which the background test matches notifications by.
     */
    private static void request(String orderId, String seconds) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", "driver_assigned");
        data.put("order_id", orderId);
        data.put("no_of_product", "1");
        data.put("pickup_address", "City Market, Ruwi, Muscat");
        data.put("delivery_address", "Way 2709, Al Ghubra, Muscat");
        data.put("estimated_price", "12.900");
        data.put("payment_type", "cash");
        data.put("time_of_acceptance_of_driver", seconds);
        data.put("order_date", "2024-05-21 09:00:00");
        data.put("message", "New order request #ZR-" + orderId);
        deliver(data, "New order request #ZR-" + orderId);
    }

    /**
     * Only notification_type and order_id, which is all the non-request types in these tests use.
     */
    private static void push(String body, String type, String orderId) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", type);
        data.put("order_id", orderId);
        deliver(data, body);
    }

    private static void deliver(Map<String, String> data, String body) {
        // setupService creates the service and runs its onCreate first; the idle runs whatever the
        // message posted to the main looper before the caller asserts.
        Robolectric.setupService(FireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data, body));
        idle();
    }

    /** Reports the given activity as the top of the app's task, as the system does for the screen in front. */
    private static void onTop(Class<? extends Activity> type) {
        // setTasks replaces the whole task list, so only the last onTop call counts.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), type);
        shadowOf(activityManager()).setTasks(Collections.singletonList(task));
    }

    private static ActivityManager activityManager() {
        return (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
    }
}
