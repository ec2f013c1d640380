/*
 * Stores are cached per file name in a static map that belongs to one application object.
 * getInstance resolves the file name, empties the cache when AppContext.getApp() returns a
 * different object, then reuses or creates the store. Every static entry point leads to
 * getInstance, and every write goes through finish.
 */
package com.zendetor.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SharedPreferences files of the SDK; the empty name is the default file. {@code put(key,
 * value, commit)} commits at once when asked, else applies; reads of a missing key give "" (or 0,
 * false).
 */
public final class PreferenceStore {
    /**
     * File used when the name is null, empty or only whitespace.
     */
    static final String DEFAULT_NAME = "particle_sdk";
    private static final Map<String, PreferenceStore> STORES = new HashMap<>();
    /**
     * Application the cached stores came from; compared by identity, so a different Application
     * object empties the cache.
     */
    private static Context storesContext;

    /**
     * Three names for the same SharedPreferences object, set together in the constructor; every
     * method here reads and writes through sharedPreferences.
     */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences primary;

    private PreferenceStore(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
        this.prefs = preferences;
        this.primary = preferences;
    }

    /**
     * Synchronized, so threads asking for one name share one store. Only a blank name is replaced:
     * getInstance("  ") opens particle_sdk, but " a" is kept as given, so " a" and "a" are two
     * files.
     */
    public static synchronized PreferenceStore getInstance(String name) {
        String file = name == null || name.trim().isEmpty() ? DEFAULT_NAME : name;
        if (storesContext != AppContext.getApp()) {
            // A new application (tests start one per test) has its own files.
            STORES.clear();
            storesContext = AppContext.getApp();
        }
        PreferenceStore store = STORES.get(file);
        if (store == null) {
            store = new PreferenceStore(AppContext.getApp().getSharedPreferences(file, Context.MODE_PRIVATE));
            STORES.put(file, store);
        }
        return store;
    }

    public static PreferenceStore getInstance() {
        return getInstance("");
    }

    public static PreferenceStore getDefault() {
        return getInstance("");
    }

    public static PreferenceStore instance() {
        return getInstance("");
    }

    public static PreferenceStore getNamed(String name) {
        return getInstance(name);
    }

    public static PreferenceStore getStore(String name) {
        return getInstance(name);
    }

    public static PreferenceStore open(String name) {
        return getInstance(name);
    }

    /**
     * commit writes at once and its boolean result is dropped; apply queues the disk write but
     * updates the in-memory values at once, so a read right after either one sees the new value.
     */
    private void finish(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, String value, boolean commit) {
        finish(sharedPreferences.edit().putString(key, value), commit);
    }

    public void put(String key, int value, boolean commit) {
        finish(sharedPreferences.edit().putInt(key, value), commit);
    }

    public void put(String key, long value, boolean commit) {
        finish(sharedPreferences.edit().putLong(key, value), commit);
    }

    public void put(String key, boolean value, boolean commit) {
        finish(sharedPreferences.edit().putBoolean(key, value), commit);
    }

    public void put(String key, float value, boolean commit) {
        finish(sharedPreferences.edit().putFloat(key, value), commit);
    }

    /**
     * Without the flag the write is applied, not committed.
     */
    public void put(String key, String value) {
        put(key, value, false);
    }

    public void putValue(String key, String value, boolean commit) {
        put(key, value, commit);
    }

    public void putValue(String key, long value, boolean commit) {
        put(key, value, commit);
    }

    public void putValue(String key, int value, boolean commit) {
        put(key, value, commit);
    }

    public void putValue(String key, boolean value, boolean commit) {
        put(key, value, commit);
    }

    /**
     * A missing key gives the empty string, not null; a key stored as another type makes
     * SharedPreferences throw ClassCastException.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public String get(String key) {
        return getString(key);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Removes only this key; the rest of the file stays.
     */
    public void remove(String key, boolean commit) {
        finish(sharedPreferences.edit().remove(key), commit);
    }
}
