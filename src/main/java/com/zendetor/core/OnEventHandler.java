/*
 * Implements the transitions of a connection state machine as one two-argument lambda class, with
 * the kind field picking the transition. Each branch casts its first argument to the state it
 * handles and does its side effect on the shared store or connection. It then returns
 * reducer.wrapReceiverValue(from, to) to move to a new state, or reducer.wrapReceiver(from) to
 * stay. Retry counts pass from connecting to waiting and back, so each failed attempt raises the
 * count that the retry policy sees.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Lambda;

public final class OnEventHandler extends Lambda implements FunctionWithReceiver {
    public final int kind;
    public final KeysetManager store;
    public final HandlerRegistry reducer;

    public OnEventHandler(KeysetManager store, HandlerRegistry reducer, int kind) {
        // Arity 2 matches invoke, whose second argument is read only by kind 8, as the lifecycle
        // event.
        super(2);
        this.kind = kind;
        this.store = store;
        this.reducer = reducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionSession keysetManager;
        ConnectingState connecting;
        switch (this.kind) {
            case 0:
                DisconnectedState disconnected = (DisconnectedState) obj;
                // Opens a new event stream and moves to connecting with a retry count of 0.
                keysetManager = KeysetManager.createEventStream(this.store);
                connecting = new ConnectingState(keysetManager, 0);
                return HandlerRegistry.wrapReceiverValue(this.reducer, disconnected, connecting);
            case 1:
                DisconnectedState disconnected2 = (DisconnectedState) obj;
                KeysetManager.requestNextItem(this.store);
                return HandlerRegistry.wrapReceiver(this.reducer, disconnected2);
            case 2:
                WaitingToRetry waiting = (WaitingToRetry) obj;
                keysetManager = KeysetManager.createEventStream(this.store);
                // Reconnecting after a wait raises the retry count by one, so a wait holding count
                // 2 connects with count 3.
                connecting = new ConnectingState(keysetManager, waiting.retryCount + 1);
                return HandlerRegistry.wrapReceiverValue(this.reducer, waiting, connecting);
            case 3:
                WaitingToRetry waiting2 = (WaitingToRetry) obj;
                KeysetManager.requestNextItem(this.store);
                return HandlerRegistry.wrapReceiver(this.reducer, waiting2);
            case 4:
                WaitingToRetry waiting3 = (WaitingToRetry) obj;
                // The pending retry timer is disposed before leaving the waiting state, here and
                // in kind 5.
                waiting3.timerDisposable.dispose();
                DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
                return HandlerRegistry.wrapReceiverValue(this.reducer, waiting3, disconnectedState);
            case 5:
                WaitingToRetry waiting4 = (WaitingToRetry) obj;
                waiting4.timerDisposable.dispose();
                DestroyedState destroyed = DestroyedState.INSTANCE;
                return HandlerRegistry.wrapReceiverValue(this.reducer, waiting4, destroyed);
            case 6:
                ConnectingState connecting2 = (ConnectingState) obj;
                KeysetManager manager = this.store;
                RetryPolicy policy = (RetryPolicy) manager.retryPolicy;
                int retryCount = connecting2.retryCount;
                // The delay comes from the policy for the current count, and the waiting state
                // keeps the timer and that count for kind 2 to increment.
                long delay = policy.delayFor(retryCount);
                ScheduledTimer timer = KeysetManager.delayedSignal(manager, delay);
                WaitingToRetry waitingState = new WaitingToRetry(timer, retryCount, delay);
                return HandlerRegistry.wrapReceiverValue(this.reducer, connecting2, waitingState);
            case 7:
                ConnectedState connected = (ConnectedState) obj;
                KeysetManager.requestNextItem(this.store);
                return HandlerRegistry.wrapReceiver(this.reducer, connected);
            case 8:
                ConnectedState connected2 = (ConnectedState) obj;
                LifecycleEvent event = (LifecycleEvent) obj2;
                LifecycleState state = event.state;
                keysetManager = connected2.session;
                // A stop with a reason closes the connection with that reason. A stop-and-abort
                // cancels the socket while holding the connection's monitor. Any other state moves
                // straight to disconnecting.
                if (state instanceof StoppedWithReason) {
                    keysetManager.connection.close(((StoppedWithReason) state).reason);
                } else if (Checks.areEqual(state, StoppedAndAborted.INSTANCE)) {
                    SocketConnection connection = keysetManager.connection;
                    synchronized (connection) {
                        connection.socket.cancel();
                    }
                }
                DisconnectingState disconnecting = DisconnectingState.INSTANCE;
                return HandlerRegistry.wrapReceiverValue(this.reducer, connected2, disconnecting);
            // Every kind above 8 lands here, and the retry wait starts again from count 0.
            default:
                ConnectedState connected3 = (ConnectedState) obj;
                KeysetManager manager2 = this.store;
                long delay2 = ((RetryPolicy) manager2.retryPolicy).delayFor(0);
                ScheduledTimer timer2 = KeysetManager.delayedSignal(manager2, delay2);
                WaitingToRetry waitingState2 = new WaitingToRetry(timer2, 0, delay2);
                return HandlerRegistry.wrapReceiverValue(this.reducer, connected3, waitingState2);
        }
    }
}
