/*
 * Paging mediator that refreshes transaction history for the current wallet on the current chain.
 * Before fetching, it reads the stored transactions, either all of them or those for one mint. It
 * calls the callback's start only when none are stored, and it calls finish after every fetch
 * attempt.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.network.FetchCallBack
import com.zendetor.gui.utils.Constants

@OptIn(ExperimentalPagingApi::class)
class TransactionRemoteMediator(
    private val address: String,
    callBack: TokenRefreshCallback,
    private val transStatus: TransStatus
) : RemoteMediator<Int, Any>() {

    /**
     * The constructor parameter is kept as a FetchCallBack, so only start and finish are used.
     */
    private val callBack: FetchCallBack = callBack

    /**
     * Only the ALL status filter starts a refresh as soon as paging begins; every other filter
     * skips that initial refresh.
     */
    override suspend fun initialize(): InitializeAction {
        return if (transStatus != TransStatus.ALL) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>
    ): MediatorResult {
        return try {
            if (loadType == LoadType.PREPEND) {
                // No previous page, so we return end of pagination immediately
                MediatorResult.Success(endOfPaginationReached = true)
            } else {

                // Constants.NATIVE selects all of the wallet's transactions; any other value is
                // used as the mint to filter by.
                val addressList = if (address == Constants.NATIVE) {
                    DBService.evmTransDao.getAllEvmTrans(ParticleWallet.getWalletAddress(),
                        ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId())
                } else {
                    DBService.evmTransDao.getAllEvmTransByMint(ParticleWallet.getWalletAddress(),
                        ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId(),address)
                }

                if (addressList.isEmpty()) {
                    callBack.start()
                }

                // fetchTransactions always returns true, so each APPEND or REFRESH load reports
                // the end of pagination after one fetch.
                val requestSuccess = fetchTransactions()
                callBack.finish()
                MediatorResult.Success(endOfPaginationReached = requestSuccess)
            }
        }catch (e:Exception){
            // finish also runs when loading throws, so a start is always followed by finish.
            callBack.finish()
            MediatorResult.Error(e)
        }
    }

    private suspend fun fetchTransactions(): Boolean {
        ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress())
        return true
    }
}
