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
    public final AppBarLayout appBarLayout;
    public final ImageView back;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final TextView chainName;
    public final FrameLayout flSettingDot;
    public final AppCompatImageView ivAddToken;
    public final AppCompatImageView ivBrowser;
    public final AppCompatImageView ivChainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivSetting;
    public final ImageView ivSettingDot;
    public final ImageView ivWalletIcon;
    public final LinearLayout llBrigde;
    public final LinearLayout llBuy;
    public final MaterialCardView llChainChange;
    public final LinearLayout llSwap;
    public final MagicIndicator magicIndicator;
    public final MaterialCardView mcvAddress;
    public final Toolbar toolbar;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvBalance;
    public final AppCompatTextView tvWalletName;
    public final ViewPager viewPager;

    public WalletHomeBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout, ImageView back, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, TextView chainName, FrameLayout flSettingDot, AppCompatImageView ivAddToken, AppCompatImageView ivBrowser, AppCompatImageView ivChainArrow, AppCompatImageView ivIcon, AppCompatImageView ivScan, AppCompatImageView ivSetting, ImageView ivSettingDot, ImageView ivWalletIcon, LinearLayout llBrigde, LinearLayout llBuy, MaterialCardView llChainChange, LinearLayout llSwap, MagicIndicator magicIndicator, MaterialCardView mcvAddress, Toolbar toolbar, AppCompatTextView tvAddress, AppCompatTextView tvBalance, AppCompatTextView tvWalletName, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.chainName = chainName;
        this.flSettingDot = flSettingDot;
        this.ivAddToken = ivAddToken;
        this.ivBrowser = ivBrowser;
        this.ivChainArrow = ivChainArrow;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivSettingDot = ivSettingDot;
        this.ivWalletIcon = ivWalletIcon;
        this.llBrigde = llBrigde;
        this.llBuy = llBuy;
        this.llChainChange = llChainChange;
        this.llSwap = llSwap;
        this.magicIndicator = magicIndicator;
        this.mcvAddress = mcvAddress;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvBalance = tvBalance;
        this.tvWalletName = tvWalletName;
        this.viewPager = viewPager;
    }
}
