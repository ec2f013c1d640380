/*
 * Lists the RPC method names this client can put in a request's method field, each constant
 * carrying the exact wire string in value. Most entries spell value the same as the constant name,
 * so the two look interchangeable. Code building a request should still send value, because some
 * entries differ.
 */
package com.zendetor.api.infrastructure.net.data

/**
 * value is what goes on the wire; name is the Kotlin identifier. For swapGetQuote, name gives
 * "swapGetQuote" but value gives "SWAP_getQuote", so sending name instead of value would produce a
 * method string different from value for the swap calls.
 */
enum class ReqBodyMethod(var value: String) {
    /**
     * Methods with the enhanced prefix; each value string matches its constant name exactly.
     */
    enhancedGetTokensAndNFTs("enhancedGetTokensAndNFTs"),
    enhancedGetPrice("enhancedGetPrice"),

    enhancedGetTransactionsByAddress("enhancedGetTransactionsByAddress"),
    enhancedGetTokenTransactionsByAddress("enhancedGetTokenTransactionsByAddress"),
    enhancedSerializeTransaction("enhancedSerializeTransaction"),
    enhancedGetTokensByTokenAddresses("enhancedGetTokensByTokenAddresses"),

    /**
     * Swap calls are the only entries whose value differs from the constant name: the wire string
     * uses an upper-case SWAP_ prefix and an underscore.
     */
    swapGetQuote("SWAP_getQuote"),
    swapGetTransactions("SWAP_getTransactions"),

    /**
     * From here to the end, each value string matches its constant name character for character,
     * so name and value give the same text.
     */
    getAccountInfo("getAccountInfo"),
    getBalance("getBalance"),
    getBlock("getBlock"),
    getBlockHeight("getBlockHeight"),
    getBlockProduction("getBlockProduction"),
    getBlockCommitment("getBlockCommitment"),
    getBlocks("getBlocks"),
    getBlocksWithLimit("getBlocksWithLimit"),
    getBlockTime("getBlockTime"),
    getClusterNodes("getClusterNodes"),
    getEpochInfo("getEpochInfo"),
    getEpochSchedule("getEpochSchedule"),
    getFeeForMessage("getFeeForMessage"),
    getFirstAvailableBlock("getFirstAvailableBlock"),
    getGenesisHash("getGenesisHash"),
    getHealth("getHealth"),
    getHighestSnapshotSlot("getHighestSnapshotSlot"),
    getIdentity("getIdentity"),
    getInflationGovernor("getInflationGovernor"),
    getInflationRate("getInflationRate"),
    getInflationReward("getInflationReward"),
    getLargestAccounts("getLargestAccounts"),
    getLatestBlockhash("getLatestBlockhash"),
    getLeaderSchedule("getLeaderSchedule"),
    getMaxRetransmitSlot("getMaxRetransmitSlot"),
    getMaxShredInsertSlot("getMaxShredInsertSlot"),
    getMinimumBalanceForRentExemption("getMinimumBalanceForRentExemption"),
    getMultipleAccounts("getMultipleAccounts"),
    getProgramAccounts("getProgramAccounts"),
    getRecentPerformanceSamples("getRecentPerformanceSamples"),
    getSignaturesForAddress("getSignaturesForAddress"),
    getSignatureStatuses("getSignatureStatuses"),
    getSlot("getSlot"),
    getSlotLeader("getSlotLeader"),
    getSlotLeaders("getSlotLeaders"),
    getStakeActivation("getStakeActivation"),
    getStakeMinimumDelegation("getStakeMinimumDelegation"),
    getSupply("getSupply"),
    getTokenAccountBalance("getTokenAccountBalance"),
    getTokenAccountsByDelegate("getTokenAccountsByDelegate"),
    getTokenAccountsByOwner("getTokenAccountsByOwner"),
    getTokenLargestAccounts("getTokenLargestAccounts"),
    getTokenSupply("getTokenSupply"),
    getTransaction("getTransaction"),
    getTransactionCount("getTransactionCount"),
    getVersion("getVersion"),
    getVoteAccounts("getVoteAccounts"),
    isBlockhashValid("isBlockhashValid"),
    minimumLedgerSlot("minimumLedgerSlot"),
    requestAirdrop("requestAirdrop"),
    sendTransaction("sendTransaction"),
    simulateTransaction("simulateTransaction"),
}
