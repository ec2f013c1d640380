/*
 * Lists two source languages, JAVA and KOTLIN, with no extra data or methods.
 */
package com.zendetor.core;

public enum SourceLanguage {
    JAVA,
    KOTLIN
}
