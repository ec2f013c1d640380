/*
 * Lower-cases only the 26 ASCII capitals, leaving every other character untouched, and reuses the
 * input string when nothing needed changing.
 */
package com.zendetor.core;

import java.security.AccessController;

/**
 * Utility for lower-casing US-ASCII content (i.e. [A-Z] becomes [a-z]).
 */
public abstract class AsciiUtil {
    public static final int initFlag;

    static {
        // initFlag is always 0; the privileged lookup is tried first and, if it throws,
        // String.format is tried instead, with a second failure ignored.
        initFlag = 0;
        try {
            String lineSeparator = (String) AccessController.doPrivileged(new PrivilegedLookup(0));
        } catch (Exception e) {
            try {
                String.format("%n");
            } catch (Exception e1) {
            }
        }
    }

    public static String toLowerCaseAscii(String str) {
        boolean changedCaseChar;
        // A null input throws NullPointerException here; an empty string skips the loop and is
        // returned as is.
        char[] chars = str.toCharArray();
        changedCaseChar = false;
        int length = chars.length;
        int index = 0;
        while (index != length) {
            char c = chars[index];
            if ('A' <= c && 'Z' >= c) {
                // Adding a space (32) maps each capital to its lowercase letter, e.g. 'A' (65)
                // becomes 'a' (97).
                int lower = c + ' ';
                chars[index] = (char) lower;
                changedCaseChar = true;
            }
            index++;
        }
        // The original instance comes back when no capital was found, so callers must not rely on
        // getting a new string.
        return changedCaseChar ? new String(chars) : str;
    }
}
