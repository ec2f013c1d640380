/*
 * Narrows Callback to a named subtype and adds no methods.
 */
package com.zendetor.core;

public interface CallbackBase extends Callback {}
