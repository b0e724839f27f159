/*
 * Copies code and name from a specialty tag response into its domain model, with no defaults for
 * missing values.
 */
package com.qualetro.domain.composite.purple.extensions

import com.qualetro.data.composite.purple.model.response.SpecialtyTagResponse
import com.qualetro.domain.composite.purple.model.SpecialtyTagDataModel

fun SpecialtyTagResponse.toSpecialtyTagDataModel(): SpecialtyTagDataModel {
    return SpecialtyTagDataModel(
        code = code,
        name = name
    )
}
