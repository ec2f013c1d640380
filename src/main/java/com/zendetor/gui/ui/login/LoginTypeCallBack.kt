package com.zendetor.gui.ui.login

import androidx.annotation.Keep

import com.zendetor.base.model.LoginType

/**
 * Receives the choice made in LoginOptFragment: either a login type or a wallet connection name.
 */
@Keep
interface LoginTypeCallBack {
    /**
     * 登陆类型
     *
     * @param loginType 登陆类型
     */
    fun onLoginType(loginType: LoginType)

    /**
     * 登陆
     *
     * @param walletName 链连接类型，如 MetaMask，WalletConnect
     */
    fun onLoginConnect(walletName: String)
}
