/*
 * Binds the EVM coin-send screen. It resolves 45 view slots by id and redraws the token icon and
 * the amount text from three variables: rates, token name and amount text. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class SendCoinBinding2 extends SendEvmBinding {

	/**
	 * Maps view ids to slots 4 to 44; the lower slots have no id entry, and slot 0 is the root
	 * layout whose tag the constructor clears.
	 */
	public static final SparseIntArray viewIdIndexMap;

	static {
		final SparseIntArray register = new SparseIntArray();
		register.put(R.id.toolbar, 4);
		register.put(R.id.ivClose, 5);
		register.put(R.id.tvTitle, 6);
		register.put(R.id.rlToken, 7);
		register.put(R.id.llTo, 8);
		register.put(R.id.tvTo, 9);
		register.put(R.id.didRecyclerView, 10);
		register.put(R.id.mcvTo, 11);
		register.put(R.id.iv_address_book, 12);
		register.put(R.id.iv_scan, 13);
		register.put(R.id.etAddress, 14);
		register.put(R.id.tv_recent, 15);
		register.put(R.id.tv_click_to_add, 16);
		register.put(R.id.rlSendCoinMax, 17);
		register.put(R.id.tvAmount, 18);
		register.put(R.id.tvSendCoinMax, 19);
		register.put(R.id.tvSubfixTokenName, 20);
		register.put(R.id.mcvAmount, 21);
		register.put(R.id.etSendAmount, 22);
		register.put(R.id.sendCoinUsd, 23);
		register.put(R.id.llFee, 24);
		register.put(R.id.tvTxtFree, 25);
		register.put(R.id.tvRefreshIn, 26);
		register.put(R.id.clGasFee, 27);
		register.put(R.id.cl1559support, 28);
		register.put(R.id.tvEthFeeNormal, 29);
		register.put(R.id.tvNormalFee, 30);
		register.put(R.id.tvEthFeeMax, 31);
		register.put(R.id.tvMaxFee, 32);
		register.put(R.id.tvGasMode, 33);
		register.put(R.id.maxTime, 34);
		register.put(R.id.iv_forward, 35);
		register.put(R.id.tv_total, 36);
		register.put(R.id.tvTotalUsdMax, 37);
		register.put(R.id.clGasFeeTotal, 38);
		register.put(R.id.tv_total_amount, 39);
		register.put(R.id.tv_total_amount_max, 40);
		register.put(R.id.mcvSend, 41);
		register.put(R.id.bottomLayout, 42);
		register.put(R.id.btSend, 43);
		register.put(R.id.lottieLoading, 44);
		viewIdIndexMap = register;
	}
	/**
	 * -1 marks every bit dirty until invalidateAll sets the initial state in the constructor.
	 */
	public long dirtyFlags = -1L;

	public SendCoinBinding2(final DataBindingComponent bindingComponent, final View root) {
		// 45 slots, one more than the highest mapped index, 44.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, viewIdIndexMap));
	}

	private SendCoinBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[38], (RecyclerView)bindings[10], (EditText)bindings[14], (EditText)bindings[22], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[13], (ImageView)bindings[1], (LinearLayout)bindings[24], (LinearLayout)bindings[8], (LottieAnimationView)bindings[44], (TextView)bindings[34], (MaterialCardView)bindings[21], (MaterialCardView)bindings[41], (MaterialCardView)bindings[11], (RelativeLayout)bindings[17], (RelativeLayout)bindings[7], (TextView)bindings[23], (TextView)bindings[16], (TextView)bindings[31], (TextView)bindings[29], (TextView)bindings[33], (TextView)bindings[32], (TextView)bindings[30], (TextView)bindings[15], (TextView)bindings[26], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[2], (TextView)bindings[39], (TextView)bindings[40], (TextView)bindings[37]);
		this.tvAmountText.setTag(null);
		this.ivToken.setTag(null);
		((RelativeLayout)bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 is the whole-layout bit, separate from the variable bits 0x1, 0x2 and
				// 0x4; both masks in executeBindings include it, so every bound view is redrawn.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		boolean variableSet = true;
		// Ids 22, 13 and 23 select rates, token name and amount text, the same ids the setters
		// notify with; any other id returns false.
		if (22 == variableId) {
			setRates((com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates) variable);
		}
		else if (13 == variableId) {
			setTokenName((String) variable);
		}
		else if (23 == variableId) {
			setAmountText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setRates(@Nullable final com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates Rates) {
		this.rates = Rates;
		synchronized(this) {
			// Bit 0x1 means rates changed; the 0xb mask turns it into a token icon reload.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}
	@Override
	public void setTokenName(@Nullable final String TokenName) {
		this.tokenName = TokenName;
		synchronized(this) {
			// Bit 0x2 means token name changed; it also falls under the 0xb icon mask.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	@Override
	public void setAmountText(@Nullable final String AmountText) {
		this.amountText = AmountText;
		synchronized(this) {
			// Bit 0x4 means amount text changed; only the 0xc mask covers it, so the icon is not
			// reloaded.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared in one locked step, so bits that a setter sets
		// meanwhile start another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Fields are read once, so every view in this pass uses the same values.
		final com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates rates = this.rates;
		final java.lang.String tokenName = this.tokenName;
		final java.lang.String amountText = this.amountText;
		// Mask 0xb is rates (0x1), token name (0x2) and full invalidation (0x8) combined; the
		// address is looked up only when one of these changed.
		final boolean androidxDatabindingViewDataBindingSafeUnboxRatesBoolean0 = (dirtyFlags & 0xbL) != 0;
		java.lang.String RatesTokenInfoAddress = null;
		if (androidxDatabindingViewDataBindingSafeUnboxRatesBoolean0) {


			// read rates.tokenInfo
			final com.zendetor.api.infrastructure.db.table.TokenInfo RatesTokenInfo = (rates != null) ? rates.getTokenInfo() : null;

			// read rates.tokenInfo.address
			RatesTokenInfoAddress = (RatesTokenInfo != null) ? RatesTokenInfo.getAddress() : null;
		}

		if ((dirtyFlags & 0xbL) != 0) {

			// Example: after setTokenName alone the flags are 0x2, and 0x2 & 0xb is nonzero, so
			// the icon reloads with the placeholder and fallback drawables; 0x2 & 0xc is zero, so
			// the amount text is not touched.
			com.zendetor.gui.ImageUtils.loadTokenImage(this.ivToken, tokenName, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivToken.getContext(), R.drawable.pn_ic_placeholder_circle), (java.lang.Boolean)Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivToken.getContext(), R.drawable.pn_ic_token_normal), RatesTokenInfoAddress, (java.lang.Long)null);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// Mask 0xc is amount text (0x4) and full invalidation (0x8) combined.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountText, amountText);
		}
	}
}
