package com.zalrator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalrator.backend.BackendStandIn;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.signin.SignInActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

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

    /**
     * Points the app at a server that answers every call with HTTP 200 and this body; closing the
     * result points it back at the stand-in.
     */
    protected static AutoCloseable answerEveryCall(String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("zalrator.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return () -> {
            System.setProperty("zalrator.api.url", backend.baseUrl());
            server.stop(0);
        };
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
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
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
    protected static DrawerActivity signIn() {
        return signIn("driver@example.com", "secret123").get();
    }

    /** Signs a driver in through the sign-in screen; the drawer's controller moves it through its lifecycle. */
    protected static ActivityController<DrawerActivity> signIn(String email, String password) {
        allowLocation();
        Activity signIn = launch(SignInActivity.class, new Intent());
        type(signIn, R.id.userIdEditText, email);
        type(signIn, R.id.passwordEditTex, password);
        clickOn(signIn, R.string.label_signin_button);
        return Robolectric.buildActivity(DrawerActivity.class, started(DrawerActivity.class)).setup();
    }

    /** Waits until the app starts an activity of the given type, and starts it as Android would. */
    protected static <A extends Activity> A awaitStart(Class<A> type) {
        return launch(type, started(type));
    }

    /** Waits for the app to start an activity of this type (passing over others) and returns its intent. */
    protected static Intent started(Class<?> type) {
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
        return found[0];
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
        View view = withText(activity.getWindow().getDecorView(), label);
        assertNotNull("no view shows " + label, view);
        view.performClick();
        idle();
    }

    /** The first view under in that shows exactly this text, or null. */
    protected static View withText(View in, String shown) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text(view).equals(shown));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps a view (R.id.linearLayout for a row) of the drawer list item at position. */
    protected static void tapDrawer(DrawerActivity drawer, int position, int viewId) {
        RecyclerView list = drawer.findViewById(R.id.drawerRecylerView);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** Lays a list out tall enough to hold every row. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 4000);
    }

    /** The fragment the drawer shows. */
    protected static Fragment shown(DrawerActivity drawer) {
        return drawer.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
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
