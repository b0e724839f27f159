/*
 * Converts a list whose elements are all media models or all speciality models, and returns any
 * other list untouched.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyListModelMapper @Inject constructor(private val mediaDataModelMapper: LegacyMediaDataModelMapper,private val specialityDataModelMapper: LegacySpecialityDataModelMapper ) :
    Mapper<List<*>, List<*>> {
    override fun convert(from: List<*>): List<*> {
        // An empty list fails both any checks and takes the media path, so it yields a new empty
        // list. A mixed list, such as one media item with one speciality item, or any list that
        // holds null, is returned as the same instance.
        if (from.any { it !is GRMediaDataModel })
            if (from.any { it !is GRSpecialityDataModel }) {
                return from
            } else {
                return from.map {  specialityDataModelMapper.convert(it as GRSpecialityDataModel) }
            }
        return from.map { mediaDataModelMapper.convert(it as GRMediaDataModel) }

    }
}
