package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;
import com.zendetor.core.x3;

public final class ScanQrClickListener2 extends nX implements eH {
    public final WalletEvmSendFragment fragment;

    public ScanQrClickListener2(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        x3.l((View) obj, "it");
        // launcherResult must be registered before any click. If it is unset, the click ends in a
        // thrown exception instead of a launch.
        ActivityResultLauncher launcher = this.fragment.launcherResult;
        if (launcher != null) {
            launcher.launch(new Intent(this.fragment.requireActivity(), ScanQrActivity.class));
            return aH0.a;
        }
        x3.s0("launcherResult");
        throw null;
    }
}
