/*
 * Reads the user status that a mark-going request returns for an event, taking it from the nested
 * data.user_status object and handing it to the Gson context for the UserStatusResponse mapping;
 * every other field of the payload is ignored.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import java.lang.reflect.Type

class GREventMarkGoingItemResponseDeserializer : JsonDeserializer<EventMarkGoingItemResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EventMarkGoingItemResponse {
        // A body that is not a JSON object yields a response with no user status rather than null,
        // so the caller still gets an instance.
        if (json.isJsonObject.not() || json.isJsonNull) {
            return EventMarkGoingItemResponse(null)
        }
        val data = json.asJsonObject.getAsJsonObject("data")
        val userStatusObj = data?.get("user_status")

        val userStatus = if (userStatusObj != null && context != null) {
            context.deserialize<UserStatusResponse>(userStatusObj, UserStatusResponse::class.java)
        } else {
            null
        }

        return EventMarkGoingItemResponse(
            userStatus = userStatus
        )
    }
}
