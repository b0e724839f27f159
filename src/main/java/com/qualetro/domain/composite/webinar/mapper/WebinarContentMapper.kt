/*
 * Turns webinar network responses into domain models. Speaker lists take one of two paths: they
 * become plain speaker detail models, or they are wrapped as "SPEAKER" content items inside a
 * section model. Content item lists become a section model, with each item converted field by
 * field and nested parts converted only when present. Both section-level mappers first resolve the
 * section's content type through WebinarContentType.from and return null when that yields null.
 * The object holds no fields, so its methods can be called in any order.
 */
package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.grandround.usecases.SpecialtyCacheManager
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.extensions.toWebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarConsentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel

/**
 * Mapper for Webinar Content
 */
object WebinarContentMapper {

    /**
     * Get speciality name from cache using the speciality code
     * @param specialityCode Speciality code
     * @return Speciality name
     */
    fun getSpecialityName(specialityCode: String?): String {
        // The result comes entirely from SpecialtyCacheManager, so it depends on what that cache
        // holds when this is called.
        return SpecialtyCacheManager.getSpecialtyName(specialityCode)
    }

    /**
     * The speaker id comes from the caller and not from the response, so the model always carries
     * exactly the id passed in. All other fields are copied one to one from the short response
     * fields.
     */
    fun mapSpeakerDetailToDomainModel(speakerDetailResponse: WebinarSpeakerDetailResponse,speakerId: String): WebinarSpeakerDetailDataModel {
        return WebinarSpeakerDetailDataModel(
            bio = speakerDetailResponse.bio,
            firstName = speakerDetailResponse.fn,
            lastName = speakerDetailResponse.ln,
            middleName = speakerDetailResponse.mn,
            profilePic = speakerDetailResponse.pic,
            qualification = speakerDetailResponse.ql,
            section = speakerDetailResponse.sec,
            speciality = speakerDetailResponse.spc,
            status = speakerDetailResponse.sts,
            speakerId = speakerId
        )
    }
    /**
     * Unlike mapSpeakerToDomainModel, this keeps speakers as detail models and builds no content
     * items. The list stays the same length and order as the input. Section is always null here,
     * and a missing speaker code becomes an empty speakerId.
     */
    fun mapSpeakerListToDomainModel(speakerResponse: List<WebinarSpeakerResponse>):List<WebinarSpeakerDetailDataModel>{
        return speakerResponse.map { item ->
            WebinarSpeakerDetailDataModel(
                bio = item.bio,
                firstName = item.fn,
                lastName = item.ln,
                middleName = item.mn,
                profilePic = item.pic,
                qualification = item.ql,
                section = null,
                speciality = item.spc,
                status = item.sts,
                speakerId = item.code ?: ""
            )
        }
    }
    /**
     * Map speakers list to domain model
     */
    fun mapSpeakerToDomainModel(
        speakerResponse: List<WebinarSpeakerResponse>,
        sectionData: SectionDataModel
    ): WebinarContentDataModel? {
        // If the section's content type does not resolve, the whole section maps to null and no
        // speaker is converted, so callers must treat null as "no section".
        val contentType = WebinarContentType.from(sectionData.contentType) ?: return null

        // Every speaker yields one item, so the section holds as many items as the response, in
        // the same order.
        val contentItems = speakerResponse.map { item -> mapToSpeakerItemDataModel(item)}

        // A null section key becomes an empty string, while label and position are passed through
        // unchanged.
        return WebinarContentDataModel(
            sectionKey = sectionData.key ?: "",
            sectionLabel = sectionData.label,
            sectionPosition = sectionData.position,
            contentType = contentType,
            contentItems = contentItems
        )
    }

    // Wraps a speaker as a "SPEAKER" content item with a speaker publisher
    private fun mapToSpeakerItemDataModel(speakerItem: WebinarSpeakerResponse): WebinarContentItemDataModel {
        // Joins first, middle and last names with single spaces and skips empty parts. For
        // example, fn "Ana", mn null and ln "Ruiz" give "Ana Ruiz". The trim removes the leading
        // space left when the first name is null: fn null and ln "Lee" give " Lee", which becomes
        // "Lee".
        val completeName = buildString {
            append(speakerItem.fn ?: "")
            if (!speakerItem.mn.isNullOrEmpty()) append(" ${speakerItem.mn}")
            if (!speakerItem.ln.isNullOrEmpty()) append(" ${speakerItem.ln}")
        }.trim()

        // The code fills both code and entityCode, so a null speaker code leaves both null, while
        // the publisher gets "" for that code. Fields that a speaker lacks, such as dates, reward
        // and counts, stay null.
        return WebinarContentItemDataModel(
            code = speakerItem.code,
            entityCode = speakerItem.code,
            title = completeName,
            type = "SPEAKER",
            productType = null,
            status = speakerItem.sts,
            timezone = null,
            reward = null,
            releaseDate = null,
            postedDate = null,
            ap = null,
            esd = null,
            metadata = null,
            banner = speakerItem.pic,
            consent = null,
            actions = null,
            counts = null,
            properties = null,
            publisher = WebinarContentPublisherDataModel(
                speakerItem.pic ?: "",
                speakerItem.code ?: "",
                speakerItem.ql ?: "",
                false,
                0,
                "SPEAKER",
                "SPEAKER",
                speakerItem.spc ?: "",
                false,
                completeName,
                "",
                speakerItem.pic ?: "",
                "",
                "",
                speakerItem.spc ?: "",
                completeName,
                0,
                null
            ),
            speaker = WebinarSpeakerDataModel(
                code = speakerItem.code,
                firstName = speakerItem.fn,
                lastName = speakerItem.ln,
                middleName = speakerItem.mn,
                profilePic = speakerItem.pic,
                qualification = speakerItem.ql,
                speciality = speakerItem.spc,
                status = speakerItem.sts,
            ),
            legacyId = 0
        )
    }

