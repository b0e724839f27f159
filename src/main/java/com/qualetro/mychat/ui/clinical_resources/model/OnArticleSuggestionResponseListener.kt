/*
 * Callback interface that hands a DCArticleSuggestionResponse to its implementer through
 * apiResponseModel.
 */
package com.qualetro.mychat.ui.clinical_resources.model

interface OnArticleSuggestionResponseListener {
    fun apiResponseModel(data: DCArticleSuggestionResponse)
}
