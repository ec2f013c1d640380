package com.zendetor.core;

import java.util.regex.Matcher;

/** Not declared in the first commit; written from its users (MatcherGroupList), with only what they use. */
public final class MatcherHolder {
    public final Matcher matcher;

    public MatcherHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
