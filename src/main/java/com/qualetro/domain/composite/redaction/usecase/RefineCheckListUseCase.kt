/*
 * Asks the repository whether refinement is allowed for the stored user type and reduces the
 * answer to a Boolean.
 */
package com.qualetro.domain.composite.redaction.usecase

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.redaction.repository.RedactionRepository
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class RefineCheckListUseCase @Inject constructor(
    private val redactionRepository: RedactionRepository,
    private val sharedPrefManager: SharedPrefManager
) {
    
    suspend operator fun invoke(): Boolean {
        val userType = sharedPrefManager.userType
        val result = redactionRepository.isRefineAllowed(userType)
            .filter { it !is Resource.Loading }
            .first()
        // Only a Success carrying true grants refinement; an error, false or null data all yield
        // false.
        return result is Resource.Success && result.data == true
    }
}
