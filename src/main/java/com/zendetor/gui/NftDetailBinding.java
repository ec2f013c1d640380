/*
 * Holds typed references to the views of an NFT detail screen and declares three data variables
 * for it: a name string, an NftInfo record and an NftDetailViewModel. Each view enters once,
 * through the constructor, and is kept in a final field, so every read of a field returns the same
 * view for the whole life of the binding. Values for the variables are supplied through the
 * abstract setters, and how they reach the views is decided by the class that implements them.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

/**
 * Views of the layout that NftDetailBinding2 binds (see its constructor for the slots).
 */
public abstract class NftDetailBinding extends ViewDataBinding {
    /**
     * These three variable fields are public and mutable, and nothing in this class assigns them.
     * They stay null until something outside sets them, so any reader must handle null.
     */
    public String nftName;
    public com.zendetor.api.infrastructure.db.table.NftInfo nftInfo;
    public NftDetailViewModel callback;

    public final AppBarLayout abAppbar;
    public final AppCompatImageView ivBack;
    public final ImageView btQuery;
    public final ExpandableTextView edttvDescription;
    public final TextView layoutDescription;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3dTag;
    public final ImageView ivNFT;
    public final ImageView ivImage;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progressBar;
    public final RecyclerView rvAttr;
    public final RelativeLayout layoutWebsite;
    public final SurfaceView svGltf;
    public final TextView tvOwnerAddress;
    public final TextView tvName;
    public final TextView tvNftId;
    public final TextView grpAttr;
    public final TextView tvEmptyDescription;
    public final TextView tvExternalUrl;
    public final AppCompatTextView textView;

    /**
     * The parameters after root are positional, and each one is copied unchanged into the field
     * with the same name. Several neighbours share a type, for example tvName and tvNftId, so
     * swapping two of them still compiles but binds the wrong view. No argument is checked, so a
     * null view stays null in its field.
     */
    public NftDetailBinding(Object bindingComponent, View root, AppBarLayout abAppbar, AppCompatImageView ivBack, ImageView btQuery, ExpandableTextView edttvDescription, TextView layoutDescription, RelativeLayout flNFT, AppCompatImageView iv3dTag, ImageView ivNFT, ImageView ivImage, MaterialCardView mcvNFT, DonutProgress progressBar, RecyclerView rvAttr, RelativeLayout layoutWebsite, SurfaceView svGltf, TextView tvOwnerAddress, TextView tvName, TextView tvNftId, TextView grpAttr, TextView tvEmptyDescription, TextView tvExternalUrl, AppCompatTextView textView) {
        // The last argument to the ViewDataBinding constructor is the number of observable local
        // fields the binding tracks. This binding passes 1, while every other binding in this
        // package passes 0.
        super(bindingComponent, root, 1);
        this.abAppbar = abAppbar;
        this.ivBack = ivBack;
        this.btQuery = btQuery;
        this.edttvDescription = edttvDescription;
        this.layoutDescription = layoutDescription;
        this.flNFT = flNFT;
        this.iv3dTag = iv3dTag;
        this.ivNFT = ivNFT;
        this.ivImage = ivImage;
        this.mcvNFT = mcvNFT;
        this.progressBar = progressBar;
        this.rvAttr = rvAttr;
        this.layoutWebsite = layoutWebsite;
        this.svGltf = svGltf;
        this.tvOwnerAddress = tvOwnerAddress;
        this.tvName = tvName;
        this.tvNftId = tvNftId;
        this.grpAttr = grpAttr;
        this.tvEmptyDescription = tvEmptyDescription;
        this.tvExternalUrl = tvExternalUrl;
        this.textView = textView;
    }

    /**
     * Each setter takes one layout variable. Because the setters are abstract, whatever a new
     * value changes on screen is defined by the implementing class.
     */
    public abstract void setNftName(String nftName);

    public abstract void setNftInfo(com.zendetor.api.infrastructure.db.table.NftInfo nftInfo);

    public abstract void setCallback(NftDetailViewModel callback);
}
