package com.zendetor.core;

public interface DataFetcher {
    Object fetch(ContinuationCallback continuationCallback);
}
