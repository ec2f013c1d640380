/*
 * Reacts to new EVM gas parameters on the send screen. It stores the mode and parameters on the
 * fragment and refreshes the fee display. It then colors the wait-time label according to the mode
 * and writes the maximum wait time for the chosen tier. Standard uses the medium estimate, slow
 * uses the low one, and fastest and customize both use the high one.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class GasParamsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public GasParamsObserver(WalletEvmSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // A null value fails this check with an exception before anything on the fragment changes.
        EvmGasParams it = (EvmGasParams)value;
        Intrinsics.checkNotNull(it);
        this.fragment.setGasFeeMode(it.getMode());
        this.fragment.setGasParams(it);
        WalletEvmSendFragment.updateFeeDisplay(this.fragment);
        Number ms = null;
        EvmGasParams gasParams;
        EvmGasInfo gasInfo;
        // The mode is read back from the fragment after setGasFeeMode, so it is the value that was
        // just stored.
        switch (this.fragment.getGasFeeMode()) {
            case standard:
                ((SendEvmBinding)this.fragment.getBinding()).tvMaxWaitTime.setTextColor(Color.parseColor("#53A351"));
                gasParams = this.fragment.getGasParams();
                if (gasParams != null) {
                    EvmGasResult gasResult = gasParams.getGasResult();
                    if (gasResult != null) {
                        gasInfo = gasResult.getMedium();
                        if (gasInfo != null) {
                            ms = gasInfo.getMaxWaitTime();
                        }
                    }
                }
                break;
            // Slow gets its own label color, while the other three listed modes share one color.
            case slow:
                ((SendEvmBinding)this.fragment.getBinding()).tvMaxWaitTime.setTextColor(Color.parseColor("#F55F0D"));
                gasParams = this.fragment.getGasParams();
                if (gasParams != null) {
                    EvmGasResult gasResult = gasParams.getGasResult();
                    if (gasResult != null) {
                        gasInfo = gasResult.getLow();
                        if (gasInfo != null) {
                            ms = gasInfo.getMaxWaitTime();
                        }
                    }
                }
                break;
            case fastest:
                ((SendEvmBinding)this.fragment.getBinding()).tvMaxWaitTime.setTextColor(Color.parseColor("#53A351"));
                gasParams = this.fragment.getGasParams();
                if (gasParams != null) {
                    EvmGasResult gasResult = gasParams.getGasResult();
                    if (gasResult != null) {
                        gasInfo = gasResult.getHigh();
                        if (gasInfo != null) {
                            ms = gasInfo.getMaxWaitTime();
                        }
                    }
                }
                break;
            case customize:
                ((SendEvmBinding)this.fragment.getBinding()).tvMaxWaitTime.setTextColor(Color.parseColor("#53A351"));
                gasParams = this.fragment.getGasParams();
                if (gasParams != null) {
                    EvmGasResult gasResult = gasParams.getGasResult();
                    if (gasResult != null) {
                        gasInfo = gasResult.getHigh();
                        if (gasInfo != null) {
                            ms = gasInfo.getMaxWaitTime();
                        }
                    }
                }
                break;
            default:
                break;
        }

        // When the tier has no estimate, the label keeps its old text, although its color has
        // already changed.
        if (ms != null) {
            int millis = ms.intValue();
            String waitTime;
            // intValue drops any fraction, and the value is treated as milliseconds and reduced by
            // integer division: 150000 gives 150 s and so ">2min", 45000 gives "<45s", and 59999
            // gives 59 s and so "<59s".
            if (millis / 1000 >= 60) {
                waitTime = ">" + millis / 1000 / 60 + "min";
            } else {
                waitTime = "<" + millis / 1000 + "s";
            }

            ((SendEvmBinding)this.fragment.getBinding()).tvMaxWaitTime.setText(waitTime);
        }

        return Unit.INSTANCE;
    }
}
