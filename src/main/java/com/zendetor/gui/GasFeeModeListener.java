/*
 * Handles a gas-fee mode choice. The mode is recorded on the view model, and then, except when
 * custom is chosen after the fee was already modified, two fees are recomputed and shown. The
 * typical fee is (tip + base fee) × gas limit / 10^9, and the maximum is (max fee + base fee) ×
 * gas limit / 10^9. Both are shown in native and fiat units, along with a wait-time label, and the
 * limit and tip edit fields are refilled. Custom mode takes its fees from the gas info inside the
 * current EVM gas params, while other modes use getGasInfoForMode.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

public final class GasFeeModeListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GasFeeViewModel viewModel;

    public GasFeeModeListener(GasFeeViewModel gasFeeViewModel) {
        super(1);
        this.viewModel = gasFeeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        double d;
        double d2;
        GasFeeMode gasFeeMode = (GasFeeMode) obj;
        // updateMode runs for every selection, even when the recomputation below is skipped.
        this.viewModel.updateMode(gasFeeMode);
        GasFeeViewModel gasFeeViewModel = this.viewModel;
        // The block is skipped only when feeModified is already true and custom is chosen, so the
        // edit fields are not overwritten. Every other mode always recomputes.
        if (!gasFeeViewModel.getFeeModified() || gasFeeMode != GasFeeMode.customize) {
            gasFeeViewModel.setGasFeeMode(gasFeeMode);
            int gasLimit = gasFeeViewModel.getEvmGasParams().getGasLimit();
            double rate = gasFeeViewModel.getEvmGasParams().getRate();
            // The base fee from the general gas result is the default. Custom mode replaces it
            // below with the base fee from the params' gas info.
            String baseFee = gasFeeViewModel.getEvmGasParams().getGasResult().getBaseFee();
            EvmGasInfo gasInfo3 = gasFeeViewModel.getGasInfoForMode(gasFeeMode);
            if (gasFeeMode == GasFeeMode.customize) {
                EvmGasInfo evmGasInfo = gasFeeViewModel.getEvmGasParams().getEvmGasInfo();
                String maxPriorityFeePerGas;
                Double priorityFee;
                if (evmGasInfo != null && (maxPriorityFeePerGas = evmGasInfo.getMaxPriorityFeePerGas()) != null) {
                    priorityFee = Double.parseDouble(maxPriorityFeePerGas);
                } else {
                    priorityFee = null;
                }
                // In custom mode the params' gas info must hold a tip, a max fee and a base fee.
                // If any of them is null, requireNonNull throws NullPointerException after the
                // mode has already been set, and no fees are shown.
                Objects.requireNonNull(priorityFee);
                d = priorityFee;
                EvmGasInfo evmGasInfo2 = gasFeeViewModel.getEvmGasParams().getEvmGasInfo();
                String maxFeePerGas;
                Double maxFee;
                if (evmGasInfo2 != null && (maxFeePerGas = evmGasInfo2.getMaxFeePerGas()) != null) {
                    maxFee = Double.parseDouble(maxFeePerGas);
                } else {
                    maxFee = null;
                }
                Objects.requireNonNull(maxFee);
                d2 = maxFee;
                EvmGasInfo evmGasInfo3 = gasFeeViewModel.getEvmGasParams().getEvmGasInfo();
                if (evmGasInfo3 != null) {
                    baseFee = evmGasInfo3.getBaseFee();
                } else {
                    baseFee = null;
                }
                Objects.requireNonNull(baseFee);
            } else {
                // Fee strings go through Double.parseDouble, so non-numeric text throws
                // NumberFormatException.
                d = Double.parseDouble(gasInfo3.getMaxPriorityFeePerGas());
                d2 = Double.parseDouble(gasInfo3.getMaxFeePerGas());
            }
            double parseDouble = Double.parseDouble(baseFee);
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // On chains where the chain info reports no EIP-1559 support, the base fee counts as
            // 0, so each fee is just tip or max fee times the limit.
            if (!particleNetwork.getChainInfo().isEIP1559Supported()) {
                parseDouble = 0.0d;
            }
            double gasLimitValue = gasLimit;
            double d4 = 9;
            // Example: a tip of 2, a base fee of 30 and a gas limit of 21000 give (2 + 30) × 21000
            // / 10^9 = 0.000672 native units, which is then multiplied by the rate for the fiat
            // string.
            double nativeFee = (d + parseDouble) * gasLimitValue / Math.pow(10.0d, d4);
            DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
            String formatDouble = TokenAmountFormatter2.formatDouble(nativeFee * rate, "≈" + ParticleNetwork.getFiatCoin().getSymbol(), "", 3);
            // The maximum uses the max fee in place of the tip. For example, a max fee of 50, a
            // base fee of 30 and a limit of 21000 give 80 × 21000 / 10^9 = 0.00168.
            double nativeFee2 = (parseDouble + d2) * gasLimitValue / Math.pow(10.0d, d4);
            String formatDouble2 = TokenAmountFormatter2.formatDouble(rate * nativeFee2, "≈" + ParticleNetwork.getFiatCoin().getSymbol(), "", 3);
            new NetworkFee(nativeFee, formatDouble, nativeFee2, formatDouble2);
            // This branch uses the view model's isEip1559Supported. When true, the typical fee
            // gets six-digit formatting with the native symbol in a separate view, and the max
            // line reads "Max Fee:" with native and fiat amounts. Otherwise the normal field shows
            // the maximum-based fee and the max field shows only its fiat string.
            if (gasFeeViewModel.isEip1559Supported()) {
                gasFeeViewModel.getBinding().tvEthFeeNormal.setText(TokenAmountFormatter2.formatDouble(nativeFee, "", " ", 6));
                gasFeeViewModel.getBinding().tvEthFeeNormalSymbol.setText(particleNetwork.getChainInfo().getNativeCurrency().getSymbol());
                gasFeeViewModel.getBinding().tvEthFeeMax.setText(TokenAmountFormatter2.formatDouble(nativeFee2, "Max Fee: ", " " + particleNetwork.getChainInfo().getNativeCurrency().getSymbol(), 6) + "(" + formatDouble2 + ")");
            } else {
                gasFeeViewModel.getBinding().tvEthFeeNormal.setText(TokenAmountFormatter2.formatDouble(nativeFee2, "", " " + particleNetwork.getChainInfo().getNativeCurrency().getSymbol(), 6));
                gasFeeViewModel.getBinding().tvEthFeeMax.setText(String.valueOf(formatDouble2));
            }
            EvmGasInfo evmGasInfo4 = gasFeeViewModel.getGasInfoForMode(gasFeeMode);
            // A wait time of zero leaves the time label as it was. Otherwise milliseconds become
            // whole seconds through integer division.
            if (evmGasInfo4.getMaxWaitTime() != 0) {
                int maxWaitTime = evmGasInfo4.getMaxWaitTime() / 1000;
                // Under 60 seconds the label reads "<Ns" in one colour. Otherwise it shows whole
                // minutes in another, so 150000 ms becomes 150 s and then ">2 min".
                if (maxWaitTime < 60) {
                    gasFeeViewModel.getBinding().tvTime.setTextColor(Color.parseColor("#58C08F"));
                    gasFeeViewModel.getBinding().tvTime.setText("<" + maxWaitTime + "s");
                } else {
                    gasFeeViewModel.getBinding().tvTime.setTextColor(Color.parseColor("#F55F0D"));
                    gasFeeViewModel.getBinding().tvTime.setText(">" + (maxWaitTime / 60) + " min");
                }
            }
            // The edit fields are filled from getGasInfoForMode for the chosen mode, even in
            // custom mode, where the fee math above used the params' gas info instead.
            int gasLimit2 = gasFeeViewModel.getEvmGasParams().getGasLimit();
            double parseDouble3 = Double.parseDouble(evmGasInfo4.getMaxPriorityFeePerGas());
            double parseDouble4 = Double.parseDouble(evmGasInfo4.getMaxFeePerGas());
            gasFeeViewModel.getBinding().etLimit.setText(String.valueOf(gasLimit2));
            gasFeeViewModel.getBinding().etTipGwei.setText(String.valueOf(parseDouble3));
            // The max fee goes through BigDecimal.toPlainString, which avoids the scientific
            // notation String.valueOf(double) can produce for very small or large values.
            gasFeeViewModel.getBinding().etMaxTipGwei.setText(BigDecimal.valueOf(parseDouble4).toPlainString());
            // The flag is set after every recomputation, so a later custom selection skips this
            // block.
            gasFeeViewModel.setFeeModified(true);
        }
        return Unit.INSTANCE;
    }
}
