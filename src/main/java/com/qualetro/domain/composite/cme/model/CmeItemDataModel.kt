/*
 * Holds one CME item's codes, text, sponsor, dates, status and nested models as a data class that
 * extends GRProductsDataModel, so it fits wherever that type is expected, and implements
 * Serializable for Java serialization.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.purple.model.SpecialtyTagDataModel
import com.qualetro.domain.composite.purple.model.SponsorDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import java.io.Serializable

/**
 * Three properties are var, so textHighlight, startDate and cmeRegisterLiveStatus can change after
 * construction, and that changes the generated equals and hashCode. Only specialtyTags and
 * metaData default to null. Serializing succeeds only if every nested model is also Serializable.
 */
data class CmeItemDataModel(val code: String,
                            val mi: Int?,
                            val entityType: String,
                            val subType: String,
                            val title: String,
                            val description: String,
                            val bannerCode: String,
                            val sponsor: SponsorDataModel,
                            val specialtyTags: List<SpecialtyTagDataModel>? = null,
                            val endDate: Long,
                            val status: String,
                            val category: String,
                            val properties: PropertiesDataModel,
                            val attachedProduct: List<AttachedProductItemDataModel>?,
                            val verificationStatusDataModel: VerificationStatusDataModel?,
                            var textHighlight: String?,
                            var startDate: Long,
                            var cmeRegisterLiveStatus: String,
                            val publisher: WebinarContentPublisherDataModel?,
                          val metaData: GRMetaDataModel? = null) : GRProductsDataModel(), Serializable
