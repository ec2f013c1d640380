/*
 * Data binding for an NFT detail screen, fed by three variables: a name string, an NftInfo record
 * and an NftDetailViewModel callback. Each setter stores its value, ORs one bit into dirtyFlags
 * (0x1, 0x2 or 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the flags under the lock. It derives texts, visibilities and the image from nftInfo when
 * bit 0x2 or 0x8 is set, wires the card click and the copy behaviour only on full invalidation,
 * and sets the name when bit 0x1 or 0x8 is set. The card's listener is built with this binding as
 * its IndexCallback, and onIndexChanged asks the view model to set itself visible.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

public final class NftDetailBinding2 extends NftDetailBinding implements IndexCallback {

        /**
         * Fixed slots 16 to 38 of the bindings array, for views looked up by their layout id. The
         * lower slots 0 to 15 are filled from the root and its other views.
         */
        public static final SparseIntArray VIEW_INDICES;

        static {
            VIEW_INDICES = new SparseIntArray();
            VIEW_INDICES.put(R.id.ivbgNFTOut, 16);
            VIEW_INDICES.put(R.id.bottomLayout, 17);
            VIEW_INDICES.put(R.id.appBar, 18);
            VIEW_INDICES.put(R.id.collapsingToolbar, 19);
            VIEW_INDICES.put(R.id.toolbar, 20);
            VIEW_INDICES.put(R.id.flNFT, 21);
            VIEW_INDICES.put(R.id.flGltf, 22);
            VIEW_INDICES.put(R.id.svGltf, 23);
            VIEW_INDICES.put(R.id.mcvNFT, 24);
            VIEW_INDICES.put(R.id.ivNFT, 25);
            VIEW_INDICES.put(R.id.iv_3d, 26);
            VIEW_INDICES.put(R.id.progress, 27);
            VIEW_INDICES.put(R.id.back, 28);
            VIEW_INDICES.put(R.id.btQuery, 29);
            VIEW_INDICES.put(R.id.tvNftName, 30);
            VIEW_INDICES.put(R.id.tvDescription, 31);
            VIEW_INDICES.put(R.id.expand_text_view, 32);
            VIEW_INDICES.put(R.id.expand_collapse, 33);
            VIEW_INDICES.put(R.id.tvNoDescription, 34);
            VIEW_INDICES.put(R.id.tvAmount, 35);
            VIEW_INDICES.put(R.id.rlTag, 36);
            VIEW_INDICES.put(R.id.tvNoAttributes, 37);
            VIEW_INDICES.put(R.id.tvWebSiteTitle, 38);
        }

        public final TextView tvStandard;

        public final TextView tvNftName;

        public final MaterialCardView cardNft;

        public final TextView tvStandardTop;

        public final RelativeLayout layoutSemiFungible;

        public final TextView tvBalance;

        public final RelativeLayout layoutTokenId;

        /**
         * Created once in the constructor with this binding and the value 1. It is attached to
         * cardNft only when a full invalidation is bound.
         */
        public final ItemClickListener clickListener;

        /**
         * Bit 0x1 is nftName, 0x2 nftInfo, 0x4 callback and 0x8 full invalidation. Higher bits are
         * ORed only into the local copy inside executeBindings. The field itself is accessed only
         * under synchronized(this).
         */
        public long dirtyFlags;

        public NftDetailBinding2(DataBindingComponent bindingComponent, View root) {
            // 39 slots in all: slots 0 to 15 plus the 23 ids mapped in VIEW_INDICES.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, VIEW_INDICES));
        }
        private NftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass views come from both slot ranges, for example slot 18 and slot 1. The
            // slot numbers here must therefore agree with VIEW_INDICES and with the layout.
            super(bindingComponent, root, (AppBarLayout) bindings[18]
                    , (AppCompatImageView) bindings[28]
                    , (ImageView) bindings[29]
                    , (ExpandableTextView) bindings[32]
                    , (TextView) bindings[5]
                    , (RelativeLayout) bindings[21]
                    , (AppCompatImageView) bindings[26]
                    , (ImageView) bindings[25]
                    , (ImageView) bindings[1]
                    , (MaterialCardView) bindings[24]
                    , (DonutProgress) bindings[27]
                    , (RecyclerView) bindings[36]
                    , (RelativeLayout) bindings[13]
                    , (SurfaceView) bindings[23]
                    , (TextView) bindings[8]
                    , (TextView) bindings[30]
                    , (TextView) bindings[3]
                    , (TextView) bindings[37]
                    , (TextView) bindings[34]
                    , (TextView) bindings[10]
                    , (AppCompatTextView) bindings[14]
            );
            // All bits are set at first, until invalidateAll at the end of the constructor narrows
            // them to 0x8.
            this.dirtyFlags = -1;
            this.layoutDescription.setTag(null);
            this.ivImage.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            this.tvStandard = (TextView) bindings[11];
            this.tvStandard.setTag(null);
            this.tvNftName = (TextView) bindings[12];
            this.tvNftName.setTag(null);
            this.cardNft = (MaterialCardView) bindings[2];
            this.cardNft.setTag(null);
            this.tvStandardTop = (TextView) bindings[4];
            this.tvStandardTop.setTag(null);
            this.layoutSemiFungible = (RelativeLayout) bindings[6];
            this.layoutSemiFungible.setTag(null);
            this.tvBalance = (TextView) bindings[7];
            this.tvBalance.setTag(null);
            this.layoutTokenId = (RelativeLayout) bindings[9];
            this.layoutTokenId.setTag(null);
            this.layoutWebsite.setTag(null);
            this.tvOwnerAddress.setTag(null);
            this.textView.setTag(null);
            this.tvNftId.setTag(null);
            this.tvExternalUrl.setTag(null);
            setRootTag(root);
            // The listener is created before invalidateAll, so it already exists when the first
            // bind attaches it to the card.
            this.clickListener = new ItemClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Plain assignment. 0x8 alone satisfies every mask tested in executeBindings:
                    // 0xa, 0x8 and 0x9.
                    dirtyFlags = 0x8L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    // True from construction until the first bind, and again after any setter
                    // until the next bind.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                // Ids 3, 14 and 27 map to the name, the NftInfo and the callback. Any other id
                // returns false and changes nothing. A value of the wrong type for a handled id
                // fails on the cast.
                if (3 == variableId) {
                    setNftName((String) variable);
                }
                else if (14 == variableId) {
                    setNftInfo((NftInfo) variable);
                }
                else if (27 == variableId) {
                    setCallback((NftDetailViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final void setNftName(String NftName) {
            this.nftName = NftName;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public final void setNftInfo(NftInfo NftInfo) {
            this.nftInfo = NftInfo;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        @Override
        public final void setCallback(NftDetailViewModel Callback) {
            this.callback = Callback;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            // No branch of executeBindings tests bit 0x4. The callback is read only when
            // onIndexChanged fires.
            notifyPropertyChanged(27);
            super.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // No observable fields are registered, so field changes never cause a rebind.
                    return false;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared under the lock. A setter that runs after this
                // point sets a new bit for the next pass instead of being cleared by this one.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String nftName = this.nftName;
            NftInfo nftInfo = this.nftInfo;
            // This is nonzero when nftInfo changed (0x2) or a full invalidation is pending (0x8).
            // 0xa is exactly those two bits.
            long nftInfoDirtyFlags = dirtyFlags & 0xaL;
            String nftInfoTokenId;
            String tvBalanceText;
            int layoutSemiFungibleVisibility;
            int layoutWebsiteVisibility;
            int layoutDescriptionVisibility;
            String nftInfoExternalUrl;
            String standardText;
            String nftInfoMint;
            int layoutTokenIdVisibility;
            String nftInfoImage;

            if (nftInfoDirtyFlags != 0) {
                Boolean nftInfoIsSemiFungible;
                Integer nftInfoTokenBalance;
                NFTData nftInfoEvmData;
                // A null nftInfo leaves every derived input null. Below, that picks "ERC721" and
                // hides the semi-fungible, token id, website and description sections.
                if (nftInfo != null) {
                    nftInfoIsSemiFungible = nftInfo.isSemiFungible();
                    nftInfoTokenId = nftInfo.getTokenId();
                    nftInfoTokenBalance = nftInfo.getTokenBalance();
                    nftInfoExternalUrl = nftInfo.getExternalUrl();
                    nftInfoEvmData = nftInfo.getEvmData();
                    nftInfoMint = nftInfo.getMint();
                    nftInfoImage = nftInfo.getImage();
                } else {
                    nftInfoIsSemiFungible = null;
                    nftInfoTokenId = null;
                    nftInfoTokenBalance = null;
                    nftInfoExternalUrl = null;
                    nftInfoEvmData = null;
                    nftInfoMint = null;
                    nftInfoImage = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing flag counts as not
                // semi-fungible.
                boolean isSemiFungible = ViewDataBinding.safeUnbox(nftInfoIsSemiFungible);
                boolean tokenIdEmpty = TextUtils.isEmpty(nftInfoTokenId);
                // The balance is turned into text by string concatenation, so a balance of 3
                // becomes "3".
                tvBalanceText = "" + nftInfoTokenBalance;
                boolean externalUrlEmpty = TextUtils.isEmpty(nftInfoExternalUrl);

                // mark the conditional expressions that depend on nftInfo
                if (nftInfoDirtyFlags != 0) {
                    // The bits ORed here and just below sit above 0xf and do not overlap 0xa, 0x8
                    // or 0x9, so they leave the later branch tests unchanged.
                    dirtyFlags |= isSemiFungible ? 0xa00L : 0x500L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= tokenIdEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= externalUrlEmpty ? 0x20L : 0x10L;
                }

                // The description comes from the EVM data, and missing EVM data counts as an empty
                // description, which hides layoutDescription.
                String nftInfoEvmDataDescription = nftInfoEvmData != null ? nftInfoEvmData.getDescription() : null;
                // Example: isSemiFungible true gives "ERC1155" and shows layoutSemiFungible with
                // the balance. False or null gives "ERC721" and hides that layout with GONE.
                standardText = isSemiFungible ? "ERC1155" : "ERC721";
                layoutSemiFungibleVisibility = isSemiFungible ? View.VISIBLE : View.GONE;
                // Example: a token id of "42" shows layoutTokenId, while a null or empty id hides
                // it with GONE so that it takes no space. The website row follows the same rule
                // using the external URL.
                layoutTokenIdVisibility = tokenIdEmpty ? View.GONE : View.VISIBLE;
                layoutWebsiteVisibility = externalUrlEmpty ? View.GONE : View.VISIBLE;
                boolean descriptionEmpty = TextUtils.isEmpty(nftInfoEvmDataDescription);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x2000L : 0x1000L;
                }
                layoutDescriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            } else {
                // This branch is reached only when neither bit 0x2 nor 0x8 is set. The view block
                // below then does not run, so none of these values reach a view.
                nftInfoImage = null;
                standardText = null;
                tvBalanceText = null;
                nftInfoTokenId = null;
                nftInfoExternalUrl = null;
                nftInfoMint = null;
                layoutDescriptionVisibility = 0;
                layoutSemiFungibleVisibility = 0;
                layoutWebsiteVisibility = 0;
                layoutTokenIdVisibility = 0;
            }

            // This uses the same mask as nftInfoDirtyFlags, so it runs exactly when the values
            // above were derived from nftInfo.
            if ((dirtyFlags & 0xaL) != 0) {
                this.layoutDescription.setVisibility(layoutDescriptionVisibility);
                ImageView ivImage = this.ivImage;
                // The NFT image URL is loaded together with the pn_nft_loading_nft drawable. A
                // null URL is passed through as is.
                ImageUtils.loadImageUrl(ivImage, nftInfoImage, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.pn_nft_loading_nft), null);
                // The top and bottom standard labels always receive the same text.
                TextViewBindingAdapter.setText(this.tvStandard, standardText);
                TextViewBindingAdapter.setText(this.tvStandardTop, standardText);
                this.layoutSemiFungible.setVisibility(layoutSemiFungibleVisibility);
                TextViewBindingAdapter.setText(this.tvBalance, tvBalanceText);
                this.layoutTokenId.setVisibility(layoutTokenIdVisibility);
                this.layoutWebsite.setVisibility(layoutWebsiteVisibility);
                TextViewBindingAdapter.setText(this.tvOwnerAddress, nftInfoMint);
                View textView = this.textView;
                // checkNotNullParameter throws if the view is null, before its visibility is
                // changed.
                Intrinsics.checkNotNullParameter(textView, "textView");
                // the placeholder text is hidden for scam NFTs and when an image is available
                if (nftInfo != null && nftInfo.isScamNFT()) {
                    textView.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(nftInfo != null ? nftInfo.getImage() : null)) {
                    textView.setVisibility(View.GONE);
                } else {
                    // The text is shown only when nftInfo is null, or when it is not a scam NFT
                    // and its image URL is null or empty. This reads nftInfo directly rather than
                    // the locals derived above.
                    textView.setVisibility(View.VISIBLE);
                }
                TextViewBindingAdapter.setText(this.tvNftId, nftInfoTokenId);
                TextViewBindingAdapter.setText(this.tvExternalUrl, nftInfoExternalUrl);
            }
            // Full invalidation only. It reloads ivImage through loadTokenImage with null sources
            // and the loading drawable, attaches the card's click listener, and sets up
            // copy-on-click on the owner address and token id. On a full invalidation the 0xa
            // block above has already run, so ivImage receives loadImageUrl first and
            // loadTokenImage second.
            if ((dirtyFlags & 0x8L) != 0) {
                ImageView ivImage = this.ivImage;
                ImageUtils.loadTokenImage(ivImage, null, null, null, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.pn_nft_loading_nft), null, null);
                this.cardNft.setOnClickListener(clickListener);
                ClipboardHelper.setupCopyOnClick(this.tvOwnerAddress);
                ClipboardHelper.setupCopyOnClick(this.tvNftId);
            }
            // Mask 0x9 means the name changed or a full invalidation is pending. A change to
            // nftInfo alone never updates tvNftName.
            if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.tvNftName, nftName);
            }
        }

        @Override
        public final void onIndexChanged(int indexInt) {
            final NftDetailViewModel callback = this.callback;
            if (callback != null) {
                callback.setVisible(true);
            }
        }
    }
