/*
 * Mutable builder that collects header name-value pairs in a hash map and converts them to OkHttp
 * Headers; a later write to the same name replaces the earlier value.
 */
package com.qualetro.data.network.header

import com.qualetro.data.network.constants.NetworkHeaders
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class HeaderMap {

    private val defaultHeaderMap = hashMapOf<String, String>()

    fun addHeader(key: String, value: String) {

        // Empty names are dropped silently; the NetworkHeaders overload below skips this check.
        if (key.isNotEmpty()) {
            this.defaultHeaderMap[key] = value
        }
    }

    fun addHeader(key: NetworkHeaders, value: String) {
        this.defaultHeaderMap[key.value] = value
    }

    fun addHeaders(hashMap: HashMap<String, String>) {
        hashMap.forEach {
            addHeader(it.key, it.value)
        }
    }

    fun addHeaders(headers: Headers) {

        headers.names().forEach {

            // Indexing by name yields one value per name, so a header sent several times collapses
            // to a single entry.
            headers[it]?.let { value ->
                defaultHeaderMap[it] = value
            }
        }
    }

    fun getHeaders(): Headers {
        // Header order follows hash map iteration, not the order in which headers were added.
        return defaultHeaderMap.toHeaders()
    }

    fun removeHeader(key: String): String? {
        return defaultHeaderMap.remove(key)
    }
}
