/*
 * Static helpers that fill transaction list views from a TransInfo record: a type label, a
 * direction icon, a signed and colored amount, and a counterparty line. Most of them branch on the
 * send or receive direction from TransInfoStatusKt.toInOutStatus. The amount helper first branches
 * on the Solana transaction type string. Every helper rejects a null view or record before doing
 * anything.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.auth.data.SolanaTransactionType;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import com.zendetor.gui.utils.Constants;
import com.zendetor.core.ListHashing;
import com.zendetor.core.ThemeAttrs;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public abstract class TransactionViews {
    /**
     * Send maps to pn_send and receive to pn_receive; any other direction, including unknown, maps
     * to pn_contract_interaction.
     */
    public static final void setTypeLabel(TextView textView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            textView.setText(textView.getContext().getString(R.string.pn_send));
            return;
        }
        if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setText(textView.getContext().getString(R.string.pn_receive));
        } else if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setText(textView.getContext().getString(R.string.pn_receive));
        } else {
            textView.setText(textView.getContext().getString(R.string.pn_contract_interaction));
        }
    }

    /**
     * Checks the raw type string first, so a type of "unknown" shows the protocol icon whatever
     * the direction. Otherwise an UNKNOWN direction also shows it, SEND shows the out icon and
     * RECEIVE the in icon. Any other direction leaves the previously set image in place.
     */
    public static final void setStatusIcon(ImageView imageView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        if (Intrinsics.areEqual(transInfo.getType(), "unknown")) {
            imageView.setImageResource(R.drawable.pn_ic_token_protocol);
        } else if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.UNKNOWN) {
            imageView.setImageResource(R.drawable.pn_ic_token_protocol);
        } else if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            imageView.setImageResource(R.drawable.pn_ic_token_out);
        } else if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            imageView.setImageResource(R.drawable.pn_ic_token_in);
        }
    }

    /**
     * Writes an amount only for the two transfer types. An unknown type clears the text and sets a
     * fixed color, and any other type leaves both text and color untouched.
     */
    public static final void setAmountText(TextView textView, TransInfo transInfo) {
        String sign;
        String symbol;
        String symbol2;
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        String type = transInfo.getType();
        if (Intrinsics.areEqual(SolanaTransactionType.UNKNOWN.getValue(), type)) {
            textView.setText("");
            textView.setTextColor(Color.parseColor("#007FFF"));
        } else {
            if (Intrinsics.areEqual(SolanaTransactionType.TRANSFER_SOL.getValue(), type)) {
                Context context2 = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Outgoing transfers get the error text color and a minus sign; incoming and any
                // other direction get the success color and a plus sign.
                if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
                    textView.setTextColor(ListHashing.getStyledColor(context2, new int[]{ThemeAttrs.pnTextErrorOnPrimary},
                            "obtainStyledAttributes(...)", 0, 0));
                    sign = "-";
                } else {
                    textView.setTextColor(ListHashing.getStyledColor(context2, new int[]{ThemeAttrs.pnBgSuccess},
                            "obtainStyledAttributes(...)", 0, 0));
                    sign = "+";
                }
                TransResultData data = transInfo.getData();
                // A TRANSFER_SOL record must carry data with lamportsTransfered; a missing value
                // throws here rather than showing an empty amount.
                Intrinsics.checkNotNull(data);
                Long lamportsTransfered = data.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered);
                // The sign comes from the direction, not the stored value, so the absolute value
                // is formatted. For example, a stored -2500000000 becomes 2500000000, and a
                // negative stored value cannot add a second sign.
                BigInteger abs = BigInteger.valueOf(lamportsTransfered.longValue()).abs();
                Intrinsics.checkNotNullExpressionValue(abs, "abs(...)");
                textView.setText(TokenAmountFormatter2.formatAmount(abs, Constants.INSTANCE.getSolDecimals(), sign, " SOL", 9));
            } else if (Intrinsics.areEqual(SolanaTransactionType.TRANSFER_TOKEN.getValue(), type)) {
                TransResultData data2 = transInfo.getData();
                // Null data or a null symbol becomes an empty string, which the next check turns
                // into UNKNOWN, so null and empty symbols both end as UNKNOWN.
                if (data2 == null || (symbol = data2.getSymbol()) == null) {
                    symbol = "";
                }
                if (TextUtils.isEmpty(symbol)) {
                    symbol2 = "UNKNOWN";
                } else {
                    symbol2 = symbol;
                }
                Context context3 = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
                    textView.setTextColor(ListHashing.getStyledColor(context3, new int[]{ThemeAttrs.pnTextErrorOnPrimary},
                            "obtainStyledAttributes(...)", 0, 0));
                    sign = "-";
                } else {
                    textView.setTextColor(ListHashing.getStyledColor(context3, new int[]{ThemeAttrs.pnBgSuccess},
                            "obtainStyledAttributes(...)", 0, 0));
                    sign = "+";
                }
                TransResultData data3 = transInfo.getData();
                // Unlike the symbol, the amount and decimals are required: null data,
                // amountTransfered or decimals throws here.
                Intrinsics.checkNotNull(data3);
                Long amountTransfered = data3.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered);
                BigInteger abs2 = BigInteger.valueOf(amountTransfered.longValue()).abs();
                Intrinsics.checkNotNullExpressionValue(abs2, "abs(...)");
                TransResultData data4 = transInfo.getData();
                Intrinsics.checkNotNull(data4);
                Integer decimals = data4.getDecimals();
                Intrinsics.checkNotNull(decimals);
                // The unit suffix is a space plus the symbol, for example " ABC" for symbol ABC,
                // and the token's own decimals replace the SOL decimals used above.
                textView.setText(TokenAmountFormatter2.formatAmount(abs2, decimals.intValue(), sign, ' ' + symbol2, 9));
            }
        }
    }

    /**
     * SEND shows the localized pn_to label, ": " and the abbreviated to address; RECEIVE does the
     * same with pn_from and the from address. Any other direction hides the view with INVISIBLE,
     * which keeps its space in the layout.
     */
    public static final void setCounterpartyText(TextView textView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            textView.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            String string = textView.getContext().getString(R.string.pn_to);
            StringBuilder append = sb.append(string).append(": ");
            String to2 = transInfo.getTo();
            // The address for the shown direction must be non-null; a send with no to address
            // throws.
            Intrinsics.checkNotNull(to2);
            textView.setText(append.append(TokenAmountFormatter.abbreviateAddress(to2)).toString());
        } else if (TransInfoStatusKt.toInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            String string2 = textView.getContext().getString(R.string.pn_from);
            StringBuilder append2 = sb2.append(string2).append(": ");
            String from2 = transInfo.getFrom();
            Intrinsics.checkNotNull(from2);
            textView.setText(append2.append(TokenAmountFormatter.abbreviateAddress(from2)).toString());
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
