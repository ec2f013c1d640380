/*
 * Keeps coroutine state for the token detail fragment's suspended fetch-and-store step. The two
 * token result fields hold values across suspension points, and the label tracks where to resume.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TokenDetailEvmContinuation extends ContinuationImpl {

    public CustomTokenResult firstTokenResult;

    public CustomTokenResult secondTokenResult;

    public Object result;

    public int label;

    public final WalletTokenDetailEvmFragment fragment;

    public TokenDetailEvmContinuation(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment, Continuation continuation) {
        super(continuation);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // fetchAndStoreToken is static and takes the fragment explicitly, so resuming needs only
        // the stored fragment and this state object.
        return WalletTokenDetailEvmFragment.fetchAndStoreToken(this.fragment, this);
    }
}
