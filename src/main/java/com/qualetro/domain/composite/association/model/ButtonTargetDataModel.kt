package com.qualetro.domain.composite.association.model

import com.qualetro.domain.composite.grandround.model.GRTargetDataModel

/**
 * A class representing a Data Model for a button's target information.
 *
 * @property text The text of the button.
 * @property target The target data associated with the button.
 */
data class ButtonTargetDataModel(
    var text: String? = null,
    var target: GRTargetDataModel? = null
)
