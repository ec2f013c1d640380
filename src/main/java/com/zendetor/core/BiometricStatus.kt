/*
 * Three constants naming whether biometrics are ready, have none enrolled or are unsupported.
 */
package com.zendetor.core

enum class BiometricStatus {
    READY,
    NONE_ENROLLED,
    UNSUPPORTED,
}
