package com.zendetor.core;

import java.util.concurrent.Future;

/** Not declared in the first commit; written from its users (DelegatingExecutorService), with only what they use. */
public interface ListenableFuture extends Future {
}
