/*
 * Gson parse failure whose message names the missing required field.
 */
package com.zendetor.walletconnect.exceptions

import androidx.annotation.Keep

import com.google.gson.JsonParseException

@Keep
class RequiredFieldException(val field: String = "") : JsonParseException("'$field' is required") {
}
