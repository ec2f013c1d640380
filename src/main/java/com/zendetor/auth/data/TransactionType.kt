/*
 * Pairs each EVM transaction kind with the string code held in value.
 */
package com.zendetor.auth.data

enum class TransactionType(val value: String) {
    NativeTransfer("native_transfer"),
    Erc20Transfer("erc20_transfer"),
    /**
     * Codes cannot be derived from names: Erc20Approve gives "erc_20_approve", and Swap1inch gives
     * "1inch_swap".
     */
    Erc20Approve("erc_20_approve"),
    Erc721Tranfer("erc721_transfer"),
    Erc1155Tranfer("erc1155_transfer"),
    SeaportFulfillOrder("seaport_fulfill_order"),
    SeaportCancelOrder("seaport_cancel_order"),

    SwapUniswap("uniswap_swap"),
    SwapPancake("pancake_swap"),
    Swap1inch("1inch_swap"),
    SwapIzi("izi_swap"),
    Other("other"),
}
