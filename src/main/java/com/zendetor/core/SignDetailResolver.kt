/*
 * Turns a pending signing request into the title, body text and optional deserialized payload
 * shown before the user approves it. Solana-style requests go through buildSolanaTransDetail,
 * which asks the RPC service to deserialize the transaction and reads its estimated NFT, token and
 * lamport changes. EVM requests go through buildSignDetail, which deserializes typed data or the
 * encoded transaction and picks a wording by the returned type string, using getTransferTarget for
 * the counterparty address. Some request kinds yield a SignDetailResult marker instead of a
 * TransDetail.
 */
package com.zendetor.core

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.TransactionType
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.auth.ui.sign.utils.TransDetail
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.HexUtils
import org.web3j.crypto.TransactionEncoder

/**
 * Deserializes a pending sign request through the RPC service and builds the
 * [TransDetail] shown on the signing screen.
 */
object SignDetailResolver {

    /**
     * Reads the counterparty address from a deserialized EVM transaction whose shape depends on
     * "type". Every missing field returns the empty string early through the elvis returns, and
     * any parse exception also leaves it empty. A null or unrecognised type falls into the data.to
     * branch, because it is neither the approve type nor an NFT transfer type.
     */
    fun getTransferTarget(json: JsonObject): String {
        var target = ""
        try {
            val type = json.get("type")?.asString
            val data = json.get("data")?.asJsonObject
            val functionData = data?.get("function")?.takeUnless { it.isJsonNull }?.asJsonObject
            val params = functionData?.getAsJsonArray("params")
            if (type == TransactionType.Erc20Transfer.value) {
                // A three-parameter call takes the second parameter as the recipient and any other
                // count takes the first. For example, params [from, to, amount] gives "to".
                val index = if (params?.size() == 3) 1 else 0
                target = params?.get(index)?.asJsonObject?.get("value")?.asString ?: return target
            } else if (type != TransactionType.Erc20Approve.value) {
                if (type != TransactionType.Erc721Tranfer.value && type != TransactionType.Erc1155Tranfer.value) {
                    target = json.get("data")?.asJsonObject?.get("to")?.asString ?: return target
                } else {
                    // NFT transfers take the second parameter's value, so a from/to/id list yields
                    // the "to" entry.
                    target = params?.get(1)?.asJsonObject?.get("value")?.asString ?: return target
                }
            } else {
                // Approvals report the first parameter's value as the target.
                target = params?.get(0)?.asJsonObject?.get("value")?.asString ?: return target
            }
        } catch (e: Exception) {
            // Malformed data yields an empty target.
        }
        return target
    }

