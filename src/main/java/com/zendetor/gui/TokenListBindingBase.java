/*
 * Keeps final references to the views of one list layout, set once by a generated subclass. These
 * are a back icon, an AppCompatEditText, an ImageView, a MaterialCardView, a PnSwitch, a
 * RecyclerView and three RelativeLayout rows. One field, includePnViewNoRecord, is itself a
 * TextFieldBinding, so the included layout's views are reached through that nested binding rather
 * than directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Views of the layout that TokenListFragmentBinding binds (see its constructor for the slots).
 */
public abstract class TokenListBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * A nested binding for an included layout; its own fields give access to the views inside it.
     */
    public final TextFieldBinding includePnViewNoRecord;
    public final ImageView ivClear;
    public final PnSwitch ivHiddenSuspiciousToken;
    public final MaterialCardView searchCard;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAddCustom;
    public final RelativeLayout rlHiddenToken;
    public final RelativeLayout slot2;

    /**
     * rlAddCustom, rlHiddenToken and slot2 are all RelativeLayouts in a row, so only their
     * argument order keeps them apart.
     */
    public TokenListBindingBase(Object bindingComponent, View root, AppCompatImageView ivBack, AppCompatEditText etSearch, TextFieldBinding includePnViewNoRecord, ImageView ivClear, PnSwitch ivHiddenSuspiciousToken, MaterialCardView searchCard, RecyclerView recyclerView, RelativeLayout rlAddCustom, RelativeLayout rlHiddenToken, RelativeLayout slot2) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.includePnViewNoRecord = includePnViewNoRecord;
        this.ivClear = ivClear;
        this.ivHiddenSuspiciousToken = ivHiddenSuspiciousToken;
        this.searchCard = searchCard;
        this.recyclerView = recyclerView;
        this.rlAddCustom = rlAddCustom;
        this.rlHiddenToken = rlHiddenToken;
        this.slot2 = slot2;
    }
}
