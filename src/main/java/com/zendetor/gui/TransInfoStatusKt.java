/*
 * Classifies a stored Solana transaction as SEND, RECEIVE or UNKNOWN from the current wallet's
 * point of view. Only SOL transfers and token transfers are classified; the two branches differ
 * only in reading lamportsTransfered or amountTransfered. Addresses are compared
 * case-insensitively in Locale.ROOT against ParticleWallet.getWalletAddress(), sender first and
 * then receiver. The sign of the amount decides the direction. Any other type, or an address
 * matching neither side, gives UNKNOWN.
 */
package com.zendetor.gui;

import com.zendetor.auth.data.SolanaTransactionType;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class TransInfoStatusKt {
    /**
     * Every value read on the taken path must be non-null: data, the compared address and the
     * amount are each checked, and a null throws NullPointerException.
     */
    public static final TransInfoInOutStatus toInOutStatus(TransInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        // The type is matched by exact equality with the enum's string value.
        if (Intrinsics.areEqual(SolanaTransactionType.TRANSFER_SOL.getValue(), info.getType())) {
            TransResultData data = info.getData();
            Intrinsics.checkNotNull(data);
            String sender = data.getSender();
            Intrinsics.checkNotNull(sender);
            // Lowercasing with Locale.ROOT keeps locale-specific case rules, such as the dotless
            // i, from changing the comparison.
            String lowerCase = sender.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The wallet address is lowercased directly, so it must be non-null here.
            String walletAddress = ParticleWallet.getWalletAddress();
            Locale locale = Locale.ROOT;
            String lowerCase2 = walletAddress.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // On a sender match, a positive amount gives SEND and zero or negative gives RECEIVE;
            // for example, 5000 lamports gives SEND and 0 gives RECEIVE.
            if (lowerCase.equals(lowerCase2)) {
                TransResultData data2 = info.getData();
                Intrinsics.checkNotNull(data2);
                Long lamportsTransfered = data2.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered);
                return lamportsTransfered.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            // Reached only when the wallet is not the sender, so a transfer to oneself is always
            // decided by the sender branch.
            TransResultData data3 = info.getData();
            Intrinsics.checkNotNull(data3);
            String receiver = data3.getReceiver();
            Intrinsics.checkNotNull(receiver);
            String lowerCase3 = receiver.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
            String walletAddress2 = ParticleWallet.getWalletAddress();
            String lowerCase4 = walletAddress2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
            // On a receiver match, zero or positive gives RECEIVE and only a negative amount gives
            // SEND; for example, -10 lamports gives SEND.
            if (lowerCase3.equals(lowerCase4)) {
                TransResultData data4 = info.getData();
                Intrinsics.checkNotNull(data4);
                Long lamportsTransfered2 = data4.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered2);
                return lamportsTransfered2.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
            }
            // Neither side is the wallet, for example a transfer between two other addresses.
            return TransInfoInOutStatus.UNKNOWN;
        }
        // Same rules as the SOL branch, applied to the token amount instead of lamports.
        if (Intrinsics.areEqual(SolanaTransactionType.TRANSFER_TOKEN.getValue(), info.getType())) {
            TransResultData data5 = info.getData();
            Intrinsics.checkNotNull(data5);
            String sender2 = data5.getSender();
            Intrinsics.checkNotNull(sender2);
            String lowerCase5 = sender2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
            String walletAddress3 = ParticleWallet.getWalletAddress();
            Locale locale2 = Locale.ROOT;
            String lowerCase6 = walletAddress3.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
            if (lowerCase5.equals(lowerCase6)) {
                TransResultData data6 = info.getData();
                Intrinsics.checkNotNull(data6);
                Long amountTransfered = data6.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered);
                // For example, amountTransfered 1 with the wallet as sender gives SEND, while 0
                // gives RECEIVE.
                return amountTransfered.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            TransResultData data7 = info.getData();
            Intrinsics.checkNotNull(data7);
            String receiver2 = data7.getReceiver();
            Intrinsics.checkNotNull(receiver2);
            String lowerCase7 = receiver2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
            String walletAddress4 = ParticleWallet.getWalletAddress();
            String lowerCase8 = walletAddress4.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
            if (lowerCase7.equals(lowerCase8)) {
                TransResultData data8 = info.getData();
                Intrinsics.checkNotNull(data8);
                Long amountTransfered2 = data8.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered2);
                return amountTransfered2.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
            }
            return TransInfoInOutStatus.UNKNOWN;
        }
        // Types other than the two transfer kinds are never classified.
        return TransInfoInOutStatus.UNKNOWN;
    }
}
