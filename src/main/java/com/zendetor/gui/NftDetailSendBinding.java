/*
 * Holds the views of a send form for a single NFT: address and amount inputs, scan and
 * address-book icons, an NFT preview with progress and loading views, gas fee rows and a send
 * card. It also declares an NftInfo variable and an NftDetailViewModel variable. Views are set
 * once in final fields by the constructor. The two variables are public fields that this class
 * never writes, and callers supply them through setNftInfo and setViewModel.
 */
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
    /**
     * Both variable fields start as null and nothing here assigns them, so code that reads them
     * must allow for the case where no value has been given yet.
     */
    public com.zendetor.api.infrastructure.db.table.NftInfo nftInfo;
    public NftDetailViewModel viewModel;

    /**
     * All view fields below are final, so a view cannot be replaced on an existing binding;
     * showing a different view hierarchy needs a new binding.
     */
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView tvSend;
    public final ConstraintLayout clGasFee;
    public final RecyclerView didRecyclerView;
    public final AppCompatEditText etAddress;
    public final AppCompatEditText etAmount;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView ivNFT;
    public final AppCompatImageView ivScan;
    public final ImageView ivNftBackground;
    public final LinearLayout evmNonAaLayout;
    public final LinearLayout llTo;
    public final LottieAnimationView lavLoading;
    public final TextView maxTime;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvAmountInput;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView tvAtLeast;
    public final TextView tvClickToAdd;
    public final TextView tvMaxFee;
    public final TextView tvGasFee;
    public final TextView tvGasFeeMode;
    public final TextView tvMax;
    public final TextView tvMaxFeeFiat;
    public final TextView tvNoImage;
    public final TextView tvGasFeeFiat;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;

    /**
     * Every view argument is stored unchecked in its same-named field, in the order given. Slots
     * of the same type often sit side by side, for example tvMaxFee, tvGasFee and tvGasFeeMode, or
     * mcvAddress, mcvAmountInput, mcvNFT and mcvSend. A mix-up in that order compiles but puts
     * each value in the wrong view.
     */
    public NftDetailSendBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView back, TextView tvSend, ConstraintLayout clGasFee, RecyclerView didRecyclerView, AppCompatEditText etAddress, AppCompatEditText etAmount, RelativeLayout flNFT, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView ivNFT, AppCompatImageView ivScan, ImageView ivNftBackground, LinearLayout evmNonAaLayout, LinearLayout llTo, LottieAnimationView lavLoading, TextView maxTime, MaterialCardView mcvAddress, MaterialCardView mcvAmountInput, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView tvAtLeast, TextView tvClickToAdd, TextView tvMaxFee, TextView tvGasFee, TextView tvGasFeeMode, TextView tvMax, TextView tvMaxFeeFiat, TextView tvNoImage, TextView tvGasFeeFiat, TextView tvRecent, TextView tvRefreshIn) {
        // Registers 0 observable local fields with the base class, so the base tracks no
        // observable fields for this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.back = back;
        this.tvSend = tvSend;
        this.clGasFee = clGasFee;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.ivNFT = ivNFT;
        this.ivScan = ivScan;
        this.ivNftBackground = ivNftBackground;
        this.evmNonAaLayout = evmNonAaLayout;
        this.llTo = llTo;
        this.lavLoading = lavLoading;
        this.maxTime = maxTime;
        this.mcvAddress = mcvAddress;
        this.mcvAmountInput = mcvAmountInput;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.tvAtLeast = tvAtLeast;
        this.tvClickToAdd = tvClickToAdd;
        this.tvMaxFee = tvMaxFee;
        this.tvGasFee = tvGasFee;
        this.tvGasFeeMode = tvGasFeeMode;
        this.tvMax = tvMax;
        this.tvMaxFeeFiat = tvMaxFeeFiat;
        this.tvNoImage = tvNoImage;
        this.tvGasFeeFiat = tvGasFeeFiat;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
    }

    /**
     * Supplies the NFT record for this screen; the implementing class decides which views change.
     */
    public abstract void setNftInfo(com.zendetor.api.infrastructure.db.table.NftInfo nftInfo);

    /**
     * NftSendBinding names its matching method setSendViewModel, even though both accept
     * NftDetailViewModel, so code written for one of these bindings cannot call the other in the
     * same way.
     */
    public abstract void setViewModel(NftDetailViewModel viewModel);
}
