/*
 * Lists three rendering modes; code that switches on them depends on this constant order if it
 * uses ordinals.
 */
package com.zendetor.core;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
