/*
 * Answers a dApp's transaction request with a JSON-RPC style reply. Both outcomes wrap the result
 * in a ResponseData that carries the request id, serialize it with the responder's JSON serializer
 * and post it back through postResponse2 with the same request. A success puts the transaction
 * string in the result slot. A failure leaves that slot null and fills an RpcError from the
 * ConnectError's code and message.
 */
package com.zendetor.gui;

import com.alvalix.common.TransactionCallback;
import com.alvalix.common.model.ConnectError;
import com.zendetor.core.Checks;
import com.zendetor.core.DebugLog;
import com.zennerio.browser.data.RequestData;
import com.zennerio.browser.data.ResponseData;
import com.zennerio.browser.data.ResponsePayload;
import com.zennerio.browser.data.RpcError;

public final class EthSendTransactionCallback implements TransactionCallback {
   public final DAppRequestHandler responder;
   public final RequestData request;

   public EthSendTransactionCallback(DAppRequestHandler responder, RequestData request) {
      this.request = request;
      this.responder = responder;
   }

   @Override
   public final void onError(ConnectError error) {
      Checks.checkParameterNotNull(error, "error");
      DebugLog.log("ethSendTransaction error: " + error.getMessage());
      ResponseData response = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(error.getCode(), error.getMessage(), null)));
      // The error code also goes to the responder's own handler before the reply is serialized and
      // posted.
      this.responder.handleErrorCode(error.getCode());
      DAppRequestHandler responder = this.responder;
      RequestData request = this.request;
      String json = responder.getJsonSerializer().toJson(response);
      Checks.checkExpressionNotNull(json, "toJson(...)");
      responder.postResponse2(request, json);
   }

   @Override
   public final void onTransaction(String transaction) {
      // The result is set and the error is null, the mirror image of onError.
      ResponseData response = new ResponseData(this.request.getId(), new ResponsePayload(transaction, null));
      DAppRequestHandler responder = this.responder;
      RequestData request = this.request;
      String json = responder.getJsonSerializer().toJson(response);
      Checks.checkExpressionNotNull(json, "toJson(...)");
      responder.postResponse2(request, json);
   }
}
