/*
 * Delayed task for a service connection client; when the delay elapses it acts according to the
 * mode fixed at construction.
 */
package com.zendetor.core;

public final class IdleCheckTask extends DelayedTask {
    public final int mode;
    public final ServiceConnectionClient service;

    public IdleCheckTask(ServiceConnectionClient service, TaskHost host, int mode) {
        super(host);
        this.mode = mode;
        this.service = service;
    }

    // Mode 0 drops an idle connection; any other mode reports a stalled task queue.
    @Override
    public final void onDelayElapsed() {
        switch (this.mode) {
            case 0:
                ServiceConnectionClient service = this.service;
                // The thread check runs before the connection state is read; if the client is not
                // connected nothing is logged or changed.
                service.verifyThread();
                if (service.isConnected()) {
                    service.getLogger().verbose.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                    return;
                }
                return;
            default:
                // This branch only logs a warning; the queued tasks are left as they are.
                this.service.getLogger().warn.log("Tasks have been queued for a long time");
                return;
        }
    }
}
