/*
 * Turns an EVM transaction record into display values based on the type string of its deserialized
 * data: a title, whether it is an ERC-20 approval, whether it counts as outgoing, and an amount
 * text. Every function first handles missing deserialized data with a fixed default, then tests
 * the type against DeserializedDataType values one by one, in the same order in each function. The
 * first entry of the native, token or NFT change list supplies the symbol or amount, so the
 * branches that index it need that list non-empty. The native symbol and decimals are read from
 * ParticleNetwork.INSTANCE's chain info on each call, so the same record can show different text
 * after the current chain changes.
 */
package com.zendetor.gui;

import android.content.Context;

import com.zendetor.api.infrastructure.db.table.DeserializedDataType;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChanges;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.List;

public abstract class TransactionInfoKt {
    /**
     * Builds a localized title from a verb string in Context, plus a symbol where one applies.
     * Missing deserialized data, Other and any unlisted type give the contract-interaction string.
     * Native send and receive append the current chain's native symbol; token send, receive,
     * approve and burn append the first token change's symbol; NFT and swap types return a fixed
     * string. Example: type NativeReceive on a chain whose native symbol is ABC yields the receive
     * string, a space, then ABC.
     */
    public static final String getTransactionTitle(TransInfoEvm transInfoEvm, Context context) {
        Intrinsics.checkNotNullParameter(transInfoEvm, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.pn_contract_interaction);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String transTitle = string;
        if (transInfoEvm.getDeserializedData() == null) {
            return transTitle;
        }
        DeserializedData deserializedData = transInfoEvm.getDeserializedData();
        Intrinsics.checkNotNull(deserializedData);
        String type = deserializedData.getType();
        // The send test is negated, so either native-send type skips this whole block and reaches
        // the final return below, while every other type is tested inside.
        if (!Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeSend.getValue()) && !Intrinsics.areEqual(type, DeserializedDataType.NativeSend.getValue())) {
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeReceive.getValue()) || Intrinsics.areEqual(type, DeserializedDataType.NativeReceive.getValue())) {
                // The symbol comes from the chain selected at call time, not from the record
                // itself.
                return context.getString(R.string.pn_receive) + " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenSend.getValue())) {
                DeserializedData deserializedData2 = transInfoEvm.getDeserializedData();
                Intrinsics.checkNotNull(deserializedData2);
                // Only the first token change is used, so a transaction touching several tokens is
                // titled by the first one, and an empty token list throws
                // IndexOutOfBoundsException.
                return context.getString(R.string.pn_send) + " " + deserializedData2.getEstimatedChanges().getTokens().get(0).getSymbol();
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
                DeserializedData deserializedData3 = transInfoEvm.getDeserializedData();
                Intrinsics.checkNotNull(deserializedData3);
                return context.getString(R.string.pn_receive) + " " + deserializedData3.getEstimatedChanges().getTokens().get(0).getSymbol();
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
                DeserializedData deserializedData4 = transInfoEvm.getDeserializedData();
                Intrinsics.checkNotNull(deserializedData4);
                return context.getString(R.string.pn_approve) + " " + deserializedData4.getEstimatedChanges().getTokens().get(0).getSymbol();
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
                DeserializedData deserializedData5 = transInfoEvm.getDeserializedData();
                Intrinsics.checkNotNull(deserializedData5);
                return context.getString(R.string.pn_burn) + " " + deserializedData5.getEstimatedChanges().getTokens().get(0).getSymbol();
            }
            // NFT titles carry no symbol or collection name, only the fixed string.
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftSend.getValue())) {
                String string2 = context.getString(R.string.pn_send_nft);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftReceive.getValue())) {
                String string3 = context.getString(R.string.pn_receive_nft);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftApprove.getValue())) {
                String string4 = context.getString(R.string.pn_approve_nft);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftMint.getValue())) {
                String string5 = context.getString(R.string.pn_mint_nft);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftBuy.getValue())) {
                String string6 = context.getString(R.string.pn_buy_nft);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                return string6;
            }
            if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Swap.getValue())) {
                String string7 = context.getString(R.string.pn_swap);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                return string7;
            }
            // The result of this comparison is not used, so Other ends on the same default title
            // as a type that matches nothing.
            Intrinsics.areEqual(type, DeserializedDataType.Other.getValue());
            return transTitle;
        }
        return context.getString(R.string.pn_send) + " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
    }

    /**
     * True only for the ERC-20 approve type; NFT approval, null deserialized data and every other
     * type return false.
     */
    public static final boolean isApproval(TransInfoEvm transInfoEvm) {
        Intrinsics.checkNotNullParameter(transInfoEvm, "<this>");
        if (transInfoEvm.getDeserializedData() == null) {
            return false;
        }
        DeserializedData deserializedData = transInfoEvm.getDeserializedData();
        Intrinsics.checkNotNull(deserializedData);
        return Intrinsics.areEqual(deserializedData.getType(), DeserializedDataType.Rss3Erc20Approve.getValue());
    }

    /**
     * Missing deserialized data counts as outgoing. Send, approve, burn and swap types return
     * true, while receive, NFT mint and NFT buy return false. For Other, the first native change
     * decides if there is one, else the first token change, else the first NFT change, each by
     * comparing its from-address with the current wallet address. With no changes at all, or with
     * an unlisted type, the result is true.
     */
    public static final boolean isOutgoing(TransInfoEvm transInfoEvm) {
        Intrinsics.checkNotNullParameter(transInfoEvm, "<this>");
        if (transInfoEvm.getDeserializedData() == null) {
            return true;
        }
        DeserializedData deserializedData = transInfoEvm.getDeserializedData();
        Intrinsics.checkNotNull(deserializedData);
        // The type is read once and compared against each value in turn, and the first match
        // returns.
        String type = deserializedData.getType();
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeSend.getValue()) || Intrinsics.areEqual(type, DeserializedDataType.NativeSend.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeReceive.getValue()) || Intrinsics.areEqual(type, DeserializedDataType.NativeReceive.getValue())) {
            return false;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenSend.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
            return false;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftSend.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftReceive.getValue())) {
            return false;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftApprove.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftMint.getValue())) {
            return false;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftBuy.getValue())) {
            return false;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Swap.getValue())) {
            return true;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Other.getValue())) {
            // Outgoing when the first estimated change was sent from the current wallet
            List<EstimatedChangesNative> list = null;
            DeserializedData deserializedData2 = transInfoEvm.getDeserializedData();
            // This path reads the changes null-safely: a null deserialized data or
            // estimatedChanges leaves the list null and moves on to the next kind of change
            // instead of throwing.
            EstimatedChanges estimatedChanges = deserializedData2 != null ? deserializedData2.getEstimatedChanges() : null;
            if (estimatedChanges != null) {
                list = estimatedChanges.getNatives();
            }
            // Native changes are checked first and decide alone when the list is non-empty, even
            // if token or NFT changes also exist; tokens come next and NFTs last.
            if (list != null && !list.isEmpty()) {
                // StringsKt.equals with ignoreCase true compares the addresses without regard to
                // case, so 0xAbC and 0xabc match; two nulls compare equal, one null does not.
                return kotlin.text.StringsKt.equals(list.get(0).getFromAddress(), ParticleWallet.getWalletAddress(), true);
            }
            List<EstimatedChangesToken> tokens = null;
            DeserializedData deserializedData3 = transInfoEvm.getDeserializedData();
            EstimatedChanges estimatedChanges2 = deserializedData3 != null ? deserializedData3.getEstimatedChanges() : null;
            if (estimatedChanges2 != null) {
                tokens = estimatedChanges2.getTokens();
            }
            if (tokens != null && !tokens.isEmpty()) {
                return kotlin.text.StringsKt.equals(tokens.get(0).getFromAddress(), ParticleWallet.getWalletAddress(), true);
            }
            List<EstimatedChangesNft> nfts = null;
            DeserializedData deserializedData4 = transInfoEvm.getDeserializedData();
            EstimatedChanges estimatedChanges3 = deserializedData4 != null ? deserializedData4.getEstimatedChanges() : null;
            if (estimatedChanges3 != null) {
                nfts = estimatedChanges3.getNfts();
            }
            // With no native, token or NFT change at all, Other is treated as outgoing.
            if (nfts == null || nfts.isEmpty()) {
                return true;
            }
            return kotlin.text.StringsKt.equals(nfts.get(0).getFromAddress(), ParticleWallet.getWalletAddress(), true);
        }
        // Types outside the list also count as outgoing.
        return true;
    }

    /**
     * Formats the amount shown beside the title. Native types format the first native change with
     * the chain's native decimals and symbol. Token send, receive, approve and burn use the first
     * token change's own decimals and symbol. NFT types give the first NFT change as a plain
     * integer with no sign and no symbol, and a swap prefers a native change, then a token change.
     * Missing deserialized data, Other, unlisted types and a swap with neither change all give an
     * empty string.
     */
    public static final String getAmountText(TransInfoEvm transInfoEvm) {
        Intrinsics.checkNotNullParameter(transInfoEvm, "<this>");
        if (transInfoEvm.getDeserializedData() == null) {
            return "";
        }
        DeserializedData deserializedData = transInfoEvm.getDeserializedData();
        Intrinsics.checkNotNull(deserializedData);
        String type = deserializedData.getType();
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeSend.getValue()) || Intrinsics.areEqual(type, DeserializedDataType.NativeSend.getValue())) {
            DeserializedData deserializedData2 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData2);
            // get(0) throws IndexOutOfBoundsException when the native list is empty; the token and
            // NFT branches below index their lists the same way.
            String amountChange = deserializedData2.getEstimatedChanges().getNatives().get(0).getAmountChange();
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange, ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals(), 9) + " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NativeReceive.getValue()) || Intrinsics.areEqual(type, DeserializedDataType.NativeReceive.getValue())) {
            DeserializedData deserializedData3 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData3);
            String amountChange2 = deserializedData3.getEstimatedChanges().getNatives().get(0).getAmountChange();
            // Formatted exactly as in the send branch, with the same decimals and symbol.
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange2, ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals(), 9) + " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenSend.getValue())) {
            DeserializedData deserializedData4 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData4);
            EstimatedChangesToken estimatedChangesToken = deserializedData4.getEstimatedChanges().getTokens().get(0);
            String amountChange3 = estimatedChangesToken.getAmountChange();
            // Decimals come from the token change itself, not from the chain, so each token's raw
            // amount is scaled by its own precision.
            int decimals = estimatedChangesToken.getDecimals();
            String symbol = estimatedChangesToken.getSymbol();
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange3, decimals, 9) + " " + symbol;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3TokenReceive.getValue())) {
            DeserializedData deserializedData5 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData5);
            EstimatedChangesToken estimatedChangesToken2 = deserializedData5.getEstimatedChanges().getTokens().get(0);
            String amountChange4 = estimatedChangesToken2.getAmountChange();
            int decimals2 = estimatedChangesToken2.getDecimals();
            String symbol2 = estimatedChangesToken2.getSymbol();
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange4, decimals2, 9) + " " + symbol2;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Approve.getValue())) {
            DeserializedData deserializedData6 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData6);
            EstimatedChangesToken estimatedChangesToken3 = deserializedData6.getEstimatedChanges().getTokens().get(0);
            String amountChange5 = estimatedChangesToken3.getAmountChange();
            int decimals3 = estimatedChangesToken3.getDecimals();
            String symbol3 = estimatedChangesToken3.getSymbol();
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange5, decimals3, 9) + " " + symbol3;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3Erc20Burn.getValue())) {
            DeserializedData deserializedData7 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData7);
            EstimatedChangesToken estimatedChangesToken4 = deserializedData7.getEstimatedChanges().getTokens().get(0);
            String amountChange6 = estimatedChangesToken4.getAmountChange();
            int decimals4 = estimatedChangesToken4.getDecimals();
            String symbol4 = estimatedChangesToken4.getSymbol();
            return TokenAmountFormatter.formatDecimalOrScientific(amountChange6, decimals4, 9) + " " + symbol4;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftSend.getValue())) {
            DeserializedData deserializedData8 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData8);
            // The NFT amount string is parsed as a BigInteger, so a null value throws
            // NullPointerException and a non-integer one throws NumberFormatException; abs drops
            // the sign, so -2 and 2 both show as 2.
            String bigInteger = new BigInteger(deserializedData8.getEstimatedChanges().getNfts().get(0).getAmountChange()).abs().toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger, "toString(...)");
            return bigInteger;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftReceive.getValue())) {
            DeserializedData deserializedData9 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData9);
            // Same parsing and sign removal as the NFT send branch; receive, approve, mint and buy
            // differ only in which type matched.
            String bigInteger2 = new BigInteger(deserializedData9.getEstimatedChanges().getNfts().get(0).getAmountChange()).abs().toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger2, "toString(...)");
            return bigInteger2;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftApprove.getValue())) {
            DeserializedData deserializedData10 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData10);
            String bigInteger3 = new BigInteger(deserializedData10.getEstimatedChanges().getNfts().get(0).getAmountChange()).abs().toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger3, "toString(...)");
            return bigInteger3;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftMint.getValue())) {
            DeserializedData deserializedData11 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData11);
            String bigInteger4 = new BigInteger(deserializedData11.getEstimatedChanges().getNfts().get(0).getAmountChange()).abs().toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger4, "toString(...)");
            return bigInteger4;
        }
        if (Intrinsics.areEqual(type, DeserializedDataType.Rss3NftBuy.getValue())) {
            DeserializedData deserializedData12 = transInfoEvm.getDeserializedData();
            Intrinsics.checkNotNull(deserializedData12);
            String bigInteger5 = new BigInteger(deserializedData12.getEstimatedChanges().getNfts().get(0).getAmountChange()).abs().toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger5, "toString(...)");
            return bigInteger5;
        }
        // Every remaining type except swap, Other included, yields an empty amount.
        if (!Intrinsics.areEqual(type, DeserializedDataType.Rss3Swap.getValue())) {
            return "";
        }
        DeserializedData deserializedData13 = transInfoEvm.getDeserializedData();
        Intrinsics.checkNotNull(deserializedData13);
        // A swap shows its first native change in native currency, or else its first token change
        // with that token's own decimals and symbol.
        List<EstimatedChangesNative> natives = deserializedData13.getEstimatedChanges().getNatives();
        if (natives.isEmpty()) {
            List<EstimatedChangesToken> swapTokens = deserializedData13.getEstimatedChanges().getTokens();
            // A swap with neither native nor token changes returns empty text instead of indexing
            // an empty list, and NFT changes are never consulted here.
            if (swapTokens.isEmpty()) {
                return "";
            }
            EstimatedChangesToken swapToken = swapTokens.get(0);
            // Uses the token's own decimals and symbol, as in the token-send branch.
            return TokenAmountFormatter.formatDecimalOrScientific(swapToken.getAmountChange(), swapToken.getDecimals(), 9) + " " + swapToken.getSymbol();
        }
        String amountChange7 = natives.get(0).getAmountChange();
        // Same native formatting as the send branch, using the chain's decimals rather than
        // anything carried by the change.
        return TokenAmountFormatter.formatDecimalOrScientific(amountChange7, ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals(), 9) + " " + ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
    }
}
