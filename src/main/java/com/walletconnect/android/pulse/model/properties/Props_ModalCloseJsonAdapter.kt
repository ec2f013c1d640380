/*
 * Maps Props.ModalClose to and from a JSON object with string fields event and type and a nested
 * properties object. Strings go through a shared string adapter, and the nested object goes
 * through a ModalConnectedProperties adapter. While reading, only event and type are tracked in a
 * bit mask, because properties has no default and is checked separately. On either construction
 * path a missing properties throws, while a missing string is filled from its default by a cached
 * reflective constructor. toJson writes all three fields in declaration order.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_ModalCloseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ModalClose>() {
    /**
     * Index 2 maps to properties; any unlisted name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type", "properties")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "event",
        )

    /**
     * Handles the nested properties object in both directions; a failure inside it propagates out
     * of this adapter.
     */
    private val modalConnectedPropertiesAdapter: JsonAdapter<ModalConnectedProperties> =
        moshi.adapter(
            ModalConnectedProperties::class.java,
            emptySet(),
            "properties",
        )

    /**
     * Filled on first use by an input lacking event or type. It is volatile so a reference stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Props.ModalClose>? = null

    /**
     * 38 equals 21 prefix characters plus the 16-character type name plus one parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("Props.ModalClose").append(')')
        }

    override fun fromJson(reader: JsonReader): Props.ModalClose {
        var event: String? = null
        var type: String? = null
        var properties: ModalConnectedProperties? = null
        // Only bits 0 and 1 are used. Reading properties never changes the mask, so its presence
        // has to be checked after the loop.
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

                2 -> {
                    // An explicit null throws unexpectedNull here, while a key that is absent
                    // altogether is reported later as missingProperty.
                    properties =
                        modalConnectedPropertiesAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("properties", "properties", reader)
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Consumes the unknown value, including any nested structure, so the next
                    // selectName sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both strings present gives 0xfffffffc, but properties is still checked. Example: input
        // with event and type only passes this test and then throws missingProperty on the next
        // lines.
        if (mask0 == 0xfffffffc.toInt()) {
            return Props.ModalClose(
                event = event as String,
                type = type as String,
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: Props.ModalClose::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        ModalConnectedProperties::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The properties check runs before newInstance, so a missing object is reported by
            // name instead of reaching the constructor.
            val instance =
                localConstructor.newInstance(
                    event,
                    type,
                    properties ?: throw Util.missingProperty("properties", "properties", reader),
                    mask0,
                    null,
                )
            return instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Props.ModalClose?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        // The nested object is written last, after the two strings, under the properties key.
        modalConnectedPropertiesAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
