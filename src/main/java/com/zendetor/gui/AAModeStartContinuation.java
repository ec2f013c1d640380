/*
 * Holds the saved state of a suspended WalletUtils.startOrSyncAAMode call, which is the saved int,
 * the wallet info, the last result and the resume label. When the coroutine resumes, invokeSuspend
 * re-enters that same method with this object.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AAModeStartContinuation extends ContinuationImpl {

    public int savedInt;

    public WalletInfo walletInfo;
    public Object result;
    /**
     * Stores which point the suspended call resumes from; invokeSuspend sets its sign bit on every
     * resume.
     */
    public int label;
    public final WalletUtils walletUtils;

    public AAModeStartContinuation(WalletUtils walletUtils, Continuation continuationCallback) {
        super(continuationCallback);
        this.walletUtils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets startOrSyncAAMode read the label and the saved
        // fields.
        return this.walletUtils.startOrSyncAAMode(null, this);
    }
}
