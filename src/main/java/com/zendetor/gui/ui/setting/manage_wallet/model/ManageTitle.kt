/*
 * Holds a single title string, kept intact by the Keep annotation.
 */
package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep

@Keep
data class ManageTitle(val title: String)
