/*
 * Suspension state for TransactionRemoteMediator2.checkTransactionsEmpty. Its fields keep the
 * mediator, a TransOptBody, the resumed result and a label across suspension. Resuming calls
 * checkTransactionsEmpty again with this continuation so the mediator can continue where it
 * stopped.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.TransOptBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TransOptContinuation extends ContinuationImpl {
   public TransactionRemoteMediator2 L$0;
   public TransOptBody L$1;
   public Object result;
   public int label;
   public final TransactionRemoteMediator2 this$0;

   public TransOptContinuation(TransactionRemoteMediator2 mediator, Continuation completion) {
      super(completion);
      this.this$0 = mediator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkTransactionsEmpty(false, this);
   }
}
