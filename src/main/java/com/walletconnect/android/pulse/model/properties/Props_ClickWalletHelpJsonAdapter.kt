/*
 * Converts Props.ClickWalletHelp to and from a JSON object with the string keys "event" and
 * "type", both read and written through one String adapter from Moshi. fromJson clears one mask
 * bit for each key it reads. When both keys are present it calls the constructor directly;
 * otherwise it calls a cached defaults constructor, so missing keys take their Kotlin defaults.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class Props_ClickWalletHelpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Props.ClickWalletHelp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    		String::class.java, emptySet(), "event")

    @Volatile
    private var constructorRef: Constructor<Props.ClickWalletHelp>? = null

    /**
     * The capacity 43 equals the length of the built text: 21 characters of prefix, 21 of the type
     * name and the closing parenthesis.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("Props.ClickWalletHelp").append(')') }

    override fun fromJson(reader: JsonReader): Props.ClickWalletHelp {
        var event: String? = null
        var type: String? = null
        // Bit 0 stands for event and bit 1 for type, and a set bit asks the constructor for that
        // parameter's default.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 0 and 1 are both cleared. An empty object {} leaves mask0 at
        // -1 and goes to the reflective branch, where both fields take their defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Props.ClickWalletHelp(
                event = event as String,
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Props.ClickWalletHelp> = this.constructorRef ?:
                Props.ClickWalletHelp::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The first call that needs the constructor looks it up and stores it; concurrent
            // first calls may each look it up, and the last one stored stays. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                event,
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Props.ClickWalletHelp?) {
        if (value_ == null) {
            // Writing null throws; the message points callers who must write null to nullSafe().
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
