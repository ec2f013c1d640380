/*
 * Callback interface receiving an int code and an Android Bundle.
 */
package com.zendetor.core;

import android.os.Bundle;

public interface MessageTriggerListener {
    void onMessageTriggered(int i, Bundle bundle);
}
