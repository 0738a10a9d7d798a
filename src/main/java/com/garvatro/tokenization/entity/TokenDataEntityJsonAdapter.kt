/*
 * Reads and writes TokenDataEntity as a JSON object with one "cvv" string, using Moshi's String
 * adapter both ways. Reading records which fields appeared in a bit mask. If "cvv" was seen, the
 * plain constructor is called. Otherwise a constructor taking the mask and a marker is looked up
 * by reflection and cached.
 */
package com.garvatro.tokenization.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import json.Util

public class TokenDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cvv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cvv")

  public override fun fromJson(reader: JsonReader): TokenDataEntity {
    var cvv: String? = null
    // Bit 0 is cleared once "cvv" has been read.
    var flags: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("UNCHECKED_CAST")
      when (reader.selectName(options)) {
        0 -> {
          // cvv
          cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
          // flags starts at -1, with every bit set, and clearing bit 0 leaves -2, the value tested
          // below.
          flags = flags and 0b11111111111111111111111111111110.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (flags == 0b11111111111111111111111111111110.toInt()) {
      TokenDataEntity(
        cvv = cvv as String
      )
    } else {
      // Reached when "cvv" was absent: flags is still -1 and cvv is passed as null.
      val parameterTypes = kotlin.arrayOfNulls<Class<*>?>(3)
      parameterTypes[0] = String::class.java
      parameterTypes[1] = Int::class.javaPrimitiveType
      parameterTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER
      // Concurrent first calls may each do the lookup before one is cached.
      val constructor = this.constructorRef ?: TokenDataEntity::class.java.getDeclaredConstructor(*parameterTypes).also{
        this.constructorRef = it
      }
      constructor.newInstance(cvv, flags, null)
    }
  }

  @Volatile
  private var constructorRef: Constructor<TokenDataEntity>? = null

  public override fun toJson(writer: JsonWriter, value_: TokenDataEntity?) {
    // Nulls are rejected here and need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenDataEntity").append(')') }
}
