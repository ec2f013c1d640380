/*
 * Coroutine body that points WalletMainFragment at a fresh token list query. It detaches the
 * fragment's walletObserver from the current LiveData and asks the token DAO for the selected
 * tokens of the current wallet address, chain name and chain id. It then attaches the same
 * observer to the new LiveData under the view lifecycle, and it finishes without suspending.
 */
package com.zendetor.gui;

import androidx.lifecycle.LiveData;

import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zendetor.core.FunctionWithReceiver;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TokenObserverCoroutine extends SuspendLambda implements FunctionWithReceiver {
    public final WalletMainFragment this$0;

    public TokenObserverCoroutine(WalletMainFragment walletMainFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = walletMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the given continuation.
        return new TokenObserverCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new TokenObserverCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any observer is touched.
        ResultKt.throwOnFailure(obj);
        WalletMainFragment walletMainFragment = this.this$0;
        LiveData liveData = walletMainFragment.liveData;
        // Removing the observer first keeps it from receiving updates from the previous query as
        // well as the new one.
        if (liveData != null) {
            liveData.removeObserver(walletMainFragment.walletObserver);
        }
        WalletMainFragment walletMainFragment2 = this.this$0;
        walletMainFragment2.liveData = DBService.INSTANCE.getTokenInfoDao().getAllSelectedListLiveData(ParticleWallet.getWalletAddress(), ParticleNetwork.INSTANCE.getChainName(), ParticleNetwork.INSTANCE.getChainId());
        LiveData liveData2 = this.this$0.liveData;
        if (liveData2 != null) {
            // The view lifecycle owner delivers updates only while the view is active and drops
            // the observer when the view is destroyed.
            liveData2.observe(this.this$0.getViewLifecycleOwner(), this.this$0.walletObserver);
        }
        return Unit.INSTANCE;
    }
}
