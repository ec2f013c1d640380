/*
 * Read-only list view of a regex match's groups, with index 0 holding the whole match.
 */
package com.zendetor.core;

import kotlin.collections.AbstractList;

public final class MatcherGroupList extends AbstractList {
    public final MatcherHolder matcher;

    public MatcherGroupList(MatcherHolder holder) {
        this.matcher = holder;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-string arguments are rejected here before the inherited search runs.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        String group = this.matcher.matcher.group(i);
        // A group that took no part in the match reads as an empty string, never null.
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        // Plus one counts group 0; a pattern with two capturing groups gives size 3.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
