/*
 * Builds descriptions from library tags, each written as name/version with tags separated by
 * spaces. The constructor formats its tags once and keeps the string. describe returns that
 * string, followed by the logger's current tags when its entry set is non-empty.
 */
package com.zendetor.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ValueSetFormatter {
    public final String description;
    public final Logger2 registry;

    public ValueSetFormatter(Set<LibraryTag> entryTags, Logger2 registry) {
        this.description = formatSet(entryTags);
        this.registry = registry;
    }

    public static String formatSet(Set<LibraryTag> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryTag> it = set.iterator();
        while (it.hasNext()) {
            LibraryTag tag = it.next();
            sb.append(tag.name).append('/').append(tag.version);
            // No separator follows the last tag. Example: tags a 1.0 and b 2.0 give "a/1.0 b/2.0",
            // and an empty set gives an empty string.
            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }

    public final String describe() {
        Logger2 logger = this.registry;
        Set<LibraryTag> findTags;
        synchronized ((HashSet) logger.entries) {
            findTags = Collections.unmodifiableSet((HashSet) logger.entries);
        }
        boolean isEmpty = findTags.isEmpty();
        String description = this.description;
        if (isEmpty) {
            return description;
        }
        // The added tags come from logger.snapshot() and follow the stored description after a
        // single space.
        return description + " " + formatSet(logger.snapshot());
    }
}
