/*
 * Mutable holder for one list item: a fixed itemType plus optional native, NFT and token change
 * data, a transaction record and a selected flag.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import com.zendetor.core.ErrorUtils;

public final class ProviderMultiEntity {
    public final int itemType;
    public EstimatedChangesNative nativeChanges;
 	public EstimatedChangesNft nftChanges;
   	public EstimatedChangesToken tokenChanges;
    public TransInfoEvm transInfo;
    public boolean selected;

    public ProviderMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Equality and hash use itemType alone, so two items of the same type compare equal even when
     * their data or selected flag differ; in a set only one item per type survives.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderMultiEntity)) {
            return false;
        }
        ProviderMultiEntity providerMultiEntity = (ProviderMultiEntity) obj;
        return this.itemType == providerMultiEntity.itemType;
    }

    @Override
    public final int hashCode() {
        return this.itemType;
    }

    @Override
    public final String toString() {
        // Only itemType goes into the text; change data and the flag are left out.
        return ErrorUtils.appendAndBuild(new StringBuilder("ProviderMultiEntity(itemType="), this.itemType, ')');
    }
}
