package com.qualetro.data.network.client

import okhttp3.Interceptor

/**
 * Holds a base URL and an optional interceptor, which may be null.
 */
public data class NetworkConfig(
    val url: String,
    val interceptor: Interceptor?
)
