package com.zendetor.gui.base.activity

import androidx.databinding.ViewDataBinding

/** A wallet screen with its data binding; see BaseTopActivity. */
abstract class BaseActivity<T : ViewDataBinding>(layoutId: Int) : BaseTopActivity<T>(layoutId)
