package com.zendetor.core;

/** Not declared in the first commit; written from its users (DeviceInfoCollector), with only what they use. */
public abstract class InitializableComponent extends HostedComponent {
    protected InitializableComponent(ComponentHost host) {
        super(host);
    }

    public abstract boolean initialize();
}
