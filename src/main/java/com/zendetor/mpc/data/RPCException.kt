/*
 * Reports an RPC failure with the code and message folded into one exception text.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep

/**
 * Neither parameter is kept as a property: code 500 with message "x" yields only "RPC Error, code:
 * 500, message: x".
 */
@Keep
class RPCException(
    message: String,
    code: Int,
): Exception("RPC Error, code: $code, message: $message")
