/*
 * Binds one EVM transaction record to the views of a transaction row: the token image, the
 * direction icon, the signed amount, the status label and the counterparty address. Each function
 * reads deserializedData and branches on its numeric type, picking a drawable, a theme color or
 * text for that type. Colors come from theme attributes read through obtainStyledAttributes, and
 * each TypedArray is recycled right after its single color is read. setAmountText prefers the
 * estimatedChanges lists and only falls back to value and amountText, with getSignPrefix, when
 * there are none. The object keeps no state, and every function is @JvmStatic so Java callers can
 * use it statically.
 */
package com.zendetor.gui

import android.content.res.TypedArray
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.NativeReceive
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.NativeSend
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Other
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3Erc20Approve
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3Erc20Burn
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NativeReceive
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NativeSend
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NftApprove
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NftBuy
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NftMint
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NftReceive
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3NftSend
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3Swap
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3TokenReceive
import com.zendetor.api.infrastructure.db.table.DeserializedDataType.Rss3TokenSend
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm.Status
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.core.ArrayConversions
import com.zendetor.core.ImageLoaders
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformations
import com.zendetor.core.ListConversions
import com.zendetor.core.ThemeAttrs
import java.math.BigInteger
import java.util.Locale

object TransInfoViews {

    @JvmStatic
    fun loadTokenImage(imageView: ImageView, transInfo: TransInfoEvm) {
        // url stays null when the type matches none of the branches below, and the request is
        // still built and handed to the loader with that null data.
        var url: String? = null
        // INVISIBLE rather than GONE keeps the row's layout space, so rows with and without an
        // image line up.
        if (transInfo.deserializedData == null || transInfo.deserializedData!!.type == Other.value) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            if (transInfo.deserializedData != null) {
                val deserializedData = transInfo.deserializedData

                val type = deserializedData!!.type
                when {
                    // Native transfers in either direction use the current chain's native icon,
                    // and so does a swap further down, instead of any per-token image.
                    type == Rss3NativeSend.value || type == NativeSend.value
                        || type == Rss3NativeReceive.value || type == NativeReceive.value -> {
                        url = ParticleNetwork.getChainInfo().nativeChainIcon
                    }
                    type == Rss3TokenSend.value -> {
                        // Token branches need estimatedChanges and tokens to be non-null and
                        // non-empty; otherwise the !! or the [0] index throws. Only the first
                        // entry's image is used, even when the list has several tokens.
                        val obj = deserializedData.estimatedChanges!!.tokens!![0] as EstimatedChangesToken
                        url = obj.image
                    }
                    type == Rss3TokenReceive.value -> {
                        val obj = deserializedData.estimatedChanges!!.tokens!![0] as EstimatedChangesToken
                        url = obj.image
                    }
                    type == Rss3Erc20Approve.value -> {
                        val obj = deserializedData.estimatedChanges!!.tokens!![0] as EstimatedChangesToken
                        url = obj.image
                    }
                    type == Rss3Erc20Burn.value -> {
                        val obj = deserializedData.estimatedChanges!!.tokens!![0] as EstimatedChangesToken
                        url = obj.image
                    }
                    type == Rss3NftSend.value -> {
                        // NFT branches have the same precondition on the nfts list and use only
                        // its first entry's image.
                        val obj = deserializedData.estimatedChanges!!.nfts!![0] as EstimatedChangesNft
                        url = obj.image
                    }
                    type == Rss3NftReceive.value -> {
                        val obj = deserializedData.estimatedChanges!!.nfts!![0] as EstimatedChangesNft
                        url = obj.image
                    }
                    type == Rss3NftApprove.value -> {
                        val obj = deserializedData.estimatedChanges!!.nfts!![0] as EstimatedChangesNft
                        url = obj.image
                    }
                    type == Rss3NftMint.value -> {
                        val obj = deserializedData.estimatedChanges!!.nfts!![0] as EstimatedChangesNft
                        url = obj.image
                    }
                    type == Rss3NftBuy.value -> {
                        val obj = deserializedData.estimatedChanges!!.nfts!![0] as EstimatedChangesNft
                        url = obj.image
                    }
                    type == Rss3Swap.value -> {
                        url = ParticleNetwork.getChainInfo().nativeChainIcon
                    }
                }
            }
            val imageLoader = ImageLoaders.get(imageView.context)
            // The request gets the target's own transformation, the default token drawable as its
            // placeholder, and the same drawable passed to loadIcon.
            val requestBuilder = ImageRequestBuilder(imageView.context)
            requestBuilder.data = url
            // The single transformation is wrapped in an array and then converted to the list type
            // the builder expects.
            requestBuilder.transformations = ListConversions.toList(
                ArrayConversions.toList(arrayOf(ImageTransformations.forImageView(requestBuilder, imageView)))
            )
            val placeholder = R.drawable.pn_ic_token_normal
            requestBuilder.placeholder(placeholder)
            ImageLoadHelper.loadIcon(requestBuilder, placeholder, imageLoader)
        }
    }

    @JvmStatic
    fun setDirectionIcon(imageView: ImageView, transInfo: TransInfoEvm) {
        // This default is kept when deserializedData is null or its type matches no branch, and
        // that includes Other.
        var icon: Int = R.drawable.pn_ic_contract_interaction
        if (transInfo.deserializedData != null) {
            val type = transInfo.deserializedData!!.type
            when {
                // Each outgoing type maps to the "out" arrow and each incoming type to the "in"
                // arrow, whether the asset is native, token or NFT.
                type == Rss3NativeSend.value || type == NativeSend.value -> {
                    icon = R.drawable.pn_ic_token_out
                }
                type == Rss3NativeReceive.value || type == NativeReceive.value -> {
                    icon = R.drawable.pn_ic_token_in
                }
                type == Rss3TokenSend.value -> {
                    icon = R.drawable.pn_ic_token_out
                }
                type == Rss3TokenReceive.value -> {
                    icon = R.drawable.pn_ic_token_in
                }
                type == Rss3Erc20Approve.value -> {
                    icon = R.drawable.pn_ic_token_approve
                }
                type == Rss3Erc20Burn.value -> {
                    icon = R.drawable.pn_ic_token_burn
                }
                type == Rss3NftSend.value -> {
                    icon = R.drawable.pn_ic_token_out
                }
                type == Rss3NftReceive.value -> {
                    icon = R.drawable.pn_ic_token_in
                }
                type == Rss3NftApprove.value -> {
                    icon = R.drawable.pn_ic_token_approve
                }
                // Mint reuses the approve drawable, so a mint and an approval look the same in the
                // list.
                type == Rss3NftMint.value -> {
                    icon = R.drawable.pn_ic_token_approve
                }
                type == Rss3NftBuy.value -> {
                    icon = R.drawable.pn_ic_nft_buy
                }
                type == Rss3Swap.value -> {
                    icon = R.drawable.pn_ic_token_swap
                }
            }
        }
        imageView.setImageResource(icon)
    }

    @JvmStatic
    fun setAmountText(textView: TextView, transInfo: TransInfoEvm) {
        // With decoded changes, the amount comes from the per-asset lists; without them, the raw
        // value path after the return below is used.
        val estimatedChanges = if (transInfo.deserializedData != null) transInfo.deserializedData!!.estimatedChanges else null
        if (estimatedChanges != null) {
            val natives = estimatedChanges.natives
            val tokens = estimatedChanges.tokens
            val nfts = estimatedChanges.nfts
            // Lists are walked in the order natives, tokens, nfts, and every item overwrites the
            // text, color and visibility. The last item visited therefore decides visibility.
            // Example: natives ["100"] then tokens ["0"] sets the native text and then hides the
            // view.
            if (natives != null) {
                for (item in natives) {
                    // The comparison is against the literal string "0", so only that exact text
                    // counts as no change.
                    if (item.amountChange != "0") {
                        textView.visibility = View.VISIBLE
                        val prefix: String
                        if (transInfo.isOutgoing()) {
                            prefix = "-"
                            // An outgoing transfer uses pnTextErrorPrimary and an incoming one
                            // uses pnBgSuccess. getColor returns 0 when the attribute is missing
                            // from the theme.
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnTextErrorPrimary)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        } else {
                            prefix = "+"
                            // set color
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnBgSuccess)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        }
                        // The native amount uses the chain's native currency decimals and symbol,
                        // with 9 passed through as the third argument. Unlike getSignPrefix, the
                        // sign has no space after it.
                        textView.text = prefix + TokenAmountFormatter.formatDecimalOrScientific(
                            item.amountChange,
                            ParticleNetwork.getChainInfo().nativeCurrency.decimals,
                            9) + ' ' + ParticleNetwork.getChainInfo().nativeCurrency.symbol
                    } else {
                        textView.visibility = View.INVISIBLE
                    }
                }
            }
            if (tokens != null) {
                for (item in tokens) {
                    if (item.amountChange != "0") {
                        var prefix: String
                        if (transInfo.isOutgoing()) {
                            prefix = "-"
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnTextErrorPrimary)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        } else {
                            prefix = "+"
                            // set color
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnBgSuccess)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        }
                        // Approvals drop the sign; their neutral color is applied after all lists
                        // have been processed.
                        if (isApproval(transInfo)) {
                            prefix = ""
                        }
                        // Token amounts use each item's own decimals and symbol rather than the
                        // chain's native currency.
                        textView.text = prefix + TokenAmountFormatter.formatDecimalOrScientific(
                            item.amountChange,
                            item.decimals,
                            9
                        ) + ' ' + item.symbol
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.INVISIBLE
                    }
                }
            }
            if (nfts != null) {
                for (item in nfts) {
                    if (item.amountChange != "0") {
                        val prefix: String
                        if (transInfo.isOutgoing()) {
                            prefix = "-"
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnTextErrorPrimary)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        } else {
                            prefix = "+"
                            // set color
                            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                                ThemeAttrs.pnBgSuccess)
                            )
                            val color: Int = value.getColor(0, 0)
                            textView.setTextColor(color)
                            value.recycle()
                        }
                        // An NFT amount is shown as the absolute integer with only the sign and no
                        // symbol. A non-numeric amountChange throws NumberFormatException here,
                        // and the try block below does not catch it because it covers only the
                        // fallback path.
                        textView.text = prefix + BigInteger(item.amountChange).abs()
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.INVISIBLE
                    }
                }
            }
            // This runs after every list, so for approvals pnTextOnPrimary replaces whatever
            // direction color the last item set.
            if (isApproval(transInfo)) {
                val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                    ThemeAttrs.pnTextOnPrimary)
                )
                val color: Int = value.getColor(0, 0)
                textView.setTextColor(color)
                value.recycle()
            }
            // Returning here skips the fallback even when all three lists are null or empty. In
            // that case the view's text and visibility keep their previous values, which matters
            // for recycled rows.
            return
        }
        // The fallback path handles transactions without estimatedChanges and uses the raw value
        // and the preformatted amountText.
        try {
            // An empty value hides the amount before amountText is read.
            if (TextUtils.isEmpty(transInfo.value)) {
                textView.visibility = View.INVISIBLE
                return
            }
            // getSignPrefix also sets the text color as a side effect, so calling it first leaves
            // the color right whichever branch follows.
            val prefix = getSignPrefix(textView, transInfo)
            val amountText = transInfo.amountText
            if (!TextUtils.isEmpty(amountText)) {
                textView.text = prefix + amountText
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.INVISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setStatusText(textView: TextView, transInfo: TransInfoEvm) {
        // A status code outside the listed ones changes neither the text nor the color.
        when (transInfo.status) {
            Status.Success.num -> {
                val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                    ThemeAttrs.pnBgSuccess)
                )
                val color: Int = value.getColor(0, 0)
                textView.setTextColor(color)
                value.recycle()
                textView.text = textView.context.getString(R.string.pn_confirmed)
            }
            Status.Failed.num -> {
                val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                    ThemeAttrs.pnTextErrorPrimary)
                )
                val color: Int = value.getColor(0, 0)
                textView.setTextColor(color)
                value.recycle()
                textView.text = textView.context.getString(R.string.pn_failed)
            }
            // Pending and Local are shown the same way, with the accent color and the same label.
            Status.Pending.num, Status.Local.num -> {
                run {
                    val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                        ThemeAttrs.pnAccent)
                    )
                    val color: Int = value.getColor(0, 0)
                    textView.setTextColor(color)
                    value.recycle()
                    val locale = Locale.ROOT
                    // The label is lowercased with Locale.ROOT and then gets its first character
                    // uppercased; for example "PENDING" becomes "pending" and then "Pending". An
                    // empty string is left as it is.
                    val str = textView.context.getString(R.string.pn_pending).lowercase(locale)
                    textView.text = when {
                        str.isNotEmpty() -> {
                            var str1 = str!![0].toString()
                            str1 = str1.uppercase(locale)
                            val substring = str.substring(1)
                            "$str1$substring"
                        }
                        else -> {
                            str
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setAddressText(textView: TextView, transInfo: TransInfoEvm) {
        // Both sides are uppercased so the comparison ignores hex case. A null from never equals
        // the wallet address, so such records take the "From" branch.
        val fromAddress = if (transInfo.from != null) transInfo.from?.uppercase() else null
        if (fromAddress == ParticleWallet.getWalletAddress().uppercase()) {
            // When the wallet sent the transaction, the row shows the recipient, and an empty to
            // hides the view.
            if (TextUtils.isEmpty(transInfo.to)) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
            }
            if (transInfo.to != null) {
                // If toTronBase58 returns null, the let is skipped and the template appends the
                // text "null".
                textView.text = textView.context.getString(R.string.pn_to) + ": " +
                    transInfo.to!!.toTronBase58()?.let { TokenAmountFormatter.abbreviateAddress(it) }
            }
            // For token sends and ERC20 approvals, this overwrites the "To" text above with the
            // first token change's toAddress. If any step in the chain is null, w3ToAddress stays
            // null and the text ends in "null". An empty tokens list makes tokens[0] throw.
            if (transInfo.deserializedData?.type == Rss3TokenSend.value) {
                var w3ToAddress: String? = null
                if (transInfo.deserializedData != null) {
                    val estimatedChanges = transInfo.deserializedData!!.estimatedChanges
                    if (estimatedChanges != null) {
                        val tokens = estimatedChanges.tokens
                        if (tokens != null) {
                            val changesToken = tokens[0]
                            if (changesToken != null) {
                                val toAddress = changesToken.toAddress
                                if (toAddress != null) {
                                    val tronBase58 = toAddress.toTronBase58()
                                    if (tronBase58 != null) {
                                        w3ToAddress = TokenAmountFormatter.abbreviateAddress(tronBase58)
                                    }
                                }
                            }
                        }
                    }
                }
                textView.text = textView.context.getString(R.string.pn_to) + ": " + w3ToAddress
            } else if (transInfo.deserializedData?.type == Rss3Erc20Approve.value) {
                var w3ToAddress: String? = null
                if (transInfo.deserializedData != null) {
                    val estimatedChanges = transInfo.deserializedData!!.estimatedChanges
                    if (estimatedChanges != null) {
                        val tokens = estimatedChanges.tokens
                        if (tokens != null) {
                            val changesToken = tokens[0]
                            if (changesToken != null) {
                                val toAddress = changesToken.toAddress
                                if (toAddress != null) {
                                    val tronBase58 = toAddress.toTronBase58()
                                    if (tronBase58 != null) {
                                        w3ToAddress = TokenAmountFormatter.abbreviateAddress(tronBase58)
                                    }
                                }
                            }
                        }
                    }
                }
                textView.text = textView.context.getString(R.string.pn_to) + ": " + w3ToAddress
            }
        } else {
            // Otherwise the sender is shown with the "From" label, and an empty from hides the
            // view.
            if (TextUtils.isEmpty(transInfo.from)) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
            }
            if (transInfo.from != null) {
                // Here the toTronBase58 result goes straight to abbreviateAddress, without the
                // null-skipping let used on the "To" path.
                textView.text = textView.context.getString(R.string.pn_from) + ": " +
                    TokenAmountFormatter.abbreviateAddress(transInfo.from!!.toTronBase58())
            }
        }
    }

    @JvmStatic
    fun getSignPrefix(textView: TextView, transInfo: TransInfoEvm): String {
        val prefix: String
        if (transInfo.isOutgoing()) {
            prefix = "- "
            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                ThemeAttrs.pnTextErrorPrimary)
            )
            val color: Int = value.getColor(0, 0)
            textView.setTextColor(color)
            value.recycle()
        } else {
            prefix = "+ "
            // set color
            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                ThemeAttrs.pnBgSuccess)
            )
            val color: Int = value.getColor(0, 0)
            textView.setTextColor(color)
            value.recycle()
        }
        // The approval check comes after the direction color, so its pnTextOnPrimary color
        // overrides the red or green.
        if (isApproval(transInfo)) {
            val value: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(
                ThemeAttrs.pnTextOnPrimary)
            )
            val color: Int = value.getColor(0, 0)
            textView.setTextColor(color)
            value.recycle()
            return ""
        }

        return prefix
    }
}
