/*
 * Gives code access to the hosting Activity and lets it start an intent with a request code for a
 * result.
 */
package com.zendetor.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int i);
}
