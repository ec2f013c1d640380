/*
 * Lists the gas fee speed modes; toString upper-cases only the first letter of the constant name,
 * so standard prints as Standard.
 */
package com.zendetor.gui.ui.send.viewmodel

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class GasFeeMode {
    slow, standard, fastest, customize, none;

    override fun toString(): String {
        var name = super.toString()
        name = if (name.isNotEmpty()) name[0].toString().uppercase(Locale.ROOT) + name.substring(1) else name
        return name
    }
}
