package com.qualetro.domain.composite.association.model

/**
 * Represents the AssociationProcessSubmissionSuccessDataModel
 *
 * This class contains fields for 'title', 'description', 'imageUrl', and 'sectionType'.
 *
 * @property title Title of the association process.
 * @property description Description of the association process.
 * @property imageUrl URL of the image related to the process submission.
 * @property sectionType The section type related to the process submission.
 */
data class AssociationProcessSubmissionSuccessDataModel(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val sectionType: String? = null
)
