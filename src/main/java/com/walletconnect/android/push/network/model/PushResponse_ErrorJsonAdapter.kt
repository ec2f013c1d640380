/*
 * Converts PushResponse.Error to and from a JSON object with the string keys "message" and "name",
 * using one String adapter for both. fromJson reads the keys in any order, skips unknown ones, and
 * builds the value only after the object is closed, so both keys must be present. toJson always
 * writes both keys in a fixed order.
 */
package com.walletconnect.android.push.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class PushResponse_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushResponse.Error>() {
  /**
   * selectName returns an index into this list, so 0 means "message" and 1 means "name";
   * reordering the list would swap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(", "PushResponse.Error", ")") }

  override fun fromJson(reader: JsonReader): PushResponse.Error {
    var message: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { // message
          // An explicit JSON null fails at once; if a key repeats, the last value wins.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        1 -> { // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here as a missing property; for example, {"message":"x"} fails on
    // "name".
    return PushResponse.Error(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushResponse.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
