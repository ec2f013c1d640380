package com.zendetor.api.infrastructure.db.table

/**
 * Values of spl_token.source: Particle for tokens the SDK lists, SUSPICIOUS for tokens first
 * seen in a wallet's balances.
 */
enum class SplTokenSource(val index: Int) {
    Particle(0),
    SUSPICIOUS(1);

    companion object {
        fun all(): List<Int> = values().map { it.index }

        fun hiddenSuspicious(): List<Int> = values().filter { it != SUSPICIOUS }.map { it.index }
    }
}
