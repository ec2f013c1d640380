/*
 * Click handler that opens the QR scanner through the send fragment's result launcher, so the scan
 * returns to that launcher's callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ScanQrClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;

    public ScanQrClickListener(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletSolSendFragment walletSolSendFragment = this.fragment;
        ActivityResultLauncher activityResultLauncher = walletSolSendFragment.activityResultLauncher;
        // The launcher is late-initialized; if still null, the click throws
        // UninitializedPropertyAccessException naming launcherResult.
        if (activityResultLauncher != null) {
            // requireActivity throws if the fragment is detached, so this must run while attached.
            activityResultLauncher.launch(new Intent(walletSolSendFragment.requireActivity(), ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        // Never reached, since the call above always throws; it ends the method without a return
        // value.
        throw null;
    }
}
