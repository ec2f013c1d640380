/*
 * Interceptor result that carries non-null routing metadata; equality and hashing depend only on
 * that metadata, so two results holding equal metadata compare equal and hash alike.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.InterceptorResult;
import com.zendetor.gui.router.RouterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueResult extends InterceptorResult {

    public final RouterMeta metadata;

    public ContinueResult(RouterMeta routerMeta) {
        // A null argument throws here, naming "metadata", so hashCode can later call through the
        // field without a null check.
        Intrinsics.checkNotNullParameter(routerMeta, "metadata");
        this.metadata = routerMeta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, ((ContinueResult) obj).metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "Continue(metadata=" + this.metadata + ')';
    }
}
