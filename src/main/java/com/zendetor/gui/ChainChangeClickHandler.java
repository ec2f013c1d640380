/*
 * Click handler on the wallet main screen that opens the chain picker for a result, unless there
 * is nothing to pick. It counts the supported mainnet chains. When that count is one or fewer and
 * test networks are hidden, it does nothing. Otherwise it builds an intent for the chain-change
 * activity, carrying the change type and whether AA mode is enabled, and launches it through the
 * fragment's result launcher.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;

import network.particle.chains.ChainInfo;

public final class ChainChangeClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletMainFragment fragment;

    public ChainChangeClickHandler(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Iterable supportChainInfos$particle_wallet_release = ParticleWallet.INSTANCE.getSupportChainInfos$particle_wallet_release();
        // Only mainnet entries are kept here; testnets are governed separately by the
        // show-test-network setting.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : supportChainInfos$particle_wallet_release) {
            if (((ChainInfo) obj2).isMainnet()) {
                arrayList.add(obj2);
            }
        }
        // For example, one mainnet with testnets hidden leaves nothing to switch to, so the click
        // is ignored. Two mainnets, or any count with testnets shown, opens the picker.
        if (arrayList.size() <= 1 && !ParticleWalletSetting.INSTANCE.isShowTestNetwork()) {
            return Unit.INSTANCE;
        }
        ActivityResultLauncher activityResultLauncher = this.fragment.getActivityResultLauncher();
        // The fragment must have registered its launcher before any click; otherwise an
        // uninitialized-property error is thrown.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int i = ChainChangeActivity.DEFAULT_VALUE;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ChainChangeType chainChangeType = ChainChangeType.CHANGE;
        boolean isAAModeEnable = ParticleNetwork.isAAModeEnable();
        Intrinsics.checkNotNullParameter(chainChangeType, "changeType");
        Intent intent = new Intent(requireContext, ChainChangeActivity.class);
        intent.putExtra("ChainChangeType", chainChangeType);
        intent.putExtra("isAAMode", isAAModeEnable);
        // The picked result comes back to the callback registered with the fragment's launcher,
        // not to this handler.
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
