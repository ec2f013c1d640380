package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.CoroutineSingletons;
import com.zendetor.core.Function2;
import com.zendetor.core.ResultKt;
import com.zendetor.core.SuspendLambda;
import com.zendetor.core.Unit;

import network.particle.chains.ChainInfo;

/**
 * Returns the chosen chain to the calling activity as a result and closes the activity.
 */
public final class ChainChangeCoroutine extends SuspendLambda implements Function2 {
    public final ChainInfo chain;
    public final ChainChangeFragment fragment;

    public ChainChangeCoroutine(ChainChangeFragment chainChangeFragment, ChainInfo chainInfo, ContinuationCallback continuationCallback) {
        this.fragment = chainChangeFragment;
        this.chain = chainInfo;
        super(2, continuationCallback);
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new ChainChangeCoroutine(this.fragment, this.chain, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ChainChangeCoroutine(this.fragment, this.chain, (ContinuationCallback) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        intent.putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", this.chain.getName());
        intent.putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", this.chain.getId());
        // The result code 400 and both extra keys must match what the caller reads.
        this.fragment.requireActivity().setResult(400, intent);
        // setResult comes before finish, so the result is delivered with the close.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
