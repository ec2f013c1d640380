/*
 * Suspension state for PagingRemoteMediator.load. It keeps the resumed result and the label, and
 * on resume it calls load again with itself so the mediator carries on from where it stopped.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PagingRemoteMediator this$0;

   public LoadContinuation(PagingRemoteMediator mediator, Continuation completion) {
      super(completion);
      this.this$0 = mediator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, null, this);
   }
}
