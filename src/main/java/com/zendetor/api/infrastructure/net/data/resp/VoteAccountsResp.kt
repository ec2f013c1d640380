/*
 * Response model that splits its entries into current and delinquent lists.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class VoteAccountsResp (
    val current: List<Current>,
    val delinquent: List<Delinquent>
)
