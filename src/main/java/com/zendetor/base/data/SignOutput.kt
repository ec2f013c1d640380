/*
 * WebOutput result with a single signature, which is nullable, so callers must handle null.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class SignOutput(
    val signature: String?
): WebOutput()
