/*
 * Static one-line wrappers for ShortcutInfo.Builder setters and for the
 * EditorInfo.contentMimeTypes field. noop does nothing.
 */
package com.zendetor.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderHelper {

    public static ShortcutInfo.Builder createBuilder(Context ctx, String id) {
        return new ShortcutInfo.Builder(ctx, id);
    }

    public static void noop() {}

    public static void setActivity(ShortcutInfo.Builder b, ComponentName cn) {
        // The builder's setters return the builder, but these wrappers discard the return value
        // and change b in place, so callers keep using their own reference.
        b.setActivity(cn);
    }

    public static void setIcon(ShortcutInfo.Builder b, Icon icon) {
        b.setIcon(icon);
    }

    public static void setLongLabel(ShortcutInfo.Builder b, CharSequence label) {
        b.setLongLabel(label);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder b, CharSequence msg) {
        b.setDisabledMessage(msg);
    }

    public static void setCategories(ShortcutInfo.Builder b, Set categories) {
        b.setCategories(categories);
    }

    public static void setExtras(ShortcutInfo.Builder b, PersistableBundle extras) {
        b.setExtras(extras);
    }

    public static void setRank(ShortcutInfo.Builder b, int rank) {
        b.setRank(rank);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // The array reference itself is stored, so later writes into mimeTypes show through
        // editorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
