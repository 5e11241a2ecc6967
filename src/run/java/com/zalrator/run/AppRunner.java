/*
 * Starts BackendStandIn, publishes its two addresses as system properties, then runs the nested
 * Launch class through JUnit so the app runs inside Robolectric. Launch starts the launcher
 * activity and then each activity the current screen starts, until one starts none. It then prints
 * that last screen. Failures print their traces and set the exit status.
 */
package com.zalrator.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrator.backend.BackendStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the backend stand-in on loopback, then launches the app under Robolectric the
 * way Android does (the manifest's application class, then its launcher activity), grants location
 * as a user would, follows the screens the app opens while its main looper idles, and prints the
 * screen it reached with the texts on it. Not a test: JUnit only hosts Robolectric's sandbox.
 */
public class AppRunner {

    public static void main(String[] args) throws Exception {
        // Fixed ports, unlike the free ports (0, 0) the tests ask for, so both addresses are the
        // same on every run.
        BackendStandIn backend = BackendStandIn.start(8080, 6032);
        // Both properties must be set before runClasses, because the app is started inside that
        // call.
        System.setProperty("zalrator.api.url", backend.baseUrl());
        System.setProperty("zalrator.socket.url", backend.socketUrl());
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Stopped before System.exit ends the JVM; the status is 0 only when the launch passed.
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // Permissions and GPS are set before any activity exists, so the first screen already
            // finds location granted and GPS enabled.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            while (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes each screen through create, start, resume and visible, as a real
                // launch would.
                screen = Robolectric.buildActivity(type, intent).setup().get();
                intent = null;
                // Up to 60 polls per screen. Each sleeps 50 ms of real time so backend answers can
                // arrive, and idles 100 ms of looper time so delayed work runs. That gives about 3
                // s real and 6 s looper time before the screen counts as the last.
                for (int i = 0; i < 60 && intent == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    intent = shadowOf(screen).getNextStartedActivity();
                }
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        }

        private static void print(View view) {
            // Returning before the recursion skips the whole subtree of a view that is not
            // VISIBLE.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Only an EditText reports its hint; for example, an empty one with hint Email
                // prints its class name, empty text, then (hint: Email).
                String hint = view instanceof EditText && text.getHint() != null ? " (hint: " + text.getHint() + ")" : "";
                if (text.getText().length() > 0 || !hint.isEmpty()) {
                    System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText() + hint);
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
