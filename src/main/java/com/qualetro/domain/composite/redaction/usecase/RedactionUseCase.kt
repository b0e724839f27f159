/*
 * Decides from the user's country whether content should be redacted, and sends text to the
 * repository for redaction, returning the first finished result.
 */
package com.qualetro.domain.composite.redaction.usecase

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.data.composite.redaction.repository.RedactionRepository
import com.qualetro.util.core.network.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class RedactionUseCase @Inject constructor(
    private val redactionRepository: RedactionRepository,
    private val getCountryInfoUseCase: GetCountryInfoUseCase,
    private val sharedPrefManager: SharedPrefManager
) {
    
    /**
     * Eight uppercase ISO codes; inputs are trimmed and uppercased before lookup.
     */
    private val redactionCountryList = setOf(
        "SA", "KW", "YE", "OM", "BH", "QA", "AE", "IQ"
    )
    suspend fun shouldRedactContent() : Boolean {
        val currentCountryISO = sharedPrefManager.currentCountryISO
        // A stored " ae " normalises to "AE" and returns true without calling the country lookup.
        if(currentCountryISO.isNotEmpty()) {
            if (currentCountryISO.trim().uppercase(Locale.ROOT) in redactionCountryList) {
                return true
            }
        }
        // Stored country is missing or not listed: fall back to the detected country
        val isoCode = getCountryInfoUseCase()
        return isoCode.trim().uppercase(Locale.ROOT) in redactionCountryList
    }

    suspend operator fun invoke(textList: List<String>, type: String = "redact"): Resource<RedactionResultUiModel> {
        // Empty input succeeds at once with an empty result and skips the repository.
        if (textList.isEmpty()) {
            return Resource.Success(RedactionResultUiModel(emptyList()))
        }

        // Skips Loading emissions and returns the first other state; first() throws if the flow
        // ends without one.
        return redactionRepository.scrubText(textList, type)
            .filter { it !is Resource.Loading }
            .first()
    }
}
