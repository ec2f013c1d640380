package com.zendetor.core;

/** Not declared in the first commit; written from its users (FieldUpdaterAtomicHelper), with only what they use. */
public abstract class AtomicOps {
    public abstract boolean casHead(FutureBase future, WaitNode expect, WaitNode update);

    public abstract boolean casPending(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casState(FutureBase future, Object expect, Object update);

    public abstract ListenerNode getAndClearPending(FutureBase future);

    public abstract WaitNode getAndClearHead(FutureBase future);

    public abstract void setNext(WaitNode node, WaitNode next);

    public abstract void setThread(WaitNode node, Thread thread);
}
