/*
 * Recycler adapter over a list whose rows are drawn by item providers chosen by each element's
 * itemType. Three providers are registered at construction, for token transfers, token changes and
 * NFT transfers.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeProviderAdapter extends BaseProviderMultiAdapter {
    @Override
    public final int getItemType(List list, int i) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Every element must be a ProviderMultiEntity, or the cast throws ClassCastException.
        return ((ProviderMultiEntity) list.get(i)).itemType;
    }

    public MultiTypeProviderAdapter(ArrayList data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        addItemProvider(new TokenTransItemProvider());
        addItemProvider(new TokenChangeItemProvider());
        addItemProvider(new TransNftItemProvider());
    }
}
