package com.zendetor.core;

/** Told the soft keyboard's height (0 when it is hidden) each time it changes. */
public interface SoftInputListener {
    void onSoftInputChanged(int height);
}
