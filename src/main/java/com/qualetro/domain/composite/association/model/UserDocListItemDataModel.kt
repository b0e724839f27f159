/*
 * Pairs a log id and required details with a nullable list whose entries may also be null.
 */
package com.qualetro.domain.composite.association.model

data class UserDocListItemDataModel(
    val documentFor: List<DocumentForItemDataModel?>? = null,
    val logId: Int? = null,
    val requiredDetails: RequiredDetailsDataModel? = null
)
