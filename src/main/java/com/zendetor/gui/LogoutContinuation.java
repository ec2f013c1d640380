/*
 * Holds the suspended state of WalletUtils.logout: saved locals, the resumed result and a label.
 * When resumed it calls logout again.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Continuation state for the suspending WalletUtils.logout.
 */
public final class LogoutContinuation extends ContinuationImpl {
	public Object L$0;
	public WalletInfo walletInfo;
	public List wallets;
	public boolean flag;
	public int I$0;
	public Object result;
	public int label;
	public final WalletUtils this$0;

	public LogoutContinuation(final WalletUtils utils, Continuation completion) {
		super(completion);
		this$0 = utils;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Stores the resumed value and marks label's sign bit before calling logout again, with
		// this object as the continuation.
		this.label |= Integer.MIN_VALUE;
		return this$0.logout(null, false, this);
	}
}
