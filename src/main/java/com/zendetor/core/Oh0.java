package com.zendetor.core;

/** The pn* theme attributes (short name). */
public final class Oh0 {
    private Oh0() {
    }

    public static final int pnAccent = com.zendetor.gui.R.attr.pnAccent;
    public static final int pnBtnSecondary = com.zendetor.gui.R.attr.pnBtnSecondary;
    public static final int pnSurface1 = com.zendetor.gui.R.attr.pnSurface1;
}
