/*
 * Click handler on the bridge screen that opens the network picker for the destination chain. It
 * reads the chain ids of the activity's current "to" and "from" data and passes them as intent
 * extras. It then launches the picker through the activity's toChainResultLauncher, so the picked
 * result comes back there.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class BridgeNetworkClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity $activity;

    public BridgeNetworkClick(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.$activity = pNBridgeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PNBridgeActivity pNBridgeActivity = this.$activity;
        ActivityResultLauncher activityResultLauncher = pNBridgeActivity.toChainResultLauncher;
        Long l = null;
        // An unset launcher raises the uninitialized-property exception named
        // launcherToNetworkResult, and the throw null after it is never reached.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherToNetworkResult");
            throw null;
        }
        int i = PNBridgeNetworkChoiceActivity.defaultSelection;
        BridgeData toData = pNBridgeActivity.getToData();
        ChainInfo chainInfo;
        Long valueOf;
        // Either a missing BridgeData or a missing ChainInfo leaves the id null.
        if (toData != null && (chainInfo = toData.getChainInfo()) != null) {
            valueOf = chainInfo.getId();
        } else {
            valueOf = null;
        }
        BridgeData fromData = this.$activity.getFromData();
        if (fromData != null) {
            ChainInfo chainInfo2 = fromData.getChainInfo();
            if (chainInfo2 != null) {
                l = chainInfo2.getId();
            }
        }
        Intent intent = new Intent(pNBridgeActivity, PNBridgeNetworkChoiceActivity.class);
        // Null ids become -1, so with no destination chosen yet the picker gets selectedChainId
        // -1. The source chain id goes out as hiddenChainId in the same way.
        intent.putExtra("selectedChainId", valueOf != null ? valueOf.longValue() : -1L);
        intent.putExtra("hiddenChainId", l != null ? l.longValue() : -1L);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
