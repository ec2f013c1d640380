package com.zendetor.gui

/** Screen state holder shared by the fragments that use it; it keeps no state of its own. */
class WalletActivityViewModel : EmptyViewModel()
