package com.zendetor.gui;

import com.zendetor.core.EvaluateScriptRunnable;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Logger3;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

import network.particle.chains.ChainInfo;

public final class RejectCallback implements RejectAction {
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
        dAppRequestHandler.webView.evaluateJavascript(rejectedAccounts, null);
    }

    @Override // com.zendetor.core.RejectAction
    public final void reject() {
        DAppRequestHandler dAppRequestHandler = this.host;
        RequestData requestData = this.request;
        ResponseData responseData = new ResponseData(requestData.getId(), new ResponsePayload(null, new RpcError(4001, "User rejected the request", null, 4, null)));
        String encoded = dAppRequestHandler.gson.toJson(responseData);
        Logger3.log(StringUtils.combine("onReject postResponse: ", encoded));
        String str = "window[" + dAppRequestHandler.gson.toJson(this.request.getNetwork()) + "].postResponse('" + encoded + "')";
        DAppRequestHandler dAppRequestHandler2 = this.host;
        dAppRequestHandler2.webView.post(new EvaluateScriptRunnable(dAppRequestHandler2, str, 1));
    }
}
