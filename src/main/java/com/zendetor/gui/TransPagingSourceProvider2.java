/*
 * Factory for the transaction-history PagingSource of the current wallet and chain. Each call
 * reads the wallet address, chain name and chain id afresh and picks one of eight TransDao
 * queries: the mint decides between all-token and per-mint queries, and the status decides the
 * direction or failure filter. A new source comes back on each call, which Paging needs after
 * every invalidation.
 */
package com.zendetor.gui;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TransPagingSourceProvider2 extends Lambda<PagingSource<Integer, Object>> implements Function0<PagingSource<Integer, Object>> {
    /**
     * Compared with the native constant; any other value, null included unless the constant is
     * null, selects the per-mint queries with this value as the mint argument.
     */
    public final String mint;
    /**
     * Selects the filter; a null status makes the switch throw a NullPointerException.
     */
    public final TransStatus status;
    public TransPagingSourceProvider2(String str, TransStatus transStatus) {
        super(0);
        this.mint = str;
        this.status = transStatus;
    }

    @Override // com.zendetor.core.Function0
    public final PagingSource<Integer, Object> invoke() {
        PagingSource<Integer, TransInfo> allTransByMint;
        // Native-token branch: these queries take no mint argument.
        if (Intrinsics.areEqual(this.mint, Constants.INSTANCE.getNATIVE())) {
            switch (this.status) {
                // Any status other than IN, OUT or FAILED lands here and lists every transaction.
                default:
                    TransDao transDao = DBService.INSTANCE.getTransDao();
                    String walletAddress = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao.getAllTrans(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId());
                    break;
                case IN:
                    TransDao transDao2 = DBService.INSTANCE.getTransDao();
                    String walletAddress2 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
                    // IN and OUT take the wallet address twice: once as the owner and again as a
                    // separate query argument.
                    allTransByMint = transDao2.getInTrans(walletAddress2, particleNetwork2.getChainName(), particleNetwork2.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case OUT:
                    TransDao transDao3 = DBService.INSTANCE.getTransDao();
                    String walletAddress3 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao3.getOutTrans(walletAddress3, particleNetwork3.getChainName(), particleNetwork3.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case FAILED:
                    TransDao transDao4 = DBService.INSTANCE.getTransDao();
                    String walletAddress4 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork4 = ParticleNetwork.INSTANCE;
                    // FAILED passes no second address.
                    allTransByMint = transDao4.getFailTrans(walletAddress4, particleNetwork4.getChainName(), particleNetwork4.getChainId());
                    break;
            }
        } else {
            // Per-mint branch: the same four cases, each with the mint added as the last argument.
            switch (this.status) {
                default:
                    TransDao transDao5 = DBService.INSTANCE.getTransDao();
                    String walletAddress5 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork5 = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao5.getAllTransByMint(walletAddress5, particleNetwork5.getChainName(), particleNetwork5.getChainId(), this.mint);
                    break;
                case IN:
                    TransDao transDao6 = DBService.INSTANCE.getTransDao();
                    String walletAddress6 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork6 = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao6.getInTransByMint(walletAddress6, particleNetwork6.getChainName(), particleNetwork6.getChainId(), ParticleWallet.getWalletAddress(), this.mint);
                    break;
                case OUT:
                    TransDao transDao7 = DBService.INSTANCE.getTransDao();
                    String walletAddress7 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork7 = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao7.getOutTransByMint(walletAddress7, particleNetwork7.getChainName(), particleNetwork7.getChainId(), ParticleWallet.getWalletAddress(), this.mint);
                    break;
                case FAILED:
                    TransDao transDao8 = DBService.INSTANCE.getTransDao();
                    String walletAddress8 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork8 = ParticleNetwork.INSTANCE;
                    allTransByMint = transDao8.getFailTransByMint(walletAddress8, particleNetwork8.getChainName(), particleNetwork8.getChainId(), this.mint);
                    break;
            }
        }
        // The cast widens the item type to Object to match the declared return type; the items are
        // still TransInfo.
        return (PagingSource) allTransByMint;
    }
}
