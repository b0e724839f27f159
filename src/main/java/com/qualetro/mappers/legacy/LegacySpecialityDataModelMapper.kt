package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean
import javax.inject.Inject

/**
 * Maps one domain speciality to the legacy model used inside feed, doctalk and article
 * conversions.
 */
class LegacySpecialityDataModelMapper @Inject constructor() : Mapper<GRSpecialityDataModel, DCSpecialtyNewBModel> {
    override fun convert(from: GRSpecialityDataModel): DCSpecialtyNewBModel =
        DCSpecialtyNewBModel().apply {
            specialityId = from.getSpecialityId()
            // A missing app form id becomes 0.
            appFormId = from.getAppFormId() ?: 0L
            banner = from.getBanner()
            logo = from.getLogo()
            specialityName = from.getSpecialityName()
            specialityAlias = from.getSpecialityAlias()
            // The selected flag is converted to a Boolean for the legacy setter.
            setSelected(
                from.isSelected.toBoolean()
            )
            mIsPrimary = from.isPrimary
            productType = from.getProductTypeId()
            videoCount = from.getVideoCount()
        }
}
