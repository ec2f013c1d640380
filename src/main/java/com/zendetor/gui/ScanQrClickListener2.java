/*
 * Click handler on the EVM send fragment that launches ScanQrActivity through the fragment's
 * ActivityResultLauncher. The scan result therefore returns to the callback that launcher was
 * registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQrClickListener2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public ScanQrClickListener2(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The launcher must be set before the first click. If it is still null, the call throws an
        // uninitialized-property exception naming launcherResult instead of starting the scan.
        ActivityResultLauncher launcher = this.fragment.resultLauncher;
        if (launcher != null) {
            launcher.launch(new Intent(this.fragment.requireActivity(), ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
