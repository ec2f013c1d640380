package com.zendetor.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Credentials;

/** Screen size, soft keyboard and window helpers of the SDK's screens. */
public final class ViewUtils {
    private static final Map<Window, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private ViewUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int screenHeightPx() {
        return getScreenHeight();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Window window) {
        hideSoftInput(window);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Window window) {
        View focus = window.getCurrentFocus();
        hideKeyboard(focus != null ? focus : window.getDecorView());
    }

    public static void hideSoftInput(Activity activity) {
        hideSoftInput(activity.getWindow());
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /** The part of the window that the soft keyboard covers, in pixels (0 when it is hidden). */
    public static int getKeyboardHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = decor.getRootView().getHeight() - visible.bottom;
        return Math.max(covered, 0);
    }

    public static void registerSoftInputListener(Window window, SoftInputListener listener) {
        unregisterSoftInputListener(window);
        final int[] last = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getKeyboardHeight(window);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        LISTENERS.put(window, layoutListener);
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void unregisterSoftInputListener(Window window) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(window);
        if (layoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void registerKeyboardListener(Window window, SoftInputListener listener) {
        registerSoftInputListener(window, listener);
    }

    public static void unregisterKeyboardListener(Window window) {
        unregisterSoftInputListener(window);
    }

    public static void setKeyboardCallback(Window window, SoftInputListener listener) {
        registerSoftInputListener(window, listener);
    }

    public static void applyWindowInsets(Window window, SoftInputListener listener) {
        registerSoftInputListener(window, listener);
    }

    public static void releaseWindow(Window window) {
        unregisterSoftInputListener(window);
    }

    /** The value of a basic Authorization header. */
    public static String credentials(String user, String password) {
        return Credentials.basic(user, password);
    }
}
