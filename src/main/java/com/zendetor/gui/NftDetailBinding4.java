/*
 * Binds the NFT detail and send layout to an NftInfo and an NftDetailViewModel. Each setter stores
 * its value, marks a dirty bit under the object lock, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover. NftInfo drives the background image, the title text and the no-image label, and a full
 * invalidation also installs the send card's click listener. As an IndexCallback, it hides the
 * view model when an index change arrives.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class NftDetailBinding4 extends NftSendBinding implements IndexCallback {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 to 4 are absent from
     * this map, but the constructor still reads them from the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ItemClickListener clickListener;
    /**
     * Bit 1 marks nftInfo, bit 2 the view model and bit 4 a full invalidation; the -1 is replaced
     * by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final MaterialCardView sendCard;
    public final TextView titleText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivbgNFTOut, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.mcvSend, 8);
        sViewsWithIds.put(R.id.btSend, 9);
        sViewsWithIds.put(R.id.lottieLoading, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.flNFT, 14);
        sViewsWithIds.put(R.id.flGltf, 15);
        sViewsWithIds.put(R.id.svGltf, 16);
        sViewsWithIds.put(R.id.mcvNFT, 17);
        sViewsWithIds.put(R.id.ivNFT, 18);
        sViewsWithIds.put(R.id.iv_3d, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.back, 21);
        sViewsWithIds.put(R.id.ll_send_nft, 22);
        sViewsWithIds.put(R.id.mcvAddress, 23);
        sViewsWithIds.put(R.id.iv_address_book, 24);
        sViewsWithIds.put(R.id.iv_scan, 25);
        sViewsWithIds.put(R.id.etAddress, 26);
        sViewsWithIds.put(R.id.tv_recent, 27);
        sViewsWithIds.put(R.id.tv_click_to_add, 28);
        sViewsWithIds.put(R.id.rlSolanaNetworkFee, 29);
        sViewsWithIds.put(R.id.tv_solFee, 30);
    }

    public NftDetailBinding4(DataBindingComponent dataBindingComponent, View view) {
        // 31 is the slot count, one more than the highest index, 30, in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 31, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NftDetailBinding4(DataBindingComponent dataBindingComponent, View view, Object[] boundValues) {
        super(dataBindingComponent, view, (AppBarLayout) boundValues[11], (AppCompatImageView) boundValues[21],
                (TextView) boundValues[9], (AppCompatEditText) boundValues[26], (RelativeLayout) boundValues[14],
                (AppCompatImageView) boundValues[19], (AppCompatImageView) boundValues[24], (ImageView) boundValues[18],
                (AppCompatImageView) boundValues[25], (ImageView) boundValues[1], (LottieAnimationView) boundValues[10],
                (MaterialCardView) boundValues[23], (MaterialCardView) boundValues[17], (MaterialCardView) boundValues[8],
                (DonutProgress) boundValues[20], (SurfaceView) boundValues[16], (TextView) boundValues[28],
                (TextView) boundValues[3], (TextView) boundValues[27], (TextView) boundValues[30]);
        this.nftBackgroundImage.setTag((Object) null);
        ((RelativeLayout) boundValues[0]).setTag((Object) null);
        MaterialCardView materialCardView = (MaterialCardView) boundValues[2];
        this.sendCard = materialCardView;
        materialCardView.setTag((Object) null);
        TextView textView = (TextView) boundValues[4];
        this.titleText = textView;
        textView.setTag((Object) null);
        this.noImageText.setTag((Object) null);
        setRootTag(view);
        // Built once and given this binding and the number 1; it is attached to the send card only
        // on a full rebind.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 14 and 27 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not handled.
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 != variableId) {
            return false;
        } else {
            setSendViewModel((NftDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        // The bit is set under the same lock that executeBindings uses to take the flags, so an
        // update that arrives during a rebind schedules another pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setSendViewModel(NftDetailViewModel nftDetailViewModel) {
        this.viewModel = nftDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility;
        String imageUrl;
        String name;
        synchronized (this) {
            // Reading and zeroing in one locked block means flags set after this point survive for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NftInfo nftInfo = this.nftInfo;
        // Mask 5 covers bits 1 and 4, so both an nftInfo change and a full invalidation refresh
        // the image, the title and the no-image label.
        long nftInfoDirty = dirtyFlags & 5;
        if (nftInfoDirty != 0) {
            // A null NftInfo leaves the name and the URL null, which clears the title and counts
            // as an empty image.
            if (nftInfo != null) {
                String nftImageUrl = nftInfo.getImage();
                name = nftInfo.getName();
                imageUrl = nftImageUrl;
            } else {
                name = null;
                imageUrl = null;
            }
            boolean imageEmpty = TextUtils.isEmpty(imageUrl);
            if (nftInfoDirty != 0) {
                if (imageEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (imageEmpty) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the no-image label shows only when the
                // URL is null or empty; for example, an image of "" gives 0.
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
            name = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // The same loading drawable is passed for both drawable arguments of
            // ImageUtils.loadImageUrl.
            ImageUtils.loadImageUrl(this.nftBackgroundImage, imageUrl, AppCompatResources.getDrawable(this.nftBackgroundImage.getContext(), R.drawable.pn_nft_loading_nft), AppCompatResources.getDrawable(this.nftBackgroundImage.getContext(), R.drawable.pn_nft_loading_nft));
            TextViewBindingAdapter.setText(this.titleText, name);
            this.noImageText.setVisibility(visibility);
        }
        // Only bit 4, set by invalidateAll, installs the click listener; a view-model change on
        // bit 2 alone updates no views in this method.
        if ((dirtyFlags & 4) != 0) {
            this.sendCard.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onIndexChanged(int index) {
        // Does nothing until a view model has been set.
        NftDetailViewModel nftDetailViewModel = this.viewModel;
        if (nftDetailViewModel != null) {
            nftDetailViewModel.setVisible(false);
        }
    }
}
