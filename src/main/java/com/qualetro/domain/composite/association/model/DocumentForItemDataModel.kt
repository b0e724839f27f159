package com.qualetro.domain.composite.association.model

/**
 * Represents the DocumentForItemDataModel
 *
 * This class represents details about a document item.
 *
 * @property name The name of the document item.
 * @property logo The document item's logo.
 * @property id The ID of the document item.
 */
data class DocumentForItemDataModel(
    val name: String? = null,
    val logo: String? = null,
    val id: Int? = null
)
