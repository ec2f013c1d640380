/*
 * Compilation result holding the code together with a non-null Info.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CompileSolidityResp(
    val code: String,
    val info: Info
)
