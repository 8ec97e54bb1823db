/*
 * Reads and writes JSON arrays as java.util.ArrayList, passing each element to an adapter for the
 * list's element type. Moshi asks FACTORY for each type. For an ArrayList it builds an anonymous
 * subclass whose newCollection returns a fresh ArrayList, and wraps it in nullSafe so JSON null
 * never reaches fromJson or toJson.
 */
package com.garderio.dshop.helper.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList

abstract class MoshiArrayListJsonAdapter<C : MutableCollection<T>, T> private constructor(
    private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): C? {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            // The !! makes a null array element throw instead of being stored in the list.
            result?.add(
                elementAdapter.fromJson(reader)!!
            )
        }
        reader.endArray()
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // Null never arrives here, because the factory's nullSafe wrapper writes it itself.
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    abstract fun newCollection(): C?

    override fun toString(): String {
        return "$elementAdapter.collection()"
    }

    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            when {
                // Annotated types, and raw types other than exactly ArrayList, fall through to
                // null so Moshi can try other factories.
                annotations.isEmpty() -> {
                    if (rawType == ArrayList::class.java) {
                        return@Factory newArrayListAdapter<Any>(
                            type,
                            moshi
                        ).nullSafe()
                    }
                }
            }
            return@Factory null
        }

        private fun <T> newArrayListAdapter(
            type: Type,
            moshi: Moshi
        ): JsonAdapter<MutableCollection<T>> {
            // For ArrayList<String> this gives String, so the elements get the right adapter even
            // though the type argument is Any.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter =
                moshi.adapter<T>(
                    elementType
                )
            return object : MoshiArrayListJsonAdapter<MutableCollection<T>, T>(
                elementAdapter
            ) {
                override fun newCollection(): MutableCollection<T> {
                    return ArrayList()
                }
            }
        }
    }
}
