/*
 * Contract for asking whether a message class is supported and supplying its SchemaInfo.
 */
package com.zendetor.core;

public interface SchemaInfoFactory {
    boolean isSupported(Class messageType);

    SchemaInfo messageInfoFor(Class messageType);
}
