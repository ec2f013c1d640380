package com.zendetor.core;

/** Not declared in the first commit; written from its users (IdleCheckTask), with only what they use. */
public interface ServiceConnectionClient {
    void verifyThread();

    boolean isConnected();

    ServiceLog getLogger();

    void disconnect();
}
