/*
 * Each constant carries a fixed snake_case string in value, so code that stores or matches these
 * kinds can use that text rather than the constant's name.
 */
package com.zendetor.api.infrastructure.db.table

enum class DeserializedDataType(val value: String) {
    Rss3NativeSend(value = "rss3_native_send"),
    Rss3NativeReceive(value = "rss3_native_receive"),
    NativeSend(value = "native_send"),
    NativeReceive(value = "native_receive"),
    Rss3TokenSend(value = "rss3_token_send"),
    Rss3TokenReceive(value = "rss3_token_receive"),
    /**
     * The Erc20 values keep an extra underscore, as in rss3_erc_20_approve, so this text cannot be
     * derived from the constant name.
     */
    Rss3Erc20Approve(value = "rss3_erc_20_approve"),
    Rss3Erc20Burn(value = "rss3_erc_20_burn"),
    Rss3NftSend(value = "rss3_nft_send"),
    Rss3NftReceive(value = "rss3_nft_receive"),
    Rss3NftApprove(value = "rss3_nft_approve"),
    Rss3NftMint(value = "rss3_nft_mint"),
    Rss3NftBuy(value = "rss3_nft_buy"),
    Rss3Swap(value = "rss3_swap"),
    Other(value = "other"),
    ;
}
