/*
 * Converts PushResponse.Field to and from a JSON object with three string keys: "description",
 * "field" and "location". fromJson collects each key in any order into a nullable local, skips
 * keys it does not know, and builds the value only after endObject, so all three keys are
 * required. toJson writes the three keys in a fixed order through one shared String adapter.
 */
package com.walletconnect.android.push.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class PushResponse_FieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushResponse.Field>() {
  /**
   * The index that selectName returns follows this order: 0 is description, 1 is field and 2 is
   * location.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "field",
      "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(", "PushResponse.Field", ")") }

  override fun fromJson(reader: JsonReader): PushResponse.Field {
    var description: String? = null
    var field_: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { // description
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        1 -> { // field_
          // The JSON key "field" is read into field_, so error messages name both field_ and
          // "field".
          field_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
              reader)
        }
        2 -> { // location
          location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
        }
        -1 -> { // Unknown name, skip it.
          // skipName and then skipValue drop an unknown key together with its whole value, nested
          // or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here; {"description":"a","field":"b"} fails on "location".
    return PushResponse.Field(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        field = field_ ?: throw Util.missingProperty("field_", "field", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushResponse.Field?) {
    // A null value is rejected, so callers that need to write JSON null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
