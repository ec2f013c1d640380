/*
 * Attribute ids from the gui module's R, gathered so code here can look up theme colours; the ids
 * alone carry no colour, which comes from resolving them against a context's theme with
 * obtainStyledAttributes.
 */
package com.zendetor.core;

/** The pn* theme attributes (values set by the app theme). */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * SecondLinkSpan resolves this one for link text, falling back to the paint's link colour when
     * the theme leaves it unset.
     */
    public static final int pnAccent = com.zendetor.gui.R.attr.pnAccent;
    public static final int pnBackgroundColor = com.zendetor.gui.R.attr.pnBackgroundColor;
    public static final int pnBgSuccess = com.zendetor.gui.R.attr.pnBgSuccess;
    public static final int pnBtnSecondary = com.zendetor.gui.R.attr.pnBtnSecondary;
    public static final int pnSurface1 = com.zendetor.gui.R.attr.pnSurface1;
    public static final int pnSurface2 = com.zendetor.gui.R.attr.pnSurface2;
    public static final int pnSurface3 = com.zendetor.gui.R.attr.pnSurface3;
    public static final int pnTextErrorOnPrimary = com.zendetor.gui.R.attr.pnTextErrorOnPrimary;
    public static final int pnTextErrorPrimary = com.zendetor.gui.R.attr.pnTextErrorPrimary;
    public static final int pnTextOnPrimary = com.zendetor.gui.R.attr.pnTextOnPrimary;
    public static final int pnTextOnSecondary = com.zendetor.gui.R.attr.pnTextOnSecondary;
    public static final int pnTextOnTertiary = com.zendetor.gui.R.attr.pnTextOnTertiary;
    public static final int pnTextSecondary = com.zendetor.gui.R.attr.pnTextSecondary;
}
