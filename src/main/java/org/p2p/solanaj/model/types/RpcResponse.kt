/*
 * Models JSON-RPC responses for Gson; the result field goes through a factory that, when the
 * result type is String, reads any JSON value into text.
 */
package org.p2p.solanaj.model.types

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A JSON-RPC 2.0 response: either result or error is set. A result read as String keeps any JSON
 * value as its text (a string as it is, an object or number as JSON).
 */
data class RpcResponse<T>(
    @JsonAdapter(JsonTextResultFactory::class)
    @SerializedName("result") val result: T? = null,
    @SerializedName("error") val error: Error? = null,
    @SerializedName("id") val id: String? = null,
) {
    data class Error(
        @SerializedName("code") val code: Long,
        @SerializedName("message") val message: String,
    )
}

internal class JsonTextResultFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // For every other result type, Gson's own adapter is used unchanged.
        if (type.rawType != String::class.java) return gson.getAdapter(type)
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<String>() {
            override fun write(out: JsonWriter, value: String?) {
                // Writes the text back as a JSON string, even if it was read from an object.
                out.value(value)
            }

            override fun read(reader: JsonReader): String? {
                // Reads the whole value, whatever its JSON type.
                val element: JsonElement = JsonParser.parseReader(reader)
                return when {
                    element.isJsonNull -> null
                    // For example, "abc" gives abc, 42 gives 42, {"slot":1} gives {"slot":1}, and
                    // JSON null gives null.
                    element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString
                    else -> element.toString()
                }
            }
        } as TypeAdapter<T>
    }
}
