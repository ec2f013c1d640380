/*
 * Handler for the send screen's max-amount button: it fills the amount field with the selected
 * token's balance. The network fee is subtracted when the token is the native coin and the chain
 * is not in ERC-4337 mode. The token and fee come from WalletEvmSendFragment, and the amount is
 * formatted with TokenAmountFormatter2. Grouping commas are stripped and the cursor is moved to
 * the end. Nothing changes when no token is selected or the balance is zero, and any exception is
 * printed and swallowed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class MaxAmountClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public MaxAmountClickLambda(WalletEvmSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        BigInteger bigInteger;
        View it = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        WalletEvmSendFragment sendFragment = fragment;
        TokenInfoJoinSplTokenRates rates = sendFragment.getTokenInfo();
        // No token selected yet, so the field is left untouched.
        if (rates == null) {
            return Unit.INSTANCE;
        }
        try {
            // A zero balance also leaves the field as it is; the double value is used only for
            // this check, and the BigInteger is used for the arithmetic below.
            if (rates.getTokenInfo().getAmount().doubleValue() == 0.0) {
                return Unit.INSTANCE;
            }
            BigInteger showAmount = rates.getTokenInfo().getAmount();
            // The result is typed as Object and cast to Boolean below; a null here would throw on
            // unboxing and land in the catch block.
            Object value = sendFragment.isChainEnableAndSupportedERC4337();
            // When the chain supports ERC-4337 (AA mode), the full balance is entered and no fee is reserved.
            if (((Boolean) value).booleanValue()) {
                DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                String formatted = TokenAmountFormatter2.formatAmount(showAmount, rates.getTokenInfo().getDecimals(), "", "", 9);
                TextView textView = ((SendEvmBinding) sendFragment.getBinding()).etSendAmount;
                // Thousands separators are removed so the edit text holds a plain digit string.
                String plainAmount = formatted.replace(",", "");
                textView.setText(plainAmount);
                ((SendEvmBinding) sendFragment.getBinding()).etSendAmount.setSelection(((SendEvmBinding) sendFragment.getBinding()).etSendAmount.getText().length());
            } else {
                TokenInfoJoinSplTokenRates currentRates = sendFragment.getTokenInfo();
                // getTokenInfo is read again here, and checkNotNull throws if it has become null
                // since the check above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentRates);
                if (currentRates.getTokenInfo().isNative()) {
                    // keep enough of the native balance to pay the network fee
                    NetworkFee feeResp = sendFragment.getFeeDisplay();
                    // With no fee known yet, the whole balance stays as the amount.
                    if (feeResp != null) {
                        // On EIP-1559 chains the normal fee is subtracted; on other chains the max
                        // fee is subtracted.
                        if (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()) {
                            BigInteger balance = rates.getTokenInfo().getAmount();
                            NetworkFee networkFee = sendFragment.getFeeDisplay();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(networkFee);
                            // The fee is scaled by a fixed 10^18 into base units, so a fee of
                            // 0.0021 becomes 2100000000000000 and is taken from the balance.
                            bigInteger = BigDecimal.valueOf(networkFee.normalFee * Math.pow(10.0, 18.0)).toBigInteger();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigInteger, "toBigInteger(...)");
                            showAmount = balance.subtract(bigInteger);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showAmount, "subtract(...)");
                        } else {
                            BigInteger balance = rates.getTokenInfo().getAmount();
                            NetworkFee networkFee = sendFragment.getFeeDisplay();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(networkFee);
                            // Same conversion as the other branch, but using maxFee.
                            bigInteger = BigDecimal.valueOf(networkFee.maxFee * Math.pow(10.0, 18.0)).toBigInteger();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigInteger, "toBigInteger(...)");
                            showAmount = balance.subtract(bigInteger);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showAmount, "subtract(...)");
                        }
                    }
                    // A fee at or above the balance would leave zero or a negative amount, so the
                    // amount is clamped to 0 and the field shows 0.
                    if (showAmount.compareTo(BigInteger.ZERO) <= 0) {
                        bigInteger = BigInteger.valueOf(0L);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigInteger, "valueOf(...)");
                        showAmount = bigInteger;
                    }
                    DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                    String formatted = TokenAmountFormatter2.formatAmount(showAmount, rates.getTokenInfo().getDecimals(), "", "", 9);
                    TextView textView = ((SendEvmBinding) sendFragment.getBinding()).etSendAmount;
                    String plainAmount = formatted.replace(",", "");
                    textView.setText(plainAmount);
                    ((SendEvmBinding) sendFragment.getBinding()).etSendAmount.setSelection(((SendEvmBinding) sendFragment.getBinding()).etSendAmount.getText().length());
                } else {
                    // Non-native tokens are entered at their full balance, with no fee subtracted.
                    DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                    String formatted = TokenAmountFormatter2.formatAmount(showAmount, rates.getTokenInfo().getDecimals(), "", "", 9);
                    TextView textView = ((SendEvmBinding) sendFragment.getBinding()).etSendAmount;
                    String plainAmount = formatted.replace(",", "");
                    textView.setText(plainAmount);
                    ((SendEvmBinding) sendFragment.getBinding()).etSendAmount.setSelection(((SendEvmBinding) sendFragment.getBinding()).etSendAmount.getText().length());
                }
            }
        } catch (Exception e) {
            // Any failure, including a cast or number error, only prints the stack trace, and the
            // field keeps its previous text.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
