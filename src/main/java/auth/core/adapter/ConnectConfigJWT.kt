/*
 * Wraps one required JWT string as a ConnectConfig, with no default value.
 */
package auth.core.adapter

import androidx.annotation.Keep
import com.alvalix.common.ConnectConfig

@Keep
data class ConnectConfigJWT(val jwt: String) : ConnectConfig