    /**
     * Map content response to domain model
     *
     * @param contentResponse List of content items from API
     * @param sectionData Section information
     * @return WebinarContentDataModel with mapped content
     */
    fun mapToDomainModel(
        contentResponse: List<WebinarContentItem>,
        sectionData: SectionDataModel
    ): WebinarContentDataModel? {
        // The same content-type rule as for speakers applies: an unresolved type drops the whole
        // section before any item is mapped.
        val contentType = WebinarContentType.from(sectionData.contentType) ?: return null

        // mapNotNull would drop items that map to null. As written, mapToContentItemDataModel
        // always builds a model, so the item count equals the input count.
        val contentItems = contentResponse.mapNotNull { item ->
            mapToContentItemDataModel(item)
        }

        // The section fields are handled exactly as in mapSpeakerToDomainModel, with a null key
        // becoming "".
        return WebinarContentDataModel(
            sectionKey = sectionData.key ?: "",
            sectionLabel = sectionData.label,
            sectionPosition = sectionData.position,
            contentType = contentType,
            contentItems = contentItems
        )
    }

    /**
     * Map individual content item to domain model
     */
    fun mapToContentItemDataModel(contentItem: WebinarContentItem): WebinarContentItemDataModel? {
        // entityCode falls back to code when the response has none. Consent, actions, counts and
        // properties are built only when their response object exists, so a missing object gives
        // null rather than a default model. Inside a present object, missing flags default to
        // false, missing counts to 0, and a missing watchTime becomes an empty livCount string.
        // Comments are converted one by one through CommentListMapper, and a null cmt list leaves
        // comments null.
        return WebinarContentItemDataModel(
            code = contentItem.code,
            entityCode = contentItem.entityCode ?: contentItem.code,
            title = contentItem.ttl,
            type = contentItem.typ,
            productType = contentItem.productType,
            status = contentItem.sts,
            timezone = contentItem.tz,
            reward = contentItem.rwrd,
            releaseDate = contentItem.relOn,
            postedDate = contentItem.pa,
            ap = contentItem.ap,
            esd = contentItem.esd,
            metadata = contentItem.metadata,
            banner = contentItem.ban,
            consent = contentItem.cns?.let { cns ->
                WebinarConsentDataModel(
                    code = cns.code ?: "",
                    type = cns.typ ?: ""
                )
            },
            actions = contentItem.action?.let { action ->
                WebinarActionsDataModel(
                    isBookmarked = action.bookmark ?: false,
                    isLiked = action.like ?: false,
                    isNotified = action.notify ?: false,
                    isWithoutThought = action.isWithoutThought ?: false
                )
            },
            counts = contentItem.cnt?.let { cnt ->
                WebinarCountsDataModel(
                    comments = cnt.comments ?: 0,
                    likes = cnt.likes ?: 0,
                    notifications = cnt.notifications ?: 0,
                    views = cnt.views ?: 0,
                    livCount = cnt.watchTime ?: "",
                    repostCount = cnt.repostCount ?: 0
                )
            },
            properties = contentItem.prp?.let { prp ->
                WebinarPropertiesDataModel(
                    allowComments = prp.allowComments ?: false,
                    hidePublisher = prp.hidePublisher ?: false,
                    isShowTime = prp.isShowTime ?: false,
                    allowLikes = prp.allowLikes ?: false,
                    liveCommentEnabled = prp.liveCommentEnabled ?: false,
                    allowRepost = prp.allowRepost ?: false,
                    allowShare = prp.allowShare ?: false,
                    allowNotifications = prp.allowNotifications ?: false,
                    0
                )
            },
            publisher = contentItem.pub?.let { pub ->
                val itemCode = contentItem.code
                val publisherCode = pub.code
                val publisherName = pub.n
                val publisherImg = pub.img
                val publisherTyp = pub.typ
                val publisherPtyp = pub.ptyp
                val specialty = pub.flw
                val followers = pub.fld
                val shortName = pub.sn
                val shortImg = pub.simg
                val followingStatus = pub.sft
                val uid = pub.uid

                val contentVisibility = pub.contentVisibility.toString()
                val contentVisibilityDisplay = pub.contentVisibility?.display
                val contentVisibilityVerifyMsg = pub.contentVisibility?.verifyMessage
                val contentVisibilityVerifyTitle = pub.contentVisibility?.verifyTitle




                // The publisher block evaluates to this extension's result, so publisher is null
                // only when the response has no pub.
                pub.toWebinarContentPublisherDataModel()
            },

            specialties = contentItem.specialties,
            legacyId = contentItem.uid,
            comments = contentItem.cmt?.map { CommentListMapper.mapToCommentItemDataModel(it) }
        )
    }
}
