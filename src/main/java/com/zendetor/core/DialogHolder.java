/*
 * Holds a single AlertDialog reference that any code can read or replace.
 */
package com.zendetor.core;

import androidx.appcompat.app.AlertDialog;

public abstract class DialogHolder {
    public static AlertDialog alertDialog;
}
