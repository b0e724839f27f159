package com.qualetro.obfuscated

import com.qualetro.data.network.constants.NetworkApiVersionType

object RequestHeaderHelper {

    /** The one header that names the API version, e.g. ver=7.0. */
    @JvmStatic
    fun versionMapOf(version: NetworkApiVersionType, headerKey: String): Map<String, String> = mapOf(headerKey to version.version)
}
