/*
 * Coroutine body that sends a chosen chain back to the calling activity. It puts the chain's name
 * and id into a result intent, sets result code 400 and finishes the host activity. create and
 * invoke each build a fresh instance carrying the same fragment and chain. The body has no
 * suspension point, so it completes on its first run and returns Unit.
 */
package com.zendetor.gui;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import network.particle.chains.ChainInfo;

public final class ChainChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChainInfo chain;
    public final ChainChangeFragment fragment;

    public ChainChangeCoroutine(ChainChangeFragment chainChangeFragment, ChainInfo chainInfo, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = chainChangeFragment;
        this.chain = chainInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ChainChangeCoroutine(this.fragment, this.chain, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ChainChangeCoroutine(this.fragment, this.chain, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before any result is set.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        intent.putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", this.chain.getName());
        intent.putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", this.chain.getId());
        this.fragment.requireActivity().setResult(400, intent);
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
