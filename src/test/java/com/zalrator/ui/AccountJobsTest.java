/*
 * Covers the driver account screens against BackendStandIn: the splash routing, sign-in checks and
 * storage, and sign-up. It also covers forgot password, logout, session expiry and the forced
 * update. Screens are driven through their views with the AppTest helpers, and the results are
 * read from toasts, dialogs, started intents and stored preferences. post calls the backend
 * directly, to check or revoke a token apart from the app. The backend is shared by the whole
 * class, so any state a test changes on it is reset in a finally block.
 */
package com.zalrator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrator.AppTest;
import com.zalrator.R;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.forgotpassword.ForgotPasswordActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.ui.signup.SignUpActivity;
import com.zalrator.ui.splash.SplashActivity;

import java.io.InputStreamReader;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Launch routing, sign-in, sign-up, forgot password, logout, session expiry and the update prompt. */
public class AccountJobsTest extends AppTest {

    /**
     * The value FAQ_URL holds before the backend's links arrive, and again after logout.
     */
    private static final String DEFAULT_FAQ = "https://driverapp.example/site/faq?language=";

    @Test
    public void launchStoresLinksAndRoutesBySavedToken() throws Exception {
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // create() alone already stores the default FAQ link, which is checked before the
        // remaining lifecycle steps.
        ActivityController<SplashActivity> launching = Robolectric.buildActivity(SplashActivity.class, new Intent()).create();
        assertEquals(DEFAULT_FAQ, prefs().getValue(PreferenceKeys.FAQ_URL));
        Activity splash = launching.start().postCreate(null).resume().visible().get();
        // GPS is on but nothing was granted, so the splash asks for location and this answers
        // granted.
        answerLocation(splash, PackageManager.PERMISSION_GRANTED);
        // 1900 ms of looper time is not yet enough for the splash to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        // No token is saved yet, so the splash routes to sign-in.
        awaitStart(SignInActivity.class);
        // The expected links come from the same seed file the backend was started with, so the
        // test does not repeat them.
        JsonObject links = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/backend-seed.json")))
                .getAsJsonObject().getAsJsonObject("links");
        waitFor(() -> links.get("faq_url").getAsString().equals(prefs().getValue(PreferenceKeys.FAQ_URL)));
        assertEquals(links.get("faq_url").getAsString(), prefs().getValue(PreferenceKeys.FAQ_URL));
        assertEquals(links.get("privacy_policy").getAsString(), prefs().getValue(PreferenceKeys.PRIVACY_URL));

        signIn();
        // Now signed in, a splash opened with push extras routes to the drawer and passes
        // notification_type on as TYPE, keeping order_id.
        launch(SplashActivity.class, new Intent().putExtra("notification_type", "offer").putExtra("order_id", "103"));
        Intent drawer = awaitStart(DrawerActivity.class).getIntent();
        assertEquals("offer", drawer.getStringExtra("TYPE"));
        assertEquals("103", drawer.getStringExtra("order_id"));
    }

