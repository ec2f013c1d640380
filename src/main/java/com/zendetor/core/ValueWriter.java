package com.zendetor.core;

public interface ValueWriter {
    void flush();

    Controller visitMember(SimpleName name);

    /**
     * Returns a nested writer, so values for this field go to the returned instance.
     */
    ValueWriter visitField(ClassRef classRef, SimpleName name);

    void writeElement(SimpleName name, ClassRef classRef, SimpleName entryName);

    void writeAnnotation(SimpleName name, ClassLiteral literal);

    void writeValue(SimpleName name, Object value);
}
