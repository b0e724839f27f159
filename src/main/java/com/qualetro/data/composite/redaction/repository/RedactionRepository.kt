package com.qualetro.data.composite.redaction.repository

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Repository API for redaction/refine features.
 */
interface RedactionRepository {
    /** Scrubs/redacts or refines text list. */
    fun scrubText(textList: List<String>, type: String = "redact"): Flow<Resource<RedactionResultUiModel>>

    /**
     * Checks whether refine is allowed for the given role.
     */
    fun isRefineAllowed(
        role: String
    ): Flow<Resource<Boolean>>
}
