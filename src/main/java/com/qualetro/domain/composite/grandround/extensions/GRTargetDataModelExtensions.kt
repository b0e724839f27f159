package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.TargetType
import com.qualetro.data.composite.grandround.network.model.response.GRTargetResponse
import com.qualetro.domain.composite.grandround.model.GRTargetDataModel

/**
 * Extension functions to convert GR target data model objects to their respective object from domain module.
 */

/**
 * Converts GRTargetResponse to GRTargetData model
 */
fun GRTargetResponse.toGrTargetDataModel() =
    GRTargetDataModel(
        id = id,
        type = TargetType.from(type.orEmpty()),
        url = url,
        enabled = enabled,
        text = text
    )
