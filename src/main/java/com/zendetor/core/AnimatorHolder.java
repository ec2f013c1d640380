/*
 * Mutable box holding one Android Animator reference that callers may read or replace.
 */
package com.zendetor.core;

import android.animation.Animator;

public final class AnimatorHolder {
    public Animator animator;
}
