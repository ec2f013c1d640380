/*
 * Holds the suspended state of WalletListRepository.ensureSeparateAddress between resumptions,
 * including a saved index and repository.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WalletListContinuation extends ContinuationImpl {
    public final WalletListRepository repository;
    public Object resumeValue;
    public int resumeFlags;
    public int savedIndex;
    public WalletListRepository savedRepository;

    public WalletListContinuation(WalletListRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit marks a resumed call, so ensureSeparateAddress continues from its stored
        // label with resumeValue as the result.
        this.resumeFlags |= Integer.MIN_VALUE;
        return WalletListRepository.ensureSeparateAddress(this.repository, 0, this);
    }
}
