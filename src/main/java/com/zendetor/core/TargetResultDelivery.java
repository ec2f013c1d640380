package com.zendetor.core;

import coil.target.GenericViewTarget;

public final class TargetResultDelivery implements DeliveryTask {
    public final GenericViewTarget target;
    public final LoadResult result;

    public TargetResultDelivery(GenericViewTarget target, LoadResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void deliverResult() {
        LoadResult loadResult = this.result;
        boolean z = loadResult instanceof LoadSuccess;
        ImageTarget imageTarget = this.target;
        if (z) {
            imageTarget.onSuccess(((LoadSuccess) loadResult).drawable);
        } else if (loadResult instanceof LoadError) {
            imageTarget.onError(((LoadError) loadResult).drawable);
        }
    }
}
