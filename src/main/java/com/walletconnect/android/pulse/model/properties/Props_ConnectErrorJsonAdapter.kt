/*
 * Converts Props.ConnectError to and from a JSON object with the keys "event", "type" and
 * "properties". One String adapter handles the first two keys and a ConnectErrorProperties adapter
 * from Moshi handles the third. fromJson records the string keys it read in a bit mask. properties
 * has no mask bit and must be present, while a missing event or type falls back to its default
 * through a cached reflective constructor. toJson writes all three keys in this fixed order.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class Props_ConnectErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ConnectError>() {
    /**
     * selectName returns 0, 1 or 2 following this order, and -1 marks an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type", "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    		String::class.java, emptySet(), "event")

    private val connectErrorPropertiesAdapter: JsonAdapter<ConnectErrorProperties> =
    		moshi.adapter(ConnectErrorProperties::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<Props.ConnectError>? = null

    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(").append("Props.ConnectError").append(')') }

    override fun fromJson(reader: JsonReader): Props.ConnectError {
        var event: String? = null
        var type: String? = null
        var properties: ConnectErrorProperties? = null
        // Only bits 0 and 1 are used; properties has no bit because it is never left to a default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "event", "event", reader)
                    mask0 = (mask0 and -2)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                    mask0 = (mask0 and -3)
                }
                // Reading properties leaves mask0 unchanged, and a JSON null here throws at once.
                2 -> properties = connectErrorPropertiesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Even with both bits cleared, an absent properties key still throws missingProperty below
        // and names the key.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Props.ConnectError(
                event = event as String,
                type = type as String,
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Props.ConnectError> = this.constructorRef ?:
                Props.ConnectError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, ConnectErrorProperties::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter list mirrors the defaults constructor: the three fields, then the int
            // mask, then the marker. For example, {"properties":{}} keeps mask0 at -1, so event
            // and type take their defaults while properties is passed as read.
            return localConstructor.newInstance(
                event,
                type,
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Props.ConnectError?) {
        // Null is rejected before anything is written, so a failed call leaves no half-open object
        // in the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("properties")
        // The nested adapter writes the properties object as the last key of the outer object.
        connectErrorPropertiesAdapter.toJson(writer, value_.properties)

        writer.endObject()
    }
}
