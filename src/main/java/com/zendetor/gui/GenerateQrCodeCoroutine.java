package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.CoroutineSingletons;
import com.zendetor.core.Function2;
import com.zendetor.core.ResultKt;
import com.zendetor.core.SuspendLambda;
import com.zendetor.core.Unit;

/**
 * 生成二维码
 */
public final class GenerateQrCodeCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the value passed at creation. It is cast to String when the coroutine runs.
     */
    public Object address;
    public final  WalletConnectTabFragment fragment;

    public GenerateQrCodeCoroutine(WalletConnectTabFragment walletConnectTabFragment, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.fragment = walletConnectTabFragment;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // Each run gets a fresh instance that carries its own address.
        GenerateQrCodeCoroutine coroutine = new GenerateQrCodeCoroutine(this.fragment, continuationCallback);
        coroutine.address = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String str = (String) value;
        ContinuationCallback continuationCallback = (ContinuationCallback) completion;
        GenerateQrCodeCoroutine coroutine = new GenerateQrCodeCoroutine(this.fragment, continuationCallback);
        coroutine.address = str;
        // Runs straight away without suspending and always returns Unit.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.generateQrCode((String) this.address);
        return Unit.INSTANCE;
    }
}
