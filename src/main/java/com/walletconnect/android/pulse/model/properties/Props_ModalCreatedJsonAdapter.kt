/*
 * Serialises Props.ModalCreated as a JSON object with two string fields, event and type, and
 * parses it back. Parsing reads the fields in any order, throws on explicit nulls and records the
 * present fields in a bit mask. The mask then selects either the primary constructor or a cached
 * defaults constructor that fills in whichever field was missing.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_ModalCreatedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ModalCreated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "event",
        )

    /**
     * Reflection happens at most once per thread race. Afterwards the volatile reference is read
     * directly on every input with a missing field.
     */
    @Volatile
    private var constructorRef: Constructor<Props.ModalCreated>? = null

    /**
     * The 40-character capacity covers the 21-character prefix, the 18-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("Props.ModalCreated").append(')')
        }

    override fun fromJson(reader: JsonReader): Props.ModalCreated {
        var event: String? = null
        var type: String? = null
        // Starts as all ones; 0xfffffffe and 0xfffffffd clear bits 0 and 1 for event and type
        // respectively.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejecting a JSON null keeps event either unset or non-null, which the cast
                    // in the direct constructor call depends on.
                    event =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "event",
                            "event",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skips the unmatched name's value in full so the reader stays aligned on the
                    // object's members.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves the mask at -1. Both bits are set, so both arguments
        // go to the defaults constructor as null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Props.ModalCreated(
                event = event as String,
                type = type as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: Props.ModalCreated::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Set bits in the mask make the constructor substitute defaults for those arguments;
            // null fills the final marker parameter.
            return localConstructor.newInstance(
                event,
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Props.ModalCreated?,
    ) {
        // This adapter does not write JSON null itself and throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
