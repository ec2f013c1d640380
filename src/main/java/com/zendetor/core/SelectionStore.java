/*
 * A named store for four item sets: enabled, hidden, pinned and selected. Each set is read as a
 * Set and replaced whole with a HashSet.
 */
package com.zendetor.core;

import java.util.HashSet;
import java.util.Set;

public interface SelectionStore {
    Set getEnabledItems();

    String getName();

    Set getPinnedItems();

    Set getSelectedItems();

    void setEnabledItems(HashSet items);

    void setHiddenItems(HashSet items);

    void setName(String name);

    void setPinnedItems(HashSet items);

    void setSelectedItems(HashSet items);

    Set getHiddenItems();
}
