package com.zendetor.core;

import java.util.Objects;

/**
 * Base class for serializers of array-like values. Sub-classes write the
 * contents and create contextual instances through {@link #withResolved}.
 */
public abstract class SingleElementArraySerializer
    extends BaseSerializer
    implements ContextualSerializerApi
{
    public final SerializedProperty property;

    /**
     * Whether single-element arrays are written unwrapped; {@code null} when
     * the property does not set it, in which case the global option applies.
     */
    public final Boolean unwrapSingle;

    public SingleElementArraySerializer(Class<?> cls) { super(cls); property = null; unwrapSingle = null;}

    /**
     * Constructor used to create contextual instances.
     */
    public SingleElementArraySerializer(SingleElementArraySerializer src,
            SerializedProperty prop, Boolean unwrapSingle)
    {
        // A contextual copy keeps the handled type of its source.
        super(src.handledType, 0);
        property = prop;
        this.unwrapSingle = unwrapSingle;
    }

    public abstract Value withResolved(SerializedProperty property,
            Boolean unwrapSingle);

    @Override
    public Value createContextual(ProtoContext ctxt, SerializedProperty property)
    {
        // Returns this when there is no property, no format, or an unchanged setting.
        // Objects.equals counts two nulls as equal, so no new instance is made in that case.
        if (property != null) {
            FormatValue format = SerializerHelpers.findFormat(ctxt, property, handledType);
            if (format != null) {
                Boolean unwrapSingle = format.getFeature(FormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
                if (!Objects.equals(unwrapSingle, this.unwrapSingle)) {
                    return withResolved(property, unwrapSingle);
                }
            }
        }
        return this;
    }

    // Arrays are written with a type prefix and suffix around their contents
    @Override
    public final void serializeArrayWithType(Object array, ProtoEvent g, ProtoContext ctxt,
            ProtoSchema typeSer)
    {
        TypeIdToken typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.typeId(TokenKind.START_ARRAY, array));
        // The array is set as the current value before its contents are written, and the suffix is
        // written only after them.
        g.setCurrentValue(array);
        serializeContents(array, g, ctxt);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    public abstract void serializeContents(Object array, ProtoEvent g, ProtoContext ctxt);

    public final boolean isUnwrapping(ProtoContext serializers)
    {
        // A per-property setting wins. A null setting defers to the global configuration option.
        return (unwrapSingle == null) ?
                serializers.config.isEnabled(SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) :
                unwrapSingle.booleanValue();
    }
}
