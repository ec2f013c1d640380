/*
 * Animator listener whose type, chosen at construction, decides its reaction. Type 0 runs an
 * indicator hook when an animation starts, and type 1 runs two indicator hooks when one ends.
 * Every type still calls the adapter's own start and end handling.
 */
package com.zendetor.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.material.progressindicator.a;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    // 0 reacts to the start of the animation, 1 to its end.
    public final int animationType;
    public final a indicator;

    public IndicatorAnimatorListener(a abstractProgressDiscreteIndicator, int animationType) {
        this.animationType = animationType;
        this.indicator = abstractProgressDiscreteIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 0:
                // Type 0 passes the end event through without touching the indicator.
                super.onAnimationEnd(animator);
                break;
            case 1:
                super.onAnimationEnd(animator);
                a abstractProgressDiscreteIndicator = this.indicator;
                // The two hooks run in this order, the first with both flags false.
                a.access$101(abstractProgressDiscreteIndicator, false, false);
                a._access$200(abstractProgressDiscreteIndicator);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.animationType) {
            // Only type 0 reacts to the start event; type 1 and other values pass it through
            // unchanged.
            case 0:
                super.onAnimationStart(animator);
                a._access$000(this.indicator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
