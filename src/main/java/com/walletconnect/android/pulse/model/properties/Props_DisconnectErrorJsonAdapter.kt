/*
 * Converts Props.DisconnectError to and from a JSON object with the string fields event and type.
 * fromJson accepts the names in any order and notes in a bit mask which of them appeared. It then
 * builds the object through the primary constructor when both appeared, or otherwise through a
 * cached reflective constructor that fills absent fields from their defaults. toJson writes both
 * fields back in a fixed order.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_DisconnectErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.DisconnectError>() {
    /**
     * selectName returns 0 for event, 1 for type and -1 for any other name, following the order
     * given here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "event",
        )

    /**
     * Looked up on the first input that lacks a field and reused afterwards. It is volatile so
     * other threads see the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Props.DisconnectError>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("Props.DisconnectError").append(')')
        }

    override fun fromJson(reader: JsonReader): Props.DisconnectError {
        var event: String? = null
        var type: String? = null
        // All bits start set. Reading event clears bit 0 and reading type clears bit 1, so a bit
        // that is still set marks a field that never appeared. A repeated key overwrites the
        // earlier value and leaves its bit cleared.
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
                    // Skipping the value as well, including any nested content, leaves the reader
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a mask with both bits cleared equals 0xfffffffc. Example: an object holding just
        // event leaves 0xfffffffe, with bit 1 still set, so control takes the reflective branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return Props.DisconnectError(
                event = event as String,
                type = type as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: Props.DisconnectError::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Each set mask bit makes the
            // constructor use the declared default instead of the null passed for that field.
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
        value_: Props.DisconnectError?,
    ) {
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
