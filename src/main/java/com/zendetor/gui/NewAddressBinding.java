/*
 * Holds the views of an address entry layout: address and name inputs, each in a card, scan, back
 * and delete controls, an icon, a save card, and texts for the title, address info and address
 * error. A concrete subclass passes them in once, and the binding observes no fields.
 */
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
    public final AppCompatButton btnDelete;
    /**
     * Plain EditText fields hold raw text; any check of the typed address is left to the code that
     * reads them.
     */
    public final EditText etAddress;
    public final EditText etName;
    public final AppCompatImageView btnBack;
    public final ImageView ivIcon;
    public final AppCompatImageView btnScan;
    public final MaterialCardView cardAddress;
    public final MaterialCardView cardName;
    /**
     * Save is a MaterialCardView while delete is a button, so the listeners for the two are set on
     * different view types.
     */
    public final MaterialCardView btnSave;
    public final TextView tvAddressError;
    public final TextView tvAddressInfo;
    public final TextView tvTitle;

    /**
     * etAddress and etName share the EditText type, and cardAddress, cardName and btnSave share
     * MaterialCardView, so swapping same-typed arguments compiles but wires the wrong view.
     */
    public NewAddressBinding(Object bindingComponent, View root, AppCompatButton btnDelete, EditText etAddress, EditText etName, AppCompatImageView btnBack, ImageView ivIcon, AppCompatImageView btnScan, MaterialCardView cardAddress, MaterialCardView cardName, MaterialCardView btnSave, TextView tvAddressError, TextView tvAddressInfo, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnDelete = btnDelete;
        this.etAddress = etAddress;
        this.etName = etName;
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.btnScan = btnScan;
        this.cardAddress = cardAddress;
        this.cardName = cardName;
        this.btnSave = btnSave;
        this.tvAddressError = tvAddressError;
        this.tvAddressInfo = tvAddressInfo;
        this.tvTitle = tvTitle;
    }
}
