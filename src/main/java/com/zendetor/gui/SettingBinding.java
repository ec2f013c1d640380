/*
 * Holds the views of a settings screen. These include a back icon, a current-wallet card with its
 * icon, name and address, a security badge, and one MaterialCardView per settings entry. Text
 * views show the appearance, fiat currency, language and version. There are no data variables or
 * setters, so the screen code sets texts and click handling on these final fields directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SettingBinding2 binds (see its constructor for the slots).
 */
public abstract class SettingBinding extends ViewDataBinding {
    /**
     * Most entries below are MaterialCardView fields, even those whose names start with rl, so
     * code must treat them as cards and not as RelativeLayout.
     */
    public final AppCompatImageView ivBack;
    public final ImageView ivCurrWallet;
    public final ImageView securityBadge;
    public final MaterialCardView mcvContactUs;
    public final MaterialCardView mcvMasterPassword;
    public final MaterialCardView rlAddressBook;
    public final MaterialCardView rlAppearance;
    public final MaterialCardView rlConnectedSite;
    public final MaterialCardView rlCurrWallet;
    public final MaterialCardView rlCurrency;
    public final MaterialCardView rlExperimental;
    public final MaterialCardView rlLanguage;
    public final MaterialCardView rlPrivacy;
    public final MaterialCardView rlSecurity;
    public final MaterialCardView rlTerms;
    public final TextView tvAppearance;
    public final TextView tvFiatCoin;
    public final TextView tvLanguage;
    public final TextView tvVersion;
    public final TextView tvWalletAddress;
    public final TextView tvWalletName;

    /**
     * The long run of MaterialCardView parameters, from mcvContactUs to rlTerms, has no type
     * difference to catch a swap. Passing them out of order compiles but wires each entry to the
     * wrong card, and nothing is null-checked.
     */
    public SettingBinding(Object bindingComponent, View root, AppCompatImageView ivBack, ImageView ivCurrWallet, ImageView securityBadge, MaterialCardView mcvContactUs, MaterialCardView mcvMasterPassword, MaterialCardView rlAddressBook, MaterialCardView rlAppearance, MaterialCardView rlConnectedSite, MaterialCardView rlCurrWallet, MaterialCardView rlCurrency, MaterialCardView rlExperimental, MaterialCardView rlLanguage, MaterialCardView rlPrivacy, MaterialCardView rlSecurity, MaterialCardView rlTerms, TextView tvAppearance, TextView tvFiatCoin, TextView tvLanguage, TextView tvVersion, TextView tvWalletAddress, TextView tvWalletName) {
        // Passes 0 observable local fields to the base class.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivCurrWallet = ivCurrWallet;
        this.securityBadge = securityBadge;
        this.mcvContactUs = mcvContactUs;
        this.mcvMasterPassword = mcvMasterPassword;
        this.rlAddressBook = rlAddressBook;
        this.rlAppearance = rlAppearance;
        this.rlConnectedSite = rlConnectedSite;
        this.rlCurrWallet = rlCurrWallet;
        this.rlCurrency = rlCurrency;
        this.rlExperimental = rlExperimental;
        this.rlLanguage = rlLanguage;
        this.rlPrivacy = rlPrivacy;
        this.rlSecurity = rlSecurity;
        this.rlTerms = rlTerms;
        this.tvAppearance = tvAppearance;
        this.tvFiatCoin = tvFiatCoin;
        this.tvLanguage = tvLanguage;
        this.tvVersion = tvVersion;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletName = tvWalletName;
    }
}
