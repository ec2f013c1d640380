/*
 * Reacts to a background-state flag by walking every registered AppInstance under their shared
 * lock. For each app with resource management enabled, it logs and then visits that app's
 * background listeners. When the flag is false, each listener's own app registers a heartbeat
 * through its heart beat controller.
 */
package com.zendetor.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateChangeListener implements BackgroundStateObserver {

    public static final AtomicReference INSTANCE = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.LOCK) {
            // The map's values are copied into a snapshot list before the loop.
            for (AppInstance app : new ArrayList<AppInstance>(AppInstance.INSTANCES.values())) {
                if (app.resourceManagementEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (AppBackgroundListener listener : (CopyOnWriteArrayList<AppBackgroundListener>) app.backgroundListeners) {
                        AppInstance target = listener.app;
                        if (z) {
                            // With the flag true, the only effect is this null check on the
                            // listener's app.
                            target.getClass();
                        } else {
                            ((HeartbeatTracker) target.heartBeatController.get()).registerHeartbeat();
                        }
                    }
                }
            }
        }
    }
}
