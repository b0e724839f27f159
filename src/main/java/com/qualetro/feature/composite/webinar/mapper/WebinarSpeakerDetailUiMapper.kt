/*
 * Builds the header for a webinar speaker's detail page from the speaker's data model. The name
 * joins the first, middle and last names with single spaces and skips null or empty parts. The
 * speciality line joins the name from WebinarContentMapper.getSpecialityName with the
 * qualification.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerDetailHeaderUiModel
import com.qualetro.feature.core.model.base.toTextUiModel

object WebinarSpeakerDetailUiMapper {

    fun mapToSpeakerDetailHeaderUiModel(speakerDetail: WebinarSpeakerDetailDataModel): SpeakerDetailHeaderUiModel {
        // If the first name is null, middle is "A" and last is "Lee", the builder holds " A Lee",
        // which trims to "A Lee". If all parts are missing, the name is an empty string.
        val fullName = StringBuilder().apply {
            append(speakerDetail.firstName ?: "")
            if (!speakerDetail.middleName.isNullOrEmpty()) {
                append(" ${speakerDetail.middleName}")
            }
            if (!speakerDetail.lastName.isNullOrEmpty()) {
                append(" ${speakerDetail.lastName}")
            }
        }.toString().trim()

        val specialityName = WebinarContentMapper.getSpecialityName(speakerDetail.speciality)

        // isLive is true only when status is exactly "LIVE", and description stays null when bio
        // is null.
        return SpeakerDetailHeaderUiModel(
            imageUrl = speakerDetail.profilePic,
            isLive = speakerDetail.status == "LIVE",
            name = fullName.toTextUiModel(),
            speciality = "$specialityName, ${speakerDetail.qualification}".toTextUiModel(),
            aboutLabel = "About this speaker".toTextUiModel(),
            description = speakerDetail.bio?.toTextUiModel()
        )
    }
}
