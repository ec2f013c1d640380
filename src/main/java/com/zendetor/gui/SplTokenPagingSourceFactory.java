/*
 * Zero-argument Kotlin function that builds a new paging source of SPL token rows for the current
 * wallet address and chain, filtered by the hide-suspicious setting. Address, chain name, chain ID
 * and the setting are all read when invoke runs, so each new source reflects their values at that
 * moment. One shared instance is kept in a static field.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SplTokenPagingSourceFactory extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>> {
    /**
     * It holds no state, so a single instance serves every caller.
     */
    public static final SplTokenPagingSourceFactory instance = new SplTokenPagingSourceFactory();

    public SplTokenPagingSourceFactory() {
        super(0);
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo> invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // When hiding suspicious tokens is on, the query gets
        // SplTokenSource.Companion.hiddenSuspicious() as its source filter, otherwise
        // SplTokenSource.Companion.all().
        return splTokenDao.getPagingSourceHiddenToken(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
