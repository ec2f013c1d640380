/*
 * Keeps final references to the views of one layout plus one bindable variable, transInfo, of type
 * TransInfoEvm. A generated subclass passes the views in once. transInfo is public, not final and
 * never assigned here, so it is null until written. Two LottieAnimationViews sit beside the
 * MaterialCardViews, and the from and to sides each get a card, an address text and a name text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that TransInfoEvmBinding binds (see its constructor for the slots).
 */
public abstract class TransInfoEvmBindingBase extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it starts and stays null until written from outside or
     * by a subclass.
     */
    public com.zendetor.api.infrastructure.db.table.TransInfoEvm transInfo;

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivQueryDetail;
    public final LinearLayout llActions;
    public final LottieAnimationView lottieCancel;
    public final LottieAnimationView lottieSpeedUp;
    public final MaterialCardView mcvCancel;
    public final MaterialCardView fromNameView;
    public final MaterialCardView mcvSpeedUp;
    public final MaterialCardView toNameView;
    public final RelativeLayout nonceGroup;
    public final RecyclerView rvTransChanges;
    public final TextView tvFrom;
    public final TextView tvFromAddress;
    public final TextView tvFromAddressName;
    public final TextView tvFees;
    public final TextView tvNonce;
    public final TextView tvTo;
    public final TextView tvToAddress;
    public final TextView tvToAddressName;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Eleven TextView parameters close the list and four MaterialCardViews sit together, so a
     * swapped argument still compiles and silently binds the wrong view. fromNameView and
     * toNameView are MaterialCardViews, not text, and lie between the two action cards. Keep this
     * order in step with the generated subclass.
     */
    public TransInfoEvmBindingBase(Object bindingComponent, View root, AppCompatImageView ivBack, AppCompatImageView ivQueryDetail, LinearLayout llActions, LottieAnimationView lottieCancel, LottieAnimationView lottieSpeedUp, MaterialCardView mcvCancel, MaterialCardView fromNameView, MaterialCardView mcvSpeedUp, MaterialCardView toNameView, RelativeLayout nonceGroup, RecyclerView rvTransChanges, TextView tvFrom, TextView tvFromAddress, TextView tvFromAddressName, TextView tvFees, TextView tvNonce, TextView tvTo, TextView tvToAddress, TextView tvToAddressName, TextView tvStatus, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivQueryDetail = ivQueryDetail;
        this.llActions = llActions;
        this.lottieCancel = lottieCancel;
        this.lottieSpeedUp = lottieSpeedUp;
        this.mcvCancel = mcvCancel;
        this.fromNameView = fromNameView;
        this.mcvSpeedUp = mcvSpeedUp;
        this.toNameView = toNameView;
        this.nonceGroup = nonceGroup;
        this.rvTransChanges = rvTransChanges;
        this.tvFrom = tvFrom;
        this.tvFromAddress = tvFromAddress;
        this.tvFromAddressName = tvFromAddressName;
        this.tvFees = tvFees;
        this.tvNonce = tvNonce;
        this.tvTo = tvTo;
        this.tvToAddress = tvToAddress;
        this.tvToAddressName = tvToAddressName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: each generated subclass decides how the value reaches the views. The 0 given to
     * the superclass means no observable fields are registered for it.
     */
    public abstract void setTransInfo(com.zendetor.api.infrastructure.db.table.TransInfoEvm transInfo);
}
