/*
 * Click handler that opens the QR scanner activity through the fragment's activity-result
 * launcher, so the scan result comes back through whatever callback that launcher was registered
 * with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class EvmNftSendScanClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmNftSendScanClickListener(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        ActivityResultLauncher launcherResult = this.fragment.activityLauncher;
        // The launcher must be assigned before any click; a null one is reported as the
        // uninitialized launcherResult, and throw null then raises a NullPointerException.
        if (launcherResult != null) {
            launcherResult.launch(new Intent(this.fragment.requireActivity(), ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        RuntimeChecks.throwUninitializedProperty("launcherResult");
        throw null;
    }
}
