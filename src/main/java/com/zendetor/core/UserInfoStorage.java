/*
 * Persists the signed-in user's data and two per-user key strings in shared preferences, and keeps
 * the current uuid in a static field from which the key names are built. With encryptedMode set to
 * true, reads and writes use PrefsHolder's preferences, while clearUserData clears both
 * PrefsHolder's entries and the PreferenceStore file. The static initializer loads any saved user
 * on class load to restore uuid. saveUserData sets uuid, and the key savers read it, so a key
 * saved before any user is known is named after a null uuid.
 */
package com.zendetor.core;

import android.content.SharedPreferences;

import com.zendetor.auth.data.UserData;
import com.zendetor.auth.persist.AuthCorePersist$getUserData$$inlined$parse$1;
import com.zendetor.auth.persist.AuthCorePersist$getUserData$$inlined$parse$2;
import com.zendetor.base.utils.PrefUtils;
import com.zendetor.mpc.utils.JSONKt;

public abstract class UserInfoStorage {
    public static final boolean encryptedMode = true;
    /**
     * Key names are built from this value; while it is null they start with the text "null".
     */
    public static String uuid;
    public static final PreferenceStore storage = PreferenceStore.open("auth_core");

    static {
        UserData userData = getUserData();
        if (userData != null) {
            uuid = userData.getUuid();
        }
    }

    public static UserData getUserData() {
        if (!encryptedMode) {
            String json = storage.getString("userInfo");
            // A missing or empty entry yields null without any parse attempt.
            if (json == null || json.length() == 0) {
                return null;
            }
            return (UserData) JSONKt.getJSON().fromJson(json, new AuthCorePersist$getUserData$$inlined$parse$1().getType());
        }
        String json = PrefsHolder.get("userInfo");
        if (json == null || json.length() == 0) {
            return null;
        }
        return (UserData) JSONKt.getJSON().fromJson(json, new AuthCorePersist$getUserData$$inlined$parse$2().getType());
    }

    public static void clearUserData() {
        // The old uuid is kept first so the entries named after it can still be removed once the
        // field is cleared.
        String clearedUuid = uuid;
        uuid = null;
        SharedPreferences sharedPreferences = storage.sharedPreferences;
        // Every entry of the PreferenceStore file is cleared, then the user entry and the
        // uuid-named keys are removed from PrefsHolder's preferences; both edits use apply, so
        // they are written asynchronously.
        sharedPreferences.edit().clear().apply();
        PrefsHolder.sharedPreferences.edit().remove("userInfo")
                .remove(clearedUuid + "LocalKMSDataKey").remove(clearedUuid + "LocalKey").apply();
        // Also resets the user_info setting to an empty string.
        PrefUtils.INSTANCE.setSettingString("user_info", "");
    }

    public static void saveLocalKmsDataKey(String localKMSDataKey) {
        NullChecks.requireParameter(localKMSDataKey, "localKMSDataKey");
        // The key is the current uuid plus a suffix, e.g. uuid "u1" gives "u1LocalKMSDataKey".
        String key = uuid + "LocalKMSDataKey";
        boolean encrypted = encryptedMode;
        if (!encrypted) {
            storage.put(key, localKMSDataKey, false);
        } else if (encrypted) {
            NullChecks.requireParameter(key, "key");
            SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(key, localKMSDataKey);
                edit.apply();
            } else {
                // If PrefsHolder's preferences were never set, the helper reports it and the
                // method ends by throwing rather than writing.
                NullChecks.throwUninitialized("sharedPreferences");
                throw null;
            }
        }
    }

    public static void saveLocalKey(String localKey) {
        NullChecks.requireParameter(localKey, "localKey");
        // Same naming as the KMS key, e.g. uuid "u1" gives "u1LocalKey".
        String key = uuid + "LocalKey";
        boolean encrypted = encryptedMode;
        if (!encrypted) {
            storage.put(key, localKey, false);
        } else if (encrypted) {
            NullChecks.requireParameter(key, "key");
            SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(key, localKey);
                edit.apply();
            } else {
                NullChecks.throwUninitialized("sharedPreferences");
                throw null;
            }
        }
    }

    public static void saveUserData(UserData userData) {
        NullChecks.requireParameter(userData, "userData");
        // uuid is updated before the write, so later key saves use the new user's uuid.
        uuid = userData.getUuid();
        boolean encrypted = encryptedMode;
        if (!encrypted) {
            String json = JSONKt.getJSON().toJson(userData);
            storage.put("userInfo", json, false);
        } else if (encrypted) {
            String json = JSONKt.getJSON().toJson(userData);
            // The serialized JSON must be non-null before it is stored under "userInfo".
            NullChecks.requireValue(json, "toJson(...)");
            SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("userInfo", json);
                edit.apply();
                return;
            }
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }
    }
}
