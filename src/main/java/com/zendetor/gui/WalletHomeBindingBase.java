/*
 * Keeps final references to twenty-eight views of one layout, set once by a generated subclass.
 * They include an AppBarLayout and a Toolbar, five btn icons with three LinearLayout cards, and a
 * MagicIndicator beside a ViewPager. The rest are TextView and AppCompatTextView fields and
 * further icons. No variables are bound, so callers reach each view through these public fields
 * and nothing here observes data.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the layout that WalletHomeBinding binds (see its constructor for the slots).
 */
public abstract class WalletHomeBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView back;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final TextView tvChain;
    /**
     * Declared as a FrameLayout despite the tv prefix, so treat it as a container; casting it to
     * TextView would fail at runtime.
     */
    public final FrameLayout tvHideBalance;
    public final AppCompatImageView ivAddToken;
    public final AppCompatImageView ivBrowser;
    public final AppCompatImageView ivChainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivSetting;
    public final ImageView ivWalletStatus;
    public final ImageView ivWalletIcon;
    public final LinearLayout bridgeCard;
    public final LinearLayout sendCard;
    /**
     * A MaterialCardView placed between the LinearLayout cards, so it is not one of them despite
     * the name.
     */
    public final MaterialCardView cardChainSwitch;
    public final LinearLayout swapCard;
    public final MagicIndicator magicIndicator;
    public final MaterialCardView mcvAddress;
    /**
     * Typed as the appcompat Toolbar although named like a RelativeLayout.
     */
    public final Toolbar rlTitle;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvBalance;
    public final AppCompatTextView tvName;
    public final ViewPager viewPager;

    /**
     * This is the longest argument list here, and several runs share a type. There are five
     * AppCompatImageViews from btnBridge to btnSwap, six from ivAddToken to ivSetting, and three
     * AppCompatTextViews at the end, so any reordering compiles yet attaches fields to the wrong
     * views. Keep this order in step with the generated subclass.
     */
    public WalletHomeBindingBase(Object bindingComponent, View root, AppBarLayout appBar, ImageView back, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, TextView tvChain, FrameLayout tvHideBalance, AppCompatImageView ivAddToken, AppCompatImageView ivBrowser, AppCompatImageView ivChainArrow, AppCompatImageView ivIcon, AppCompatImageView ivScan, AppCompatImageView ivSetting, ImageView ivWalletStatus, ImageView ivWalletIcon, LinearLayout bridgeCard, LinearLayout sendCard, MaterialCardView cardChainSwitch, LinearLayout swapCard, MagicIndicator magicIndicator, MaterialCardView mcvAddress, Toolbar rlTitle, AppCompatTextView tvAddress, AppCompatTextView tvBalance, AppCompatTextView tvName, ViewPager viewPager) {
        // Zero observable local fields: the superclass registers no listeners for this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.tvChain = tvChain;
        this.tvHideBalance = tvHideBalance;
        this.ivAddToken = ivAddToken;
        this.ivBrowser = ivBrowser;
        this.ivChainArrow = ivChainArrow;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivWalletStatus = ivWalletStatus;
        this.ivWalletIcon = ivWalletIcon;
        this.bridgeCard = bridgeCard;
        this.sendCard = sendCard;
        this.cardChainSwitch = cardChainSwitch;
        this.swapCard = swapCard;
        this.magicIndicator = magicIndicator;
        this.mcvAddress = mcvAddress;
        this.rlTitle = rlTitle;
        this.tvAddress = tvAddress;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }
}
