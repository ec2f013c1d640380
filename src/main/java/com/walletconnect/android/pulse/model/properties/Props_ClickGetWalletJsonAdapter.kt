/*
 * Converts Props.ClickGetWallet to and from a JSON object whose string fields "event" and "type"
 * share one String adapter. A bit mask tracks which of the two keys were read, choosing between
 * the plain constructor and a reflectively found default-arguments constructor that fills in
 * declared defaults for missing keys. The reflected constructor is stored in constructorRef after
 * the first partial object, and toJson always writes both keys in the same order.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Props_ClickGetWalletJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Props.ClickGetWallet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "event")

    @Volatile
    private var constructorRef: Constructor<Props.ClickGetWallet>? = null

    override fun fromJson(reader: JsonReader): Props.ClickGetWallet {
        var event: String? = null
        var type: String? = null
        // Starting from -1 means every parameter is marked as needing its default; reading a key
        // clears its bit, which is 0x1 for event and 0x2 for type.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both bits are cleared (-1 & ~1 & ~2 = -4) are event and type guaranteed
        // non-null; for example, if type alone is read the mask is -3 and the reflective path
        // runs.
        if (mask0 == -4) {
            return Props.ClickGetWallet(
                    event = event as String,
                    type = type as String
            )
        }
        // Missing properties fall back to the constructor's defaults via the synthetic constructor
        val localConstructor: Constructor<Props.ClickGetWallet> =
                this.constructorRef ?: Props.ClickGetWallet::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Arguments follow the lookup signature: the two strings (null where a key was absent),
        // the mask saying which ones take defaults, and null for the marker parameter.
        return localConstructor.newInstance(
                event,
                type,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: Props.ClickGetWallet?) {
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

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Props.ClickGetWallet").append(')')
    }
}
