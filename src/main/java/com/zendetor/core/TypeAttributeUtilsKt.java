/*
 * Reads the annotations attribute out of a type attribute map. The static initializer registers
 * the property descriptor and resolves the numeric id of the annotations attribute class, which
 * the accessor uses to find that attribute; getAnnotationsAttribute never returns null.
 */
package com.zendetor.core;

public abstract class TypeAttributeUtilsKt {
    public static final AttributeAccessor annotationsAttributeProperty;
    public static final PropertyHandle[] annotationsDescriptors;

    static {
        ReflectionProvider reflection = ReflectionHolder.factory;
        DeclarationContainer container = reflection.containerOf(TypeAttributeUtilsKt.class, "descriptors");
        annotationsDescriptors = new PropertyHandle[]{reflection.propertyOf(new PropertyRef1(container, "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        TypeHelperBridge typeHelperBridge = AttributeMap.idProvider;
        ClassHandle attributeClass = reflection.classOf(AnnotationsAttributeValue.class);
        // The id comes from the attribute map's id provider for this class, so the accessor looks
        // up the same id the map assigns to that class.
        int id = typeHelperBridge.getId(attributeClass);
        AttributeAccessor accessor = new AttributeAccessor();
        accessor.index = id;
        annotationsAttributeProperty = accessor;
    }

    public static final AnnotationSet getAnnotationsAttribute(AttributeMap attributeMap) {
        AnnotationSet annotations;
        ArgChecks.checkNotNull(attributeMap, "<this>");
        AnnotationsAttributeValue value = (AnnotationsAttributeValue) annotationsAttributeProperty.getValue(attributeMap, annotationsDescriptors[0]);
        // A missing attribute and an attribute with null annotations both fall back to the shared
        // empty set.
        if (!(value == null || (annotations = value.annotations) == null)) {
            return annotations;
        }
        AnnotationSet empty = AnnotationDefaults.EMPTY;
        return empty;
    }
}
