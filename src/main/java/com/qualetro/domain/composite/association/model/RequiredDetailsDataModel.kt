/*
 * Immutable data class grouping identifier, link, document and input settings; the verification
 * and hide flags are nullable Ints, while the document-required flag is a String.
 */
package com.qualetro.domain.composite.association.model

data class RequiredDetailsDataModel (
    val identifier: String? = null,
    val externalUrl: String? = null,
    val document: DocumentDataModel? = null,
    val inputType: InputTypeDataModel? = null,
    val isVerified: Int? = null,
    val isDocumentRequired: String? = null,
    val hideInput: Int? = null,
    val hideUpload: Int? = null
)
