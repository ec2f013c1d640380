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
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final ImageView btQuery;
    public final ExpandableTextView expandTextView;
    public final TextView slot5;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final ImageView ivNFT;
    public final ImageView slot1;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progress;
    public final RecyclerView rlTag;
    public final RelativeLayout slot13;
    public final SurfaceView svGltf;
    public final TextView slot8;
    public final TextView tvNftName;
    public final TextView slot3;
    public final TextView tvNoAttributes;
    public final TextView tvNoDescription;
    public final TextView slot10;
    public final AppCompatTextView slot14;

    public NftDetailBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView back, ImageView btQuery, ExpandableTextView expandTextView, TextView slot5, RelativeLayout flNFT, AppCompatImageView iv3d, ImageView ivNFT, ImageView slot1, MaterialCardView mcvNFT, DonutProgress progress, RecyclerView rlTag, RelativeLayout slot13, SurfaceView svGltf, TextView slot8, TextView tvNftName, TextView slot3, TextView tvNoAttributes, TextView tvNoDescription, TextView slot10, AppCompatTextView slot14) {
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.back = back;
        this.btQuery = btQuery;
        this.expandTextView = expandTextView;
        this.slot5 = slot5;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivNFT = ivNFT;
        this.slot1 = slot1;
        this.mcvNFT = mcvNFT;
        this.progress = progress;
        this.rlTag = rlTag;
        this.slot13 = slot13;
        this.svGltf = svGltf;
        this.slot8 = slot8;
        this.tvNftName = tvNftName;
        this.slot3 = slot3;
        this.tvNoAttributes = tvNoAttributes;
        this.tvNoDescription = tvNoDescription;
        this.slot10 = slot10;
        this.slot14 = slot14;
    }
}
