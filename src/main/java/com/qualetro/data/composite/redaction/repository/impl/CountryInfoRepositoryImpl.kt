/*
 * Resolves a country ISO code from a remote IP lookup or from local settings without throwing. The
 * IP path reads the raw response body and tries a plain-text loc= line before several JSON keys.
 * The local path prefers the stored preference over the device locale. Every result goes through
 * one normalizer, so callers get an upper-case code or null.
 */
package com.qualetro.data.composite.redaction.repository.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.redaction.network.IpCountryApiService
import com.qualetro.data.composite.redaction.repository.CountryInfoRepository
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CountryInfoRepositoryImpl @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val ipCountryApiService: IpCountryApiService
) : CountryInfoRepository {

    override suspend fun getCountryIsoCodeFromIpAddress(): String? {
        // Any exception from the call or from reading the body yields null instead of propagating.
        val response = runCatching { ipCountryApiService.getIpTrace() }.getOrNull() ?: return null
        val rawBody = runCatching { response.string() }.getOrNull() ?: return null
        return parseTraceLoc(rawBody) ?: parseJsonCountryCode(rawBody)
    }

    override fun getLocalCountryIsoCode(): String? {
        val cachedCountry = normalizeIsoCode(sharedPrefManager.currentCountry)
        if (!cachedCountry.isNullOrBlank()) return cachedCountry
        return normalizeIsoCode(Locale.getDefault().country)
    }

    private fun parseTraceLoc(rawBody: String): String? {
        // (?m) lets ^ and $ match at each line, so the loc= line is found inside a multi-line
        // body.
        val locRegex = Regex("(?m)^loc=([A-Za-z]{2,3})$")
        return normalizeIsoCode(locRegex.find(rawBody)?.groupValues?.getOrNull(1))
    }

    private fun parseJsonCountryCode(rawBody: String): String? {
        val jsonObject = runCatching { JSONObject(rawBody) }.getOrNull() ?: return null
        // Keys are tried in the order country_iso, countryCode, country_code, country, and the
        // first non-blank one wins; for example {"countryCode":"de"} gives DE.
        val primaryCode = jsonObject.optString("country_iso").ifBlank { jsonObject.optString("countryCode") }
        val fallbackCode = if (primaryCode.isBlank()) jsonObject.optString("country_code") else primaryCode
        val finalCode = if (fallbackCode.isBlank()) jsonObject.optString("country") else fallbackCode
        return normalizeIsoCode(finalCode)
    }

    private fun normalizeIsoCode(value: String?): String? {
        // A null value becomes empty and fails the match, so blank input, digits or full country
        // names return null.
        val normalized = value?.trim()?.uppercase().orEmpty()
        return normalized.takeIf { it.matches(Regex("^[A-Z]{2,3}$")) }
    }
}
