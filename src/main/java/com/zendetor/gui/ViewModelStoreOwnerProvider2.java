package com.zendetor.gui;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zendetor.core.aH;
import com.zendetor.core.nX;

public final class ViewModelStoreOwnerProvider2 extends nX implements aH {
    public final aH provider;

    public ViewModelStoreOwnerProvider2(ViewModelStoreOwnerProducer producer) {
        super(0);
        this.provider = producer;
    }

    /**
     * Casts whatever the producer returns; a value of another type fails with ClassCastException,
     * while null passes through.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
