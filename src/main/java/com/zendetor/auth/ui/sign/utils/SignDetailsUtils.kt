/*
 * Extracts display strings from a transaction JsonObject: the sender, the called function's
 * signature, the raw call data, the fee, the nonce and the recipient, plus a fixed table of
 * instruction labels. Each extractor reads the nested "data" object on its own, so they can be
 * called in any order and share no state. Each one catches every exception and returns an empty
 * string, so a missing or malformed field gives "" rather than a crash. The fee also depends on
 * the chain currently configured in ParticleNetwork, and the recipient depends on the top-level
 * "type" field.
 */
package com.zendetor.auth.ui.sign.utils

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.zendetor.auth.data.TransactionType
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.core.roundTo

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

@Keep
object SignDetailsUtils {
    /**
     * Exposes the read-only instruction table below; a key not in it gives null from Map.get, so
     * callers need their own fallback.
     */
    fun getInstructionsMap(): Map<String, String> = instructionsMap

    fun getFrom(transactionInfo: JsonObject): String {
        return try {
            // An absent "data" or "from" gives ""; a JSON null or non-primitive "from" makes
            // asString throw, which the catch also turns into "".
            transactionInfo.getAsJsonObject("data")?.get("from")?.asString ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Function: name(type,type,type)
     */
    fun getFunction(transactionInfo: JsonObject): String {
        // Any missing piece falls into the catch: absent params makes the !! throw, and a param
        // without "type" throws on asString, so both give "" instead of a partial signature.
        return try {
            val data = transactionInfo.getAsJsonObject("data")
            val params = data?.getAsJsonObject("function")?.getAsJsonArray("params")
            val functionName = data?.getAsJsonObject("function")?.get("name")?.asString
            // With parameters, the signature goes on a new line after the full-width colon, e.g.
            // name transfer with types address and uint256 gives
            // "Function：\ntransfer(address,uint256)"; an empty params array keeps it on one line
            // as "Function：transfer()".
            if (params!!.size() > 0) {
                val content = params.map {
                    it.asJsonObject.get("type").asString
                }.joinToString(",")

                "Function：\n$functionName($content)"
            } else {
                "Function：$functionName()"
            }
        } catch (_: Exception) {
            ""
        }
    }

    fun getHexData(transactionInfo: JsonObject): String {
        return try {
            // Returns the call data string as stored, without checking or decoding it.
            transactionInfo.getAsJsonObject("data")?.get("data")?.asString ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getFee(transactionInfo: JsonObject): String {
        return try {
            val data = transactionInfo.getAsJsonObject("data")

            // Only type "0x2" selects the maxFeePerGas field; any other value, including a missing
            // type, falls to the gasPrice branch.
            val type = data?.get("type")?.asString
            if (type == "0x2") {
                val maxFeePerGas: String = data?.get("maxFeePerGas")?.asString!!
                val gasFeeCap: BigInteger = maxFeePerGas.prefixedHexToBigInteger()
                val txGas: String = data?.get("gasLimit")?.asString!!
                val gasLimit: BigInteger = txGas.prefixedHexToBigInteger()
                // Decimals and symbol come from the chain currently configured in ParticleNetwork,
                // not from the transaction JSON, so the fee is scaled and labelled with that
                // chain's currency.
                val decimals = ParticleNetwork.getChainInfo().nativeCurrency.decimals
                val rawResult = gasFeeCap * gasLimit
                // Example: a fee cap of 1,000,000,000 times a gas limit of 21000 is
                // 21,000,000,000,000, and with 18 decimals that becomes 0.000021; an
                // ArithmeticException from divide would be caught into "".
                val ethValue: BigDecimal = BigDecimal(rawResult).divide(BigDecimal(10.0.pow(decimals)))
                // This branch rounds with roundTo(10) while the gasPrice branch uses roundTo(8);
                // toPlainString keeps small fees out of exponent notation.
                val rounded = ethValue.roundTo(10)
                rounded.toPlainString() + " " + ParticleNetwork.getChainInfo().nativeCurrency.symbol
            } else {
                // A missing gasPrice or gasLimit makes the !! throw, so the whole fee becomes "".
                val gasPrice: String = data?.get("gasPrice")?.asString!!
                val gasPrice2: BigInteger = gasPrice.prefixedHexToBigInteger()
                val b2 = BigDecimal(gasPrice2)
                val txGas: String = data?.get("gasLimit")?.asString!!
                val gasLimit: BigInteger = txGas.prefixedHexToBigInteger()
                val b3 = BigDecimal(gasLimit)
                val decimals = ParticleNetwork.getChainInfo().nativeCurrency.decimals
                // The fee is gasLimit times gasPrice, the same shape as the other branch but using
                // the price field itself.
                var tmp = b3.multiply(b2)
                tmp = tmp.divide(BigDecimal(10.0.pow(decimals)))
                val rounded = tmp.roundTo(8)
                rounded.toPlainString() + " " + ParticleNetwork.getChainInfo().nativeCurrency.symbol
            }
        } catch (_: Exception) {
            ""
        }
    }

    fun getNonce(transactionInfo: JsonObject): String {
        return try {
            var nonce: String? = transactionInfo.getAsJsonObject("data")?.get("nonce")?.asString
            // A "0x" nonce is parsed as a hex Int and shown in decimal, e.g. "0x1a" becomes "#26";
            // any other string is shown as is, so "5" gives "#5".
            if (nonce != null && nonce.startsWith("0x")) {
                // toInt(16) throws for values beyond Int range or for non-hex digits, and the
                // catch then returns "" instead of a nonce.
                nonce = nonce.removePrefix("0x").toInt(16).toString()
            }
            // An absent nonce gives "" without the "#" prefix.
            if (nonce == null) "" else "#$nonce"
        } catch (_: Exception) {
            ""
        }
    }

    fun getTo(transactionInfo: JsonObject): String {
        return try {
            // Unlike the other readers, the transaction type is read from the top-level object,
            // not from "data".
            val type = transactionInfo.get("type")?.asString
            val data = transactionInfo.getAsJsonObject("data")
            val functionParams = data?.getAsJsonObject("function")?.getAsJsonArray("params")
            // This return exits getTo from inside the try; a params array shorter than the index
            // used throws and is caught into "".
            return when (type) {
                //erc20 Transfer,erc20 TransferFrom
                TransactionType.Erc20Transfer.value -> {
                    // Three params are taken as transferFrom, with the recipient second; any other
                    // count uses the first param as the recipient.
                    val address: String? =
                        functionParams?.get(if (functionParams.size() == 3) 1 else 0)?.asJsonObject?.get("value")?.asString
                    address ?: ""
                }
                //erc20 Approve
                TransactionType.Erc20Approve.value -> {
                    // For an approve, the first param's value is shown as the target address.
                    val address = functionParams?.get(0)?.asJsonObject?.get("value")?.asString
                    address ?: ""
                }
                //erc721 Tranfer,erc721 TransferFrom
                //erc1155 Tranfer
                TransactionType.Erc721Tranfer.value, TransactionType.Erc1155Tranfer.value -> {
                    // Index 1 is used whatever the params count is, for both token standards.
                    val address = functionParams?.get(1)?.asJsonObject?.get("value")?.asString
                    address ?: ""
                }
                //EVM
                else -> {
                    // Plain calls and unrecognised types fall back to the "to" field of "data".
                    val to: String? = transactionInfo.getAsJsonObject("data")?.get("to")?.asString
                    to ?: ""
                }
            }
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Maps instruction keys, most of them prefixed by a group word, to display labels; metadata
     * and vault labels omit that group word, while the others keep it.
     */
    private val instructionsMap = mapOf(
        "transfer-sol" to "Transfer SOL",
        "transfer-nft" to "Transfer NFT",
        "transfer-token" to "Transfer Token",
        "create-token-account" to "Create Token Account",
        "system-create" to "System Create",
        "system-assign" to "System Assign",
        "system-transfer" to "System Transfer",
        "system-create-with-seed" to "System Create With Seed",
        "system-advance-nonce-account" to "System Advance Nonce Account",
        "system-withdraw-nonce-account" to "System Withdraw Nonce Account",
        "system-initialize-nonce-account" to "System Initialize Nonce Account",
        "system-authorize-nonce-account" to "System Authorize Nonce Account",
        "system-allocate" to "System Allocate",
        "system-allocate-with-seed" to "System Allocate With Seed",
        "system-assign-with-seed" to "System Assign With Seed",
        "system-transfer-with-seed" to "System Transfer With Seed",
        "system-upgrade-nonce-account" to "System Upgrade Nonce Account",
        "vote-initialize-account" to "Vote Initialize Account",
        "vote-authorize" to "Vote Authorize",
        "vote-withdraw" to "Vote Withdraw",
        "stake-initialize" to "Stake Initialize",
        "stake-authorize" to "Stake Authorize",
        "stake-delegate" to "Stake Delegate",
        "stake-split" to "Stake Split",
        "stake-withdraw" to "Stake Withdraw",
        "stake-deactivate" to "Stake Deactivate",
        "stake-merge" to "Stake Merge",
        "stake-authorize-with-seed" to "Stake Authorize With Seed",
        "token-initialize-mint" to "Token Initialize Mint",
        "token-initialize-account" to "Token Initialize Account",
        "token-initialize-multisig" to "Token Initialize Multisig",
        "token-transfer" to "Token Transfer",
        "token-approve" to "Token Approve",
        "token-revoke" to "Token Revoke",
        "token-set-authority" to "Token Set Authority",
        "token-mint-to" to "Token Mint To",
        "token-burn" to "Token Burn",
        "token-close-account" to "Token Close Account",
        "token-freeze-account" to "Token Freeze Account",
        "token-thaw-account" to "Token Thaw Account",
        "token-transfer-checked" to "Token Transfer Checked",
        "token-approve-checked" to "Token Approve Checked",
        "token-mint-to-checked" to "Token Mint To Checked",
        "token-burn-checked" to "Token Burn Checked",
        "token-initialize-account-2" to "Token Initialize Account 2",
        "token-sync-native" to "Token Sync Native",
        "token-initialize-account-3" to "Token Initialize Account 3",
        "token-initialize-multisig-2" to "Token Initialize Multisig 2",
        "token-initialize-mint-2" to "Token Initialize Mint 2",
        "associated-token-create" to "Associated Token Create",
        "token-swap-initialize-swap" to "Token Swap Initialize Swap",
        "token-swap-swap" to "Token Swap Swap",
        "token-swap-deposit" to "Token Swap Deposit",
        "token-swap-withdraw" to "Token Swap Withdraw",
        "token-swap-deposit-single-token-type-exact-amount-in" to "Token Swap Deposit Single Token Type Exact Amount In",
        "token-swap-withdraw-single-token-type-exact-amount-out" to "Token Swap Withdraw Single Token Type Exact Amount Out",
        "memo-create" to "Memo Create",
        "metadata-create-metadata-account" to "Create Metadata Account",
        "metadata-update-metadata-account" to "Update Metadata Account",
        "metadata-deprecated-create-master-edition" to "Deprecated Create Master Edition",
        "metadata-deprecated-mint-new-edition-from-master-edition-via-printing-token" to "Deprecated Mint New Edition From Master Edition Via Printing Token",
        "metadata-update-primary-sale-happened-via-token" to "Update Primary Sale Happened Via Token",
        "metadata-deprecated-set-reservation-list" to "Deprecated Set Reservation List",
        "metadata-deprecated-create-reservation-list" to "Deprecated Create Reservation List",
        "metadata-sign-metadata" to "Sign Metadata",
        "metadata-deprecated-mint-printing-tokens-via-token" to "Deprecated Mint Printing Tokens Via Token",
        "metadata-deprecated-mint-printing-tokens" to "Deprecated Mint Printing Tokens",
        "metadata-create-master-edition" to "Create Master Edition",
        "metadata-mint-new-edition-from-master-edition-via-token" to "Mint New Edition From Master Edition Via Token",
        "metadata-convert-master-edition-v1-to-v2" to "Convert Master Edition V1 To V2",
        "metadata-mint-new-edition-from-master-edition-via-vault-proxy" to "Mint New Edition From Master Edition Via Vault Proxy",
        "metadata-puff-metadata" to "Puff Metadata",
        "metadata-update-metadata-account-v2" to "Update Metadata Account V2",
        "metadata-create-metadata-account-v2" to "Create Metadata Account V2",
        "metadata-create-master-edition-v3" to "Create Master Edition V3",
        "metadata-verify-collection" to "Verify Collection",
        "metadata-utilize" to "Utilize",
        "metadata-approve-use-authority" to "Approve Use Authority",
        "metadata-revoke-use-authority" to "Revoke Use Authority",
        "metadata-unverify-collection" to "Unverify Collection",
        "metadata-approve-collection-authority" to "Approve Collection Authority",
        "metadata-revoke-collection-authority" to "Revoke Collection Authority",
        "metadata-set-and-verify-collection" to "Set And Verify Collection",
        "metadata-freeze-delegated-account" to "Freeze Delegated Account",
        "metadata-thaw-delegated-account" to "Thaw Delegated Account",
        "metadata-remove-creator-verification" to "Remove Creator Verification",
        "metadata-burn-nft" to "Burn Nft",
        "metadata-verify-sized-collection-item" to "Verify Sized Collection Item",
        "metadata-unverify-sized-collection-item" to "Unverify Sized Collection Item",
        "metadata-set-and-verify-sized-collection-item" to "Set And Verify Sized Collection Item",
        "metadata-create-metadata-account-v3" to "Create Metadata Account V3",
        "metadata-set-collection-size" to "Set Collection Size",
        "metadata-set-token-standard" to "Set Token Standard",
        "vault-init-vault" to "Init Vault",
        "vault-add-token-to-inactive-vault" to "Add Token To Inactive Vault",
        "vault-activate-vault" to "Activate Vault",
        "vault-combine-vault" to "Combine Vault"
    )
}
