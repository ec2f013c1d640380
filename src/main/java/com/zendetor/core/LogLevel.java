/*
 * Declares five log levels, in the order DEBUG, INFO, WARNING, ERROR, NONE.
 */
package com.zendetor.core;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
