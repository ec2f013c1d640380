/*
 * Converts ChatNotifyResponseAuthParams.ResponseAuth to and from a JSON object that holds one
 * string under "responseAuth". fromJson looks up each key with selectName against options, decodes
 * the matching value through stringAdapter and skips any other key. toJson writes that single key
 * from the responseAuth field. The read throws if the value is null or absent, and the write
 * throws if it is given a null object.
 */
package com.walletconnect.android.internal.common.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChatNotifyResponseAuthParams_ResponseAuthJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatNotifyResponseAuthParams.ResponseAuth>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("responseAuth")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "responseAuth")

    /**
     * The capacity of 63 equals the text length: 20 prefix characters, 2 parentheses and 41 for
     * the type name.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter").append("(").append("ChatNotifyResponseAuthParams.ResponseAuth").append(")")
    }

    override fun fromJson(reader: JsonReader): ChatNotifyResponseAuthParams.ResponseAuth {
        var responseAuth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "responseAuth" and -1 for any other key, so
            // {"responseAuth":"a","x":1} skips x and yields ResponseAuth("a").
            when (reader.selectName(options)) {
                0 -> responseAuth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseAuth", "responseAuth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChatNotifyResponseAuthParams.ResponseAuth(
            responseAuth = responseAuth ?: throw Util.missingProperty("responseAuth", "responseAuth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatNotifyResponseAuthParams.ResponseAuth?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("responseAuth")
        stringAdapter.toJson(writer, value_.responseAuth)
        writer.endObject()
    }
}
