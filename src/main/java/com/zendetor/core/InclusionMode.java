/*
 * Three inclusion choices: all, only non-synthesized, or none.
 */
package com.zendetor.core;

public enum InclusionMode {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
