/*
 * Signing callback for the wallet main screen that reports a request's outcome to the fragment. On
 * success it sends the signature with the stored request id and nonce through sendResp. On either
 * success or error it then calls processWalletConnectResult.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletSignCallback implements SignCallback {
    public final PnWalletMainFragment fragment;
    public final long nonce;
    public final String requestId;

    public WalletSignCallback(PnWalletMainFragment pnWalletMainFragment, String str, long j) {
        this.fragment = pnWalletMainFragment;
        this.requestId = str;
        this.nonce = j;
    }

    @Override // com.alvalix.common.SignCallback
    public final void onSigned(String str) {
        Intrinsics.checkNotNullParameter(str, "signature");
        // sendResp runs before processWalletConnectResult, so the response is sent before the
        // result step.
        this.fragment.sendResp(this.requestId, this.nonce, str);
        this.fragment.processWalletConnectResult();
    }

    @Override // com.alvalix.common.SignCallback
    public final void onError(ConnectError connectError) {
        // On error no response is sent for the request id; only the result step runs.
        Intrinsics.checkNotNullParameter(connectError, "error");
        this.fragment.processWalletConnectResult();
    }
}
