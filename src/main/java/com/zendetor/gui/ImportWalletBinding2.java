/*
 * Holds the views of a wallet import layout: a private key input and a wallet name input, each in
 * its own card, a network chooser card with a chain icon, name and arrow, a back icon, a login
 * button and a bottom area. A concrete subclass passes them in once, and the binding observes no
 * fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that ImportWalletBindingImpl binds (see its constructor for the slots).
 */
public abstract class ImportWalletBinding2 extends ViewDataBinding {
    public final AppCompatButton btLogin;
    /**
     * This class only stores the view; reading or clearing the private key text is up to the
     * screen that uses it.
     */
    public final AppCompatEditText etPrivateKey;
    public final AppCompatEditText etWalletName;
    /**
     * ivArrow and ivBack are AppCompatImageView, while ivChainIcon between them is a plain
     * ImageView; the subclass must pass each in that order.
     */
    public final AppCompatImageView ivArrow;
    public final ImageView ivChainIcon;
    public final AppCompatImageView ivBack;
    public final MaterialCardView cardPrivateKey;
    public final MaterialCardView cardWalletName;
    public final MaterialCardView rlChooseNetwork;
    public final RelativeLayout layoutBottom;
    public final TextView tvChainName;

    /**
     * The two AppCompatEditText arguments, etPrivateKey then etWalletName, come in by position;
     * swapping them compiles but puts the key input where the name input is expected.
     */
    public ImportWalletBinding2(Object bindingComponent, View root, AppCompatButton btLogin, AppCompatEditText etPrivateKey, AppCompatEditText etWalletName, AppCompatImageView ivArrow, ImageView ivChainIcon, AppCompatImageView ivBack, MaterialCardView cardPrivateKey, MaterialCardView cardWalletName, MaterialCardView rlChooseNetwork, RelativeLayout layoutBottom, TextView tvChainName) {
        super(bindingComponent, root, 0);
        this.btLogin = btLogin;
        this.etPrivateKey = etPrivateKey;
        this.etWalletName = etWalletName;
        this.ivArrow = ivArrow;
        this.ivChainIcon = ivChainIcon;
        this.ivBack = ivBack;
        this.cardPrivateKey = cardPrivateKey;
        this.cardWalletName = cardWalletName;
        this.rlChooseNetwork = rlChooseNetwork;
        this.layoutBottom = layoutBottom;
        this.tvChainName = tvChainName;
    }
}
