/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): no registry here serves it.
 *
 * request(...) emits one Boolean, true only when every permission is granted, then completes.
 * When all are already granted it answers at once. Otherwise, when the context is an androidx
 * ComponentActivity (any AppCompatActivity), it asks for the missing ones through the activity's
 * ActivityResultRegistry, which calls ActivityCompat.requestPermissions; the user's answer comes
 * back through the activity's onRequestPermissionsResult (ComponentActivity hands it to the
 * registry, so a subclass must call super) and is emitted then, on the main thread. Any other
 * context can't show the system dialog, so it answers false at once.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    /**
     * A light wrapper around the given context, new on each call so no activity is kept.
     */
    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(context instanceof ComponentActivity)) {
            return Observable.just(missing.isEmpty());
        }
        Answer answer = new Answer(missing.size());
        answer.launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "RxPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), answer);
        answer.launcher.launch(missing.toArray(new String[0]));
        return answer.subject;
    }

    /**
     * Emits true when every asked permission came back granted; a dismissed dialog gives an
     * empty result, so false.
     */
    private static final class Answer implements ActivityResultCallback<Map<String, Boolean>> {

        final AsyncSubject<Boolean> subject = AsyncSubject.create();
        final int asked;
        ActivityResultLauncher<String[]> launcher;

        Answer(int asked) {
            this.asked = asked;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            launcher.unregister();
            subject.onNext(result.size() == asked && !result.containsValue(false));
            subject.onCompleted();
        }
    }
}
