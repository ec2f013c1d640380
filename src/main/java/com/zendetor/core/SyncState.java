/*
 * Mutable holder of a dirty flag, a listener set and a key–value map, created clean and empty.
 */
package com.zendetor.core;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class SyncState {
    public boolean dirty = false;
    public final ArraySet listeners = new ArraySet();
    public final HashMap entries = new HashMap();
}
