/*
 * Converts NetworkProperties to and from a JSON object with one string "network" key, using the
 * String adapter from the given Moshi. Parsing throws when the key is missing or its value is
 * null, and it skips any other keys. Writing rejects a null object and emits only the "network"
 * key.
 */
package com.walletconnect.android.pulse.model.properties

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPropertiesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NetworkProperties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("network")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "network")

    override fun fromJson(reader: JsonReader): NetworkProperties {
        var network: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps "network" to 0 and every other name to -1, which is then skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    network = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("network",
                            "network", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkProperties(
                network = network ?: throw Util.missingProperty("network", "network", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("network")
        stringAdapter.toJson(writer, value_.network)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the type name and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkProperties").append(')')
    }
}
