/*
 * Converts CommonConfigBean to and from a JSON object keyed label, value, other1, other2, type and
 * check, delegating each value to Moshi's string, int or boolean adapter. fromJson skips unknown
 * keys and records which keys were present in a bitmask. It then builds the object directly when
 * all six appeared, or otherwise through Kotlin's defaults constructor found by reflection. toJson
 * writes all six keys in a fixed order.
 */
package com.galtalin.baselibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommonConfigBean>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is label and 5 is check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "other1", "other2", "type", "check")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "check")

  @Volatile
  private var constructorRef: Constructor<CommonConfigBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommonConfigBean").append(')')
    }

  @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): CommonConfigBean {
    var label: String? = null
    var value_: String? = null
    var other1: String? = null
    var other2: String? = null
    var type: Int? = 0
    var check: Boolean? = false
    // Every bit starts set, and each property read clears its bit: label 1, value 2, other1 4,
    // other2 8, type 16, check 32. A repeated key just overwrites the variable.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          value_ = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          other1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          other2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          type = this.intAdapter.fromJson(reader)
          // A JSON null is rejected for the non-null type and check properties, while the four
          // string properties accept null.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          check = this.booleanAdapter.fromJson(reader)
          if (check == null) {
            throw Util.unexpectedNull("check", "check", reader)
          }
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // -1 with its low six bits cleared is -64, which means every key appeared. For example, input
    // {"label":"a"} leaves the mask at -2, so the defaults path runs instead.
    if (mask0 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommonConfigBean(
        label = label,
        value = value_,
        other1 = other1,
        other2 = other2,
        type = type!!,
        check = check!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    var localConstructor: Constructor<CommonConfigBean>? = this.constructorRef
    if (localConstructor == null) {
      // This is the signature of Kotlin's defaults constructor: the six parameters, an int bitmask
      // and a marker parameter.
      localConstructor = CommonConfigBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Set mask bits make the constructor use the declared default instead of the passed value, so
    // the placeholder 0 or false for a missing type or check is ignored; the trailing null fills
    // the marker parameter.
    return localConstructor!!.newInstance(
        label,
        value_,
        other1,
        other2,
        type,
        check,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommonConfigBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    this.nullableStringAdapter.toJson(writer, value_.value)
    writer.name("other1")
    this.nullableStringAdapter.toJson(writer, value_.other1)
    writer.name("other2")
    this.nullableStringAdapter.toJson(writer, value_.other2)
    writer.name("type")
    this.intAdapter.toJson(writer, value_.type)
    writer.name("check")
    this.booleanAdapter.toJson(writer, value_.check)
    writer.endObject()
  }
}
