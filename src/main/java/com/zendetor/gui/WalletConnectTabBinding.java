/*
 * Keeps final references to twelve views of one layout, passed once by a generated subclass. They
 * are three MaterialCardViews, two ShapeableImageView indicators, an ImageView, a LinearLayout, a
 * LottieAnimationView, a RelativeLayout, a FrameLayout, a close icon and a ViewPager. No bindable
 * variables exist, so the 0 handed to the superclass registers no observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the layout that QrCodeDialogBinding binds (see its constructor for the slots).
 */
public abstract class WalletConnectTabBinding extends ViewDataBinding {
    public final MaterialCardView qrTab;
    public final AppCompatImageView close;
    public final MaterialCardView listTab;
    public final FrameLayout rootLayout;
    /**
     * Two indicator fields of the same type are passed side by side; their order decides which is
     * first and which is second.
     */
    public final ShapeableImageView firstIndicator;
    public final ShapeableImageView secondIndicator;
    public final ImageView qrImage;
    public final LinearLayout qrLayout;
    public final LottieAnimationView loadingView;
    public final MaterialCardView mcvQr;
    public final RelativeLayout listTabIndicator;
    public final ViewPager viewPager;

    /**
     * qrTab and listTab are both MaterialCardViews separated only by close, so misplacing one
     * swaps the two tabs without a compile error.
     */
    public WalletConnectTabBinding(Object bindingComponent, View root, MaterialCardView qrTab, AppCompatImageView close, MaterialCardView listTab, FrameLayout rootLayout, ShapeableImageView firstIndicator, ShapeableImageView secondIndicator, ImageView qrImage, LinearLayout qrLayout, LottieAnimationView loadingView, MaterialCardView mcvQr, RelativeLayout listTabIndicator, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.qrTab = qrTab;
        this.close = close;
        this.listTab = listTab;
        this.rootLayout = rootLayout;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.qrImage = qrImage;
        this.qrLayout = qrLayout;
        this.loadingView = loadingView;
        this.mcvQr = mcvQr;
        this.listTabIndicator = listTabIndicator;
        this.viewPager = viewPager;
    }
}
