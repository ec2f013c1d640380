package com.zendetor.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Not declared in the first commit; written from its users (ReservedNames), with only what they use. */
public final class KClassProvider {
    public final Set<String> names;

    private KClassProvider(Set<String> names) {
        this.names = names;
    }

    public static KClassProvider of(String... names) {
        return new KClassProvider(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(names))));
    }
}
