/*
 * Runs one user-property request against a connection owner's client as a task. State 0 sets a
 * property from the stored value; state 1 reads properties and passes them to a callback. The
 * constructor used fixes the state, and value holds a String in state 0 and a UserPropertyCallback
 * in state 1.
 */
package com.zendetor.core;

public final class UserPropertyTask extends TaskBase {
    public final int state;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean overwrite;
    public final ConnectionOwner owner;

    /**
     * Fills origin and name with fixed values, always sets overwrite to true, and stores the given
     * string as the value.
     */
    public UserPropertyTask(ConnectionOwner owner, String str) {
        super(owner, true);
        this.state = 0;
        this.origin = "";
        this.name = "";
        this.value = str;
        this.overwrite = true;
        this.owner = owner;
    }

    /**
     * Here z is passed on to the client as the boolean flag of getUserProperties.
     */
    public UserPropertyTask(ConnectionOwner owner, String str, String str2, boolean z, UserPropertyCallback userPropertyCallback) {
        super(owner, true);
        this.state = 1;
        this.origin = str;
        this.name = str2;
        this.overwrite = z;
        this.value = userPropertyCallback;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.state) {
            case 0:
                MeasurementClient client = this.owner.client;
                // The client is checked before each request because the owner might not have one.
                NullGuard.checkNotNull(client);
                client.setUserProperty(this.origin, this.name, new ValueWrapper(this.value), this.overwrite, primary);
                return;
            default:
                MeasurementClient client2 = this.owner.client;
                NullGuard.checkNotNull(client2);
                client2.getUserProperties(this.origin, this.name, this.overwrite, (UserPropertyCallback) this.value);
                return;
        }
    }

    @Override
    public void cancel() {
        switch (this.state) {
            // Gives the callback a null result, so a caller waiting in state 1 still gets an
            // answer when the task is cancelled.
            case 1:
               ((UserPropertyCallback) this.value).onResult(null);
               return;
            default:
               return;
        }
    }
}
