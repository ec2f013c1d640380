package com.zendetor.gui

/**
 * Kind of a row in the manage-wallet list: a section title, a wallet, or the row that starts the
 * Particle login. The order gives the rows' view types.
 */
enum class WalletItemType {
    TITLE,
    WALLET,
    PN_LOGIN,
}
