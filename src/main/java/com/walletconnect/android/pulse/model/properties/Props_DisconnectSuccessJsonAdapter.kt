/*
 * Reads and writes Props.DisconnectSuccess as a JSON object with the string members event and
 * type. While reading, a bit mask records which members were present. If both were present, the
 * object is built with a plain constructor call; if either was missing, a reflectively found
 * constructor receives that mask and supplies defaults for the missing members. Writing emits
 * event, then type.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_DisconnectSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.DisconnectSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "event",
        )

    /**
     * Cached after the first lookup so later inputs with missing fields skip reflection. The
     * volatile field makes a stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Props.DisconnectSuccess>? = null

    /**
     * 45 matches the built text: a 21-character prefix, the 23-character type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("Props.DisconnectSuccess").append(')')
        }

    override fun fromJson(reader: JsonReader): Props.DisconnectSuccess {
        var event: String? = null
        var type: String? = null
        // A value of -1 means no field has been seen yet. Bits 0 and 1 are cleared as event and
        // type arrive, and a duplicate key keeps its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored, so a non-null event always
                    // reaches the constructor.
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
                    // Discards the whole value of the unrecognised name so that the loop resumes
                    // at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only type clears bit 1 and gives 0xfffffffd. Bit 0 is still set, so
        // the comparison fails and the defaults constructor is used.
        if (mask0 == 0xfffffffc.toInt()) {
            return Props.DisconnectSuccess(
                event = event as String,
                type = type as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: Props.DisconnectSuccess::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with defaults; the final
            // null occupies the marker slot.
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
        value_: Props.DisconnectSuccess?,
    ) {
        // Writing null is rejected here; a nullSafe() wrapper is needed to emit a JSON null.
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
