/*
 * Returns null for an empty string and otherwise the same string; whitespace-only strings are
 * kept.
 */
package com.qualetro.mychat.appconfig

fun String.nullIfEmpty(): String? {
    return if (this.isEmpty()) null else this
}
