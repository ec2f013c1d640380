package com.zendetor.gui.base.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.databinding.ViewDataBinding

/**
 * A see-through host for a dialog or bottom sheet: the window has no background or opening
 * animation, so only the dialog the subclass shows is seen.
 */
abstract class BaseFullScreenActivity<T : ViewDataBinding>(layoutId: Int) : BaseActivity<T>(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
