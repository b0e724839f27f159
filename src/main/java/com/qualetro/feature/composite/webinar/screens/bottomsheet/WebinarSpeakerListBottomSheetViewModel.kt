/*
 * Holds the state for a bottom sheet that lists webinar speakers and moderators as one flat list
 * of section headers and speaker rows for a delegate adapter. Callers hand over a map of section
 * titles to rows through setSpeakersData. The view model stores the map, sets the state to
 * Loading, then publishes Success with a header before each non-empty section's rows. The last row
 * of each section is flagged. A second path builds two fixed sections from built-in raw records
 * after a short delay, deriving display names and specialty labels.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerSectionHeaderUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarSpeakerListBottomSheetViewModel @Inject constructor(
    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * UI states published through speakerListState; Success carries headers and rows already
     * interleaved in display order.
     */
    sealed class SpeakerListState {
        object Loading : SpeakerListState()
        data class Success(val speakers: List<DelegateAdapterItem>) : SpeakerListState()
        data class Error(val message: String) : SpeakerListState()
    }

    /**
     * Compact raw speaker record: fn, mn and ln feed buildFullName, spc feeds getSpecialtyName,
     * and a row is live only when sts equals "LIVE" exactly.
     */
    data class SpeakerRawData(
        val code: String,
        val fn: String,
        val ln: String,
        val mn: String,
        val pic: String,
        val ql: String,
        val spc: String,
        val sts: String
    )

    /**
     * Starts as Loading, so collectors see a progress state before either load path has published
     * anything.
     */
    private val _speakerListState = MutableStateFlow<SpeakerListState>(SpeakerListState.Loading)
    val speakerListState: StateFlow<SpeakerListState> = _speakerListState.asStateFlow()

    /**
     * Drops blank parts and parts that are exactly "." and joins the rest with single spaces. For
     * example ("A", ".", "B") gives "A B". Whitespace inside a kept part is not trimmed, so a
     * trailing space stays in the name.
     */
    private fun buildFullName(firstName: String, middleName: String, lastName: String): String {
        return listOf(firstName, middleName, lastName)
            .filter { it.isNotBlank() && it != "." }
            .joinToString(" ")
    }

    /**
     * Builds a speakers section and a moderators section, each opened by a header whose title
     * comes from localizationManager.
     */
    private fun createDummySpeakerData(): List<DelegateAdapterItem> {
        val allSpeakers = listOf(
            SpeakerRawData("MIDKDUU8Q7", "Ravi", "Mehta", "Lal", "LOGO_HDICWFPDEA", "Qualification","DSE003", ""),
            SpeakerRawData("8PKT1RAKCU", "Vikram", "Nair", ".", "LOGO_4QUC4MDLUY", "MBBS", "DSE003", "LIVE"),
            SpeakerRawData("SKFJTL92WG", "Suresh", "Iyer", "Dev", "LOGO_SMLTWR6RNZ", "rerwe","DSE004", ""),
            SpeakerRawData("368LZAGEAJ", "karan", "karan", "rao", "LOGO_KN5U0XYTP0", "BTECh", "DSE004", ""),
            SpeakerRawData("FTKYEN0RDO", "Nitin", "Bose", "Dev", "LOGO_RSBBTGSVP5", "MBBS", "DSE005", ""),
            SpeakerRawData("W4MQGKNJGN", "Dr", "Imran", "Qadir", "LOGO_G2EAJOTQYA", "MBBS", "DSE003", ""),
            SpeakerRawData("NGNAQO4ZQY", "Akira ", "Toriyama", "", "LOGO_6GLTMB2S7M", "Manga Aritst", "DSE004", "")
        )

        val allModerators = listOf(
            SpeakerRawData("CTP571Q3NY", "Dr. Daniel", "Thomas", "", "LOGO_DEMMN0ZZGP", "Respiratory Medicine", "DSE002", "LIVE")
        )

        val speakerModels = mutableListOf<DelegateAdapterItem>()
        // The first four raw speakers form the speakers section. The remaining three are joined by
        // the one moderator record, so the moderators section gets four rows.
        val speakersToProcess = allSpeakers.take(4)
        val moderatorsToProcess = allSpeakers.drop(4) + allModerators

        speakerModels.add(
            SpeakerSectionHeaderUiModel(
                sectionTitle = localizationManager.getLocaleString(WebinarLocalEnums.SPEAKERS),
                sectionId = "speakers_header"
            )
        )

        // isLastItem is true only for the final item of this section, so a header always follows a
        // last item.
        speakersToProcess.forEachIndexed { index, speaker ->
            speakerModels.add(
                SpeakerListItemUiModel(
                    id = speaker.code,
                    name = buildFullName(speaker.fn, speaker.mn, speaker.ln),
                    specialty = getSpecialtyName(speaker.spc),
                    imageUrl = speaker.pic,
                    qualification = speaker.ql,
                    specialityCode = speaker.spc,
                    isLive = speaker.sts == "LIVE",
                    isLastItem = index == speakersToProcess.size - 1
                )
            )
        }

        speakerModels.add(
            SpeakerSectionHeaderUiModel(
                sectionTitle = localizationManager.getLocaleString(WebinarLocalEnums.MODERATORS),
                sectionId = "moderators_header"
            )
        )

        // Rows are built the same way as the speaker rows above. isLastItem is computed against
        // moderatorsToProcess, so only the fourth moderator row is flagged.
        moderatorsToProcess.forEachIndexed { index, moderator ->
            speakerModels.add(
                SpeakerListItemUiModel(
                    id = moderator.code,
                    name = buildFullName(moderator.fn, moderator.mn, moderator.ln),
                    specialty = getSpecialtyName(moderator.spc),
                    imageUrl = moderator.pic,
                    qualification = moderator.ql,
                    specialityCode = moderator.spc,
                    isLive = moderator.sts == "LIVE",
                    isLastItem = index == moderatorsToProcess.size - 1
                )
            )
        }

        return speakerModels
    }

    /**
     * Maps a specialty code to a display label, for example "DSE004" gives "Cardiology". Any code
     * not listed, including an empty one, falls back to "Medical Professional".
     */
    private fun getSpecialtyName(specialtyCode: String): String {
        return when (specialtyCode) {
            "DSE002" -> "Respiratory Medicine"
            "DSE003" -> "Gastroenterology"
            "DSE004" -> "Cardiology"
            "DSE005" -> "Neurology"
            else -> "Medical Professional"
        }
    }

    /**
     * Stays null until setSpeakersData stores a map. Sections are emitted in the map's own
     * iteration order.
     */
    private var receivedSpeakersData: Map<String, List<SpeakerListItemUiModel>>? = null

    /**
     * Runs in viewModelScope, so the delay and the publish are cancelled if the view model is
     * cleared before they finish.
     */
    private fun loadDummySpeakerData() {
        viewModelScope.launch {
            _speakerListState.value = SpeakerListState.Loading
            delay(500)
            val dummySpeakers = createDummySpeakerData()
            _speakerListState.value = SpeakerListState.Success(dummySpeakers)
        }
    }

    private fun loadSpeakerDataFromReceived() {
        viewModelScope.launch {
            _speakerListState.value = SpeakerListState.Loading
            // When no map has been stored, nothing more happens and the state stays at the Loading
            // value just set.
            receivedSpeakersData?.let { speakersData ->
                val speakerModels = mutableListOf<com.qualetro.feature.core.view.delegator.DelegateAdapterItem>()
                
                // A section with an empty list gets no header, so headers never appear without
                // rows. The sectionId is the lowercased title plus "_header", so "Speakers" gives
                // "speakers_header", and titles that differ only in case share an id.
                speakersData.forEach { (headerTitle, speakers) ->
                    if (speakers.isNotEmpty()) {
                        // Add section header
                        speakerModels.add(
                            SpeakerSectionHeaderUiModel(
                                sectionTitle = headerTitle,
                                sectionId = "${headerTitle.lowercase()}_header"
                            )
                        )
                        
                        // Add speakers in this section
                        speakers.forEachIndexed { index, speaker ->
                            speakerModels.add(speaker.copy(
                                isLastItem = index == speakers.size - 1
                            ))
                        }
                    }
                }
                
                // Published only after every section has been added, so collectors never see a
                // partly built list.
                _speakerListState.value = SpeakerListState.Success(speakerModels)
            }
        }
    }

    /**
     * Each call replaces the stored map and rebuilds the list from it. Rows keep their incoming
     * fields except isLastItem, which is recomputed for each section.
     */
    fun setSpeakersData(speakersData: Map<String, List<SpeakerListItemUiModel>>) {
        receivedSpeakersData = speakersData
        loadSpeakerDataFromReceived()
    }
}
