/*
 * Builds paged NFT data as LiveData with pages of 20, a prefetch distance of 20 and placeholders
 * off; each getPagedData call creates a new Pager and a new stream.
 */
package com.zendetor.gui;

import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

public final class PagedDataProvider extends EmptyViewModel {
    public final SingleLiveEvent pagingState = new SingleLiveEvent();

    public final LiveData getPagedData() {
        return PagingLiveData.getLiveData(new Pager(new PagingConfig(20, 20, false), null, new PagingRemoteMediator(), NftPagingSourceFactory.INSTANCE));
    }
}
