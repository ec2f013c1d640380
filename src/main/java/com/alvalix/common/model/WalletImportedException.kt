package com.alvalix.common.model

/**
 * Thrown by an import when the wallet is already stored.
 */
class WalletImportedException : Exception("The wallet has already been imported")
