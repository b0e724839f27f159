package com.qualetro.domain.composite.association.model

/**
 * Represents the BenefitsItemDataModel
 *
 * This class holds details about a benefit item in the association process.
 *
 * @property image Image related to the benefit item.
 * @property description Description of the benefit item.
 * @property title Title of the benefit item.
 */
data class BenefitsItemDataModel(
    val image: String? = null,
    val description: String? = null,
    val title: String? = null
)
