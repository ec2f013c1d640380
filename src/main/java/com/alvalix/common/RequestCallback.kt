/*
 * Receives a raw request's result, untyped as the adapter returns it, or an error.
 */
package com.alvalix.common

import com.alvalix.common.model.ConnectError

interface RequestCallback {
    fun onRequestCallback(result: Any?)
    fun onError(error: ConnectError)
}
