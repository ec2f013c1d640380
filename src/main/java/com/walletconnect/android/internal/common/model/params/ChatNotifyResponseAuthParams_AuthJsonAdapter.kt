/*
 * Converts ChatNotifyResponseAuthParams.Auth to and from a JSON object that holds one string under
 * "auth". Reading walks every key of the object, matches each one against options, and reads the
 * matching value through stringAdapter. Writing puts out the same key with the auth field. A null
 * or missing value makes the read throw instead of returning an object.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChatNotifyResponseAuthParams_AuthJsonAdapter(moshi: Moshi): JsonAdapter<ChatNotifyResponseAuthParams.Auth>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("auth")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "auth")

    /**
     * The capacity of 55 is the exact length of the built text: 20 prefix characters, 2
     * parentheses and 33 for the type name.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append("(").append("ChatNotifyResponseAuthParams.Auth").append(")")
    }

    override fun fromJson(reader: JsonReader): ChatNotifyResponseAuthParams.Auth {
        var auth: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // If the key appears twice, the last value wins, and a JSON null throws here.
                0 -> auth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth", "auth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when no "auth" key was seen, for example for {}.
        return ChatNotifyResponseAuthParams.Auth(
            auth = auth ?: throw Util.missingProperty("auth", "auth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatNotifyResponseAuthParams.Auth?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("auth")
        stringAdapter.toJson(writer, value_.auth)
        writer.endObject()
    }
}
