/*
 * Jackson base serializer for array-like values that tracks one per-property setting: whether a
 * single-element array is written as its bare element. createContextual reads that setting from
 * the property's format overrides and returns a new instance through withResolved only when it
 * differs. isUnwrapping later resolves it against the global feature, and serializeWithType frames
 * subclass-written contents with type id markers.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Objects;

/**
 * Base class for serializers of array-like values. Sub-classes write the
 * contents and create contextual instances through {@link #withResolved}.
 */
public abstract class SingleElementArraySerializer
    extends ContainerSerializer
    implements ContextualSerializer
{
    public final BeanProperty property;

    /**
     * Whether single-element arrays are written unwrapped; {@code null} when
     * the property does not set it, in which case the global option applies.
     */
    public final Boolean unwrapSingle;

    /**
     * The class-only constructor leaves both property and setting unset, so the global feature
     * governs until the serializer is contextualized.
     */
    public SingleElementArraySerializer(Class<?> cls) { super(cls); property = null; unwrapSingle = null;}

    /**
     * Constructor used to create contextual instances.
     */
    public SingleElementArraySerializer(SingleElementArraySerializer src,
            BeanProperty prop, Boolean unwrapSingle)
    {
        super(src._handledType, false);
        property = prop;
        this.unwrapSingle = unwrapSingle;
    }

    public abstract JsonSerializer withResolved(BeanProperty property,
            Boolean unwrapSingle);

    @Override
    public JsonSerializer createContextual(SerializerProvider ctxt, BeanProperty property)
    {
        // Without a property, as for root values, no overrides are read and this instance is
        // reused.
        if (property != null) {
            JsonFormat.Value format = findFormatOverrides(ctxt, property, _handledType);
            if (format != null) {
                Boolean unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
                // Objects.equals treats null as a value, so a null override on an already-null
                // instance reuses this, while a change from TRUE to FALSE or to null builds a new
                // instance.
                if (!Objects.equals(unwrapSingle, this.unwrapSingle)) {
                    return withResolved(property, unwrapSingle);
                }
            }
        }
        return this;
    }

    // Arrays are written with a type prefix and suffix around their contents
    @Override
    public final void serializeWithType(Object array, JsonGenerator g, SerializerProvider ctxt,
            TypeSerializer typeSer) throws java.io.IOException
    {
        // The type id is written in array shape, and the id definition returned here must be
        // passed to the suffix call to close it.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.typeId(array, JsonToken.START_ARRAY));
        // The current value is set before the contents are written, so anything consulting the
        // generator during content writing sees this array.
        g.setCurrentValue(array);
        serializeContents(array, g, ctxt);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    public abstract void serializeContents(Object array, JsonGenerator g, SerializerProvider ctxt) throws java.io.IOException;

    public final boolean isUnwrapping(SerializerProvider serializers)
    {
        // A property-level setting wins over the global feature: FALSE here keeps arrays wrapped
        // even when the feature is enabled.
        return (unwrapSingle == null) ?
                serializers.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) :
                unwrapSingle.booleanValue();
    }
}
