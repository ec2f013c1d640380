/*
 * On click, records the current chain on the owner fragment and switches the connection to Solana
 * if an EVM chain is active. It then starts a connection through the first Solana adapter named
 * Phantom, with a callback bound to the owner and that adapter.
 */
package com.zendetor.gui;

import android.view.View;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.ChainType;
import com.zendetor.connect.ParticleConnect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.NoSuchElementException;

import network.particle.chains.ChainInfo;

public final class SolanaConnectClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletChooseFragment owner;

    public SolanaConnectClick(AddWalletChooseFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.owner.setOriginalChain(ParticleNetwork.INSTANCE.getChainInfo());
        // On a chain that is not EVM, the chain is left unchanged.
        if (ParticleNetwork.isEvmChain()) {
            ParticleConnect.setChain(ChainInfo.Companion.getSolana());
        }

        for (IConnectAdapter adapter : ParticleConnect.getAdapters(ChainType.Solana)) {
            // The name must match exactly, including case, and only the first match is used to
            // connect.
            if (Intrinsics.areEqual(adapter.getName(), "Phantom")) {
                ConnectResultCallback resultCallback = new ConnectResultCallback(this.owner, adapter);
                adapter.connect(null, resultCallback);
                return Unit.INSTANCE;
            }
        }

        // Reached only when no Solana adapter has that name, so the click ends in an exception.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
