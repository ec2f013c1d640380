/*
 * Interpolates floats linearly through FloatEvaluator for animators, then post-processes the
 * result.
 */
package com.zendetor.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * A float evaluator that snaps results below 0.1 to 0.
 */
public final class FloatThresholdEvaluator implements TypeEvaluator {
    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float result = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // Negative results are also below 0.1 and become 0. For example, fraction 0.5 from 0 to
        // 0.1 gives 0.05, which is returned as 0.
        if (result < 0.1f){ return 0.0f;}
        return result;
    }
}
