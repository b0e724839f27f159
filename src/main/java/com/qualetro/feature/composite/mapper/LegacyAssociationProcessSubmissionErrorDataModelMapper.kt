/*
 * Passes an association submission error through as Any, so it fits callers that expect a Mapper
 * with an untyped result.
 */
package com.qualetro.feature.composite.mapper

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyAssociationProcessSubmissionErrorDataModelMapper @Inject constructor() : Mapper<AssociationProcessSubmissionErrorDataModel, Any> {
    override fun convert(from: AssociationProcessSubmissionErrorDataModel): Any {
        // Returns the same instance it was given, not a copy.
        return from
    }
}
