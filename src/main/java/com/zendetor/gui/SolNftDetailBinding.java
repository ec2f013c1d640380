/*
 * Holds the views of an NFT detail screen: a back icon, a query icon, an expandable description
 * with its title, an NFT image area with progress and 3D-tag views, a SurfaceView inside a
 * FrameLayout container, an attributes RecyclerView, and address and website rows. It also
 * declares NftInfo and NftDetailViewModel variables. Views are fixed at construction. The
 * variables are public fields this class never writes, and callers supply them through setNftInfo
 * and setViewModel. Unlike NftDetailBinding it has no name variable and passes 0 observable fields
 * to its base.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

/**
 * Views of the layout that NftDetailBinding5 binds (see its constructor for the slots).
 */
public abstract class SolNftDetailBinding extends ViewDataBinding {
    /**
     * Both fields start as null and are left for outside code to assign; readers must expect null
     * before that.
     */
    public com.zendetor.api.infrastructure.db.table.NftInfo nftInfo;
    public NftDetailViewModel viewModel;

    public final AppBarLayout appBarLayout;
    public final AppCompatImageView btBack;
    public final ImageView btQuery;
    public final ExpandableTextView tvDescription;
    public final TextView descriptionTitle;
    public final FrameLayout flGltf;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final ImageView ivNFT;
    public final ImageView nftImage;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progress;
    public final RelativeLayout rlAddress;
    public final RecyclerView rvAttributes;
    public final RelativeLayout websiteLayout;
    public final SurfaceView svGltf;
    public final TextView mintView;
    public final TextView noImageView;
    public final TextView tvNoAttributes;
    public final TextView tvNoDescription;
    public final TextView websiteView;

    /**
     * The TextView slots at the end (mintView, noImageView, tvNoAttributes, tvNoDescription,
     * websiteView) are consecutive, so reordering them compiles but binds the wrong text. Every
     * argument is stored without a null check.
     */
    public SolNftDetailBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView btBack, ImageView btQuery, ExpandableTextView tvDescription, TextView descriptionTitle, FrameLayout flGltf, RelativeLayout flNFT, AppCompatImageView iv3d, ImageView ivNFT, ImageView nftImage, MaterialCardView mcvNFT, DonutProgress progress, RelativeLayout rlAddress, RecyclerView rvAttributes, RelativeLayout websiteLayout, SurfaceView svGltf, TextView mintView, TextView noImageView, TextView tvNoAttributes, TextView tvNoDescription, TextView websiteView) {
        // No observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.btBack = btBack;
        this.btQuery = btQuery;
        this.tvDescription = tvDescription;
        this.descriptionTitle = descriptionTitle;
        this.flGltf = flGltf;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivNFT = ivNFT;
        this.nftImage = nftImage;
        this.mcvNFT = mcvNFT;
        this.progress = progress;
        this.rlAddress = rlAddress;
        this.rvAttributes = rvAttributes;
        this.websiteLayout = websiteLayout;
        this.svGltf = svGltf;
        this.mintView = mintView;
        this.noImageView = noImageView;
        this.tvNoAttributes = tvNoAttributes;
        this.tvNoDescription = tvNoDescription;
        this.websiteView = websiteView;
    }

    /**
     * Supplies the NFT record for the detail views; what changes on screen is up to the
     * implementing class.
     */
    public abstract void setNftInfo(com.zendetor.api.infrastructure.db.table.NftInfo nftInfo);

    /**
     * Shares the NftDetailViewModel type with the other NFT detail and send bindings.
     */
    public abstract void setViewModel(NftDetailViewModel viewModel);
}
