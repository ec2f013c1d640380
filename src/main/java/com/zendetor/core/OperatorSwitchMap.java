/*
 * Maps each LogicalOperator ordinal to a fixed case number for switch statements: AND gives 1, NOT
 * gives 2 and OR gives 3. Any ordinal that is not set stays 0.
 */
package com.zendetor.core;

public abstract class OperatorSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$LogicalOperator = new int[LogicalOperator.values().length];

    static {
        // Each assignment is caught on its own, so a missing constant leaves its slot at 0 without
        // stopping the others.
        try {
            $SwitchMap$com$particle$mpc$LogicalOperator[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$LogicalOperator[LogicalOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$LogicalOperator[LogicalOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
