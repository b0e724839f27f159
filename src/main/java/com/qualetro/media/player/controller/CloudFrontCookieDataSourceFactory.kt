/*
 * Wraps ExoPlayer's default HTTP data source factory so that every data source it creates carries
 * a Cookie header built from three CloudFront values given at construction. Default request
 * properties pass straight through to the wrapped factory, while the cookie is set on each data
 * source after it is created.
 */
package com.qualetro.media.player.controller

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Data source factory that sets CloudFront signed cookies on each HTTP request.
 */
class CloudFrontCookieDataSourceFactory(
    private val cloudFrontPolicy: String,
    private val cloudFrontSignature: String,
    private val cloudFrontKeyPairId: String
) : HttpDataSource.Factory {

    /**
     * All actual HTTP work is delegated to this factory, which is built with library defaults.
     */
    private val defaultFactory = DefaultHttpDataSource.Factory()

    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>): HttpDataSource.Factory {
        defaultFactory.setDefaultRequestProperties(defaultRequestProperties)
        // Returns the wrapper rather than the inner factory, so chained calls keep producing data
        // sources that carry the cookie.
        return this
    }

    override fun createDataSource(): HttpDataSource {
        return defaultFactory.createDataSource().apply {
            // Joins the three values as name=value pairs separated by semicolons, inserting them
            // exactly as given without encoding.
            setRequestProperty(
                "Cookie",
                "CloudFront-Policy=$cloudFrontPolicy; " +
                        "CloudFront-Signature=$cloudFrontSignature; " +
                        "CloudFront-Key-Pair-Id=$cloudFrontKeyPairId"
            )
        }
    }
}
