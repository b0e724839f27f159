package com.qualetro.domain.composite.association.model

/**
 * A class representing a Data Model for error data in the association process submission process.
 *
 * @property userDocList List of user document data models.
 * @property benefits List of benefit data models associated with the association process.
 * @property preDocumentCard Data model for pre-document information in the association process.
 */
data class AssociationProcessSubmissionErrorDataModel(
    val userDocList: List<UserDocListItemDataModel?>? = null,
    val benefits: List<BenefitsItemDataModel?>? = null,
    val preDocumentCard: PreDocumentCardDataModel? = null
)
