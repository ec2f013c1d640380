/*
 * Handles the result of a deploy request from the wallet-connect approval screen. On success it
 * logs the transaction id and approves the session; on failure it logs and shows an error toast.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.alvalix.common.model.ConnectError;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;

public final class DeployCallback implements ConnectResultCallback2 {

    public final WalletConnectApproveFragment fragment;

    public DeployCallback(WalletConnectApproveFragment walletConnectApproveFragment) {
        this.fragment = walletConnectApproveFragment;
    }

    @Override
    public final void onSuccess(String str) {
        Logger3.debug(StringUtils.combine("success transactionId:", str));
        WalletConnectApproveFragment.approveSession(fragment);
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        Logger3.error("error:" + connectError.getMessage(), Thread.currentThread());
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the fixed
        // "Deploy failed" text.
        ToastyUtil.INSTANCE.showError(TextUtils.isEmpty(connectError.getMessage()) ? "Deploy failed" : connectError.getMessage());
    }
}
