/*
 * Route target with a mutable bundle and flags, both defaulting to empty.
 */
package com.zendetor.gui.router

import android.os.Bundle
import androidx.annotation.Keep

@Keep
data class RouterMeta(
    val path: RouterPath,
    var bundle: Bundle = Bundle(),
    var flags: Int = 0
)
