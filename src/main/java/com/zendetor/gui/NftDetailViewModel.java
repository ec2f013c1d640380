/*
 * View model for the NFT detail screen: it exposes one-shot events for loading, error, empty,
 * show, hide and model download progress, plus an observable visibility flag. The detail params
 * must be assigned before getNftDetailParams is read, and setVisible keeps the flag and the show
 * and hide events in step.
 */
package com.zendetor.gui;

import androidx.databinding.ObservableField;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.PrefUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.JsonUtils;

public final class NftDetailViewModel extends EmptyViewModel {
    /**
     * Computed once in the constructor, so a later change of chain or AA mode does not reach this
     * instance.
     */
    public final boolean evmNonAa;
    public NftDetailParams nftDetailParams;
    public final SingleLiveEvent loadingState = new SingleLiveEvent();
    public final SingleLiveEvent errorState = new SingleLiveEvent();
    public final SingleLiveEvent emptyState = new SingleLiveEvent();
    public final SingleLiveEvent showState = new SingleLiveEvent();
    public final SingleLiveEvent hideState = new SingleLiveEvent();
    /** Download progress of the NFT's 3D model, 0 to 100. */
    public final SingleLiveEvent loadProgress = new SingleLiveEvent();
    public final ObservableField visible = new ObservableField(Boolean.FALSE);

    public NftDetailViewModel() {
        this.evmNonAa = ParticleNetwork.isEvmChain() && !ParticleNetwork.isAAModeEnable();
    }

    public final void saveRecentAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        long currentTimeMillis = System.currentTimeMillis();
        // The record holds the address, the current time in milliseconds and an empty string.
        String json = JsonUtils.toJson(new RecentAddress(address, currentTimeMillis, ""));
        StringBuilder key = new StringBuilder("recent_");
        // The key depends only on the chain type, so each save on the same chain type writes to
        // the same key; a chain type X gives the key recent_X.
        key.append(ParticleNetwork.INSTANCE.getChainInfo().getChainType());
        PrefUtils.INSTANCE.setSettingString(key.toString(), json);
    }

    public final NftDetailParams getNftDetailParams() {
        NftDetailParams nftDetailParams = this.nftDetailParams;
        if (nftDetailParams != null) {
            return nftDetailParams;
        }
        // Reading before assignment throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
        throw null;
    }

    public final void setVisible(boolean isVisible) {
        this.visible.set(Boolean.valueOf(isVisible));
        this.showState.setValue(Boolean.valueOf(isVisible));
        // showState gets every value but hideState gets only false, so setVisible(false) fires
        // both events.
        if (!isVisible) {
            this.hideState.setValue(Boolean.valueOf(isVisible));
        }
    }
}
