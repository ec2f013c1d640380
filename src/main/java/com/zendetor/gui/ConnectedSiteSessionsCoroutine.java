/*
 * Coroutine body that asks the sign client for its active sessions and then has the connected-site
 * activity fetch its smart address. It completes in one pass without suspending and returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.walletconnect.sign.client.SignClient;

public final class ConnectedSiteSessionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectedSiteActivity activity;

    public ConnectedSiteSessionsCoroutine(ConnectedSiteActivity connectedSiteActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = connectedSiteActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps each run's continuation separate while sharing the same
        // activity.
        return new ConnectedSiteSessionsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConnectedSiteSessionsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so a failure never reaches
        // the session or address calls.
        ResultKt.throwOnFailure(obj);
        SignClient.INSTANCE.getListOfActiveSessions();
        ConnectedSiteActivity connectedSiteActivity = this.activity;
        // No dispatcher switch happens in this body, so this call runs on whatever context
        // launched the coroutine.
        connectedSiteActivity.fetchSmartAddress();
        return Unit.INSTANCE;
    }
}
