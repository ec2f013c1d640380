package com.zendetor.core;

/** Ids of Material Components views. */
public final class MaterialIds {
    private MaterialIds() {
    }

    public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
}
