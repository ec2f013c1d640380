/*
 * WebOutput result that carries a list of signature strings, as a data class.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class SignAllOutput(
    val signatures: List<String>
): WebOutput()
