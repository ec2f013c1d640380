/*
 * Converts Props.ConnectSuccess to and from a JSON object with the keys "event", "type" and
 * "properties". The two string keys share one String adapter, and properties goes through a
 * ConnectSuccessProperties adapter that Moshi resolves when this adapter is built. fromJson clears
 * a mask bit for each string key it reads and requires properties in every case. It builds the
 * result directly when both strings are present, and otherwise through a reflective defaults
 * constructor that it caches. toJson always writes all three keys.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class Props_ConnectSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ConnectSuccess>() {
    /**
     * The order here fixes the selectName results: "event" is 0, "type" is 1, "properties" is 2
     * and any other name is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type", "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    		String::class.java, emptySet(), "event")

    /**
     * The nested adapter is resolved once for each instance of this adapter and is reused on every
     * read and write.
     */
    private val connectSuccessPropertiesAdapter: JsonAdapter<ConnectSuccessProperties> =
    		moshi.adapter(ConnectSuccessProperties::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<Props.ConnectSuccess>? = null

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("Props.ConnectSuccess").append(')') }

    override fun fromJson(reader: JsonReader): Props.ConnectSuccess {
        var event: String? = null
        var type: String? = null
        var properties: ConnectSuccessProperties? = null
        // Starts at -1 with every bit set; bits 0 and 1 are cleared as event and type are read,
        // and a bit still set selects the default for that parameter.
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
                // Unlike the string keys, properties does not touch mask0, because its presence is
                // checked after the loop.
                2 -> properties = connectSuccessPropertiesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both string keys present gives mask0 -4. For example, {"event":"e","type":"t"} with no
        // properties matches here but then throws missingProperty when the constructor arguments
        // are built.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Props.ConnectSuccess(
                event = event as String,
                type = type as String,
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Props.ConnectSuccess> = this.constructorRef ?:
                Props.ConnectSuccess::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, ConnectSuccessProperties::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which string parameters to replace with defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                event,
                type,
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Props.ConnectSuccess?) {
        // Null input throws a NullPointerException instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("properties")
        connectSuccessPropertiesAdapter.toJson(writer, value_.properties)

        writer.endObject()
    }
}
