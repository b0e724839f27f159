/*
 * Converts a grouped webinar records response into WebinarRecordsDataModel, turning each section
 * record into a RecordsItemBaseDataModel whose items are mapped according to the section key. A
 * null response or a null records list yields an empty list. A null record still adds an item with
 * an empty key and name, an empty list and offset 0.
 */
package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsDataResponse
import com.qualetro.domain.composite.grandround.extensions.toGrSpecialityDataModel
import com.qualetro.domain.composite.grandround.extensions.toGRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel
import com.qualetro.domain.composite.grandround.model.RecordsListBaseItemDataModel
import com.qualetro.data.composite.grandround.network.model.response.RecordsListBaseItemsResponse
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel

fun WebinarRecordsDataResponse?.toWebinarRecordsBaseDataModel(): WebinarRecordsDataModel {
    return WebinarRecordsDataModel(
        list = buildList {
            // The labelled receiver is needed because inside buildList a plain this refers to the
            // list being built.
            this@toWebinarRecordsBaseDataModel?.records?.forEach {
                add(
                    RecordsItemBaseDataModel(
                        sectionKey = it?.sectionKey ?: "",
                        sectionName = it?.sectionName.orEmpty(),
                        list = if (it?.sectionKey == WebinarSectionKey.SPECIALITY.id) {
                            // The explicit type arguments make both branches produce
                            // List<RecordsListBaseItemDataModel>.
                            it?.list?.map<RecordsListBaseItemsResponse, RecordsListBaseItemDataModel> {
                                (it as GRSpecialityItemResponse).toGrSpecialityDataModel()
                            }
                                ?: emptyList()
                        } else {
                            it?.list?.map<RecordsListBaseItemsResponse, RecordsListBaseItemDataModel> {
                                (it as GRWebinarItemResponse).toGRWebinarDataModel()
                            } ?: emptyList()
                        },
                        offset = it?.offset ?: 0
                    )
                )
            }
        }
    )

}
