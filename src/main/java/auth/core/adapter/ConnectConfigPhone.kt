/*
 * Holds a phone number and code for a connect request as a ConnectConfig, with Gson mapping each
 * property to the JSON key named in its annotation.
 */
package auth.core.adapter

import androidx.annotation.Keep
import com.alvalix.common.ConnectConfig
import com.google.gson.annotations.SerializedName
import com.zendetor.base.model.LoginPageConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.SupportLoginType

@Keep
data class ConnectConfigPhone(
    @SerializedName("phone") val phone: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("supportLoginTypes") val supportLoginTypes: List<SupportLoginType> = SupportLoginType.values().toList(),
    @SerializedName("prompt") val prompt: LoginPrompt? = null,
    @SerializedName("loginPageConfig")  val loginPageConfig: LoginPageConfig? = null
) : ConnectConfig
