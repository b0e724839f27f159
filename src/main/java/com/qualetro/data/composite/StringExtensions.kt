package com.qualetro.data.composite

import com.qualetro.obfuscated.MiscHelpers
import java.util.Locale

/**
 * Simple transformations of strings.
 *
 * Rules:
 * - splits on any non [A-Za-z0-9] characters
 * - drops empty tokens
 * - camelCasing: first token fully lowercased, following tokens like Pascal case
 * - titleCasing: each token lowercased then its first letter capitalized
 */
fun String.camelCased(): String {
    // "foo__bar-Baz" splits to ["foo", "bar", "Baz"]; empty tokens from leading, trailing or
    // repeated separators are dropped.
    val parts = split(Regex("[^A-Za-z0-9]+")).filter { it.isNotEmpty() }
    if (parts.isEmpty()) return ""
    val first = parts.first().lowercase(Locale.ROOT)
    // Only the first character of later tokens changes, so "get URL" becomes "getURL".
    val rest = parts.drop(1).joinToString("") { token ->
        if (token.isEmpty()) token else token[0].uppercase() + token.substring(1)
    }
    return MiscHelpers.concatStrings(first, rest)
}

/**
 * Whitespace-only strings are returned as they are; only null and "" give null.
 */
fun String?.orNullIfEmpty(): String? {
    if(this==null || this.isEmpty()) return null
    return this
}

fun String.titleCased(): String {
    val parts = split(Regex("[^A-Za-z0-9]+")).filter { it.isNotEmpty() }
    // Separator-only input gives ""; "hello_WORLD" gives "Hello World".
    return parts.joinToString(" ") { token ->
        val lower = token.lowercase(Locale.ROOT)
        if (lower.isEmpty()) lower else lower[0].uppercase() + lower.substring(1)
    }
}
