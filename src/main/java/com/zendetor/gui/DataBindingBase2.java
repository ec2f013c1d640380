/*
 * Keeps final references to the views of a two-option picker layout: a back icon, two selectable
 * cards and a check icon for each card. A concrete subclass sets them once, and no fields are
 * observed.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that ChainSelectBinding binds (see its constructor for the slots).
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    /**
     * Nothing in this class links the first and second check icons to rlChainEvm and rlChainSol;
     * that pairing depends on the code that uses them.
     */
    public final AppCompatImageView ivChainCheckFirst;
    public final AppCompatImageView ivChainCheckSecond;
    public final MaterialCardView rlChainEvm;
    public final MaterialCardView rlChainSol;

    public DataBindingBase2(Object bindingComponent, View root, AppCompatImageView ivBack, AppCompatImageView ivChainCheckFirst, AppCompatImageView ivChainCheckSecond, MaterialCardView rlChainEvm, MaterialCardView rlChainSol) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivChainCheckFirst = ivChainCheckFirst;
        this.ivChainCheckSecond = ivChainCheckSecond;
        this.rlChainEvm = rlChainEvm;
        this.rlChainSol = rlChainSol;
    }
}
