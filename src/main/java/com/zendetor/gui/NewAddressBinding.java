package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that AddressBookEditBinding binds (see its constructor for the slots).
 */
public abstract class NewAddressBinding extends ViewDataBinding {
    public final AppCompatButton btDelete;
    public final EditText etAddress;
    public final EditText etName;
    public final AppCompatImageView ivClose;
    public final ImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvName;
    public final MaterialCardView mcvSave;
    public final TextView tvAddressError;
    public final TextView tvAddressTips;
    public final TextView tvTitle;

    public NewAddressBinding(Object bindingComponent, View root, AppCompatButton btDelete, EditText etAddress, EditText etName, AppCompatImageView ivClose, ImageView ivIcon, AppCompatImageView ivScan, MaterialCardView mcvAddress, MaterialCardView mcvName, MaterialCardView mcvSave, TextView tvAddressError, TextView tvAddressTips, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btDelete = btDelete;
        this.etAddress = etAddress;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.mcvAddress = mcvAddress;
        this.mcvName = mcvName;
        this.mcvSave = mcvSave;
        this.tvAddressError = tvAddressError;
        this.tvAddressTips = tvAddressTips;
        this.tvTitle = tvTitle;
    }
}
