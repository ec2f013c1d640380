/*
 * Supplies a Token on each provide() call.
 */
package com.zendetor.core;

public interface TokenSource {
    Token provide();
}
