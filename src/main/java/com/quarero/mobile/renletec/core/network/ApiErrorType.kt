/*
 * Lists the categories an API failure can be sorted into, from HTTP-style errors to timeouts and
 * connection problems.
 */
package com.quarero.mobile.renletec.core.network

enum class ApiErrorType {
    UNAUTHORIZED,
    FORBIDDEN,
    VALIDATION,
    NOT_FOUND,
    RATE_LIMITED,
    BAD_REQUEST,
    SERVER_ERROR,
    MAINTENANCE,
    TIMEOUT,
    NO_CONNECTION,
    SSL_ERROR,
    UNKNOWN,
}
