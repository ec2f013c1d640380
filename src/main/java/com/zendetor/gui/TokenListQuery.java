/*
 * Creates a paging source of the wallet's selected tokens on one chain, filtered by name and
 * symbol patterns and by the hide-suspicious-token setting.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;

import network.particle.chains.ChainInfo;

public final class TokenListQuery extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates>> {
    public final ChainInfo chain;
    public final String nameQuery;
    public final String symbolQuery;

    public TokenListQuery(ChainInfo chainInfo, String str, String str2) {
        super(0);
        this.chain = chainInfo;
        this.nameQuery = str;
        this.symbolQuery = str2;
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates> invoke() {
        // Each invoke builds a new source, as paging needs after invalidation; the chain name is
        // lowercased with Locale.ROOT so the query is the same in any device locale, and the
        // setting picks between the hidden-suspicious and all token source filters at call time.
        return DBService.INSTANCE.getTokenInfoDao().getAllSelectedListByLike(ParticleWallet.getWalletAddress(), this.chain.getName().toLowerCase(Locale.ROOT), this.chain.getId(), this.nameQuery, this.symbolQuery, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
