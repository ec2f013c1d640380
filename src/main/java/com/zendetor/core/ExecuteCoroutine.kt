/*
 * Extension form of execute that forwards its receiver and all six arguments unchanged to
 * Executer.execute.
 */
package com.zendetor.core

suspend fun Executer.execute(
    sessionData: EIP1271Data,
    account: Account,
    chainInfo: ChainInfo,
    userOp: Any?,
    executeMode: ExecuteMode,
    callback: ExecuteCallback
) = Executer.execute(
    this,
    sessionData,
    account,
    chainInfo,
    userOp,
    executeMode,
    callback
)
