/*
 * Holds one webinar content entry as an immutable value that can sit in the same record lists and
 * product type hierarchy as grand round items. Java serialization of an instance also writes each
 * non-null nested object and list, which must itself be serializable.
 */
package com.qualetro.domain.composite.webinar.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.grandround.model.RecordsListBaseItemDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import java.io.Serializable

/**
 * Parameters without defaults must be passed, though all but legacyId accept null; generated
 * equals, hashCode and copy cover only these constructor properties, not state held in
 * GRProductsDataModel.
 */
data class WebinarContentItemDataModel(
    val code: String?,
    val entityCode: String? = null,
    val title: String?,
    val type: String?,
    val productType: Int? = null,
    val status: String?,
    val timezone: String?,
    val reward: WebinarReward? = null,
    val releaseDate: Long?,
    val postedDate: Long?,
    val ap: Boolean? = null,
    val esd: Int? = null,
    val metadata: GRMetaDataResponse? = null,
    val banner: String?,
    val consent: WebinarConsentDataModel?,
    val actions: WebinarActionsDataModel?,
    val counts: WebinarCountsDataModel?,
    val properties: WebinarPropertiesDataModel?,
    val publisher: WebinarContentPublisherDataModel?,
    val speaker: WebinarSpeakerDataModel? = null,
    val specialties: List<String>? = null,
    val legacyId: Int,
    val comments: List<CommentItemDataModel>? = null
) : GRProductsDataModel(), Serializable, RecordsListBaseItemDataModel
