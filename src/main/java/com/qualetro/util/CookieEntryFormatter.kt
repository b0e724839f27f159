/*
 * Renders one map entry as key=value, with no escaping of either part.
 */
package com.qualetro.util

internal object CookieEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(it: Map.Entry<String, String>): CharSequence {
        val k = it.key
        val v = it.value
        return "$k=$v"
    }
}
