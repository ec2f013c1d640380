/*
 * Marker interface with no methods; ConfigFlags stores its parser as this type.
 */
package com.zendetor.core;

public interface PayloadMarker {
}
