/*
 * Converts a nullable doctalk list response into a DoctalkListDataModel by turning each response
 * section into a RecordsItemBaseDataModel. A section whose key equals the speciality key has its
 * items cast to speciality responses and mapped to speciality models. Every other section has its
 * items cast to doctalk item responses. A null response, or a null sections list, yields a model
 * with an empty doctalks list.
 */
package com.qualetro.domain.composite.doctalk.extensions

import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.data.composite.grandround.network.model.response.GRDocTalkItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListDataResponse
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.grandround.extensions.toGRDockTalkDataModel
import com.qualetro.domain.composite.grandround.extensions.toGrSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel

fun DoctalkListDataResponse?.toDoctalkListBaseDataModel(): DoctalkListDataModel {
    val data = this

    val mDoctalks: MutableList<RecordsItemBaseDataModel> = mutableListOf()
    // A null section still adds an entry, with empty name and key strings, an empty list and
    // offset 0, because its key never matches the speciality key.
    data?.doctalks?.forEach { record ->
        mDoctalks.add(
            element = RecordsItemBaseDataModel(
                sectionKey = record?.sectionKey ?: "",
                sectionName = record?.sectionName ?: "",
                list = when (record?.sectionKey == WebinarSectionKey.SPECIALITY.id) {
                    /**
                     * Each item must really be of the cast type: the unchecked `as` throws
                     * ClassCastException for any other item, and this aborts the whole conversion.
                     */
                    true -> record?.list?.map { (it as GRSpecialityItemResponse).toGrSpecialityDataModel() }?.toList() ?: emptyList()
                    else -> record?.list?.map { (it as GRDocTalkItemResponse).toGRDockTalkDataModel() }?.toList() ?: emptyList()
                },
                videoCount = record?.videoCount,
                viewCount = record?.viewCount,
                specialityList = record?.specialityList?.map { it.toGrSpecialityDataModel() },
                offset = record?.offset ?: 0
            )
        )
    }

    // The mutable list is handed over as the model's doctalks list without being copied.
    return DoctalkListDataModel(
        doctalks = mDoctalks
    )

}
