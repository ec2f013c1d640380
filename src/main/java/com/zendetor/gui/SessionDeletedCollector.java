/*
 * Coroutine body that receives each Sign.Model event and, when the event is a DeletedSession, asks
 * the wallet main fragment to resync its wallet info. create makes a copy holding the incoming
 * event in model, and invoke runs that copy straight through invokeSuspend. invokeSuspend has no
 * suspension path and returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.walletconnect.sign.client.Sign;

public final class SessionDeletedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; each event gets its own instance.
     */
    public Object model;
    public final PnWalletMainFragment fragment;

    public SessionDeletedCollector(PnWalletMainFragment pnWalletMainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pnWalletMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionDeletedCollector collector = new SessionDeletedCollector(this.fragment, continuation);
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionDeletedCollector) create((Sign.Model) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the event is examined.
        ResultKt.throwOnFailure(obj);
        if ((Sign.Model) this.model instanceof Sign.Model.DeletedSession) {
            this.fragment.syncWalletInfo();
        }
        return Unit.INSTANCE;
    }
}
