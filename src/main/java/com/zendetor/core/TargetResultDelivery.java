/*
 * Coil Transition that runs no animation and hands a finished image result straight to a view
 * target.
 */
package com.zendetor.core;
import coil.transition.Transition;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.transition.TransitionTarget;

import coil.target.GenericViewTarget;

public final class TargetResultDelivery implements Transition {
    public final GenericViewTarget target;
    public final ImageResult result;

    public TargetResultDelivery(GenericViewTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        ImageResult loadResult = this.result;
        boolean z = loadResult instanceof SuccessResult;
        // The GenericViewTarget is used through its TransitionTarget interface, which supplies
        // onSuccess and onError.
        TransitionTarget imageTarget = this.target;
        // A SuccessResult goes to onSuccess and an ErrorResult to onError, each with the result's
        // drawable. Any other ImageResult type leaves the target untouched.
        if (z) {
            imageTarget.onSuccess(((SuccessResult) loadResult).getDrawable());
        } else if (loadResult instanceof ErrorResult) {
            imageTarget.onError(((ErrorResult) loadResult).getDrawable());
        }
    }
}
