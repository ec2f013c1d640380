package com.zendetor.gui

import android.view.View

/**
 * Click listener of the gas settings sheet: the index given at creation picks the handler of
 * GasFeeViewModel that the click runs.
 */
class IndexedClickListener(private val owner: GasFeeViewModel, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> owner.onTipFieldFocus(view)
            1 -> owner.onConfirmClick(view)
            2 -> owner.onMaxTipFieldClick(view)
            3 -> owner.onLimitDecrementClick(view)
            4 -> owner.onLimitIncrementClick(view)
            5 -> owner.onTipDecrementClickAlt(view)
            6 -> owner.onTipIncrementClick(view)
            7 -> owner.onTipDecrementClick(view)
            8 -> owner.onMaxTipIncrementClick(view)
        }
    }
}
