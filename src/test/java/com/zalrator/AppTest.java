package com.zalrator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalrator.backend.BackendStandIn;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process on free ports.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start(0, 0);
        System.setProperty("zalrator.api.url", backend.baseUrl());
        System.setProperty("zalrator.socket.url", backend.socketUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static AzoozPreference prefs() {
        return AzoozPreference.getInstance(app());
    }

    /** Grants location and turns GPS on, as the user would on the first launch. */
    protected static void allowLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Idles the main looper, giving the stand-in time to answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs the seed driver in through the app's sign-in screen and returns the drawer. */
    protected static Activity signIn() {
        allowLocation();
        Activity signIn = launch(com.zalrator.ui.signin.SignInActivity.class, new Intent());
        type(signIn, R.id.userIdEditText, "driver@example.com");
        type(signIn, R.id.passwordEditTex, "secret123");
        clickOn(signIn, R.string.label_signin_button);
        return awaitStart(com.zalrator.ui.drawer.DrawerActivity.class);
    }

    /** Waits until the app starts an activity of the given type, and starts it as Android would. */
    protected static <A extends Activity> A awaitStart(Class<A> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " not started", found[0]);
        return launch(type, found[0]);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the view that shows the given text, as a user finds a button by its label. */
    protected static void clickOn(Activity activity, int textId) {
        String label = activity.getString(textId);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text(view).equals(label));
        assertFalse("no view shows " + label, found.isEmpty());
        found.get(0).performClick();
        idle();
    }

    protected static String token() {
        return prefs().getValue(PreferenceKeys.ACCESS_TOKEN);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
