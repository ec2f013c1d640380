/*
 * Transaction callback that answers one web request with a JSON-RPC-style response carrying the
 * same request id. A failure becomes an error payload with the connect error's code and message. A
 * success converts the Base64-encoded transaction to Base58 and sends it as the result. Either way
 * the response is serialized with the handler's Gson and posted back through postResponse3.
 */
package com.zendetor.gui;

import com.alvalix.common.TransactionCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import kotlin.jvm.internal.Intrinsics;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

public final class BridgeRequestCallback implements TransactionCallback {
    public final RequestData request;
    public final DAppRequestHandler2 bridge;

    public BridgeRequestCallback(DAppRequestHandler2 requestHandler, RequestData requestData) {
        this.request = requestData;
        this.bridge = requestHandler;
    }

    @Override // com.alvalix.common.TransactionCallback
    public void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        // The result is null and the error's data slot is null, so only the code and message reach
        // the caller.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null)));
        DAppRequestHandler2 requestHandler = this.bridge;
        RequestData requestData = this.request;
        String json = requestHandler.getGson().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        requestHandler.postResponse3(requestData, json);
    }

    @Override // com.alvalix.common.TransactionCallback
    public void onTransaction(String str) {
        Base64Utils base64Utils = Base64Utils.INSTANCE;
        // A null transaction string throws here, so no response is posted for it.
        Intrinsics.checkNotNull(str);
        // The bytes are re-encoded, not changed: the Base64 string is decoded to raw bytes, and
        // those bytes are emitted as Base58.
        String encode = Base58Utils.encode(base64Utils.decode(str));
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(encode, null));
        DAppRequestHandler2 requestHandler = this.bridge;
        RequestData requestData = this.request;
        String json = requestHandler.getGson().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        requestHandler.postResponse3(requestData, json);
    }
}
