/*
 * Holds the detail data for one CME item as a data class that can go through Java serialization.
 * It groups nested sponsor, properties, media, topic, product, FAQ, speciality, verification, MDL
 * and speaker models with an optional suggested list and parent module.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.purple.model.MediaItemDataModel
import com.qualetro.domain.composite.purple.model.SponsorDataModel
import com.qualetro.domain.composite.purple.model.TopicDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import java.io.Serializable

/**
 * Every constructor property, including the var ones, is part of the generated equals, hashCode
 * and copy. Reassigning startDate, cmeRegisterLiveStatus, mdlDataModel or speakerListDataModel
 * therefore changes the hash of an instance already kept in a hash-based collection. Serialization
 * succeeds only if each nested model, and each element placed in summaryObject at runtime, is
 * serializable too. Default lists are mutable lists exposed only as read-only List.
 */
data class  CmeDetailDataModel(
                            val code: String,
                            val mi: Int?,
                            val sectionCode: String,
                            val entityType: String,
                            val subType: String,
                            val title: String,
                            val description: String,
                            val bannerCode: String,
                            val sponsorDataModel: SponsorDataModel,
                            val specialtyTagsDataModel: List<String>? = null,
                            val endDate: Long,
                            val status: String,
                            val category: String,
                            val propertiesDataModel: PropertiesDataModel,
                            val mediaDataModel : List<MediaItemDataModel>,
                            val summary : String,
                            val summaryObject : List<Any>,
                            val topicsDataModel: List<TopicDataModel>? = null,
                            val attachedProductsDataModel :List<AttachedProductItemDataModel>,
                            val faqDataModel: List<FaqDataModel>,
                            val suggestedList: CmeListDataModel?=null,
                            val parentModule: CmeParentModulesListDataModel?=null,
                            val specialityDataModel: List<SpecialityDataModel> = mutableListOf(),
                            val verificationStatusDataModel: VerificationStatusDataModel?,
                            val isToShowHorizontalCards : Boolean = false,
                            var startDate: Long,
                            var cmeRegisterLiveStatus: String,
                            var mdlDataModel: MDLDataModel? = null,
                            var speakerListDataModel : List<WebinarSpeakerDetailDataModel> = mutableListOf()

    ) : Serializable
