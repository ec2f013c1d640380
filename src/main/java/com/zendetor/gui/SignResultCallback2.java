/*
 * Turns the outcome of a sign-all request into the JSON reply a dApp page expects. Both paths
 * build a response carrying the request's id and post it through the responder: onError sends the
 * connection error's code and message, and onSigned sends the signatures in a new encoding.
 */
package com.zendetor.gui;

import com.alvalix.common.SignAllCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import com.zendetor.core.CollectionSizeHelper;
import kotlin.jvm.internal.Intrinsics;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

import java.util.ArrayList;
import java.util.List;

public final class SignResultCallback2 implements SignAllCallback {
    public final RequestData request;
    public final DAppRequestHandler2 responder;

    public SignResultCallback2(DAppRequestHandler2 responder, RequestData request) {
        this.request = request;
        this.responder = responder;
    }

    @Override // com.alvalix.common.SignAllCallback
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        DAppRequestHandler2 responder = this.responder;
        RequestData request = this.request;
        // Code and message pass through unchanged and the result is null.
        ResponseData responseData = new ResponseData(request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null)));
        String encoded = responder.getGson().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(encoded, "toJson(...)");
        responder.postResponse3(request, encoded);
    }

    @Override // com.alvalix.common.SignAllCallback
    public final void onSigned(List signatures) {
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        // Capacity is sized from the input so the loop below does not have to grow the list.
        ArrayList arrayList = new ArrayList(CollectionSizeHelper.collectionSizeOrDefault(signatures));
        for (Object obj : signatures) {
            // Each signature is decoded from Base64 and re-encoded as Base58, keeping input order;
            // every element must be a String or the cast throws. An empty list posts an empty
            // result.
            arrayList.add(Base58Utils.encode(Base64Utils.INSTANCE.decode((String) obj)));
        }
        DAppRequestHandler2 responder = this.responder;
        RequestData request = this.request;
        // The error part is null, so the page sees a success.
        ResponseData responseData = new ResponseData(request.getId(), new ResponsePayload(arrayList, null));
        String encoded = responder.getGson().toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(encoded, "toJson(...)");
        responder.postResponse3(request, encoded);
    }
}
