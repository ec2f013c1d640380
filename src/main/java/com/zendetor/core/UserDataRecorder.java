/*
 * Merges user data into EventConfig.userData, keeping up to five distinct hashed values per key.
 * It then joins the whole map and hands it to a SendTask on the thread pool. EventConfig is
 * initialized on first use. Nothing runs while SafeCall reports EventConfig as disabled, and any
 * failure goes to SafeCall.handle instead of propagating.
 */
package com.zendetor.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class UserDataRecorder {
    public final PrefsStore store;

    public UserDataRecorder(Context context) {
        store = new PrefsStore(context, null);
    }

    public static final void recordUserData(HashMap<String, String> userData) {
        SharedPreferences prefs = EventConfig.prefs;
        if (SafeCall.isDisabled(EventConfig.class)) return;
        try {
            if (!EventConfig.initialized.get()) EventConfig.init();

            for (var entry : userData.entrySet()) {
                String key = entry.getKey();
                String rawValue = userData.get(key);
                // Each value is trimmed, formatted per key and hashed, so only hashes are stored.
                // A null value makes trim throw, which skips the remaining entries and lands in
                // the outer catch.
                String value = EventConfig.formatEntry(key, rawValue.trim());
                String hashedNew = CryptoUtils.hash(value);
                var store = EventConfig.userData;
                if (store.containsKey(key)) {
                    String existingStr = store.get(key);
                    String[] parts;

                    // Stored values are comma-joined hash lists, and a null stored value counts as
                    // an empty list.
                    if (existingStr != null) {
                        parts = existingStr.split(",");
                    } else {
                        parts = new String[0];
                    }

                    HashSet<String> partSet = new HashSet<>(Arrays.asList(parts));

                    // A hash already in the list leaves that key unchanged.
                    if (partSet.contains(hashedNew)) continue;

                    StringBuilder content = new StringBuilder();

                    // Keep at most five hashed values, dropping the oldest one
                    if (parts.length == 0) {
                        content.append(hashedNew);
                    } else if (parts.length < 5) {
                        content.append(existingStr).append(",").append(hashedNew);
                    } else {
                        // At five or more parts, parts 1 to 4 are kept and the new hash is
                        // appended. For example, a,b,c,d,e plus f becomes b,c,d,e,f, and any part
                        // past the fifth is dropped.
                        for (int i = 1; i < 5; i++) {
                            content.append(parts[i]).append(",");
                        }
                        content.append(hashedNew);
                        partSet.remove(parts[0]);
                    }

                    store.put(key, content.toString());
                } else {
                    store.put(key, hashedNew);
                }
            }

            // The whole map is joined and sent, not just the keys that changed.
            String combined = CryptoUtils.joinMap(EventConfig.userData);
            // Disabled state is checked again before scheduling, and a failure to schedule is
            // reported while the updated map stays in place.
            if (!SafeCall.isDisabled(EventConfig.class)) {
                try {
                    ThreadPool.getExecutor().execute(new SendTask(combined));
                } catch (Throwable e2) {
                    SafeCall.handle(EventConfig.class, e2);
                }
            }
        } catch (Throwable e) {
            SafeCall.handle(EventConfig.class, e);
        }
    }
}
