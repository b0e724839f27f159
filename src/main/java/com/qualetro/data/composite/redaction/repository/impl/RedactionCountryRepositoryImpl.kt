/*
 * Finds the user's country by first fetching the client IP, then sending it as a header to the
 * country list lookup and taking the first entry's ISO code. Failures become empty strings rather
 * than exceptions. Stored codes are read and written through the same two-letter normalizer, so
 * invalid values are neither returned nor saved.
 */
package com.qualetro.data.composite.redaction.repository.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.network.model.response.CountryListMainResponse
import com.qualetro.data.composite.grandround.network.model.response.CountryListResponse
import com.qualetro.data.composite.grandround.repositories.CountryRepository
import com.qualetro.data.composite.redaction.network.WhatsMyIpApi
import com.qualetro.data.composite.redaction.repository.RedactionCountryRepository
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.first
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedactionCountryRepositoryImpl @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val whatsMyIpApi: WhatsMyIpApi,
    private val countryRepository: CountryRepository
) : RedactionCountryRepository {

    override suspend fun fetchCountryIsoFromIp(): String {
        val clientIp = getClientIp()
        // When the IP is unknown, the header is left out and the lookup runs with no headers.
        val headers = if (clientIp.isNotBlank()) {
            mapOf(NetworkHeaders.HEADER_IP_ADDRESS.value to clientIp)
        } else {
            emptyMap()
        }

        val countryResource = countryRepository.getCountryList(headers)
            .first { resource -> resource !is Resource.Loading }

        return if (countryResource is Resource.Success) {
            val data: CountryListMainResponse? = countryResource.data
            val countryList: CountryListResponse? = data?.data
            val isoCode = countryList?.countryList?.firstOrNull()?.isoCode
            normalizeIsoCode(isoCode).orEmpty()
        } else {
            ""
        }
    }

    override suspend fun getClientIp(): String {
        return runCatching {
            val response = whatsMyIpApi.getClientIp()
            // A non-2xx response, a null body or any thrown exception all give an empty string.
            if (response.isSuccessful) response.body()?.string()?.trim().orEmpty() else ""
        }.getOrDefault("")
    }

    override suspend fun getLocalCountryIso(): String? {
        return normalizeIsoCode(sharedPrefManager.currentCountryISO)
    }

    override suspend fun saveCountryIso(iso: String) {
        // Invalid input such as "USA" or "" is ignored, and the stored value stays unchanged.
        normalizeIsoCode(iso)?.let { normalizedIso ->
            sharedPrefManager.currentCountryISO = normalizedIso
        }
    }

    private fun normalizeIsoCode(value: String?): String? {
        // Locale.US keeps upper-casing independent of the device locale, and only exactly two
        // letters pass.
        val normalized = value?.trim()?.uppercase(Locale.US).orEmpty()
        return normalized.takeIf { it.matches(ISO_2_LETTER_REGEX) }
    }

    companion object {
        private val ISO_2_LETTER_REGEX = Regex("^[A-Z]{2}$")
    }
}
