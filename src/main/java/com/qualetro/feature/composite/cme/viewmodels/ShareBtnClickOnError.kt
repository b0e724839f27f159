package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.purple.model.ShareContentDataModel
import com.qualetro.util.core.network.Resource

/**
 * Handles an error result of the share content request.
 * The error itself is not used; only the share-in-progress flag is cleared.
 */
internal class ShareBtnClickOnError(private val model: CmeDetailFragmentViewModel) {
    /**
     * Must be assigned before invoke, or reading it throws.
     */
    lateinit var resource: Resource<ShareContentDataModel>

    /**
     * Only an error result clears the share flag; other results leave it set.
     */
    fun invoke() {
        when (resource) {
            is Resource.Error -> {
                val error = (resource as Resource.Error).error
                model.isShareActionExecuting = false
            }
            else -> Unit
        }
    }
}
