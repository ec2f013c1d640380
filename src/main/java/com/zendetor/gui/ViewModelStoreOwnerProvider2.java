/*
 * Adapts a ViewModelStoreOwnerProducer into a plain no-argument function. It calls the producer on
 * every invoke and casts the result to ViewModelStoreOwner, which throws ClassCastException for
 * any other type.
 */
package com.zendetor.gui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreOwnerProvider2 extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider2(ViewModelStoreOwnerProducer producer) {
        super(0);
        this.provider = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
