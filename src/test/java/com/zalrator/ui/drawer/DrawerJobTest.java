package com.zalrator.ui.drawer;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrator.AppTest;
import com.zalrator.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Helpers for the drawer jobs: reading the shown fragment and its lists, tapping and scrolling them. */
abstract class DrawerJobTest extends AppTest {

    static String title(DrawerActivity drawer) {
        return String.valueOf(((CollapsingToolbarLayout) drawer.findViewById(R.id.collapseToolBar)).getTitle());
    }

    static View view(DrawerActivity drawer, int id) {
        return shown(drawer).getView().findViewById(id);
    }

    static boolean visible(DrawerActivity drawer, int id) {
        return view(drawer, id).isShown();
    }

    static RecyclerView list(DrawerActivity drawer, int listId) {
        RecyclerView list = (RecyclerView) view(drawer, listId);
        if (list.getAdapter() != null && list.getChildCount() < list.getAdapter().getItemCount()) layOut(list);
        return list;
    }

    /** How many rows the list's adapter holds; 0 while the screen has not set one yet. */
    static int itemCount(DrawerActivity drawer, int listId) {
        RecyclerView.Adapter<?> adapter = list(drawer, listId).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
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
        View label = withText(row, row.getContext().getString(textId));
        assertNotNull(label);
        label.performClick();
        idle();
    }

    /** Scrolls the screen to its end and lets the frame report the scroll, as Android does. */
    static void scrollToEnd(DrawerActivity drawer) {
        NestedScrollView scroll = (NestedScrollView) view(drawer, R.id.scrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        idle();
    }

    /** Does the steps while the backend can't be reached (the network dropped), then waits for the app's error message. */
    static void unreachable(Runnable steps) {
        int toasts = ShadowToast.shownToastCount();
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("zalrator.api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            steps.run();
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
        } finally {
            System.setProperty("zalrator.api.url", backend.baseUrl());
        }
    }
}
