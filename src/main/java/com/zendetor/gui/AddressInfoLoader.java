/*
 * Supplies paging sources of stored address records for the current wallet address and chain type
 * through one shared no-argument function. Both values are read again and a new DAO query is made
 * on each invoke, so a source created after a wallet or chain switch reflects that switch.
 */
package com.zendetor.gui;

import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AddressInfoLoader extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo>> {
    public static final AddressInfoLoader INSTANCE = new AddressInfoLoader();

    public AddressInfoLoader() {
        super(0);
    }

    @Override
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo> invoke() {
        return DBService.INSTANCE.getAddressInfoDao()
                .getAllAddressInfo(ParticleWallet.getWalletAddressWithTron(),
                        ParticleNetwork.INSTANCE.getChainInfo().getChainType());
    }
}
