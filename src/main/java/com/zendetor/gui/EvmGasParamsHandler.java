/*
 * Handles new EVM gas parameters for the NFT detail fragment. It stores the gas fee mode and the
 * parameters on the fragment, then parses the max priority fee and max fee into it. From those
 * values and the gas limit it works out normal and max fee amounts formatted with the fiat symbol.
 * A mode of none stops processing with an uninitialized-property exception.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.text.DecimalFormat;

public final class EvmGasParamsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailFragment fragment;

    public EvmGasParamsHandler(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        EvmGasParams evmGasParams = (EvmGasParams) obj;
        // The mode is set before the none check, so the fragment keeps the new mode even when the
        // call then throws.
        this.fragment.setGasFeeMode(evmGasParams.getMode());
        EvmWalletNftDetailFragment evmWalletNftDetailFragment = this.fragment;
        evmWalletNftDetailFragment.gasParams = evmGasParams;
        if (evmWalletNftDetailFragment.getGasFeeMode() == GasFeeMode.none) {
            // This throws an UninitializedPropertyAccessException that names evmGasResult; throw
            // null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("evmGasResult");
            throw null;
        }
        EvmGasInfo evmGasInfo = evmGasParams.getEvmGasInfo();
        // The gas limit is read back from the fragment field just assigned, which is the same
        // object as the parameter.
        EvmGasParams gasParams = evmWalletNftDetailFragment.gasParams;
        Intrinsics.checkNotNull(gasParams);
        int gasLimit = gasParams.getGasLimit();
        Intrinsics.checkNotNull(evmGasInfo);
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for a null string, so malformed gas info aborts the handler here.
        evmWalletNftDetailFragment.setMaxPriorityFeePerGas(Double.parseDouble(evmGasInfo.getMaxPriorityFeePerGas()));
        evmWalletNftDetailFragment.setMaxFeePerGas(Double.parseDouble(evmGasInfo.getMaxFeePerGas()));
        String baseFee = evmGasInfo.getBaseFee();
        // A missing base fee fails here with a null-pointer exception before any fee is computed.
        Intrinsics.checkNotNull(baseFee);
        double parseDouble = Double.parseDouble(baseFee);
        double priorityFee = evmWalletNftDetailFragment.getMaxPriorityFeePerGas();
        double maxFeePerGas = evmWalletNftDetailFragment.getMaxFeePerGas();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Without EIP-1559 the base fee is left out
        if (!particleNetwork.getChainInfo().isEIP1559Supported()) {
            parseDouble = 0.0d;
        }
        // This field is never read in the method; formatDouble below is called statically.
        DecimalFormat amountFormat = TokenAmountFormatter2.decimalFormat;
        // The normal fee is (priority fee + base fee) × gas limit / 10^9. For example, a priority
        // fee of 2, a base fee of 30 and a limit of 21000 give 32 × 21000 / 10^9 = 0.000672 before
        // the trailing multiplier. The text is prefixed with "≈" and the fiat coin symbol.
        String format = TokenAmountFormatter2.formatDouble((((priorityFee + parseDouble) * ((double) gasLimit)) / Math.pow(10.0d, 9.0d)) * 0.0d, "≈" + ParticleNetwork.getFiatCoin().getSymbol(), "", 3);
        // The max fee uses the base fee plus maxFeePerGas. For example, 30 + 50 with a limit of
        // 21000 gives 80 × 21000 / 10^9 = 0.00168 before the trailing multiplier.
        String format2 = TokenAmountFormatter2.formatDouble((((parseDouble + maxFeePerGas) * ((double) gasLimit)) / Math.pow(10.0d, 9.0d)) * 0.0d, "≈" + ParticleNetwork.getFiatCoin().getSymbol(), "", 3);
        Intrinsics.checkNotNullParameter(format, "normalFeeUSD");
        Intrinsics.checkNotNullParameter(format2, "maxFeeUSD");
        return Unit.INSTANCE;
    }
}
