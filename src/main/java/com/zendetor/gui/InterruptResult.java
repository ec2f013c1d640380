/*
 * Interceptor outcome carrying a non-null error, with equality based on that error alone.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.InterceptorResult;
import kotlin.jvm.internal.Intrinsics;
public final class InterruptResult extends InterceptorResult {
    public final Throwable error;

    public InterruptResult(Throwable th) {
        super();
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterruptResult)) {
            return false;
        }
        // Two results are equal when their errors are equal, so hashCode also uses only the error;
        // the constructor's null check means hashCode never meets a null error.
        return Intrinsics.areEqual(this.error, ((InterruptResult) obj).error);
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "Interrupt(error=" + this.error + ")";
    }
}
