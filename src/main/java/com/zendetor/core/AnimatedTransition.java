/*
 * Declares the steps of an animated transition: prepare it, report its duration, start, check
 * whether it is running, cancel, and build its AnimatorSet.
 */
package com.zendetor.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface AnimatedTransition {
    void prepare();

    int getDuration();

    void start();

    boolean isRunning();

    void cancel();

    AnimatorSet createAnimatorSet();

    void onAnimationStart(Animator animator);
}
