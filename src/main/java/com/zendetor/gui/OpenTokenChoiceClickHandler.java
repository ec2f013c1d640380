/*
 * Click handler on the bridge screen that opens the destination-token picker for a result. It acts
 * only when the source side has token data and a destination chain is chosen. In that case it
 * launches the token-choice activity through the activity's destination-token launcher, passing
 * the chain's id and a flag to show all tokens.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class OpenTokenChoiceClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity bridgeActivity;

    public OpenTokenChoiceClickHandler(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.bridgeActivity = pNBridgeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Without source token data the click is ignored.
        if (this.bridgeActivity.getFromData().getTokenInfoJoinSplTokenRates() != null) {
            BridgeData bridgeData = this.bridgeActivity.getToData();
            // Both the destination data and its chain must be set; if either is null, the click
            // has no effect.
            if ((bridgeData == null || bridgeData.getChainInfo() == null) ? false : true) {
                PNBridgeActivity pNBridgeActivity = this.bridgeActivity;
                ActivityResultLauncher activityResultLauncher = pNBridgeActivity.toTokenSearchResultLauncher;
                Long l = null;
                // The launcher must already be registered; otherwise an uninitialized-property
                // error is thrown.
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcherToTokenResult");
                    throw null;
                }
                int i = PNBridgeTokenChoiceActivity.DEFAULT_INDEX;
                BridgeData bridgeData2 = pNBridgeActivity.getToData();
                if (bridgeData2 != null) {
                    ChainInfo chainInfo = bridgeData2.getChainInfo();
                    if (chainInfo != null) {
                        l = chainInfo.getId();
                    }
                }
                // This throws if the chain id itself is null; the chain was already checked to be
                // present above.
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                Intent intent = new Intent(pNBridgeActivity, PNBridgeTokenChoiceActivity.class);
                intent.putExtra("chainId", longValue);
                intent.putExtra("showAllToken", true);
                activityResultLauncher.launch(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
