/*
 * Resolves an uppercase country code, trying the repository's IP lookup first and falling back to
 * the device locale, or an empty string if neither yields one.
 */
package com.qualetro.domain.composite.redaction.usecase

import com.qualetro.data.composite.redaction.repository.RedactionCountryRepository
import java.util.Locale
import javax.inject.Inject

class GetCountryInfoUseCase @Inject constructor(
    private val redactionCountryRepository: RedactionCountryRepository
) {
    suspend operator fun invoke(): String {
        // A thrown lookup counts as no result, and a result such as " gb " becomes "GB".
        return runCatching {
            redactionCountryRepository.fetchCountryIsoFromIp()
        }.getOrNull()
            ?.trim()
            ?.uppercase(Locale.ROOT)
            ?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault()
                .country
                .trim()
                .uppercase(Locale.ROOT)
                .takeIf { it.matches(Regex("^[A-Z]{2}$")) }
            .orEmpty()
    }

}
