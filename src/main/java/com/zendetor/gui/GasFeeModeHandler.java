/*
 * Applies a newly chosen set of EVM gas parameters to the NFT send screen. The fragment stores the
 * mode and the parameters and refreshes its fee display. Then the max-time label is recolored and,
 * when a wait time is known, its text is rewritten. The wait time comes from the gas result tier
 * that matches the mode. invoke is the one-argument callback entry: it casts its argument and
 * delegates to applyGasParams.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GasFeeModeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public GasFeeModeHandler(final EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * State is written to the fragment first and then read back through its getters, so the switch
     * and the tier lookup see the mode and params just set.
     */
    private static void applyGasParams(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment, EvmGasParams evmGasParams) {
        // A null argument throws here, before any fragment state changes.
        Intrinsics.checkNotNull(evmGasParams);
        GasFeeMode mode = evmGasParams.getMode();
        evmWalletNftDetailSendFragment.setGasFeeMode(mode);
        evmWalletNftDetailSendFragment.setEvmGasParams(evmGasParams);
        evmWalletNftDetailSendFragment.updateGasFeeDisplay();
        String greenColor = "#53A351";
        // Stays null when the params, the gas result or the chosen tier is missing; the label text
        // is then left as it was, though its color is still set.
        Number maxWaitTime = null;
        EvmGasResult gasResult;
        // fastest and customize read the high tier, standard the medium tier and slow the low
        // tier; slow alone gets the second text color.
        switch (evmWalletNftDetailSendFragment.getGasFeeMode()) {
            case fastest:
                ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).maxTime.setTextColor(Color.parseColor(greenColor));
                EvmGasParams fastParams = evmWalletNftDetailSendFragment.getEvmGasParams();
                if (fastParams != null && (gasResult = fastParams.getGasResult()) != null) {
                    EvmGasInfo fast = gasResult.getHigh();
                    if (fast != null) {
                        maxWaitTime = fast.getMaxWaitTime();
                    }
                }
                break;
            case standard:
                EvmGasParams standardParams = evmWalletNftDetailSendFragment.getEvmGasParams();
                if (standardParams != null && (gasResult = standardParams.getGasResult()) != null) {
                    EvmGasInfo standard = gasResult.getMedium();
                    if (standard != null) {
                        maxWaitTime = standard.getMaxWaitTime();
                    }
                }
                ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).maxTime.setTextColor(Color.parseColor(greenColor));
                break;
            case customize:
                EvmGasParams customParams = evmWalletNftDetailSendFragment.getEvmGasParams();
                if (customParams != null && (gasResult = customParams.getGasResult()) != null) {
                    EvmGasInfo custom = gasResult.getHigh();
                    if (custom != null) {
                        maxWaitTime = custom.getMaxWaitTime();
                    }
                }
                ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).maxTime.setTextColor(Color.parseColor(greenColor));
                break;
            case slow:
                ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).maxTime.setTextColor(Color.parseColor("#F55F0D"));
                EvmGasParams slowParams = evmWalletNftDetailSendFragment.getEvmGasParams();
                if (slowParams != null && (gasResult = slowParams.getGasResult()) != null) {
                    EvmGasInfo slow = gasResult.getLow();
                    if (slow != null) {
                        maxWaitTime = slow.getMaxWaitTime();
                    }
                }
                break;
        }
        // Only a known wait time changes the label text; the color chosen above applies either
        // way.
        if (maxWaitTime != null) {
            // Shown in minutes from one minute on, otherwise in seconds
            int seconds = (int) (maxWaitTime.intValue() / 1000);
            String waitTime = ">";
            // Example: 150000 becomes 150 seconds and then ">2min", because 150 / 60 truncates to
            // 2; 59999 becomes 59 and then "<59s".
            if (seconds >= 60) {
                StringBuilder builder = new StringBuilder();
                builder.append(waitTime);
                builder.append(seconds / 60);
                builder.append("min");
                waitTime = builder.toString();
            } else {
                waitTime = "<" + seconds + "s";
            }
            ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).maxTime.setText(waitTime);
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast is unchecked, so an argument that is not an EvmGasParams fails with
        // ClassCastException.
        applyGasParams(this.fragment, (EvmGasParams) obj);
        return Unit.INSTANCE;
    }
}
