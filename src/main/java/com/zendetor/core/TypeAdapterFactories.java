/*
 * Gson adapter factory whose kind picks what it handles: arrays, java.util.Date, java.sql.Date,
 * Time, Timestamp, or enums for any other value. Each branch returns null for types it does not
 * handle, leaving them to other factories.
 */
package com.zendetor.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class TypeAdapterFactories implements TypeAdapterFactory {
    public final int kind;

    public TypeAdapterFactories(int i) {
        this.kind = i;
    }

    @Override
    public final TypeAdapter create(GsonInstance gsonInstance, TypeToken typeToken) {
        int i = this.kind;
        switch (i) {
            case 0:
                Type type = typeToken.getType();
                boolean z = type instanceof GenericArrayType;
                // Covers both generic array types and array classes; the component adapter is
                // fetched from the same Gson instance.
                if (z || ((type instanceof Class) && ((Class) type).isArray())) {
                    Type genericComponentType = z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
                    return new ArrayTypeAdapter(gsonInstance, gsonInstance.getAdapter(TypeToken.get(genericComponentType)), TypeUtils.getRawType(genericComponentType));
                }
                return null;
            case 1:
                if (typeToken.getRawType() == Date.class) {
                    // Each date branch matches its raw class exactly, so subclasses of these
                    // classes are declined.
                    return new DateTypeAdapter(2);
                }
                return null;
            case 2:
                if (typeToken.getRawType() == java.sql.Date.class) {
                    return new DateTypeAdapter(0);
                }
                return null;
            case 3:
                if (typeToken.getRawType() == Time.class) {
                    return new DateTypeAdapter(1);
                }
                return null;
            case 4:
                if (typeToken.getRawType() == Timestamp.class) {
                    // Throws NullPointerException early if the Gson instance is null; the
                    // Timestamp adapter is built around the Date adapter from that instance.
                    gsonInstance.getClass();
                    return new TimestampTypeAdapter(gsonInstance.getAdapter(TypeToken.get(Date.class)), 0);
                }
                return null;
            default:
                Class<?> rawType = typeToken.getRawType();
                // Enum itself and non-enum types are declined.
                if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                    return null;
                }
                if (!rawType.isEnum()) {
                    // An enum constant with its own body is an anonymous subclass whose isEnum is
                    // false, so its declaring enum is used instead.
                    rawType = rawType.getSuperclass();
                }
                return new EnumTypeAdapter(rawType);
        }
    }
}
