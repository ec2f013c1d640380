/*
 * Callback taking one Ol0 value and two Pl0 values, named left and right.
 */
package com.zendetor.core;

public interface PairVisitor {
    void visit(Ol0 child, Pl0 left, Pl0 right);
}
