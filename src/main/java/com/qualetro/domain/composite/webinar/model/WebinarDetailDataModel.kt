/*
 * Holds the full detail of one webinar as an immutable value: identifiers, status and type, media,
 * release time, speakers, counts and optional extras such as consent, rewards and linked products.
 */
package com.qualetro.domain.composite.webinar.model

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.constants.WebinarType
import com.qualetro.domain.composite.webinar.extensions.MDLDataModel
import java.io.Serializable

/**
 * Java serialization of an instance fails with NotSerializableException unless every non-null
 * nested value is also Serializable. The trailing parameters default to null or false, so callers
 * may omit them; generated equals and copy cover every property.
 */
data class WebinarDetailDataModel(
    val contentId: String,
    val code: String,
    val title: String,
    val description: String,
    val status: WebinarStatus,
    val type: WebinarType,
    val banner: String,
    val stream: WebinarStreamDataModel?,
    val mdlDataModel: MDLDataModel?,
    val mediaLevel: String?,
    val releasedOn: Long,
    val timezone: String,
    val specialties: List<String>,
    val speakers: List<WebinarSpeakerFilterDataModel>,
    val actions: WebinarActionsDataModel,
    val counts: WebinarCountsDataModel,
    val properties: WebinarPropertiesDataModel,
    val publisher: WebinarPublisherDataModel?,
    val micrositeUrl: String?,
    val lastPublishedDate: String?,
    val linkedProducts: List<WebinarLinkedProductDataModel>? = null,
    val consent: WebinarDetailConsentDataModel? = null,
    val reward: WebinarRewardDataModel? = null,
    val sections: WebinarSectionsDataModel? = null,
    val uid: Int? = null,
    val userReward: WebinarUserRewardDataModel? = null,
    val isCertificateAvailable: Boolean = false,
    val endBanner : String? = null,
    val postedDate : Long ? = null,
) : Serializable {
}
