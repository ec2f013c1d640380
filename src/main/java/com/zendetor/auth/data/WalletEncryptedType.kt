/*
 * Integer codes for the wallet encryption schemes, kept as plain Int values.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
enum class WalletEncryptedType(val value: Int) {
    KMS_AES(0),

    DEFAULT_MASTER_PASSWORD(1),

    MASTER_PASSWORD(2)
}
