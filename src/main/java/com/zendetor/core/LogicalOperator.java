package com.zendetor.core;

/** Not declared in the first commit; written from its users (OperatorSwitchMap), with only what they use. */
public enum LogicalOperator {
    AND, NOT, OR
}
