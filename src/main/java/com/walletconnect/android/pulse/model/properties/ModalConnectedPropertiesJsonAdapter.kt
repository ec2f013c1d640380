/*
 * Converts ModalConnectedProperties to and from a JSON object with one boolean "connected" key,
 * using a boolean adapter taken from the Moshi instance passed in. Reading requires that key with
 * a non-null value, and writing requires a non-null object.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModalConnectedPropertiesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ModalConnectedProperties>() {
    /**
     * selectName matches names against this table, returning 0 for "connected" and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connected")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "connected")

    override fun fromJson(reader: JsonReader): ModalConnectedProperties {
        var connected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected",
                            "connected", reader)
                }
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields in the
                    // input are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, connected is still null and missingProperty is thrown here,
        // after the whole object has been read.
        return ModalConnectedProperties(
                connected = connected ?: throw Util.missingProperty("connected", "connected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModalConnectedProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected")
        booleanAdapter.toJson(writer, value_.connected)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ModalConnectedProperties").append(')')
    }
}
