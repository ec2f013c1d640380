/*
 * Binds an NFT send layout to an NftInfo and an NftDetailViewModel. It shows the NFT image, an
 * amount input only for semi-fungible tokens, a max-balance label, a no-image hint and an
 * EVM-specific layout. Setters OR bits into dirtyFlags (1 for nftInfo, 2 for the view model, 4 for
 * a full invalidation) and request a rebind. executeBindings takes and clears the bits under the
 * lock, derives values only for the groups that changed, then applies them. The click listener is
 * created once in the constructor and attached to the amount card during a full rebind.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import kotlin.jvm.internal.Intrinsics;

public final class NftDetailBinding3 extends NftDetailSendBinding implements IndexCallback {
	/**
	 * Slots 9 to 45 come from this table and slots 0 to 8 from layout tags, so mapBindings is
	 * asked for 46 slots.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	/**
	 * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final MaterialCardView mcvAmount;
	@NonNull
	public final RelativeLayout rlAmount;
	/**
	 * Built once with this binding and id 1, and attached to mcvAmount only when bit 4 is set.
	 */
	public final ItemClickListener clickListener;

	static {
		VIEW_IDS.put(R.id.ivbgNFTOut, 9);
		VIEW_IDS.put(R.id.bottomLayout, 10);
		VIEW_IDS.put(R.id.mcvSend, 11);
		VIEW_IDS.put(R.id.btSend, 12);
		VIEW_IDS.put(R.id.lottieLoading, 13);
		VIEW_IDS.put(R.id.appBar, 14);
		VIEW_IDS.put(R.id.collapsingToolbar, 15);
		VIEW_IDS.put(R.id.toolbar, 16);
		VIEW_IDS.put(R.id.flNFT, 17);
		VIEW_IDS.put(R.id.flGltf, 18);
		VIEW_IDS.put(R.id.svGltf, 19);
		VIEW_IDS.put(R.id.mcvNFT, 20);
		VIEW_IDS.put(R.id.ivNFT, 21);
		VIEW_IDS.put(R.id.iv_3d, 22);
		VIEW_IDS.put(R.id.progress, 23);
		VIEW_IDS.put(R.id.back, 24);
		VIEW_IDS.put(R.id.ll_send_nft, 25);
		VIEW_IDS.put(R.id.llTo, 26);
		VIEW_IDS.put(R.id.didRecyclerView, 27);
		VIEW_IDS.put(R.id.mcvAddress, 28);
		VIEW_IDS.put(R.id.iv_address_book, 29);
		VIEW_IDS.put(R.id.iv_scan, 30);
		VIEW_IDS.put(R.id.etAddress, 31);
		VIEW_IDS.put(R.id.tv_recent, 32);
		VIEW_IDS.put(R.id.tv_click_to_add, 33);
		VIEW_IDS.put(R.id.etAmount, 34);
		VIEW_IDS.put(R.id.tv_txt_free, 35);
		VIEW_IDS.put(R.id.tvRefreshIn, 36);
		VIEW_IDS.put(R.id.cl_gas_fee, 37);
		VIEW_IDS.put(R.id.tvEthFeeNormal, 38);
		VIEW_IDS.put(R.id.tvNormalFee, 39);
		VIEW_IDS.put(R.id.tvEthFeeMax, 40);
		VIEW_IDS.put(R.id.tvMaxFee, 41);
		VIEW_IDS.put(R.id.tvGasMode, 42);
		VIEW_IDS.put(R.id.maxTime, 43);
		VIEW_IDS.put(R.id.iv_forward, 44);
		VIEW_IDS.put(R.id.tvAtLeast, 45);
	}


	public NftDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 46, null, VIEW_IDS));
	}


	private NftDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppBarLayout) bindings[14], (AppCompatImageView) bindings[24],
			(TextView) bindings[12], (ConstraintLayout) bindings[37], (RecyclerView) bindings[27],
			(AppCompatEditText) bindings[31], (AppCompatEditText) bindings[34],
			(RelativeLayout) bindings[17], (AppCompatImageView) bindings[22],
			(AppCompatImageView) bindings[29], (ImageView) bindings[21],
			(AppCompatImageView) bindings[30], (ImageView) bindings[1], (LinearLayout) bindings[7],
			(LinearLayout) bindings[26], (LottieAnimationView) bindings[13],
			(TextView) bindings[43], (MaterialCardView) bindings[28],
			(MaterialCardView) bindings[6], (MaterialCardView) bindings[20],
			(MaterialCardView) bindings[11], (DonutProgress) bindings[23],
			(SurfaceView) bindings[19], (TextView) bindings[45], (TextView) bindings[33],
			(TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[42],
			(TextView) bindings[5], (TextView) bindings[41], (TextView) bindings[3],
			(TextView) bindings[39], (TextView) bindings[32], (TextView) bindings[36]);
		this.ivNftBackground.setTag(null);
		this.evmNonAaLayout.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		Object optionalView = bindings[8];
		if (optionalView != null) {
			ImageView optionalImage = (ImageView) (View) optionalView;
		}
		this.mcvAmount = (MaterialCardView) bindings[2];
		this.mcvAmount.setTag(null);
		this.rlAmount = (RelativeLayout) bindings[4];
		this.rlAmount.setTag(null);
		this.mcvAmountInput.setTag(null);
		this.tvMax.setTag(null);
		this.tvNoImage.setTag(null);
		setRootTag(root);
		// Created before invalidateAll, so the first rebind, which runs the bit-4 block, has a
		// listener to attach.
		this.clickListener = new ItemClickListener(this, 0x1);
		invalidateAll();
	}


	@Override
	public final void setNftInfo(@Nullable NftInfo value) {
		this.nftInfo = value;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(14);
		requestRebind();
	}


	@Override
	public final void executeBindings() {
		long dirtyFlagsCached;
		synchronized (this) {
			dirtyFlagsCached = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		NftInfo nftInfo = this.nftInfo;
		NftDetailViewModel viewModel = this.viewModel;
		// 0x5 covers a new nftInfo or a full invalidation.
		long nftInfoDirtyFlags = dirtyFlagsCached & 0x5L;
		String image;
		String maxText;
		int amountVisibility;
		if (nftInfoDirtyFlags != 0L) {
			Boolean semiFungible;
			Integer tokenBalance;
			if (nftInfo != null) {
				semiFungible = nftInfo.isSemiFungible();
				tokenBalance = nftInfo.getTokenBalance();
				image = nftInfo.getImage();
			} else {
				semiFungible = null;
				tokenBalance = null;
				image = null;
			}
			// A null info, or a null isSemiFungible value, unboxes to false.
			boolean isSemiFungible = ViewDataBinding.safeUnbox(semiFungible);
			// Example: a balance of 3 gives the pn_max string followed by ":3". With a null info
			// the balance part is the text null, because string concatenation prints null
			// references that way.
			maxText = this.tvMax.getResources().getString(R.string.pn_max) + ":" + tokenBalance;
			if (nftInfoDirtyFlags != 0L) {
				dirtyFlagsCached |= isSemiFungible ? 0x40L : 0x20L;
			}
			// Semi-fungible gives VISIBLE (0) and anything else GONE (8); rlAmount and
			// mcvAmountInput both take this value.
			amountVisibility = isSemiFungible ? 0 : 8;
		} else {
			// These defaults are never applied, since the apply step checks the same 0x5 mask.
			amountVisibility = 0;
			maxText = null;
			image = null;
		}
		// 0x6 covers a new view model or a full invalidation.
		long viewModelDirtyFlags = dirtyFlagsCached & 0x6L;
		int nonAaVisibility;
		if (viewModelDirtyFlags != 0L) {
			boolean evmNonAa;
			if (viewModel != null) {
				evmNonAa = viewModel.evmNonAa;
			} else {
				// With no view model the flag counts as false, so the EVM layout is hidden.
				evmNonAa = false;
			}
			if (viewModelDirtyFlags != 0L) {
				dirtyFlagsCached |= evmNonAa ? 0x10L : 0x8L;
			}
			nonAaVisibility = evmNonAa ? 0 : 8;
		} else {
			nonAaVisibility = 0;
		}
		if ((dirtyFlagsCached & 0x5L) != 0L) {
			ImageView nftImage = this.ivNftBackground;
			ImageUtils.loadImageUrl(nftImage, image,
				AppCompatResources.getDrawable(nftImage.getContext(), R.drawable.pn_nft_loading_nft), null);
			this.rlAmount.setVisibility(amountVisibility);
			this.mcvAmountInput.setVisibility(amountVisibility);
			TextViewBindingAdapter.setText(this.tvMax, maxText);
			View noImageView = this.tvNoImage;
			// Throws if the view is null, before any visibility is decided.
			Intrinsics.checkNotNullParameter(noImageView, "textView");
			// Hidden for scam NFTs and NFTs that have an image
			if (nftInfo != null && nftInfo.isScamNFT()) {
				noImageView.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(nftInfo != null ? nftInfo.getImage() : null)) {
				noImageView.setVisibility(View.GONE);
			} else {
				// A null nftInfo also lands here, since TextUtils.isEmpty treats null as empty, so
				// the hint shows when no info is bound.
				noImageView.setVisibility(View.VISIBLE);
			}
		}
		// Bit 4 is set only by invalidateAll, so this block runs on the first rebind and on later
		// full invalidations, never after a setter call alone.
		if ((dirtyFlagsCached & 0x4L) != 0L) {
			ImageView nftImage = this.ivNftBackground;
			ImageUtils.loadTokenImage(nftImage, null, null, null,
				AppCompatResources.getDrawable(nftImage.getContext(), R.drawable.pn_nft_loading_nft), null, null);
			this.mcvAmount.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlagsCached & 0x6L) != 0L) {
			this.evmNonAaLayout.setVisibility(nonAaVisibility);
		}
	}


	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}


	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The value is assigned, not ORed; bit 4 passes both the 0x5 and 0x6 tests, so a full
			// invalidation refreshes every view.
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}


	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 14 routes to setNftInfo and 27 to setViewModel; any other id returns false.
		if (14 == variableId) {
			setNftInfo((NftInfo) variable);
		} else if (27 == variableId) {
			setViewModel((NftDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public final void setViewModel(@Nullable NftDetailViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}


	@Override
	public final void onIndexChanged(int index) {
		// The field is read once into a local, so the null check and the call use the same
		// instance. With no view model bound the callback does nothing.
		NftDetailViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.setVisible(false);
		}
	}


	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// This binding registers no observable fields, so every field notification is reported as
		// unhandled.
		return false;
	}
}
