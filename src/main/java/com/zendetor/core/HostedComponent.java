package com.zendetor.core;

/** Not declared in the first commit; written from its users (InitializableHandle), with only what they use. */
public abstract class HostedComponent {
    public final Object host;

    protected HostedComponent(ComponentHost host) {
        this.host = host;
    }
}
