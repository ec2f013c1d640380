/*
 * Reports the outcome of a personal-sign request back to the dApp bridge. Each callback turns the
 * signer's result or error into a ResponseData carrying the request id, serializes it with the
 * bridge's Gson, and posts the JSON through postResponse3 together with the original request. One
 * response is posted per callback call.
 */
package com.zendetor.gui;

import com.alvalix.common.SignCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

import org.jetbrains.annotations.NotNull;

public final class PersonalSignCallback2 implements SignCallback {
  /**
   * The originating request; its id is copied into every response this callback posts.
   */
  @NotNull
  public final RequestData request;

  @NotNull
  public final DAppRequestHandler2 bridge;

  public PersonalSignCallback2(@NotNull DAppRequestHandler2 bridge, @NotNull RequestData request) {

    this.request = request;
    this.bridge = bridge;
  }

  @Override
  public final void onSigned(@NotNull String signature) {
    Intrinsics.checkNotNullParameter(signature, "signature");
    // The signature arrives as text that Base64Utils decodes to bytes; Base58Utils re-encodes
    // those bytes before they go back to the dApp.
    String signature2 = Base58Utils.encode(Base64Utils.INSTANCE.decode(signature));
    // A success payload carries the result and a null error.
    ResponsePayload payload = new ResponsePayload(signature2, null);
    ResponseData response = new ResponseData(request.getId(), payload);
    DAppRequestHandler2 dAppRequestHandler2 = bridge;
    RequestData requestData = request;
    String json = dAppRequestHandler2.getGson().toJson(response);
    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
    dAppRequestHandler2.postResponse3(requestData, json);
  }

  @Override
  public final void onError(@NotNull ConnectError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Logger3.log("personalSign error: " + error.getMessage());

    // An error payload carries a null result and an RpcError built from the failure's code and
    // message; the message is also logged first.
    ResponseData response = new ResponseData(
            request.getId(),
            new ResponsePayload(null, new RpcError(error.getCode(), error.getMessage(), null))
    );
    DAppRequestHandler2 dAppRequestHandler2 = bridge;
    RequestData requestData = request;
    String json = dAppRequestHandler2.getGson().toJson(response);
    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
    dAppRequestHandler2.postResponse3(requestData, json);
  }
}
