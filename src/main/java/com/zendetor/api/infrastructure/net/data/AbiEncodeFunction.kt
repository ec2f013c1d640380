package com.zendetor.api.infrastructure.net.data

/**
 * Method names of particleAbiEncodeFunctionCall for the standard token calls.
 */
enum class AbiEncodeFunction(val value: String) {
    erc20Transfer("erc20_transfer"),
    erc20TransferFrom("erc20_transferFrom"),
    erc20Approve("erc20_approve"),
    erc721SafeTransferFrom("erc721_safeTransferFrom"),
    erc1155SafeTransferFrom("erc1155_safeTransferFrom"),
}
