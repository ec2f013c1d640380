/*
 * Pairs each Solana instruction kind with the string code it carries in value. Callers match these
 * codes, not the constant names, so a lookup must compare against value.
 */
package com.zendetor.auth.data

/**
 * The codes do not follow one rule derived from the names. For example, METADATA_CREATE carries
 * "metadata-create-metadata", and METAPLEX_REDEEM_UNUSED_WINNING_CONFIG_ITEMS mixes hyphens with
 * underscores. Any code change alters what matches.
 */
enum class SolanaTransactionType(val value: String) {
    /**
     * UNKNOWN carries the code "unknown".
     */
    UNKNOWN("unknown"),
    TRANSFER_SOL("transfer-sol"),
    TRANSFER_NFT("transfer-nft"),
    TRANSFER_TOKEN("transfer-token"),
    CREATE_TOKEN_ACCOUNT("create-token-account"),
    SYSTEM_CREATE_ACCOUNT("system-create-account"),
    TOKEN_INITIALIZE_MINT("token-initialize-mint"),
    TOKEN_INITIALIZE_ACCOUNT("token-initialize-account"),
    TOKEN_MINT_TO("token-mint-to"),
    TOKEN_APPROVE("token-approve"),
    TOKEN_CLOSE("token-close"),
    METADATA_CREATE("metadata-create-metadata"),
    METADATA_UPDATE_PRIMARY_SALE("metadata-update-primary-sale"),
    METADATA_UPDATE_METADATA("metadata-update-matadata"),
    METADATA_CREATE_MASTER_VERSION("metadata-create-master-version"),
    VAULT_UPDATE_EXTERNAL_PRICE_ACCOUNT("vault-update-external-price-account"),
    VAULT_INITIALIZE_VAULT("vault-initialize-vault"),
    VAULT_ADD_TOKEN_INACTIVE_VAULT("vault-add-token-inactive-vault"),
    VAULT_ACTIVE_VAULT("vault-active-vault"),
    VAULT_COMBINE_VAULT("vault-combine-vault"),
    VAULT_SET_AUTHORITY("vault-set-authority"),
    AUCTION_CREATE_AUCTION("auction-create-auction"),
    AUCTION_SET_AUTHORITY("auction-set-authority"),
    AUCTION_PLACE_BID("auction-place-bid"),
    METAPLEX_INITIALIZE_AUCTION_MANAGER("metaplex-initialize-auction-manager"),
    METAPLEX_VALIDATE_SAFETY_DEPOSIT_BOX("metaplex-validate-safety-deposit-box"),
    METAPLEX_START_AUCTION("metaplex-start-auction"),
    METAPLEX_REDEEM_BID("metaplex-redeem-bid"),
    METAPLEX_REDEEM_UNUSED_WINNING_CONFIG_ITEMS("metaplex-redeem_unused_winning_config_items"),
    METAPLEX_END_AUCTION("metaplex-end-auction"),
    METAPLEX_CLAIM_BID("metaplex-claim-bid"),
    METAPLEX_EMPTY_PAYMENT_ACCOUNT("metaplex-empty-payment-account"),
    METAPLEX_SET_STORE("metaplex-set-store"),
    METAPLEX_SET_WHITE_LISTED_CREATOR("metaplex-set-white-listed-creator"),
}
