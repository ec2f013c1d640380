/*
 * An empty marker interface; it declares no methods or constants.
 */
package com.zendetor.core;

public interface Tag {
}
