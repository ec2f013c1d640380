/*
 * Supplies a paging source of stored NFTs from the NFT DAO for the current chain name and id, and
 * wallet settings pick the query. A configured display list comes before a priority list. With
 * neither, only the chain is used. Each invoke reads the settings and the network again, so a new
 * source reflects the current chain and lists.
 */
package com.zendetor.gui;

import androidx.paging.PagingSource;

import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class NftPagingSourceFactory extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.NftInfo>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.NftInfo>> {
    public static final NftPagingSourceFactory INSTANCE = new NftPagingSourceFactory();

    public NftPagingSourceFactory() {
        super(0);
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.NftInfo> invoke() {
        ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
        PagingSource<Integer, NftInfo> pagingSource;
        // Checked first, so when both the display and priority options are on, only the display
        // list query runs.
        if (particleWalletSetting.isDisplayNFTContractAddress()) {
            NftInfoDao nftInfoDao = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            pagingSource = nftInfoDao.getPagingSourceByDisplayNFTContractAddress(particleNetwork.getChainName(), particleNetwork.getChainId(), particleWalletSetting.getDisplayNFTContractAddresses());
        } else if (particleWalletSetting.isPriorityNFTContractAddress()) {
            NftInfoDao nftInfoDao2 = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
            pagingSource = nftInfoDao2.getPagingSourcePriorityNFTContractList(particleNetwork2.getChainName(), particleNetwork2.getChainId(), particleWalletSetting.getPriorityNFTContractAddresses());
        } else {
            NftInfoDao nftInfoDao3 = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
            // Fallback with only the chain name and id passed to the DAO.
            pagingSource = nftInfoDao3.getPagingSource(particleNetwork3.getChainName(), particleNetwork3.getChainId());
        }
        return pagingSource;
    }
}
