/*
 * Turns the outcome of a transaction request into a reply for a DApp request. On success, the
 * returned string becomes the result. On failure, an RPC error is built from the error's code and
 * message. In both cases the response, tagged with the request's id, is serialised to JSON and
 * posted through the held DAppRequestHandler.
 */
package com.zendetor.gui;

import com.alvalix.common.TransactionCallback;
import com.alvalix.common.model.ConnectError;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

public final class TransactionResultCallback implements TransactionCallback {

    public final DAppRequestHandler this$0;
    public final RequestData $request;

    public TransactionResultCallback(DAppRequestHandler dAppRequestHandler, RequestData requestData) {
        this.$request = requestData;
        this.this$0 = dAppRequestHandler;
    }

    @Override
    public final void onTransaction(String str) {
        // The response reuses the request id so the reply can be matched to its request; the
        // result is set and the error left null.
        ResponseData responseData = new ResponseData(this.$request.getId(), new ResponsePayload(str, null));
        DAppRequestHandler dAppRequestHandler = this.this$0;
        RequestData requestData = this.$request;
        String json = dAppRequestHandler.getJsonSerializer().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dAppRequestHandler.postResponse2(requestData, json);
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        Logger3.log("ethSendTransaction error: " + connectError.getMessage());
        // The error payload carries no result, and the RPC error's extra data field is null.
        ResponseData responseData = new ResponseData(this.$request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null)));
        // The handler processes the error code first; the JSON response is then posted the same
        // way as on success.
        this.this$0.handleErrorCode(connectError.getCode());
        DAppRequestHandler dAppRequestHandler = this.this$0;
        RequestData requestData = this.$request;
        String json = dAppRequestHandler.getJsonSerializer().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dAppRequestHandler.postResponse2(requestData, json);
    }
}
