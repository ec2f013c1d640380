package com.alvalix.common.model

/**
 * Enumerates the four readiness states a wallet can report.
 */
enum class WalletReadyState {
    Installed,
    NotDetected,
    Loadable,
    Unsupported,
}
