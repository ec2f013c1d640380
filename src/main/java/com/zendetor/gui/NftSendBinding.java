/*
 * Holds the views of a screen that sends an NFT to an address: an address input with scan and
 * address-book icons, an NFT preview with progress and loading views, a fee label and a send card,
 * together with NftInfo and NftDetailViewModel variables. Views are fixed in final fields at
 * construction, and the variables are public fields this class never writes. Unlike
 * NftDetailSendBinding it has no amount input and no gas fee rows.
 */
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
    /**
     * Both fields are null until assigned from outside. The abstract setters below are the
     * declared way to supply them, but this class stores nothing into them itself.
     */
    public com.zendetor.api.infrastructure.db.table.NftInfo nftInfo;
    public NftDetailViewModel viewModel;

    public final AppBarLayout appBarLayout;
    public final AppCompatImageView ivBack;
    public final TextView btnSend;
    public final AppCompatEditText etAddress;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3dTag;
    public final AppCompatImageView ivAddressBook;
    public final ImageView ivNFT;
    public final AppCompatImageView ivScan;
    public final ImageView nftBackgroundImage;
    public final LottieAnimationView lavLoading;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView tvClickToAdd;
    public final TextView noImageText;
    public final TextView tvRecent;
    public final TextView tvSolFee;

    /**
     * Each view argument is kept unchecked in its same-named field. mcvAddress, mcvNFT and mcvSend
     * are consecutive MaterialCardView slots, and tvClickToAdd, noImageText, tvRecent and tvSolFee
     * are consecutive TextView slots, so reordering within either run compiles and binds the wrong
     * view.
     */
    public NftSendBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView ivBack, TextView btnSend, AppCompatEditText etAddress, RelativeLayout flNFT, AppCompatImageView iv3dTag, AppCompatImageView ivAddressBook, ImageView ivNFT, AppCompatImageView ivScan, ImageView nftBackgroundImage, LottieAnimationView lavLoading, MaterialCardView mcvAddress, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView tvClickToAdd, TextView noImageText, TextView tvRecent, TextView tvSolFee) {
        // No observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.btnSend = btnSend;
        this.etAddress = etAddress;
        this.flNFT = flNFT;
        this.iv3dTag = iv3dTag;
        this.ivAddressBook = ivAddressBook;
        this.ivNFT = ivNFT;
        this.ivScan = ivScan;
        this.nftBackgroundImage = nftBackgroundImage;
        this.lavLoading = lavLoading;
        this.mcvAddress = mcvAddress;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.tvClickToAdd = tvClickToAdd;
        this.noImageText = noImageText;
        this.tvRecent = tvRecent;
        this.tvSolFee = tvSolFee;
    }

    /**
     * Supplies the NFT record for this send screen; the effect on the views is defined by the
     * implementing class.
     */
    public abstract void setNftInfo(com.zendetor.api.infrastructure.db.table.NftInfo nftInfo);

    /**
     * Takes the same NftDetailViewModel type as the other NFT bindings' setViewModel, under a
     * different name.
     */
    public abstract void setSendViewModel(NftDetailViewModel viewModel);
}
