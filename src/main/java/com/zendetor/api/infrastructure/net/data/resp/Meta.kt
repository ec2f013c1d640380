/*
 * Transaction metadata with fee, status and before and after balance lists; loosely shaped parts
 * are typed Any or List<Any>.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Meta(
    val err: Any,
    val fee: Int,
    val innerInstructions: List<Any>,
    val postBalances: List<Long>,
    val postTokenBalances: List<Any>,
    val preBalances: List<Long>,
    val preTokenBalances: List<Any>,
    val rewards: List<Any>,
    val status: MetaStatus
)
