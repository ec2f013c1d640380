/*
 * Holds a list of account indexes as ints, a data string and an int program index.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Instruction(
    val accounts: List<Int>,
    val data: String,
    val programIdIndex: Int
)
