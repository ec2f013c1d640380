/*
 * Holds one SwapActivity and passes it, with each result code or activity result, to the matching
 * static SwapActivity.a overload.
 */
package com.zendetor.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zendetor.gui.ui.swap.SwapActivity;

/**
 * Forwards activity results and result codes to {@link SwapActivity}.
 */
public final class SwapResultCallback implements ActivityResultCallback, ActivityCallback {

    public final SwapActivity activity;

    public SwapResultCallback(SwapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultCode(int resultCode) {
        SwapActivity.a(activity, resultCode);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result arrives untyped and is cast to ActivityResult, so any other type throws
        // ClassCastException.
        SwapActivity.a(activity, (ActivityResult) result);
    }
}
