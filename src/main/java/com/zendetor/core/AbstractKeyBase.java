/*
 * Abstract BaseKey whose sole constructor always hands null to the BaseKey constructor.
 */
package com.zendetor.core;

public abstract class AbstractKeyBase extends BaseKey {
    protected AbstractKeyBase() {
        super(null);
    }
}
