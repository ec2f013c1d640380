/*
 * Transaction callback for a pending wallet-connect request on the main wallet screen. It keeps
 * the request's method and chain id, and on either outcome it has the fragment process the result.
 */
package com.zendetor.gui;

import com.alvalix.common.TransactionCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;

public final class WalletConnectCallback7 implements TransactionCallback {
    public final PnWalletMainFragment fragment;
    public final String method;
    public final long chainId;
    public WalletConnectCallback7(PnWalletMainFragment fragment, String method, long chainId) {
        this.fragment = fragment;
        this.method = method;
        this.chainId = chainId;
    }

    @Override
    public final void onError(ConnectError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        fragment.processWalletConnectResult();
    }

    @Override
    public final void onTransaction(String result) {
        // On success the response is sent with the stored method and chain id, and a null result
        // becomes an empty string; this happens before processWalletConnectResult, and on error
        // nothing is sent.
        fragment.sendResp(method, chainId, result!=null?result:"");
        fragment.processWalletConnectResult();
    }
}
