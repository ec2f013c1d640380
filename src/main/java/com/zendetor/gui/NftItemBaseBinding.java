/*
 * Holds the views of one NFT row with an editable amount: icon, name, type, an amount label, an
 * amount input and add and minus controls. It declares no data variables and no setters, so
 * callers fill these views directly through the final fields set in the constructor.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that NftBatchSendBinding binds (see its constructor for the slots).
 */
public abstract class NftItemBaseBinding extends ViewDataBinding {
    public final TextView amount;
    public final EditText etUiAmount;
    public final AppCompatImageView iv3d;
    public final ImageView ivIcon;
    public final TextView name;
    public final TextView tvAdd;
    public final TextView tvMinus;
    public final TextView type;

    /**
     * The last four parameters are all TextView (name, tvAdd, tvMinus, type), so a swap among them
     * compiles yet binds the wrong view. The base argument 0 means no observable fields are
     * tracked.
     */
    public NftItemBaseBinding(Object bindingComponent, View root, TextView amount, EditText etUiAmount, AppCompatImageView iv3d, ImageView ivIcon, TextView name, TextView tvAdd, TextView tvMinus, TextView type) {
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.etUiAmount = etUiAmount;
        this.iv3d = iv3d;
        this.ivIcon = ivIcon;
        this.name = name;
        this.tvAdd = tvAdd;
        this.tvMinus = tvMinus;
        this.type = type;
    }
}
