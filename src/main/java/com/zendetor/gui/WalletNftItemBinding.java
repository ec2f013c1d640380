/*
 * Abstract data binding for an NFT list item that exposes its image, card and root views. Three
 * variables, an item model, the NFT info and a content model, are held in public fields and set
 * through abstract setters that subclasses implement. Instances come from inflate, which uses the
 * default binding component.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

public abstract class WalletNftItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final MaterialCardView card;
    public final RelativeLayout root;

    public PagedDataProvider itemModel;

    public NftInfo nftInfo;

    public NftSelectionHolder contentModel;

    public WalletNftItemBinding(Object _bindingComponent, View _root, ImageView image, MaterialCardView card, RelativeLayout root) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.card = card;
        this.root = root;
    }
    public abstract void setItemModel(PagedDataProvider itemModel);
    public abstract void setNftInfo(NftInfo nftInfo);
    public abstract void setContentModel(NftSelectionHolder contentModel);
    public static WalletNftItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates pn_item_wallet_nft without attaching it. The given parent only supplies layout
        // params, so the caller must add the view itself.
        return (WalletNftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_nft, root, false, defaultComponent);
    }
}
