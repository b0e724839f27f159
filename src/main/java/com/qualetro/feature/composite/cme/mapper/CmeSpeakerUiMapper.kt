/*
 * Turns one webinar speaker record, together with the list of known specialities, into a row model
 * for the speaker list. convert copies the id, picture, qualification, bio and raw speciality code
 * straight across. It builds the display name and the readable speciality label through the
 * private helpers.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeSpeakerUiMapper @Inject constructor() : Mapper<CmeSpeakerUiMapper.Param, SpeakerListItemUiModel> {

    /**
     * Bundles the speaker with the speciality lookup list, because the Mapper interface takes a
     * single input.
     */
    data class Param(
        val speaker: WebinarSpeakerDetailDataModel,
        val specialityData: List<SpecialityDataModel>
    )

    override fun convert(from: Param): SpeakerListItemUiModel {
        val speaker = from.speaker
        
        return SpeakerListItemUiModel(
            id = speaker.speakerId,
            name = buildSpeakerName(speaker),
            specialty = getSpecialityName(speaker.speciality, from.specialityData),
            imageUrl = speaker.profilePic,
            qualification = speaker.qualification,
            specialityCode = speaker.speciality,
            bio = speaker.bio
        )
    }

    private fun buildSpeakerName(speaker: WebinarSpeakerDetailDataModel): String {
        val firstName = speaker.firstName ?: ""
        val middleName = speaker.middleName ?: ""
        val lastName = speaker.lastName ?: ""
        // Absent name parts become empty strings and are joined with single spaces, then trimmed;
        // for example first "Ana" with no middle or last name gives "Ana". When all three are
        // absent the result is the literal "Speaker".
        return listOfNotNull(firstName, middleName, lastName)
            .joinToString(" ")
            .trim()
            .ifEmpty { "Speaker" }
    }
    private fun generateSpeakerId(speaker: WebinarSpeakerDetailDataModel): String {
        val firstName = speaker.firstName ?: ""
        val middleName = speaker.middleName ?: ""
        val lastName = speaker.lastName ?: ""
        val specialityCode = speaker.section ?: ""
        return "${firstName}_${middleName}_${lastName}_$specialityCode".replace(" ", "_")
    }

    private fun getSpecialityName(
        specialityCode: String?,
        specialityData: List<SpecialityDataModel>
    ): String {
        // A null or empty code never reaches the lookup and shows "Unknown Specialty".
        if (specialityCode.isNullOrEmpty()) return "Unknown Specialty"

        // The first entry with an equal code supplies the name; when no entry matches, the raw
        // code itself is shown, so "CARD" with an empty list stays "CARD".
        val specialityModel = specialityData.find { it.code == specialityCode }
        return specialityModel?.name ?: specialityCode
    }
}
