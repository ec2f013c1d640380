/*
 * Base for Flowable types that wrap one upstream Flowable. The constructor rejects a null source
 * with the message "source is null".
 */
package com.zendetor.core;
import io.reactivex.Flowable;

public abstract class SourceWrapper2 extends Flowable {
    public final Flowable source;
    public SourceWrapper2 (Flowable source) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
        this.source = source;
    }
}
