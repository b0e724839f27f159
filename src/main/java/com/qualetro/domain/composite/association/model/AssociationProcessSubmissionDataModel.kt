/*
 * Holds a submission result as a nullable success payload alongside a nullable, typed error
 * response.
 */
package com.qualetro.domain.composite.association.model

import com.qualetro.domain.model.ErrorResponseDomainModel

class AssociationProcessSubmissionDataModel(
    val data: AssociationProcessSubmissionSuccessDataModel?,
    val error: ErrorResponseDomainModel<AssociationProcessSubmissionErrorDataModel>?
)
