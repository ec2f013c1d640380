/*
 * Interface adding no members to Marker; it only tags the types that implement it.
 */
package com.zendetor.core;

public interface TypeMarker extends Marker {
}
