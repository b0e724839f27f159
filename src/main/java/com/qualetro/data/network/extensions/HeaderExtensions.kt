/*
 * Renders an OkHttp request's headers as a JSON object string; a repeated header name keeps only
 * its last value.
 */
package com.qualetro.data.network.extensions

import okhttp3.Request
import org.json.JSONObject

internal fun Request.debugHeaders(): String {

    return this.headers.let {
        val jsonObject = JSONObject()

        for (index in 0 until it.size) {
            jsonObject.put(it.name(index), it.value(index))
        }

        jsonObject.toString()
    }
}
