/*
 * Names the screens a RouterNavigation can open through PNRouter.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
enum class RouterPath {
    //wallet
    Wallet,
    TokenSend,
    TokenReceive,
    TokenTransactionRecords,
    NftDetails,
    AddressBook

}
