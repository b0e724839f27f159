/*
 * Suspending operations for resolving, reading and saving a country ISO code and the client IP.
 */
package com.qualetro.data.composite.redaction.repository

interface RedactionCountryRepository {
    suspend fun fetchCountryIsoFromIp(): String
    suspend fun getClientIp(): String
    suspend fun getLocalCountryIso(): String?
    suspend fun saveCountryIso(iso: String)
}
