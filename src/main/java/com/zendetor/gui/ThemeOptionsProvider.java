/*
 * Builds the theme choices offered to the user: follow system, light and dark. Each pairs a
 * ThemeEnum with its label string and an int, which is 0 for system and 1 for the other two.
 */
package com.zendetor.gui;

import com.zendetor.base.ThemeEnum;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ThemeOptionsProvider extends Lambda<java.util.List<ThemeItem>> implements Function0<java.util.List<ThemeItem>> {
    /**
     * Shared singleton; each invoke still builds a new list.
     */
    public static final ThemeOptionsProvider instance = new ThemeOptionsProvider();

    public ThemeOptionsProvider() {
        super(0);
    }

    @Override
    public final java.util.List<ThemeItem> invoke() {
        return kotlin.collections.CollectionsKt.listOf(new ThemeItem[]{new ThemeItem(ThemeEnum.SYSTEM, R.string.pn_appearence_follow_system, 0), new ThemeItem(ThemeEnum.LIGHT, R.string.pn_appearence_light, 1), new ThemeItem(ThemeEnum.DARK, R.string.pn_appearence_dark, 1)});
    }
}
