/*
 * Picks one social login type as a ConnectConfig, with Gson keys loginType and prompt.
 */
package auth.core.adapter

import androidx.annotation.Keep
import com.alvalix.common.ConnectConfig
import com.google.gson.annotations.SerializedName
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.SocialLoginType

/**
 * loginType must be given; prompt defaults to SelectAccount rather than null.
 */
@Keep
data class ConnectConfigSocialLogin(
    @SerializedName("loginType") val loginType: SocialLoginType,
    @SerializedName("prompt") val prompt: LoginPrompt? = LoginPrompt.SelectAccount
) : ConnectConfig
