/*
 * Open base type for the outcomes that interceptors return from process.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
open class InterceptorResult
