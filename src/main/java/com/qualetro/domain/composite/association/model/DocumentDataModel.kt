package com.qualetro.domain.composite.association.model

/**
 * Represents the DocumentDataModel
 *
 * This class contains information about a document.
 *
 * @property docUrl The URL of the document.
 */
data class DocumentDataModel(
    val docUrl: String? = null
)
