/*
 * Converts Props.ClickNetworks to and from a JSON object with the string keys "event" and "type",
 * and one String adapter from Moshi handles both keys. fromJson records which keys it read in a
 * bit mask. It then calls the plain constructor when both keys were read, and otherwise calls a
 * cached reflective constructor that fills the missing ones with their Kotlin defaults. toJson
 * writes both keys in the same order.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class Props_ClickNetworksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ClickNetworks>() {
    /**
     * selectName returns the index in this order: 0 for "event", 1 for "type" and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    		String::class.java, emptySet(), "event")

    /**
     * The constructor is stored after the first read that misses a key and is reused after that;
     * the volatile field lets other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Props.ClickNetworks>? = null

    /**
     * The capacity 41 is the exact length of the text: 21 characters of prefix, 19 of the type
     * name and one closing parenthesis.
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("Props.ClickNetworks").append(')') }

    override fun fromJson(reader: JsonReader): Props.ClickNetworks {
        var event: String? = null
        var type: String? = null
        // All bits start set. Reading event clears bit 0 and reading type clears bit 1, so a bit
        // that is still set means that parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, and a repeated key
                    // overwrites the earlier value.
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "event", "event", reader)
                    mask0 = (mask0 and -2)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                    mask0 = (mask0 and -3)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which happens only when both keys were read,
        // so the casts below hold. For example, {"type":"x"} leaves mask0 at -3, so the reflective
        // branch runs and event takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Props.ClickNetworks(
                event = event as String,
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Props.ClickNetworks> = this.constructorRef ?:
                Props.ClickNetworks::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                event,
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Props.ClickNetworks?) {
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
