/*
 * Holds request headers as a map, empty by default, which subclasses may override.
 */
package com.qualetro.data.network.model

open class BaseRequestParam (open val headerMap: Map<String, String> = mapOf())
