/*
 * Describes a contract call as an address, a method key and an ordered argument list, plus an
 * optional ABI JSON string for custom calls. The companion factories build the instances. Each
 * standard factory sets the method from an AbiEncodeFunction value and lists the params in the
 * order that function takes them. Amounts and IDs are passed as strings.
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction
import java.util.ArrayList

class ContractParams {
    var contractAddress = ""
    var method = ""
    /**
     * Argument order must match the method's parameter order, since the list carries no names.
     */
    var params: List<Any> = ArrayList()
    /**
     * Stays empty for the standard factories; only customAbiEncodeFunctionCall sets it, possibly
     * to null.
     */
    var abiJsonString: String? = ""

    companion object {

        // eip20Transfer
        fun erc20Transfer(
            contractAddress: String,
            to: String,
            amount: String
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = AbiEncodeFunction.erc20Transfer.value
            contractParams.params = listOf(
                to,
                amount
            )
            return contractParams
        }

        // eip20TransferFrom
        fun erc20TransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            amount: String
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = AbiEncodeFunction.erc20TransferFrom.value
            contractParams.params = listOf(
                from,
                to,
                amount
            )
            return contractParams
        }

        // eip20Approve
        fun erc20Approve(
            contractAddress: String,
            spender: String,
            amount: String
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = AbiEncodeFunction.erc20Approve.value
            contractParams.params = listOf(
                spender,
                amount
            )
            return contractParams
        }

        // erc721SafeTransferFrom
        fun erc721SafeTransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            tokenId: String
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = AbiEncodeFunction.erc721SafeTransferFrom.value
            // The token ID takes the place of an amount, and no amount argument follows.
            contractParams.params = listOf(
                from, to, tokenId
            )
            return contractParams
        }

        // erc1155SafeTransferFrom
        fun erc1155SafeTransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            id: String,
            amount: String,
            data: String
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = AbiEncodeFunction.erc1155SafeTransferFrom.value
            // Five arguments in this order, with data last as a string.
            contractParams.params = listOf(
                from,
                to,
                id,
                amount,
                data
            )
            return contractParams
        }

        /**
         * Prefixes the name with custom_, so a methodName of mint is stored as custom_mint; params
         * and the ABI JSON are kept as given, and a null ABI string stays null.
         */
        fun customAbiEncodeFunctionCall(
            contractAddress: String,
            methodName: String,
            params: List<Any>,
            abiJsonString: String? = ""
        ): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            contractParams.method = "custom_" + methodName
            // The list reference is stored without copying, so later changes to a mutable list
            // show here.
            contractParams.params = params
            contractParams.abiJsonString = abiJsonString
            return contractParams
        }
    }
}
