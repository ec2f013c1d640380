package com.zendetor.auth.data

import androidx.annotation.Keep

/**
 * A when over this enum used as an expression must cover every constant, so adding one breaks it.
 */
@Keep
enum class SyncUserInfoStatus {
    SUCCESS,
    USER_NOT_LOGIN,
    MASTER_PASSWORD_CHANGED,
}
