/*
 * Continuation for SecurityStatusSync.hasSetPasswords. It keeps the resumed result, a saved
 * KeyValue and a label across suspensions, and on resumption calls hasSetPasswords again with
 * itself.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.KeyValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class KeyValueContinuation extends ContinuationImpl {
  public Object result;
  public KeyValue keyValue;
  public int label;
  public final SecurityStatusSync owner;

  public KeyValueContinuation(
      SecurityStatusSync securityStatusSync,
      Continuation continuation) {
    super(continuation);
    this.owner = securityStatusSync;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while keeping its lower bits, and then hands this same object
    // back.
    this.label |= Integer.MIN_VALUE;
    return owner.hasSetPasswords(this);
  }
}
