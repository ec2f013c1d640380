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
    public final MaterialCardView btQR;
    public final AppCompatImageView close;
    public final MaterialCardView desk;
    public final FrameLayout slot0;
    public final ShapeableImageView ivPoint1;
    public final ShapeableImageView ivPoint2;
    public final ImageView ivQr;
    public final LinearLayout llQR;
    public final LottieAnimationView lottieLoading;
    public final MaterialCardView mcvQr;
    public final RelativeLayout rlPointContainer;
    public final ViewPager viewPager;

    public WalletConnectTabBinding(Object bindingComponent, View root, MaterialCardView btQR, AppCompatImageView close, MaterialCardView desk, FrameLayout slot0, ShapeableImageView ivPoint1, ShapeableImageView ivPoint2, ImageView ivQr, LinearLayout llQR, LottieAnimationView lottieLoading, MaterialCardView mcvQr, RelativeLayout rlPointContainer, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.btQR = btQR;
        this.close = close;
        this.desk = desk;
        this.slot0 = slot0;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivQr = ivQr;
        this.llQR = llQR;
        this.lottieLoading = lottieLoading;
        this.mcvQr = mcvQr;
        this.rlPointContainer = rlPointContainer;
        this.viewPager = viewPager;
    }
}
