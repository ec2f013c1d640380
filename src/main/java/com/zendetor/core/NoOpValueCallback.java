package com.zendetor.core;

import android.webkit.ValueCallback;

/** Ignores the result of an evaluated script. */
public final class NoOpValueCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
