/*
 * Copies a speciality model into the legacy speciality model field by field. A null `appFormId`
 * becomes 0, `productTypeId` is stored as `productType`, and the selected flag passes through
 * `toBoolean`.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean
import javax.inject.Inject

class LegacySpecialityDataModelMapper @Inject constructor() : Mapper<GRSpecialityDataModel, DCSpecialtyNewBModel> {
    override fun convert(from: GRSpecialityDataModel): DCSpecialtyNewBModel =
        DCSpecialtyNewBModel().apply {
            specialityId = from.specialityId
            appFormId = from.appFormId ?: 0L
            banner = from.banner
            logo = from.logo
            specialityName = from.specialityName
            specialityAlias = from.specialityAlias
            // The selected flag is converted to a Boolean for the legacy property.
            isSelected = from.isSelected.toBoolean()
            mIsPrimary = from.isPrimary
            productType = from.productTypeId
            videoCount = from.videoCount
        }
}
