/*
 * Builds a paging source from the SPL token DAO that holds the token rows matching a fixed keyword
 * for the current wallet and network.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TokenPagingSourceFactory extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>> {
    public final String keyword;

    public TokenPagingSourceFactory(final String keyword) {
        super(0);
        this.keyword = keyword;
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo> invoke() {
        DBService dbService = DBService.INSTANCE;
        SplTokenDao splTokenDao = dbService.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // With hiding turned on, the query gets the hiddenSuspicious source filter; otherwise it
        // gets all sources.
        return splTokenDao.getPagingSourceByLike(walletAddress, network.getChainName(), network.getChainId(), this.keyword, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
