package com.zendetor.core;

import java.util.concurrent.ExecutorService;

/** Not declared in the first commit; written from its users (DelegatingExecutorService), with only what they use. */
public interface ListeningExecutorService extends ExecutorService {
}
