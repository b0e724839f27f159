/*
 * Error payload of an association process submission, carrying the user document list, benefits
 * and pre-document card; each property is null when its JSON key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class AssociationProcessSubmissionErrorResponse(
    @SerializedName("user_doc_list") val userDocList: List<UserDocListItemResponse>? = null,
    @SerializedName("benefits") val benefits: List<BenefitsItemResponse>? = null,
    @SerializedName("pre_document_card") val preDocumentCard: PreDocumentCardResponse? = null,
)
