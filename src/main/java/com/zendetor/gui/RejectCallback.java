/*
 * Answers a dApp request that waits on the user: reject posts a JSON-RPC error for the request's
 * id, and onSwitchChain hands the chain switch to the host. The static helper runs a script string
 * in the host's WebView.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

import network.particle.chains.ChainInfo;

public final class RejectCallback {
    public final DAppRequestHandler host;
    public final ChainInfo chainInfo;
    public final RequestData request;

    public RejectCallback(DAppRequestHandler host, ChainInfo chainInfo, RequestData requestData) {
        this.host = host;
        this.chainInfo = chainInfo;
        this.request = requestData;
    }

    public static final void evaluateRejectScript(DAppRequestHandler dAppRequestHandler, String rejectedAccounts) {
        Intrinsics.checkNotNullParameter(dAppRequestHandler, "this$0");
        Intrinsics.checkNotNullParameter(rejectedAccounts, "$rejectedAccounts");
        // The string runs as it is, and its result is dropped because no callback is passed.
        dAppRequestHandler.getWebView().evaluateJavascript(rejectedAccounts, null);
    }

    public final void reject() {
        DAppRequestHandler dAppRequestHandler = this.host;
        RequestData requestData = this.request;
        // Code 4001 with a null result; the request's id lets the page match this reply to its
        // call.
        ResponseData responseData = new ResponseData(requestData.getId(), new ResponsePayload(null, new RpcError(4001, "User rejected the request", null)));
        String encoded = dAppRequestHandler.getJsonSerializer().toJson(responseData);
        // Logged before posting, so the log shows the exact JSON sent.
        Logger3.log(StringUtils.combine("onReject postResponse: ", encoded));
        dAppRequestHandler.postResponse2(requestData, encoded);
    }

    /** The user accepted: the wallet switches to chainInfo and the page gets a null result. */
    public final void onSwitchChain() {
        this.host.switchChain(this.chainInfo, this.request);
    }
}
