/*
 * Builds the paging source for the current wallet's transaction history on the current chain. A
 * native-token address selects the whole-account queries of EvmTransDao, and any other address
 * selects the per-mint variants filtered by that token. The status chooses outgoing, incoming or
 * failed transactions, and any other status lists all of them. Every query uses the wallet address
 * and the network singleton's chain name and id as they stand when invoke runs.
 */
package com.zendetor.gui;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TransPagingSourceProvider extends Lambda<androidx.paging.PagingSource<Integer, Object>> implements Function0<androidx.paging.PagingSource<Integer, Object>> {
    /**
     * Compared with the native marker from Constants to choose the query family; for other tokens
     * it is passed to each ByMint query.
     */
    public final String $tokenAddress;
    /**
     * Switching on a null status throws NullPointerException.
     */
    public final TransStatus $trans2status;

    public TransPagingSourceProvider(String string, TransStatus transStatus) {
        super(0);
        this.$tokenAddress = string;
        this.$trans2status = transStatus;
    }

    @Override
    public final androidx.paging.PagingSource<Integer, Object> invoke() {
        PagingSource failTransByMint;
        // Example: with the native marker and FAILED, getFailTrans(wallet, chainName, chainId) is
        // queried, and with a token address and FAILED, getFailTransByMint also receives that
        // address. A null token address takes the per-mint branch.
        if (Intrinsics.areEqual(this.$tokenAddress, Constants.INSTANCE.getNATIVE())) {
            switch (this.$trans2status) {
                // Outgoing and incoming queries take the wallet address twice, as both the first
                // and the fourth argument.
                case OUT:
                    EvmTransDao evmTransDao = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress = ParticleWallet.getWalletAddress();
                    return (androidx.paging.PagingSource) evmTransDao.getOutTrans(walletAddress, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress());
                case IN:
                    EvmTransDao evmTransDao2 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress3 = ParticleWallet.getWalletAddress();
                    return (androidx.paging.PagingSource) evmTransDao2.getInTrans(walletAddress3, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress());
                case FAILED:
                    EvmTransDao evmTransDao3 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress5 = ParticleWallet.getWalletAddress();
                    // Failed queries take no second wallet address.
                    failTransByMint = evmTransDao3.getFailTrans(walletAddress5, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
                    return (androidx.paging.PagingSource) failTransByMint;
                default:
                    EvmTransDao evmTransDao4 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress7 = ParticleWallet.getWalletAddress();
                    return (androidx.paging.PagingSource) evmTransDao4.getAllTrans(walletAddress7, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
            }
        } else {
            switch (this.$trans2status) {
                case OUT:
                    EvmTransDao evmTransDao5 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress9 = ParticleWallet.getWalletAddress();
                    // The token address is the last argument of every per-mint query.
                    return (androidx.paging.PagingSource) evmTransDao5.getOutTransByMint(walletAddress9, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress(), this.$tokenAddress);
                case IN:
                    EvmTransDao evmTransDao6 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress11 = ParticleWallet.getWalletAddress();
                    return (androidx.paging.PagingSource) evmTransDao6.getInTransByMint(walletAddress11, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), ParticleWallet.getWalletAddress(), this.$tokenAddress);
                case FAILED:
                    EvmTransDao evmTransDao7 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress13 = ParticleWallet.getWalletAddress();
                    failTransByMint = evmTransDao7.getFailTransByMint(walletAddress13, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), this.$tokenAddress);
                    return (androidx.paging.PagingSource) failTransByMint;
                default:
                    EvmTransDao evmTransDao8 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress14 = ParticleWallet.getWalletAddress();
                    return (androidx.paging.PagingSource) evmTransDao8.getAllTransByMint(walletAddress14, ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId(), this.$tokenAddress);
            }
        }
    }
}
