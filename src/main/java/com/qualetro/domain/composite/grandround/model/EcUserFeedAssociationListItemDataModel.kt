/*
 * Holds an association's name, id and picture, each nullable and defaulting to null.
 */
package com.qualetro.domain.composite.grandround.model

data class EcUserFeedAssociationListItemDataModel(
    val associationName: String? = null,
    val associationId: Int? = null,
    val associationPic: String? = null
)
