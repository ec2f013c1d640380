package com.zendetor.core;

import java.util.HashMap;
import java.util.Map;

/** Not declared in the first commit; written from its users (ValueSupplier), with only what they use. */
public class FunctionObject {
    public final Map<String, FunctionObject> properties = new HashMap<>();
}
