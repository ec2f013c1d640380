package org.p2p.solanaj.core

/**
 * Marker for a transaction an adapter can sign (a Solana transaction or an EVM transaction).
 */
interface ITransactionData
