package com.qualetro.data.composite.redaction.repository

/**
 * Repository for country information operations.
 * Responsible for detecting and returning the user's country information.
 */
interface CountryInfoRepository {
    
    /**
     * Retrieves the user's country ISO code from their device's IP address.
     * 
     * Makes an API call to detect the country based on the client's IP address.
     * 
     * @return Country ISO code (e.g., "US", "GB", "IN") or null if detection fails
     *         Uses 2- or 3-letter upper-case country codes
     */
    suspend fun getCountryIsoCodeFromIpAddress(): String?

    /**
     * Returns the user's locally configured country ISO code.
     *
     * Resolution order:
     * 1. Cached country code from [SharedPrefManager.currentCountry].
     * 2. Device default locale country, if available.
     *
     * @return ISO country code, or null if unavailable.
     */
    fun getLocalCountryIsoCode(): String?
}
