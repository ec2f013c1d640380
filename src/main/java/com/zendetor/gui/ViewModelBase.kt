package com.zendetor.gui

/** Base of the wallet's view models; it adds nothing to EmptyViewModel. */
open class ViewModelBase : EmptyViewModel()
