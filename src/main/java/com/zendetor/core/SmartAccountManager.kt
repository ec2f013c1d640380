/*
 * Fetches smart-account info from the AA service and caches it in a local table, with one row per
 * matching provider and supported chain. The three public readers call rpcGetSmartAccount and
 * return empty or null on failure. On success they pass the result to saveSmartAccounts before
 * returning it. getSmartAccount first checks the table for the current provider, version and chain
 * unless told to skip it, so a cached row avoids the network call.
 */
package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable

object SmartAccountManager {
    /** Account-level calls of the current AA service. */
    val primary = SmartAccountApi

    private fun saveSmartAccounts(
        result: List<SmartAccountInfo>,
        matchProviders: List<IAAProvider>? = null
    ) {
        // Rows are collected here and written in a single insert once all loops finish.
        val list = ArrayList<SmartAccountInfoTable>()
        // only providers that have at least one returned account are kept
        val iAAProviderList = matchProviders?.filter { provider ->
            result.any { provider.apiName.equals(it.name, false) }
        } ?: ParticleNetwork.getRegisterAAServices().values.toList().map { it.getIAAProvider() }

        // When matchProviders is null, every registered AA service's provider is used, with no
        // filter against the result.
        iAAProviderList.forEach { provider ->
            val supportedChainIds = provider.supportedChainIds
            val version = provider.apiName
            supportedChainIds.forEach chainIdForEach@ { chainId ->
                val longChainId = chainId.toLong()
                // version 匹配的账号插入 db , 其余为不匹配的账号不用插入
                result.forEach resultForeach@ {
                    // A row is added only for results whose name equals this provider's apiName.
                    // For example, a provider on three chains gives three rows for each matching
                    // result.
                    if (version == it.name) {
                        // This synchronous lookup runs for every matching result on every chain.
                        // Its value is ignored when the result's own chainId equals the loop
                        // chainId.
                        val saInfo =
                            ParticleNetwork.getAAService().getSmartAccountSync(it.eoaAddress, version, longChainId, it.version)
                        list.add(
                            SmartAccountInfoTable(
                                longChainId,
                                0,
                                it.entryPointAddress,
                                it.eoaAddress,
                                it.factoryAddress ?: "",
                                it.fallBackHandlerAddress ?: "",
                                it.implementationAddress ?: "",
                                it.index,
                                when {
                                    // Compares the result's own chainId with the loop chainId.
                                    // A match uses the returned flag for that row; otherwise the
                                    // lookup decides, and a null lookup means not deployed.
                                    it.chainId == longChainId -> {
                                        it.isDeployed
                                    }

                                    saInfo != null -> {
                                        saInfo.isDeployed
                                    }

                                    else -> {
                                        false
                                    }
                                },
                                it.owner,
                                it.smartAccountAddress,
                                0,
                                it.version,
                                it.name
                            )
                        )
                    }
                }
            }
        }

        // The list may be empty if no provider name matched any result; it is passed to insert as
        // is.
        AccountDatabaseHolder.saDao.insert(list)
    }

    suspend fun getSmartAccounts(
        evmNodes: List<String>,
        matchProviders: List<IAAProvider>? = null
    ): List<SmartAccountInfo> {
        // The same matchProviders list is passed both to the fetch and to saveSmartAccounts.
        val rpcResult = ParticleNetwork.getAAService().rpcGetSmartAccount(evmNodes, null, matchProviders)
        // On failure nothing is stored and an empty list is returned, so callers see the same
        // value as when there are no accounts.
        if (!rpcResult.isSuccess) {
            return emptyList()
        }
        saveSmartAccounts(rpcResult.result, matchProviders)
        return rpcResult.result
    }

    /**
     * @param fetchRemoteLimit limit api version if not fetch remote
     */
    suspend fun getSmartAccount(evmNode: String, fetchRemoteLimit: Boolean = false): SmartAccountInfo? {
        // With the default false, a cached row for the current provider's apiName and version on
        // the current chain is returned without a network call; true always fetches.
        if (!fetchRemoteLimit) {
            val apiName = ParticleNetwork.getAAService().getIAAProvider().apiName
            val version = ParticleNetwork.getAAService().getIAAProvider().version
            val chainId = ParticleNetwork.getChainId()
            val dbData = AccountDatabaseHolder.saDao.findSmartAccount(chainId, evmNode, apiName, version)
            if (dbData != null) {
                return dbData
            }
        }
        val rpcResult = ParticleNetwork.getAAService().rpcGetSmartAccount(listOf(evmNode))
        if (!rpcResult.isSuccess) {
            return null
        }
        // Only the first entry is used and stored, so a successful result must hold at least one
        // entry.
        val aa = rpcResult.result[0]
        // Passing null saves against all registered providers, keeping rows for whichever
        // provider's apiName matches the result's name.
        saveSmartAccounts(listOf(aa), null)
        return aa
    }

    suspend fun fetchSmartAccounts(evmNodes: List<String>): List<SmartAccountInfo> {
        val rpcResult = ParticleNetwork.getAAService().rpcGetSmartAccount(evmNodes)
        if (!rpcResult.isSuccess) {
            return emptyList()
        }
        val sa = rpcResult.result
        // Unlike getSmartAccounts, no provider subset is passed, so rows are saved for every
        // registered provider whose name matches.
        saveSmartAccounts(sa)
        return sa
    }

}
