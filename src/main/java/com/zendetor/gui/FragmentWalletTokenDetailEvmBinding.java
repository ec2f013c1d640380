/*
 * Holds the views of a token detail layout: action icons for send, receive, swap, buy and bridge,
 * containers around three of those actions, amount and USD texts, and a ViewPager with a
 * MagicIndicator tab strip. It also holds one variable, tokenInfo, whose data is bound into those
 * views. The view references are final and are set once by a concrete subclass. The variable
 * reaches the views only through that subclass's setTokenInfo.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the layout that TokenDetailBinding binds (see its constructor for the slots).
 */
public abstract class FragmentWalletTokenDetailEvmBinding extends ViewDataBinding {
    /**
     * Not final and never assigned in this class, so it stays null until subclass code stores a
     * value.
     */
    public com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates tokenInfo;

    public final ImageView btnBack;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final AppCompatImageView ivOpt;
    /**
     * Only bridge, buy and swap get a container field here; the send and receive icons have none.
     */
    public final LinearLayout bridgeContainer;
    public final LinearLayout buyContainer;
    public final LinearLayout swapContainer;
    /**
     * Nothing in this class connects the indicator to viewPager, so the code that uses this
     * binding must link the two.
     */
    public final MagicIndicator magicIndicator;
    public final AppCompatTextView tokenAmount;
    public final TextView tvTitle;
    public final AppCompatTextView tvUsd;
    public final ViewPager viewPager;

    public FragmentWalletTokenDetailEvmBinding(Object bindingComponent, View root, ImageView btnBack, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, AppCompatImageView ivOpt, LinearLayout bridgeContainer, LinearLayout buyContainer, LinearLayout swapContainer, MagicIndicator magicIndicator, AppCompatTextView tokenAmount, TextView tvTitle, AppCompatTextView tvUsd, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.ivOpt = ivOpt;
        this.bridgeContainer = bridgeContainer;
        this.buyContainer = buyContainer;
        this.swapContainer = swapContainer;
        this.magicIndicator = magicIndicator;
        this.tokenAmount = tokenAmount;
        this.tvTitle = tvTitle;
        this.tvUsd = tvUsd;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete subclass decides how a new tokenInfo reaches the views; this class
     * gives no default.
     */
    public abstract void setTokenInfo(com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates tokenInfo);
}
