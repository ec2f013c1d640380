/*
 * Sends the outcome of a typed-data signing request back to the requesting DApp as JSON, keyed by
 * the request's id. Success carries the signature with a null error. Failure carries an RPC error
 * built from the connect error's code and message, with a null result.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.core.Logger;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

public final class TypedDataSignCallback implements SignCallback {
    public final DAppRequestHandler handler;
    public final RequestData request;

    public TypedDataSignCallback(DAppRequestHandler dAppRequestHandler, RequestData requestData) {
        this.request = requestData;
        this.handler = dAppRequestHandler;
    }

    @Override
    public final void onSigned(String signature) {
        Logger.log("signTypedData onSigned: " + signature);
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(signature, null));
        DAppRequestHandler dAppRequestHandler = this.handler;
        // The response is serialized with the handler's own JSON serializer and posted against the
        // original request.
        dAppRequestHandler.postResponse2(this.request, dAppRequestHandler.getJsonSerializer().toJson(responseData));
    }

    @Override
    public final void onError(ConnectError error) {
        Logger.log("signTypedData onError: " + error);
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(error.getCode(), error.getMessage(), null)));
        // handleErrorCode runs before the error response is posted, so any handling by code
        // happens first.
        this.handler.handleErrorCode(error.getCode());
        DAppRequestHandler dAppRequestHandler = this.handler;
        dAppRequestHandler.postResponse2(this.request, dAppRequestHandler.getJsonSerializer().toJson(responseData));
    }
}
