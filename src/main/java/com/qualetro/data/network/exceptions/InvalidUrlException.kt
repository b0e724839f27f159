/*
 * Runtime exception for a misconfigured URL; an empty message is replaced with a fixed marker.
 */
package com.qualetro.data.network.exceptions

class InvalidUrlException(message: String) : RuntimeException("Invalid url configured: ${message.ifEmpty { "EMPTY_OR_NULL_URL" }}")
