/*
 * Click handler for the swap screen that opens the chain-change screen only when there is a choice
 * to make: more than one supported mainnet chain, or test networks set to be shown. The screen is
 * started through the activity's result launcher, so its result is delivered to that launcher's
 * callback, and the launcher must be set before any click.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity;
import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;

import network.particle.chains.ChainInfo;

public final class SwapChainClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapChainClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Iterable supportChainInfos$particle_wallet_release = ParticleWallet.INSTANCE.getSupportChainInfos$particle_wallet_release();
        Collection arrayList = new ArrayList();
        // Only mainnet entries are kept. For example, one mainnet plus three testnets with test
        // networks hidden gives a size of 1, and the click does nothing.
        for (Object next : supportChainInfos$particle_wallet_release) {
            if (((ChainInfo) next).isMainnet()) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() > 1 || ParticleWalletSetting.INSTANCE.isShowTestNetwork()) {
            SwapActivity swapActivity = this.activity;
            ActivityResultLauncher activityResultLauncher = swapActivity.activityLauncher;
            // An unset launcher throws an uninitialized-property exception naming "launcherResult"
            // instead of a plain NullPointerException.
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                throw null;
            }
            int i = ChainChangeActivity.DEFAULT_VALUE;
            ChainChangeType chainChangeType = ChainChangeType.SWAP;
            boolean isAAModeEnable = ParticleNetwork.isAAModeEnable();
            Context context = swapActivity;
            Intrinsics.checkNotNullParameter(swapActivity, "context");
            Intrinsics.checkNotNullParameter(chainChangeType, "changeType");
            // The change type SWAP and the AA-mode flag travel as extras under the fixed keys
            // "ChainChangeType" and "isAAMode", so any reader must use the same spelling.
            Intent intent = new Intent(context, ChainChangeActivity.class);
            intent.putExtra("ChainChangeType", chainChangeType);
            intent.putExtra("isAAMode", isAAModeEnable);
            activityResultLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
