/*
 * State frame for the builder's suspending buildErc20Transaction call. It holds the locals that
 * must survive a suspension, the resume label and the result that was delivered.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class GasFeeCalcContinuation extends ContinuationImpl {
    public Object savedSender;
    public Object savedRecipient;
    public Object savedGasLimit;
    public Number savedAmount;
    public GasFeeMode gasFeeMode;
    public Object savedFee;
    public String savedTokenSymbol;
    public String savedChainName;
    public double savedRate;
    public Object result;
    /**
     * The low bits hold the resume point. The sign bit, OR-ed in on resume, leaves them unchanged.
     */
    public int label;
    public final TransactionBuilder calculator;
    public TransactionBuilder lastCalculator;

    public GasFeeCalcContinuation(TransactionBuilder calculator, Continuation continuation) {
        super(continuation);
        this.calculator = calculator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders. When resumed, the function is expected to
        // read its real values back from this frame's saved fields.
        return this.calculator.buildErc20Transaction(null, null, null, 0.0, null, null, null, this);
    }
}
