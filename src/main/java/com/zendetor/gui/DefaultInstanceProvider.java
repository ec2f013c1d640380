/*
 * A shared supplier that reports the current screen width on each invoke, reading it fresh rather
 * than caching a value.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.ViewUtils;

public final class DefaultInstanceProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return ViewUtils.getScreenWidth();
    }
}
