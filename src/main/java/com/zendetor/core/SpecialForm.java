package com.zendetor.core;

/** Not declared in the first commit; written from its users (ActionTypeMap), with only what they use. */
public enum SpecialForm {
    APPLY, BLOCK, BREAK, CASE, DEFAULT, CONTINUE, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY
}
