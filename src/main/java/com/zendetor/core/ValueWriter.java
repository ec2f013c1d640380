/*
 * Callback interface that receives named annotation arguments: plain values, a class plus entry
 * name, class literals, an array visitor for each member and a nested writer from visitField, with
 * flush to finish.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;

public interface ValueWriter {
    void flush();

    AnnotationArrayArgumentVisitor visitMember(Name name);

    ValueWriter visitField(ClassId classRef, Name name);

    void writeElement(Name name, ClassId classRef, Name entryName);

    void writeAnnotation(Name name, ClassLiteralValue literal);

    void writeValue(Name name, Object value);
}
