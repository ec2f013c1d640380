/*
 * Wraps a producer of a ViewModelStoreOwner and calls it each time invoke runs, returning the
 * result as a ViewModelStoreOwner. The cast throws ClassCastException if the producer returns any
 * other type.
 */
package com.zendetor.gui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ViewModelStoreOwnerLambda extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerLambda(ViewModelStoreOwnerProducer ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
