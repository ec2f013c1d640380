package com.zendetor.gui

import android.text.TextUtils
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants

/**
 * Refreshes the wallet's transaction history from the network. [eventStart] is signalled when
 * there is no cached data yet and [eventFinish] once the remote request has completed.
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionRemoteMediator2(
    transStatus: TransStatus,
    private val address: String,
    private val eventStart: SingleLiveEvent,
    private val eventFinish: SingleLiveEvent,
) :
    RemoteMediator<Int, Any>() {

    override suspend fun initialize(): InitializeAction {
        // Always refresh on start, so the network is queried even when rows are already cached.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    // Requests a page from the network, continuing after the oldest stored signature when paging
    // forward, and reports whether that page came back empty.
    suspend fun checkTransactionsEmpty(isNext: Boolean): Boolean {
        // Pages hold 1000 entries; without isNext the request starts from the newest transactions.
        var trans = TransOptBody(1000)
        if (isNext) {
            val lastSignature = DBService.transDao.getOldestSignature()
            // With no stored signature an APPEND falls back to the same request as a refresh.
            if (!TextUtils.isEmpty(lastSignature)) {
                trans = TransOptBody(1000, lastSignature)
            }
        }
        // NATIVE selects the wallet's own transactions; any other address is treated as a token
        // and filters by it.
        return if (address != Constants.NATIVE) {
            ParticleNetwork.solana.getTokenTransactionsByAddress(
                ParticleWallet.getWalletAddress(),
                address,
                trans
            ).isEmpty()
        } else {
            ParticleNetwork.solana.getTransactionsByAddress(
                ParticleWallet.getWalletAddress(),
                trans
            ).isEmpty()
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>
    ): MediatorResult {
        return try {
            // The key only tells REFRESH (0) from APPEND (1); it is not a page number.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0
                LoadType.APPEND -> 1
                // Newer transactions arrive through REFRESH, so PREPEND ends at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            }
            val list = if (address == Constants.NATIVE) {
                DBService.transDao.getAllSolTrans(
                    ParticleWallet.getWalletAddress(),
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId()
                )
            } else {
                DBService.transDao.getAllTokenTrans(
                    ParticleWallet.getWalletAddress(),
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(),
                    address
                )
            }
            // Fires only when nothing is cached for this wallet, chain and token, so callers can
            // tell a first load from one with data already shown.
            if (list.isEmpty()) {
                eventStart.value = "start"
            }
            val isNext = loadKey != 0
            // Pagination ends when the network page comes back empty.
            val endOfPaginationReached: Boolean = checkTransactionsEmpty(isNext)
            eventFinish.value = "finish"
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            // Any failure, including the database read, becomes a paging error, and eventFinish is
            // still signalled so the loading state ends.
            eventFinish.value = "finish"
            MediatorResult.Error(e)
        }
    }
}
