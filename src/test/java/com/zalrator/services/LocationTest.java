/*
 * Checks that location fixes reach the backend over the app's socket. Sign-in grants location, the
 * test waits for the application's socket to connect, and one simulated fix is then followed to
 * the backend's recorded position for driver 7. It also follows the backend's new_location echo of
 * that fix.
 */
package com.zalrator.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zalrator.AppTest;
import com.zalrator.MyApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

/** The driver's position goes to the backend over the socket while the app runs. */
public class LocationTest extends AppTest {

    @Test
    public void fixesAfterSignInReachTheBackendOverTheSocket() throws Exception {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled as well; signIn only turns GPS on.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        signIn();
        MyApplication application = MyApplication.getInstance();
        // Fixes are simulated only after the connection is up.
        waitFor(() -> application.mSocket.connected());
        assertTrue(application.mSocket.connected());
        List<Object> echoed = new CopyOnWriteArrayList<>();
        // The listener is registered before the fix is sent, so the echo cannot be missed.
        application.mSocket.on("new_location", args -> echoed.add(args[0]));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.5880);
        fix.setLongitude(58.3829);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // Both sides are awaited: the stored position and the echo to this socket.
        waitFor(() -> backend.lastPosition("7") != null && !echoed.isEmpty());
        // 1e-9 allows only floating-point noise in the stored coordinates.
        assertArrayEquals(new double[]{23.5880, 58.3829}, backend.lastPosition("7"), 1e-9);
        // The backend answers in the room of the id the app registered with.
        assertEquals("7", new JSONObject(echoed.get(0).toString()).getString("userID"));
    }
}
