/*
 * Copies title, description, image URL and section type from a successful association submission
 * into a new success dialog model, one field each, with no defaults or conversions applied.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionSuccessDataModel
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyAssociationProcessSuccessDataModelMapper @Inject constructor() :
    Mapper<AssociationProcessSubmissionSuccessDataModel, DCSuccessDialogBModel> {
    override fun convert(from: AssociationProcessSubmissionSuccessDataModel): DCSuccessDialogBModel {
        return DCSuccessDialogBModel().apply {
            title = from.title
            description = from.description
            imageUrl = from.imageUrl
            sectionType = from.sectionType
        }
    }
}
