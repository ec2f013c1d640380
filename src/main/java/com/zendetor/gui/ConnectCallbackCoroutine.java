/*
 * Runs a coroutine body that reports a finished wallet connection to the host fragment's tab
 * callback, passing the account and the connecting adapter's name. create copies the captured
 * fragment, account and adapter into a fresh instance for each new continuation, invoke builds
 * that instance and starts it with Unit, and invokeSuspend does all the work in one step because
 * it has no suspension point.
 */
package com.zendetor.gui;

import com.alvalix.common.model.Account;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectSecondAdapterFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.wallet.connect.adapter.BaseWalletConnectAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletConnectSecondAdapterFragment fragment;
    public final Account account;
    public final BaseWalletConnectAdapter adapter;

    public ConnectCallbackCoroutine(WalletConnectSecondAdapterFragment walletConnectSecondAdapterFragment, Account account, BaseWalletConnectAdapter baseWalletConnectAdapter, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletConnectSecondAdapterFragment;
        this.account = account;
        this.adapter = baseWalletConnectAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectCallbackCoroutine(this.fragment, this.account, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the error when the coroutine is resumed with a failure result, so the callback
        // is not reached after a failed resumption.
        ResultKt.throwOnFailure(obj);
        WallectConnectTabCallback callback = this.fragment.getCallback();
        // When the fragment has no callback set, the connection goes unreported and the body still
        // completes with Unit.
        if (callback != null) {
            callback.onConnect(this.account, this.adapter.getName());
        }
        return Unit.INSTANCE;
    }
}
