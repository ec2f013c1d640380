/*
 * Signing callback that returns a signature to a pending request and then lets the wallet fragment
 * continue its connect flow.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectCallback5 implements SignCallback {
    /**
     * Passed back unchanged, together with requestId, alongside the signature, so that the
     * response matches the original request.
     */
    public final long timestamp;
    public final String requestId;
    public final PnWalletMainFragment fragment;

    public WalletConnectCallback5(final PnWalletMainFragment pnWalletMainFragment, final String requestId, final long timestamp) {
        this.fragment = pnWalletMainFragment;
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    @Override
    public final void onSigned(String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.fragment.sendResp(this.requestId, this.timestamp, signature);
        this.fragment.processWalletConnectResult();
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        // On failure no response is sent; only the follow-up step runs, the same one as on
        // success.
        this.fragment.processWalletConnectResult();
    }
}
