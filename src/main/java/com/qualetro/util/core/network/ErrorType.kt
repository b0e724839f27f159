package com.qualetro.util.core.network

/**
 * Kind of a failed request, as Resource.Error carries it: the device was offline when the flow was
 * built, or the server refused the signature (401).
 */
enum class ErrorType {
    NO_INTERNET,
    MAGISTRATE
}
