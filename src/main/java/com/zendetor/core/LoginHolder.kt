package com.zendetor.core

import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo

/** What AuthCore.connect hands to the login sheet, and the callback the sheet answers. */
object LoginHolder {
    var loginType: LoginType = LoginType.EMAIL
    var account: String = ""
    var supportAuthTypeValues: List<SupportLoginType> = emptyList()
    var loginInfo: LoginPrompt? = null
    var loginPageConfig: LoginPageConfig? = null
    @JvmStatic
    var callback: AuthCoreServiceCallback<UserInfo>? = null
}
