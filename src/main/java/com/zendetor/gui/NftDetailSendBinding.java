package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that NftDetailBinding3 binds (see its constructor for the slots).
 */
public abstract class NftDetailSendBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView btSend;
    public final ConstraintLayout clGasFee;
    public final RecyclerView didRecyclerView;
    public final AppCompatEditText etAddress;
    public final AppCompatEditText etAmount;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView ivNFT;
    public final AppCompatImageView ivScan;
    public final ImageView slot1;
    public final LinearLayout slot7;
    public final LinearLayout llTo;
    public final LottieAnimationView lottieLoading;
    public final TextView maxTime;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView slot6;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView tvAtLeast;
    public final TextView tvClickToAdd;
    public final TextView tvEthFeeMax;
    public final TextView tvEthFeeNormal;
    public final TextView tvGasMode;
    public final TextView slot5;
    public final TextView tvMaxFee;
    public final TextView slot3;
    public final TextView tvNormalFee;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;

    public NftDetailSendBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView back, TextView btSend, ConstraintLayout clGasFee, RecyclerView didRecyclerView, AppCompatEditText etAddress, AppCompatEditText etAmount, RelativeLayout flNFT, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView ivNFT, AppCompatImageView ivScan, ImageView slot1, LinearLayout slot7, LinearLayout llTo, LottieAnimationView lottieLoading, TextView maxTime, MaterialCardView mcvAddress, MaterialCardView slot6, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView tvAtLeast, TextView tvClickToAdd, TextView tvEthFeeMax, TextView tvEthFeeNormal, TextView tvGasMode, TextView slot5, TextView tvMaxFee, TextView slot3, TextView tvNormalFee, TextView tvRecent, TextView tvRefreshIn) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btSend = btSend;
        this.clGasFee = clGasFee;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.ivNFT = ivNFT;
        this.ivScan = ivScan;
        this.slot1 = slot1;
        this.slot7 = slot7;
        this.llTo = llTo;
        this.lottieLoading = lottieLoading;
        this.maxTime = maxTime;
        this.mcvAddress = mcvAddress;
        this.slot6 = slot6;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.tvAtLeast = tvAtLeast;
        this.tvClickToAdd = tvClickToAdd;
        this.tvEthFeeMax = tvEthFeeMax;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvGasMode = tvGasMode;
        this.slot5 = slot5;
        this.tvMaxFee = tvMaxFee;
        this.slot3 = slot3;
        this.tvNormalFee = tvNormalFee;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
    }
}
