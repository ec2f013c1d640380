/*
 * Turns the outcome of a personal-sign request into a JSON-RPC style response for the browser. A
 * signature becomes the result, and a connection error becomes an RPC error carrying its code and
 * message. In both cases the response keeps the original request id, is serialized by the
 * handler's JSON serializer, and is posted back against the same request so the caller can match
 * it.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

public final class PersonalSignCallback implements SignCallback {
   public final RequestData request;
   public final DAppRequestHandler handler;

   public PersonalSignCallback(DAppRequestHandler handler, RequestData request) {
      this.request = request;
      this.handler = handler;
   }

   @Override
   public final void onError(ConnectError connectError) {
      Intrinsics.checkNotNullParameter(connectError, "error");
      Logger3.log("personalSign error: " + connectError.getMessage());
      ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null)));
      // The handler reacts to the error code before the response is serialized and posted.
      this.handler.handleErrorCode(connectError.getCode());
      String json = this.handler.getJsonSerializer().toJson(responseData);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      this.handler.postResponse2(this.request, json);
   }

   @Override
   public final void onSigned(String signature) {
      Intrinsics.checkNotNullParameter(signature, "signature");
      Logger3.log("personalSign signature: ".concat(signature));
      // A null error marks success. The error branch does the opposite and leaves the result null.
      ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(signature, null));
      String json = this.handler.getJsonSerializer().toJson(responseData);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      this.handler.postResponse2(this.request, json);
   }
}