    @Test
    public void deniedLocationClosesTheApp() {
        Activity splash = launch(SplashActivity.class, new Intent());
        answerLocation(splash, PackageManager.PERMISSION_DENIED);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInValidatesThenStoresTheDriver() {
        allowLocation();
        Activity signIn = launch(SignInActivity.class, new Intent());
        // Cases line up by index. The empty user is checked first; a numeric user is held to the
        // phone length before the password is checked; a non-numeric user must be a valid email.
        // Then an empty and a short password get their own messages.
        String[] users = {"", "123", "driver@", "driver2@example.com", "driver2@example.com"};
        String[] passwords = {"", "", "secret123", "", "abc"};
        int[] messages = {R.string.enter_email_number, R.string.mob_length, R.string.enter_valid_email, R.string.enter_password, R.string.pass_length};
        for (int i = 0; i < users.length; i++) {
            submit(signIn, users[i], passwords[i]);
            assertEquals(signIn.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        submit(signIn, "driver2@example.com", "wrong-password");
        // The backend's own error text is shown as the toast.
        waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());

        setOnline(false);
        submit(signIn, "92345678", "secret456");
        // Offline is detected before any request, so the toast is checked without waiting.
        assertEquals(signIn.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        setOnline(true);

        // A phone number also signs in; the stored email shows it is driver2's account.
        submit(signIn, "92345678", "secret456");
        awaitStart(DrawerActivity.class);
        assertTrue(signIn.isFinishing());
        assertFalse(token().isEmpty());
        assertEquals("8", prefs().getValue(PreferenceKeys.USER_ID));
        assertEquals("driver2@example.com", prefs().getValue(PreferenceKeys.USER_EMAIL));
        assertEquals("fatma al harthy", prefs().getValue(PreferenceKeys.FULL_NAME));
        // Values are stored as strings, including the notification flag.
        assertEquals("false", prefs().getValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE));
        assertEquals("ar", prefs().getValue(PreferenceKeys.APP_LANGUAGE));
    }

    /**
     * A 200 answer without the data the app reads ends the spinner: sign-in shows an error and
     * stays, and a new driver with no vehicle details yet still sees the profile.
     */
    @Test
    public void answerWithoutExpectedDataEndsTheSpinner() throws Exception {
        Activity signIn = launch(SignInActivity.class, new Intent());
        // Every call answers success without data. Closing restores the backend address before the
        // second sign-in below.
        try (AutoCloseable server = answerEveryCall("{\"success\":true}")) {
            submit(signIn, "driver@example.com", "secret123");
            // Waiting until the progress dialog is hidden is the point: a missing field must not
            // leave it spinning.
            waitFor(() -> !latestDialog().isShowing());
        }
        assertFalse(latestDialog().isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());

        DrawerActivity drawer = signIn("driver3@example.com", "secret789").get();
        // Position 3 opens the profile of a driver whose vehicle details are empty.
        tapDrawer(drawer, 3, R.id.linearLayout);
        waitFor(() -> !latestDialog().isShowing());
        assertFalse(latestDialog().isShowing());
        assertEquals("Salim al hinai", text(drawer.findViewById(R.id.fullName)));
        assertEquals("", text(drawer.findViewById(R.id.licenseNumber)));
    }

    /** No screen starts sign-up; it only shows its layout. */
    @Test
    public void signUpScreenShows() {
        assertTrue(launch(SignUpActivity.class, new Intent()).getWindow().getDecorView().isShown());
    }

    @Test
    public void forgotPasswordMailsKnownDriversOnly() {
        Activity signIn = launch(SignInActivity.class, new Intent());
        clickOn(signIn, R.string.label_signin_forgot);
        Activity forgot = awaitStart(ForgotPasswordActivity.class);
        // Empty and malformed emails are checked locally, before any request.
        String[] emails = {"", "driver2@"};
        int[] messages = {R.string.enter_email, R.string.enter_valid_email};
        for (int i = 0; i < emails.length; i++) {
            type(forgot, R.id.phoneNumberEditText, emails[i]);
            clickOn(forgot, R.string.label_forgot_submit);
            assertEquals(forgot.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        type(forgot, R.id.phoneNumberEditText, "nobody@example.com");
        clickOn(forgot, R.string.label_forgot_submit);
        // An unknown email gets the backend's own message as a toast.
        waitFor(() -> "No driver account is registered with this email".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No driver account is registered with this email", ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.phoneNumberEditText, "driver2@example.com");
        clickOn(forgot, R.string.label_forgot_submit);
        waitFor(() -> latestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) latestDialog();
        assertEquals("A temporary password has been sent to driver2@example.com", text(alert.findViewById(android.R.id.message)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the sent-password alert closes the screen.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void logoutRevokesTheTokenAndKeepsLanguageAndLinks() throws Exception {
        DrawerActivity drawer = signIn();
        String token = token();
        // Position 11 is the logout row; its confirm dialog is accepted on the next line.
        tapDrawer(drawer, 11, R.id.linearLayout);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStart(SignInActivity.class);
        // The old token gets 401 after logout, so the app revoked it on the backend and did not
        // only clear it locally.
        assertEquals(401, post("driver/profile", token));
        assertEquals("", token());
        assertEquals("", prefs().getValue(PreferenceKeys.USER_ID));
        assertEquals("en", prefs().getValue(PreferenceKeys.APP_LANGUAGE));
        // Language and links are read back after the session data is cleared.
        assertEquals(DEFAULT_FAQ, prefs().getValue(PreferenceKeys.FAQ_URL));
    }

    @Test
    public void revokedTokenExpiresTheSession() throws Exception {
        DrawerActivity drawer = signIn();
        // Revoked outside the app, so the app's next authenticated call is rejected.
        post("account/logout", token());
        tapDrawer(drawer, 11, R.id.linearLayout);
        AlertDialog confirm = (AlertDialog) latestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second condition skips the logout confirm dialog, which is still the latest one
        // until the expiry alert appears.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog() != confirm);
        AlertDialog alert = (AlertDialog) latestDialog();
        assertEquals("Your last login session is expired, please login again", text(alert.findViewById(android.R.id.message)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStart(SignInActivity.class);
        assertEquals("", token());
        // Expiry clears the stored profile as logout does and leaves language at en.
        assertEquals("", prefs().getValue(PreferenceKeys.FULL_NAME));
        assertEquals("en", prefs().getValue(PreferenceKeys.APP_LANGUAGE));
    }

    @Test
    public void requiredUpdateOffersTheStorePage() {
        backend.setRequireUpdate(true);
        // The finally resets the flag, because the backend is shared by every test in the class.
        try {
            Activity signIn = launch(SignInActivity.class, new Intent());
            submit(signIn, "driver@example.com", "secret123");
            waitFor(() -> latestDialog() instanceof AlertDialog);
            AlertDialog alert = (AlertDialog) latestDialog();
            assertEquals("A new version of the app is available, please update to continue", text(alert.findViewById(android.R.id.message)));
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent store = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store page is addressed by the app's own package name.
            assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
        } finally {
            backend.setRequireUpdate(false);
        }
    }

    /**
     * Answers the location permission request the way the user chose, for both permissions. The
     * request's own intent (it has no component) is taken off the started-activity queue first.
     */
    private static void answerLocation(Activity splash, int result) {
        shadowOf(app()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest r = shadowOf(splash).getLastRequestedPermission();
        // One result per requested permission, both set to the same value.
        splash.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result, result});
        idle();
    }

    private static void submit(Activity signIn, String user, String password) {
        type(signIn, R.id.userIdEditText, user);
        type(signIn, R.id.passwordEditTex, password);
        clickOn(signIn, R.string.label_signin_button);
    }

    /** Calls the stand-in directly with the token, as another client would; returns the HTTP status. */
    private static int post(String path, String token) throws Exception {
        // The token goes in the access-token header; the body is an empty JSON object.
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("access-token", token)
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        // Only the status code is used.
        return new OkHttpClient().newCall(request).execute().code();
    }
}
