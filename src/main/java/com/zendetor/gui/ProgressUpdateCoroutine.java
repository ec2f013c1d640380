/*
 * Four-argument suspend lambda that turns a progress fraction into a percentage on
 * NftDetailViewModel.loadProgress. The first two arguments are unboxed as longs and discarded, and
 * the third is the fraction. invoke builds a fresh instance bound to the given continuation,
 * stores the fraction and runs the body at once; the body never suspends.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class ProgressUpdateCoroutine
extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float fraction;
    public final NftDetailViewModel viewModel;

    public ProgressUpdateCoroutine(NftDetailViewModel nftDetailViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = nftDetailViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ((Number) object).longValue();
        ((Number) object2).longValue();
        float value = ((Number) object3).floatValue();
        Continuation continuation = (Continuation) object4;
        // A new instance per call keeps each invocation's fraction apart from this instance's
        // state.
        ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(this.viewModel, continuation);
        coroutine.fraction = value;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine resumed with is a failure.
        ResultKt.throwOnFailure(object);
        // A fraction of zero or below is reported as 100. Any other value is scaled and truncated:
        // 0.456 gives 45.6 and then 45, and 1.5 gives 150 because there is no upper clamp.
        if (this.fraction <= 0.0f) {
            this.viewModel.loadProgress.setValue(new Integer(100));
            return Unit.INSTANCE;
        }
        this.viewModel.loadProgress.setValue(new Integer((int) (this.fraction * 100.0f)));
        return Unit.INSTANCE;
    }
}
