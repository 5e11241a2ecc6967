package com.zalrator.ui.drawer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrator.AppTest;
import com.zalrator.R;
import com.zalrator.ui.signin.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Helpers for the drawer jobs: tapping drawer and list rows, reading the screen, the connection. */
abstract class DrawerJobTest extends AppTest {

    static DrawerActivity signIn(String email, String password) {
        allowLocation();
        Activity signIn = launch(SignInActivity.class, new Intent());
        type(signIn, R.id.userIdEditText, email);
        type(signIn, R.id.passwordEditTex, password);
        clickOn(signIn, R.string.label_signin_button);
        return awaitStart(DrawerActivity.class);
    }

    static DrawerActivity drawer() {
        return (DrawerActivity) signIn();
    }

    /** Taps a view (R.id.linearLayout for a row) of the drawer list item at position. */
    static void tapDrawer(DrawerActivity drawer, int position, int viewId) {
        RecyclerView list = drawer.findViewById(R.id.drawerRecylerView);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** Lays a list out tall enough to hold every row. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 4000);
    }

    static String title(DrawerActivity drawer) {
        return String.valueOf(((CollapsingToolbarLayout) drawer.findViewById(R.id.collapseToolBar)).getTitle());
    }

    static Fragment shown(DrawerActivity drawer) {
        return drawer.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    static View view(DrawerActivity drawer, int id) {
        return shown(drawer).getView().findViewById(id);
    }

    static boolean visible(DrawerActivity drawer, int id) {
        return view(drawer, id).isShown();
    }

    static RecyclerView list(DrawerActivity drawer, int listId) {
        RecyclerView list = (RecyclerView) view(drawer, listId);
        if (list.getChildCount() < list.getAdapter().getItemCount()) layOut(list);
        return list;
    }

    /** The texts of each list row, once the list shows rows. */
    static List<String> rows(DrawerActivity drawer, int listId) {
        waitFor(() -> list(drawer, listId).getChildCount() > 0);
        RecyclerView list = list(drawer, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** Every text under the view, each followed by "|". */
    static String texts(View view) {
        if (view instanceof TextView) return text(view) + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the view inside a row that shows the label. */
    static void tapIn(View row, int textId) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, row.getContext().getString(textId), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        found.get(0).performClick();
        idle();
    }

    /** Scrolls the screen to its end and lets the frame report the scroll, as Android does. */
    static void scrollToEnd(DrawerActivity drawer) {
        NestedScrollView scroll = (NestedScrollView) view(drawer, R.id.scrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        idle();
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The next activity of this type the app started, passing over others. */
    static Intent started(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }
}
