/*
 * Suspend lambda that takes an address string and asks the wallet-connect tab fragment to render
 * it as a QR code. It runs straight through without ever suspending and finishes with Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
/**
 * 生成二维码
 */
public final class GenerateQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create or invoke before invokeSuspend reads it, and read there as a String.
     */
    public Object address;
    public final  WalletConnectTabFragment fragment;

    public GenerateQrCodeCoroutine(WalletConnectTabFragment walletConnectTabFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = walletConnectTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        GenerateQrCodeCoroutine coroutine = new GenerateQrCodeCoroutine(this.fragment, continuationCallback);
        coroutine.address = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String str = (String) value;
        Continuation continuationCallback = (Continuation) completion;
        GenerateQrCodeCoroutine coroutine = new GenerateQrCodeCoroutine(this.fragment, continuationCallback);
        coroutine.address = str;
        // Each call builds a fresh instance so the captured address belongs to that invocation
        // alone, then runs the body immediately.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, so no QR code is drawn in that case.
        ResultKt.throwOnFailure(obj);
        this.fragment.generateQrCode((String) this.address);
        return Unit.INSTANCE;
    }
}