    /**
     * Returns null on any transport error, unsuccessful response, missing field or failed non-null
     * assertion, because both catch blocks return null. The first non-empty group wins: NFTs, then
     * tokens, then native lamport changes.
     */
    suspend fun buildSolanaTransDetail(str: String): TransDetail? {
        var title: String
        var content = ""
        val deserialized: JsonObject
        val sols: JsonArray
        try {
            val resp: JsonRpcResponse<JsonElement>
            try {
                val request =
                    JsonRpcRequest("enhancedDeserializeTransaction", listOf(str))
                // The network call has its own catch so a transport failure is logged and returns
                // null before any parsing starts.
                resp = RpcService.sendRpcRequest(request)
            } catch (e2: Exception) {
                e2.printStackTrace()
                return null
            }

            if (!resp.isSuccess) return null
            // The deserialized object is kept whole and returned as the detail's payload, so the
            // screen can show more than the summary line.
            deserialized = (resp.result!! as JsonElement).asJsonObject
            val estimatedChanges = (resp.result!! as JsonElement).asJsonObject.getAsJsonObject("estimatedChanges")
            sols = estimatedChanges.getAsJsonArray("sols")
            val nfts = estimatedChanges.getAsJsonArray("nfts")
            val tokens = estimatedChanges.getAsJsonArray("tokens")

            val applicationContext: Context = ParticleNetwork.context

            if (nfts.size() > 0) {
                // Picks the first NFT the signer loses, shown by a negative amountChange. If none
                // is negative, the assertion throws and the outer catch returns null.
                val sentNft = nfts.firstOrNull { it.asJsonObject.get("amountChange").asLong < 0 }!!
                val amount = "${sentNft.asJsonObject.get("amountChange").asLong} ${sentNft.asJsonObject["name"].asString}"
                title = applicationContext.getString(StringIds.ac_sign_title_confirm_sending)
                content = applicationContext.getString(StringIds.ac_sign_send, amount)
            } else if (tokens.size() > 0) {

                val sentToken = tokens.firstOrNull { it.asJsonObject.get("amountChange").asLong < 0 }!!
                // The raw integer change is scaled by the token's own decimals before display.
                var amountChange = sentToken.asJsonObject["amountChange"].asLong.toString()
                var name = sentToken.asJsonObject["symbol"].asString
                if (TextUtils.isEmpty(name)) {
                    // When a token has no symbol, the shortened mint address stands in for its
                    // name.
                    name = EcdsaAddressUtils.shortAddress(sentToken.asJsonObject["mint"].asString)
                }
                amountChange = "${EcdsaAddressUtils.formatAmount(sentToken.asJsonObject["decimals"].asInt, amountChange)} $name"
                title = applicationContext.getString(StringIds.ac_sign_title_confirm_sending)
                content = applicationContext.getString(StringIds.ac_sign_send, amountChange)
            } else {
                // No NFT, token or lamport changes means nothing to summarise, so null is
                // returned.
                if (sols.size() == 0) return null
                // The amount always comes from the first negative lamport entry (the sender). The
                // address comes from the first positive entry (the receiver), and falls back to
                // the sender when nobody gains. For example, [{A, -5000}, {B, +4000}] shows the
                // formatted -5000 with address B.
                val senderSol = sols.firstOrNull { it.asJsonObject.get("lamportsChange").asLong < 0 }!!
                val receiverSol = sols.firstOrNull { it.asJsonObject["lamportsChange"].asLong > 0 }
                val sol = receiverSol ?: senderSol
                var token = senderSol.asJsonObject["lamportsChange"].asLong.toString()
                var address = sol.asJsonObject["address"].asString
                // Lamports are formatted with the current chain's native currency decimals and
                // symbol, not a fixed value.
                token = "${EcdsaAddressUtils.formatAmount(ParticleNetwork.getChainInfo().nativeCurrency.decimals, token)} ${ParticleNetwork.getChainInfo().nativeCurrency.symbol}"
                address = EcdsaAddressUtils.shortAddress(address)
                title = applicationContext.getString(StringIds.ac_sign_title_confirm_sending)
                content = applicationContext.getString(StringIds.ac_sign_title_confirm_sending_content, token, address)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return TransDetail(title, content, deserialized)
    }

    /**
     * Returns a TransDetail, or a SignDetailResult marker when no detail applies. Non-EVM chains
     * are handled first and every branch there returns, so the EVM switch below only runs on EVM
     * chains.
     */
    suspend fun buildSignDetail(signedType: SignedType, str: String): Any? {
        val signature = str
        if (!ParticleNetwork.isEvmChain()) {
            when (signedType) {
                SignedType.Message -> {
                    // Plain messages on non-EVM chains get the SECONDARY marker and no RPC call.
                    return SignDetailResult.SECONDARY
                }

                SignedType.SignTransaction, SignedType.SignSendTransaction -> {

                    // Uses the transaction stored in EvmChainConstants, not the str argument. For
                    // a sign-only request the title is replaced with the signature title, and a
                    // failed parse falls back to PRIMARY.
                    return buildSolanaTransDetail(EvmChainConstants.serializedTransaction!!)?.also {
                        if (signedType == SignedType.SignTransaction) {
                            it.title = ParticleNetwork.context.getString(StringIds.ac_sign_title_signature)
                        }
                    } ?: SignDetailResult.PRIMARY
                }
                SignedType.SignAllTransactions -> {

                    val solanaAddresses = EvmChainConstants.serializedTransactions
                    // Each stored transaction is resolved in order, one RPC call per entry. Only
                    // the first result feeds the returned detail.
                    val details = solanaAddresses.map {
                        buildSolanaTransDetail(it)
                    }
                    // An empty list or a failed first parse gives PRIMARY. Otherwise the first
                    // detail's content and payload are reused under the signature title.
                    val hasDetails = details.isNotEmpty() && details[0] != null
                    if (hasDetails) {
                        return TransDetail(ParticleNetwork.context.getString(StringIds.ac_sign_title_signature), details[0]!!.content,
                        details[0]!!.deserializeTypedData)
                    }
                    val noDetail = SignDetailResult.PRIMARY
                    return noDetail
                }
                else -> {
                    return SignDetailResult.PRIMARY
                }
            }
        }
        when (signedType) {
            SignedType.MessageUnique, SignedType.Message -> {
                return SignDetailResult.SECONDARY
            }
            SignedType.TypedDataUnique, SignedType.TypedData -> {
                try {
                    // The hex-encoded typed data is decoded before sending, so the service
                    // receives the original text rather than its hex form.
                    val request = JsonRpcRequest("particle_deserializeTypedData", listOf(HexUtils.decodeWithPrefix(signature)))
                    val resp = RpcService.sendRpcRequest(request)
                    if (resp.isSuccess) {
                        val typedData = (resp.result!! as JsonElement).asJsonObject
                        val asString = typedData.get("type")?.asString
                        // Only a seaport listing with at least one offer gets the listing wording.
                        // The first offer's amount defaults to 0 and its name defaults to "NFT".
                        if (asString == "seaport_nft_listing") {
                            val data = typedData.getAsJsonObject("data")
                            val offers = data?.getAsJsonArray("offer")
                            val size = offers?.size() ?: 0
                            if (size > 0) {
                                val offer = offers?.get(0)?.asJsonObject
                                val idInt = offer?.get("amount")?.asInt ?: 0
                                val name = offer?.get("name")?.asString ?: "NFT"
                                return TransDetail(ParticleNetwork.context.getString(StringIds.ac_sign_title_list),
                                    ParticleNetwork.context.getString(StringIds.ac_sign_title_list_content,
                                        idInt.toString(), name, "seaport"
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {

                }

                // Reached for any other typed-data type, a failed response, an empty offer list or
                // a swallowed exception, and carries no deserialized payload.
                return TransDetail(ParticleNetwork.context.getString(StringIds.ac_sign_typed_data),
                    ParticleNetwork.context.getString(StringIds.ac_sign_title_signature_content)
                )
            }
            SignedType.SignSendTransaction -> {
                // These non-null assertions sit outside the try, so a missing user or address
                // throws to the caller instead of reaching the unknown-transaction fallback.
                val publicAddress = UserInfoStorage.getUserData()!!.currChainWallet.publicAddress!!
                try {
                    val evmTransaction = EvmChainConstants.evmTransaction!!
                    val ethRawTransaction = TxSignatureEncoder.toRawTransaction("0x0", evmTransaction)
                    // The web3j encoder produces the unsigned transaction bytes, which are sent
                    // hex-prefixed along with the user's address.
                    val asHex = TransactionEncoder.encode(ethRawTransaction)
                    val hexStr = HexUtils.encodeWithPrefix(asHex)
                    val request = JsonRpcRequest("particle_deserializeTransaction",
                        listOf(publicAddress, hexStr)
                    )
                    val resp = RpcService.sendRpcRequest(request)

                    Logger3.log("response: $resp")

                    if (resp.isSuccess) {
                        val deserialized = (resp.result!! as JsonElement).asJsonObject

                        val typeElement = deserialized.get("type")
                        val type = typeElement?.asString
                        if (type == TransactionType.NativeTransfer.value) {
                            // Only the first native change is read, and its string amount is
                            // formatted with the chain's native decimals. The target comes from
                            // data.to through getTransferTarget.
                            val nativeChange = deserialized.getAsJsonObject("estimatedChanges").getAsJsonArray("natives").get(0)
                                .asJsonObject
                            val target = getTransferTarget(deserialized)
                            val change = nativeChange.get("nativeChange").asString
                            val amount = "${EcdsaAddressUtils.formatAmount(ParticleNetwork.getChainInfo().nativeCurrency.decimals, change)} ${
                                ParticleNetwork.getChainInfo().nativeCurrency.symbol}"
                            val shortTarget = EcdsaAddressUtils.shortAddress(target)
                            val string = ParticleNetwork.context.getString(StringIds.ac_sign_title_confirm_sending)
                            return TransDetail(
                                string,
                                ParticleNetwork.context.getString(StringIds.ac_sign_title_confirm_sending_content, amount, shortTarget),
                                deserialized
                            )
                        } else if (type == TransactionType.Erc20Transfer.value) {
                            // The first token change provides the amount, symbol and decimals,
                            // while the recipient comes from the call parameters.
                            val token = deserialized.getAsJsonObject("estimatedChanges").getAsJsonArray("tokens").get(0).asJsonObject
                            val target = getTransferTarget(deserialized)
                            val amountChange = token.get("amountChange").asString
                            val symbol = token.get("symbol").asString
                            val decimals = token.get("decimals").asInt
                            val amount = "${EcdsaAddressUtils.formatAmount(decimals, amountChange)} $symbol"
                            val shortTarget = EcdsaAddressUtils.shortAddress(target)
                            val string2 = ParticleNetwork.context.getString(StringIds.ac_sign_title_confirm_sending)
                            return TransDetail(
                                string2,
                                ParticleNetwork.context.getString(StringIds.ac_sign_title_confirm_sending_content, amount, shortTarget),
                                deserialized
                            )
                        } else if (type == TransactionType.Erc20Approve.value) {
                            val string3 = ParticleNetwork.context.getString(StringIds.ac_sign_title_approve_erc20)
                            // Approvals use the same string for both title and content and show no
                            // amount or spender.
                            return TransDetail(
                                string3,
                                ParticleNetwork.context.getString(StringIds.ac_sign_title_approve_erc20),
                                deserialized
                            )
                        } else {
                            if (type == TransactionType.Erc721Tranfer.value || type == TransactionType.Erc1155Tranfer.value) {
                                val nfts = deserialized.getAsJsonObject("estimatedChanges").getAsJsonArray("nfts")
                                // An empty NFT list is allowed here. Missing parts become empty
                                // strings and the result is trimmed, so amountChange "-1" with
                                // name "Ape" shows "-1 Ape" and no NFT shows "".
                                val nft = if (nfts.size() > 0) {
                                    nfts.get(0).asJsonObject
                                } else {
                                    null
                                }
                                val target = getTransferTarget(deserialized)
                                val amountChange = nft?.get("amountChange")?.asString
                                val name = nft?.get("name")?.asString
                                val amount = ((amountChange ?: "") + " " + (name ?: "")).trim()
                                val shortTarget = EcdsaAddressUtils.shortAddress(target)
                                val string4 = ParticleNetwork.context.getString(StringIds.ac_sign_title_send_nft)
                                return TransDetail(
                                    string4,
                                    ParticleNetwork.context.getString(StringIds.ac_sign_title_confirm_sending_content, amount, shortTarget),
                                    deserialized
                                )
                            } else if (type == TransactionType.SeaportFulfillOrder.value) {
                                val nfts = deserialized.getAsJsonObject("estimatedChanges").getAsJsonArray("nfts")
                                // Purchases show the transaction's data.from address rather than a
                                // parameter target.
                                val data = deserialized.getAsJsonObject("data").get("from")
                                val from = data.asString

                                // With no NFT change this branch returns nothing and control drops
                                // to the unknown fallback after the try.
                                if (nfts.size() > 0) {
                                    val nft = nfts.get(0).asJsonObject
                                    val formatString = "${nft.asJsonObject["amountChange"].asString} ${nft["name"].asString}"
                                    val shortAddress = EcdsaAddressUtils.shortAddress(from)
                                    return TransDetail(
                                        ParticleNetwork.context.getString(StringIds.ac_sign_title_buy_nft),
                                        ParticleNetwork.context.getString(StringIds.ac_sign_title_buy_nft_content, formatString, shortAddress),
                                        deserialized
                                    )
                                }
                            } else if (type == TransactionType.SeaportCancelOrder.value) {
                                val nfts = deserialized.getAsJsonObject("estimatedChanges").getAsJsonArray("nfts")
                                val from = deserialized.getAsJsonObject("data").get("from").asString
                                // Listing cancellations behave like purchases: the first NFT and
                                // data.from, or the fallback when the NFT list is empty.
                                if (nfts.size() > 0) {
                                    val nft = nfts.get(0).asJsonObject
                                    return TransDetail(
                                        ParticleNetwork.context.getString(StringIds.ac_sign_title_cancel_nft_list),
                                        ParticleNetwork.context.getString(StringIds.ac_sign_title_cancel_nft_list_content,
                                            nft.asJsonObject["amountChange"].asString + " " + nft["name"].asString, EcdsaAddressUtils.shortAddress(from)), deserialized)
                                }
                            } else {
                                // Any unlisted transaction type still returns its payload, with
                                // the target found by getTransferTarget.
                                val target = getTransferTarget(deserialized)
                                return TransDetail(
                                    ParticleNetwork.context.getString(StringIds.ac_sign_title_unknown),
                                    ParticleNetwork.context.getString(StringIds.ac_sign_title_unknown_content, EcdsaAddressUtils.shortAddress(target)), deserialized
                                )
                            }
                        }
                    }

                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                // Reached on a failed response, a caught exception, or a seaport order without NFT
                // changes. It shows the user's own shortened address and no payload.
                return TransDetail(ParticleNetwork.context.getString(StringIds.ac_sign_title_unknown),
                    ParticleNetwork.context.getString(StringIds.ac_sign_title_unknown_content, EcdsaAddressUtils.shortAddress(publicAddress))
                )
            }
            else -> {
                // Any other signed type on an EVM chain gets the PRIMARY marker without an RPC
                // call.
                return SignDetailResult.PRIMARY
            }
        }
    }


}
