package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse

/**
 * Keeps the JSON a feed product was parsed from in its rawResponse; other types are left to the
 * adapters after this factory.
 */
class GRFeedProductsItemResponseRawCaptureFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != GRFeedProductsItemResponse::class.java) return null
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                val element = elementAdapter.read(reader)
                val item = delegate.fromJsonTree(element) as GRFeedProductsItemResponse? ?: return null
                return item.copy(rawResponse = element) as T
            }
        }
    }
}
