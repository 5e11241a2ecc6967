/*
 * Keeps a process-wide handle to the Application, offers font and version-code helpers, and runs a
 * Socket.IO connection that sends the device location. onCreate stores the singleton that
 * getInstance, getFont and getCurrentAppVersionCode rely on. publicSocket opens the socket, and on
 * each "connect" event it loads the access token and user ID from AzoozPreference and emits
 * "register". updateLocation then emits "update_location" with the token cached by the latest
 * connect event, or the initial empty string if none has run.
 */
package com.zalrator;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.util.Log;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.multidex.MultiDex;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.utils.Logger;

import io.socket.client.IO;
import io.socket.client.Socket;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class MyApplication extends Application {
    private static final String LOG_SOCKET = "AppController";
    /**
     * Default endpoint, used when the system property read in publicSocket is unset.
     */
    private static final String SOCKET_URL = "https://203.0.113.10:6032";
    /**
     * Set in onCreate and null before then, so any helper that reads it needs onCreate to have
     * run.
     */
    private static MyApplication instance;
    /**
     * Reassigned by every publicSocket call; it stays null until a call gets as far as IO.socket.
     */
    public Socket mSocket;
    /**
     * Both start empty and are reloaded from preferences inside every "connect" handler run.
     */
    private String accessToken = "";
    private String userID = "";

    /**
     * Passed to publicSocket; onConnected runs inside the connect handler, just after "register"
     * is emitted.
     */
    public interface TrackLocationListener {
        void onConnected();

        void onLocationGet(double lat, double lng);
    }

    /**
     * The synchronized keyword guards only this read; the field is written in onCreate.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Resolves a font resource through the application context returned by getInstance.
     */
    public static Typeface getFont(int fontId) {
        return ResourcesCompat.getFont(getInstance(), fontId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void publicSocket(final TrackLocationListener listener) {
        try {
            SSLContext mySSLContext = SSLContext.getInstance("TLS");
            // Three nulls make the JSSE provider use its default key managers, trust managers and
            // random source. The next lines install this context as IO's default for sockets
            // created afterwards.
            mySSLContext.init(null, null, null);
            IO.Options opts = new IO.Options();
            IO.setDefaultSSLContext(mySSLContext);
            // With forceNew false, IO may reuse an existing Manager for the same URL; reconnection
            // true makes the client retry after a drop.
            opts.forceNew = false;
            opts.secure = true;
            opts.reconnection = true;
            // The setting is read on each connect, as ApiFactory reads its URL on each call.
            this.mSocket = IO.socket(System.getProperty("zalrator.socket.url", SOCKET_URL), opts);
            this.mSocket.connect();
            // Each on() returns the emitter, which lets all the handlers be chained onto this one
            // socket.
            this.mSocket.on("connect", args -> {
                // Registers this driver with the server once the socket is up
                this.accessToken = AzoozPreference.getInstance(this).getValue(PreferenceKeys.ACCESS_TOKEN);
                this.userID = AzoozPreference.getInstance(this).getValue(PreferenceKeys.USER_ID);
                try {
                    Log.d("AppController", "socket connected");
                    JSONObject data = new JSONObject();
                    data.put("userID", this.userID);
                    this.mSocket.emit("register", data);
                    listener.onConnected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on("disconnect", args -> {
                try {
                    Log.d("AppController", "socket disconnected");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on("error", args -> {
                try {
                    Log.d("AppController", "socket error" + args.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on("connect_timeout", args -> {
                try {
                    Log.d("AppController", "socket connect time out error");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).on("new_location", args -> {
                try {
                    Log.d("AppController", "socket update location " + args.toString());
                    // Only the first argument is parsed. An empty args array or text that is not
                    // JSON throws here, and the catch prints it; the parsed object is only logged.
                    JSONObject obj = new JSONObject(args[0].toString());
                    Log.d("AppController", "socket update location " + obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one position update: latitude 24.7 and longitude 46.6 become
     * {"lat":24.7,"long":46.6,"acces_token":<cached token>}. When mSocket is null or not
     * connected, the update is dropped without an error. A null location throws inside the try and
     * is only printed.
     */
    public void updateLocation(Location mCurrentLocation) {
        try {
            if (this.mSocket != null && this.mSocket.connected()) {
                JSONObject data = new JSONObject();
                data.put("lat", mCurrentLocation.getLatitude());
                data.put("long", mCurrentLocation.getLongitude());
                data.put("acces_token", this.accessToken);
                this.mSocket.emit("update_location", data);
                Log.e("Azooz_driver", "update_location: " + mCurrentLocation.getLatitude() + "  " + mCurrentLocation.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the version code through PackageInfoCompat, which returns it as a long on old and new
     * platform versions alike. It returns 0 when the package is not found, and it reads through
     * instance, so onCreate must have run first.
     */
    public long getCurrentAppVersionCode() {
        long versionCode = 0;
        try {
            PackageInfo info = instance.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = PackageInfoCompat.getLongVersionCode(info);
            Logger.e("version-code", "" + versionCode);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return versionCode;
        }
    }
}
