/*
 * Click callback on the bridge screen that opens the token chooser for the source chain and gets
 * the pick back through the activity's result launcher. The launcher must be registered before the
 * first click; otherwise the click throws.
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

public final class BridgeTokenChoiceClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PNBridgeActivity activity;
    public BridgeTokenChoiceClickListener(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PNBridgeActivity pNBridgeActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = pNBridgeActivity.tokenSearchResultLauncher;
        // A missing launcher is not tolerated: the else branch throws
        // UninitializedPropertyAccessException.
        if (activityResultLauncher != null) {
            // reading the static field makes sure the target activity class is initialized
            int initMarker = PNBridgeTokenChoiceActivity.DEFAULT_INDEX;
            BridgeData fromData = pNBridgeActivity.getFromData();
            // Missing source data or missing chain info both give a null id, and the check below
            // then throws a NullPointerException, so the source data must be set before the click.
            ChainInfo chainInfo = fromData == null ? null : fromData.getChainInfo();
            Long chainId = chainInfo != null ? chainInfo.getId() : null;
            Intrinsics.checkNotNull(chainId);
            long longValue = chainId;
            Intent intent = new Intent(pNBridgeActivity, PNBridgeTokenChoiceActivity.class);
            intent.putExtra("chainId", longValue);
            // The chooser gets the source chain id and showAllToken false; for example, a source
            // chain with id 1 sends chainId=1L.
            intent.putExtra("showAllToken", false);
            activityResultLauncher.launch(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcherFromTokenResult");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
