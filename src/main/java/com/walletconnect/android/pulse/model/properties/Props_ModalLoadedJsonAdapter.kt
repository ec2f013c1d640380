/*
 * Converts Props.ModalLoaded between objects and JSON objects carrying string fields event and
 * type. Reading clears one mask bit per field found, rejects explicit nulls and ignores unknown
 * names. Afterwards it calls the primary constructor if both fields were found, or otherwise a
 * cached reflective constructor that takes the mask and substitutes defaults. Writing always emits
 * both fields, event first.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_ModalLoadedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ModalLoaded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "event",
        )

    /**
     * Looked up only once an input lacks a field. The volatile write lets every thread reuse the
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<Props.ModalLoaded>? = null

    /**
     * Capacity 39 is the 21-character prefix plus the 17-character type name plus one parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("Props.ModalLoaded").append(')')
        }

    override fun fromJson(reader: JsonReader): Props.ModalLoaded {
        var event: String? = null
        var type: String? = null
        // Bit 0 stands for event and bit 1 for type; a cleared bit means the field was read at
        // least once.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    event =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "event",
                            "event",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null type in the input throws with the field's name instead of leaving it
                    // unset.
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
                    // The unknown member's value is consumed entirely, nested arrays or objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: event and type both read gives -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc, so
        // the direct call runs with both casts succeeding.
        if (mask0 == 0xfffffffc.toInt()) {
            return Props.ModalLoaded(
                event = event as String,
                type = type as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: Props.ModalLoaded::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The mask's set bits mark which of the null-passed arguments the constructor replaces
            // with defaults.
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
        value_: Props.ModalLoaded?,
    ) {
        // Null values throw; the nullSafe() wrapper is required for nullable output.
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
