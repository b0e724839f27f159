package com.qualetro.feature.composite.grandround.util

/**
 * True when this string is an internal document keeper key (prefixed with IN_DOCUMENT_).
 */
fun String?.isInternalDocumentKeeperCode(): Boolean =
    this != null && startsWith("IN_DOCUMENT_")

/**
 * True when this string is a non-blank http, https, file or content URI.
 */
fun String?.isValidUrl(): Boolean {
    val s = this?.trim()?.takeIf { it.isNotEmpty() } ?: return false
    return s.startsWith("http://") ||
        s.startsWith("https://") ||
        s.startsWith("file://") ||
        s.startsWith("content://")
}
