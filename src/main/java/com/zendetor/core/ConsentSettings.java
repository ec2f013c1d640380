package com.zendetor.core;

/** Not declared in the first commit; written from its users (AppMeasurementService), with only what they use. */
public interface ConsentSettings {
}
