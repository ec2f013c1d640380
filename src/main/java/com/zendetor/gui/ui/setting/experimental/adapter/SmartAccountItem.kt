/*
 * Pairs an IAA service with its mutable selected flag and fixed selectability.
 */
package com.zendetor.gui.ui.setting.experimental.adapter

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAService

@Keep
data class SmartAccountItem(
    var selected: Boolean,
    val canSelect: Boolean,
    val iaaService: IAAService
)
