package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that NftDetailBinding4 binds (see its constructor for the slots).
 */
public abstract class NftSendBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView btSend;
    public final AppCompatEditText etAddress;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView ivNFT;
    public final AppCompatImageView ivScan;
    public final ImageView slot1;
    public final LottieAnimationView lottieLoading;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView tvClickToAdd;
    public final TextView slot3;
    public final TextView tvRecent;
    public final TextView tvSolFee;

    public NftSendBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView back, TextView btSend, AppCompatEditText etAddress, RelativeLayout flNFT, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView ivNFT, AppCompatImageView ivScan, ImageView slot1, LottieAnimationView lottieLoading, MaterialCardView mcvAddress, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView tvClickToAdd, TextView slot3, TextView tvRecent, TextView tvSolFee) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btSend = btSend;
        this.etAddress = etAddress;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.ivNFT = ivNFT;
        this.ivScan = ivScan;
        this.slot1 = slot1;
        this.lottieLoading = lottieLoading;
        this.mcvAddress = mcvAddress;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.tvClickToAdd = tvClickToAdd;
        this.slot3 = slot3;
        this.tvRecent = tvRecent;
        this.tvSolFee = tvSolFee;
    }
}
