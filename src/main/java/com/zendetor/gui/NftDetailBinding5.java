/*
 * Data binding for an NFT detail screen: it maps the layout's 32 views by index and hands most of
 * them to the SolNftDetailBinding base. From the bound NftInfo it fills the name, mint, website,
 * image, description visibility and seller-fee percentage. Setting nftInfo or viewModel sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, and it updates only the views those bits cover. The card's click listener is attached only
 * on a full rebind, and onIndexChanged marks the view model visible when one is bound.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

import java.math.BigDecimal;

public final class NftDetailBinding5 extends SolNftDetailBinding implements IndexCallback {
    /**
     * Holds slots 11 to 31 for views looked up by ID; slots 0 to 10, also used in the constructor,
     * are not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final MaterialCardView cardView;
    /**
     * -1 sets every bit, so a new instance counts as pending until invalidateAll replaces the
     * flags with 0x4.
     */
    public long dirtyFlags = -1L;
    public final TextView nameView;
    /**
     * Built with this binding and id 1, and attached to cardView only when bit 2 is set.
     */
    public final ItemClickListener clickListener;
    public final TextView percentView;

    static {
        viewIndexMap.put(R.id.ivbgNFTOut, 11);
        viewIndexMap.put(R.id.bottomLayout, 12);
        viewIndexMap.put(R.id.appBar, 13);
        viewIndexMap.put(R.id.collapsingToolbar, 14);
        viewIndexMap.put(R.id.flNFT, 15);
        viewIndexMap.put(R.id.flGltf, 16);
        viewIndexMap.put(R.id.svGltf, 17);
        viewIndexMap.put(R.id.mcvNFT, 18);
        viewIndexMap.put(R.id.ivNFT, 19);
        viewIndexMap.put(R.id.iv_3d, 20);
        viewIndexMap.put(R.id.progress, 21);
        viewIndexMap.put(R.id.back, 22);
        viewIndexMap.put(R.id.btQuery, 23);
        viewIndexMap.put(R.id.expandTextView, 24);
        viewIndexMap.put(R.id.expand_collapse, 25);
        viewIndexMap.put(R.id.tvNoDescription, 26);
        viewIndexMap.put(R.id.rlTag, 27);
        viewIndexMap.put(R.id.tvNoAttributes, 28);
        viewIndexMap.put(R.id.rlAddress, 29);
        viewIndexMap.put(R.id.ivCopyAddress, 30);
        viewIndexMap.put(R.id.tv_webSite_title, 31);
    }

    public NftDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // 32 slots cover indices 0 to 31, the highest being the website title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIndexMap));
    }

    private NftDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; a wrong index fails with a
        // ClassCastException during construction.
        super(bindingComponent, root
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (com.zendetor.gui.view.expandabletextview.ExpandableTextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
                , (com.github.lzyzsd.circleprogresskt.DonutProgress) bindings[21]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.SurfaceView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[9]
        );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[13];
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) bindings[12];
        android.widget.ImageView imageView = (android.widget.ImageView) bindings[23];
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14];
        android.widget.TextView textView = (android.widget.TextView) bindings[25];
        com.zendetor.gui.view.expandabletextview.ExpandableTextView expandTextView = (com.zendetor.gui.view.expandabletextview.ExpandableTextView) bindings[24];
        android.widget.TextView descriptionTitleView = (android.widget.TextView) bindings[5];
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[16];
        android.widget.RelativeLayout relativeLayout1 = (android.widget.RelativeLayout) bindings[15];
        androidx.appcompat.widget.AppCompatImageView iv3d = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        android.widget.ImageView ivCopyAddress = (android.widget.ImageView) bindings[30];
        android.widget.ImageView ivNFT = (android.widget.ImageView) bindings[19];
        android.widget.ImageView ivNFTMint = (android.widget.ImageView) bindings[1];
        android.widget.ImageView ivbgNFTOut = (android.widget.ImageView) bindings[11];
        com.google.android.material.card.MaterialCardView mcvNFT = (com.google.android.material.card.MaterialCardView) bindings[18];
        com.github.lzyzsd.circleprogresskt.DonutProgress donutProgress = (com.github.lzyzsd.circleprogresskt.DonutProgress) bindings[21];
        android.widget.RelativeLayout rlAddress = (android.widget.RelativeLayout) bindings[29];
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        android.widget.RelativeLayout relativeLayout3 = (android.widget.RelativeLayout) bindings[8];
        android.view.SurfaceView surfaceView = (android.view.SurfaceView) bindings[17];
        android.widget.TextView mintTextView = (android.widget.TextView) bindings[6];
        android.widget.TextView textView2 = (android.widget.TextView) bindings[3];
        android.widget.TextView textView3 = (android.widget.TextView) bindings[28];
        android.widget.TextView textView4 = (android.widget.TextView) bindings[26];
        android.widget.TextView websiteTextView = (android.widget.TextView) bindings[9];
        android.widget.TextView tvWebSiteTitle = (android.widget.TextView) bindings[31];
        // Tags left on the views by the layout are cleared once the views are mapped, as for each
        // bound view below.
        this.descriptionTitle.setTag((Object) null);
        this.nftImage.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Slot 10 is cast only when mapBindings has filled it.
        Object boundView10 = bindings[10];
        if (boundView10 != null) {
            ImageView imageView10 = (ImageView) (View) boundView10;
        }
        // Slots 2, 4 and 7 are not passed to the base constructor, so this binding keeps them in
        // its own fields.
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag((Object) null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag((Object) null);
        this.percentView = (TextView) bindings[7];
        this.percentView.setTag((Object) null);
        this.websiteLayout.setTag((Object) null);
        this.mintView.setTag((Object) null);
        this.noImageView.setTag((Object) null);
        this.websiteView.setTag((Object) null);
        setRootTag(root);
        // Created before invalidateAll so that the first full rebind can attach it to the card.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized(this) {
            // Bit 0 marks nftInfo as dirty; 14 is the same property id that setVariable routes to
            // this setter.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // bit 0: nftInfo changed, bit 1: viewModel changed, bit 2: full rebind
        long flags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during binding
            // marks a new pending rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer sellerFeeBasisPoints = null;
        NftInfo nftInfo = this.nftInfo;
        int websiteVisibility = 0;
        int descriptionVisibility = 0;
        int noImageVisibility = 0;
        int feePoints = 0;
        boolean isUrlEmpty;
        boolean isDescriptionEmpty;
        boolean isImageEmpty;
        String name = null;
        String externalUrl = null;
        String description = null;
        String imageUrl = null;
        String mint = null;
        // 5 covers bit 0 (nftInfo changed) and bit 2 (full rebind); a viewModel change alone (bit
        // 1) does not touch these views.
        long infoChanged = flags & 5L;
        if (infoChanged != 0L) {
            // A null nftInfo leaves every string null, which hides the website and description,
            // shows the no-image view and gives a fee of "0%".
            if (nftInfo != null) {
                sellerFeeBasisPoints = nftInfo.getSellerFeeBasisPoints();
                name = nftInfo.getName();
                externalUrl = nftInfo.getExternalUrl();
                description = nftInfo.getDescription();
                mint = nftInfo.getMint();
                imageUrl = nftInfo.getImage();
            }
            // safeUnbox turns a null fee into 0.
            feePoints = ViewDataBinding.safeUnbox(sellerFeeBasisPoints);
            isUrlEmpty = TextUtils.isEmpty(externalUrl);
            isDescriptionEmpty = TextUtils.isEmpty(description);
            isImageEmpty = TextUtils.isEmpty(imageUrl);
            if (infoChanged != 0L) {
                // Bits 3 to 8 record which side of each emptiness test was taken.
                flags |= isUrlEmpty ? 16L : 8L;
            }
            if ((flags & 5L) != 0L) {
                flags |= isDescriptionEmpty ? 64L : 32L;
            }
            if ((flags & 5L) != 0L) {
                flags |= isImageEmpty ? 256L : 128L;
            }
            // 8 = GONE, 0 = VISIBLE
            websiteVisibility = isUrlEmpty ? 8 : 0;
            descriptionVisibility = isDescriptionEmpty ? 8 : 0;
            // Unlike the two lines above, the no-image view is VISIBLE (0) when the image URL is
            // empty and GONE when there is one.
            noImageVisibility = isImageEmpty ? 0 : 8;
        }

        if ((5L & flags) != 0L) {
            this.descriptionTitle.setVisibility(descriptionVisibility);
            Context context = this.nftImage.getContext();
            // The same loading drawable is passed twice, both times fetched from nftImage's
            // context.
            ImageUtils.loadImageUrl(this.nftImage, imageUrl,
                    AppCompatResources.getDrawable(context, R.drawable.pn_nft_loading_nft),
                    AppCompatResources.getDrawable(this.nftImage.getContext(), R.drawable.pn_nft_loading_nft));
            TextViewBindingAdapter.setText(this.nameView, name);
            final TextView textView = this.percentView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            // basis points to a percentage
            final BigDecimal multiply = BigDecimal.valueOf((double) feePoints).divide(new BigDecimal(10000)).multiply(BigDecimal.valueOf(100L));
            // Zero maps to BigDecimal.ZERO. Either way, toPlainString keeps the fraction, so 250
            // basis points shows "2.5%".
            final BigDecimal scale = multiply.signum() == 0 ? BigDecimal.ZERO.stripTrailingZeros() : multiply.stripTrailingZeros();
            // divide has no rounding mode but cannot throw, because dividing by 10000 always
            // terminates; toPlainString also avoids exponent form, so 10000 points become 1E+2
            // after stripping yet print as "100".
            final String percent = scale.toPlainString();
            final String sellerFeeStr = percent + "%";
            textView.setText(sellerFeeStr);
            this.websiteLayout.setVisibility(websiteVisibility);
            TextViewBindingAdapter.setText(this.mintView, mint);
            this.noImageView.setVisibility(noImageVisibility);
            TextViewBindingAdapter.setText(this.websiteView, externalUrl);
        }

        // Bit 2 is set only by invalidateAll, so the listener is attached on the first bind and
        // after later full invalidations, not on each data change.
        if ((flags & 4L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit, which executeBindings treats as
            // covering the NftInfo views too.
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 14 selects nftInfo and 27 selects viewModel; any other id returns false so the caller
        // knows the variable was not handled.
        if (14 == variableId) {
            this.setNftInfo((NftInfo) variable);
        } else {
            if (27 != variableId) {
                handled = false;
                return handled;
            }

            this.setViewModel((NftDetailViewModel) variable);
        }
        return handled;
    }

    @Override
    public final void setViewModel(NftDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 1 alone updates nothing in executeBindings, but it keeps hasPendingBindings true
        // until the next bind.
        synchronized (this) {dirtyFlags |= 2L;}
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void onIndexChanged(int index) {
        // The field is read into a local so the null check and the call use the same object; the
        // index argument is ignored.
        NftDetailViewModel viewModel = this.viewModel;
        if(viewModel!=null) {
            viewModel.setVisible(true);
        }
    }
}
