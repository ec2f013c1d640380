package com.zendetor.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Not declared in the first commit; written from its users (HandlerRegistry), with only what they use. */
public final class HandlerStore {
    public final Map<HandlerKey, HandlerEntry> keyedHandlers = new HashMap<>();
    public final List<HandlerEntry> handlers = new ArrayList<>();
}
