/*
 * Converts a grand-round community record into the community info model by copying identifiers,
 * text and privacy fields, building the creator as a DCCreatedBy and passing each speciality
 * through the injected speciality mapper. Each call creates and returns a new object, and nothing
 * is shared between calls.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCreatedBy
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class LegacyCommunityProductMapper @Inject constructor(private val legacySpecialityDataModelMapper: LegacySpecialityDataModelMapper) :
    Mapper<GRCommunityDataModel, DCCommunityInfo> {
    override fun convert(from: GRCommunityDataModel): DCCommunityInfo {
        val source = DCCommunityInfo()
        // daId is stored as productTypeId, while productType itself is kept separately as its
        // string form further down.
        source.productTypeId = from.daId
        source.id = from.id
        // A missing creator id, name or picture each becomes an empty string, so createdBy is
        // always set and none of its three values is null.
        source.createdBy = DCCreatedBy(
            from.createdByCustomId ?: "",
            from.createdByFullName ?: "",
            from.createdByProfilePic ?: ""
        )
        source.description = from.description
        source.privacy = from?.privacy ?: null
        // Null entries are converted as a default GRSpecialityDataModel rather than skipped, so
        // the result keeps the source length; a missing list leaves specialities null.
        source.specialities = from?.specialities?.let { list ->
            list.map {
                legacySpecialityDataModelMapper.convert(
                    it ?: GRSpecialityDataModel()
                )
            } as ArrayList<DCSpecialtyNewBModel>
        }
        source.joinType = from?.joinType ?: null
        source.title = from?.title ?: null
        source.promotionalText = from?.promotionalText ?: null
        source.productType = from.productType.toString()
        return source
    }
}
