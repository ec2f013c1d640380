/*
 * Click handler that opens the bridge history screen for the source chain of the bridge activity
 * it holds.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class BridgeHistoryClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity activity;

    public BridgeHistoryClickListener(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast rejects a non-View argument; the view itself is not used further.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int startFlag = PNBridgeHistoryActivity.REQUEST_CODE;
        Intent intent = new Intent(this.activity, PNBridgeHistoryActivity.class);
        PNBridgeActivity pNBridgeActivity = this.activity;
        ChainInfo chainInfo = pNBridgeActivity.getFromData().getChainInfo();
        // Throws if the source data has no chain info, so the history screen is never started
        // without a chainId extra.
        Intrinsics.checkNotNull(chainInfo);
        intent.putExtra("chainId", chainInfo.getId());
        // Started with startActivity, not for a result, so nothing comes back to this activity.
        pNBridgeActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
