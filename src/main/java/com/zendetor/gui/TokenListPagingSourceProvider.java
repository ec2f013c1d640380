/*
 * Builds a new paging source over the current wallet's tokens on the current chain, choosing one
 * of three DAO queries from the wallet settings. A display-token list takes precedence over a
 * priority-token list; with neither, all selected tokens are queried. In the two list cases the
 * native token entry is appended to the configured addresses. Every branch filters by token source
 * and hides suspicious tokens when that setting is on.
 */
package com.zendetor.gui;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.utils.Constants;
import com.zendetor.core.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class TokenListPagingSourceProvider extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates>> {

    /**
     * The holder argument is not stored; the result depends only on the settings, wallet and
     * network singletons.
     */
    public TokenListPagingSourceProvider(TripleQueueHolder tripleQueueHolder) {
        super(0);
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates> invoke() {
        ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
        PagingSource<Integer, TokenInfoJoinSplTokenRates> pagingSource;
        // Display settings win when both the display and priority flags are on, because this
        // branch is checked first.
        if (particleWalletSetting.isDisplayTokenAddress()) {
            TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress = ParticleWallet.getWalletAddress();
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            String chainName = particleNetwork.getChainName();
            long chainId = particleNetwork.getChainId();

            // Converted to a mutable list so the native token entry can be appended; for example,
            // two configured addresses become a three-entry list.
            java.util.List mutableCollection = CollectionUtils.toMutableList(particleWalletSetting.getDisplayTokenAddresses());
            mutableCollection.add(Constants.INSTANCE.getNATIVE());
            // The source filter is hiddenSuspicious() when the hide-suspicious setting is on,
            // otherwise all(); the other branches use the same choice.
            pagingSource = tokenInfoDao.getAllSelectedListByDisplayTokenList(walletAddress, chainName, chainId, mutableCollection, particleWalletSetting.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        } else if (particleWalletSetting.isPriorityTokenAddress()) {
            TokenInfoDao tokenInfoDao2 = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress2 = ParticleWallet.getWalletAddress();
            ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
            String chainName2 = particleNetwork2.getChainName();
            long chainId2 = particleNetwork2.getChainId();
            java.util.List mutableCollection2 = CollectionUtils.toMutableList(particleWalletSetting.getPriorityTokenAddresses());
            mutableCollection2.add(Constants.INSTANCE.getNATIVE());
            pagingSource = tokenInfoDao2.getAllSelectedListByPriorityTokenList(walletAddress2, chainName2, chainId2, mutableCollection2, particleWalletSetting.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        } else {
            // The fallback passes no address list, so the query covers every selected token for
            // this wallet and chain.
            TokenInfoDao tokenInfoDao3 = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress3 = ParticleWallet.getWalletAddress();
            ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
            pagingSource = tokenInfoDao3.getAllSelectedList(walletAddress3, particleNetwork3.getChainName(), particleNetwork3.getChainId(), particleWalletSetting.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        }
        // A new source is built on each call, because a paging source cannot be reused once it is
        // invalidated.
        return pagingSource;
    }
}
