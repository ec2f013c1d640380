/*
 * Binds a value to an object when bind is called, by passing the object, the key and the value
 * stored by BaseBinder to a ValueWriter2.
 */
package com.zendetor.core;

public final class FieldBinder extends BaseBinder {
    public final String key;
    public final ValueWriter2 writer;

    public FieldBinder(BaseBinder parent, Object value, ValueWriter2 writer, String key) {
        super(parent, value);
        this.writer = writer;
        this.key = key;
    }

    @Override // com.zendetor.core.BaseBinder
    public final void bind(Object obj) {
        this.writer.write(obj, this.key, this.value);
    }
}
