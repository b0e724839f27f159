/*
 * Loads a webinar speaker's profile, then the keyed section list for that speaker, then the first
 * page of content for every section, and exposes each stage as a StateFlow. Control runs in a
 * chain: fetchSpeakerDetail records the speaker id and calls fetchSectionDataWithKey with the
 * detail's section key. A successful section load fans out to one content request per section, and
 * the results are merged into a map keyed by section key. The shared currentSpeakerId feeds both
 * the content requests and the reload guard. Separately, it sends like and not-interested
 * requests, reports likes through EventDispatcher, and caches the speciality list.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.domain.composite.webinar.usecase.GetSpeakerDetailUseCase
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase
import com.qualetro.feature.composite.webinar.util.applyWebinarRepostSuccess
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * All requests run in viewModelScope, so their collectors are cancelled when the ViewModel is
 * cleared.
 */
@HiltViewModel
class WebinarSpeakerDetailViewModel @Inject constructor(
    private val getSpeakerDetailUseCase: GetSpeakerDetailUseCase,
    private val webinarSectionWithKeyUseCase: WebinarSectionWithKeyUseCase,
    private val getWebinarContentBySectionUseCase: GetWebinarContentBySectionUseCase,
    private val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val webinarLikeUseCase: WebinarLikeUseCase
) : ViewModel() {

    /**
     * Stays Idle until the first fetch; only the Success case counts toward isDataAlreadyLoaded.
     */
    sealed class WebinarSpeakerDetailState {
        object Idle : WebinarSpeakerDetailState()
        object Loading : WebinarSpeakerDetailState()
        data class Success(val speakerDetail: WebinarSpeakerDetailDataModel) : WebinarSpeakerDetailState()
        data class Error(val message: String) : WebinarSpeakerDetailState()
    }

    sealed class WebinarSectionWithKeyState {
        object Idle : WebinarSectionWithKeyState()
        object Loading : WebinarSectionWithKeyState()
        data class Success(val sectionData: WebinarSectionWithKeyDataModel) : WebinarSectionWithKeyState()
        data class Error(val message: String) : WebinarSectionWithKeyState()
    }

    /**
     * One state is shared by every section request, so while several are in flight it shows
     * whichever emitted last; per-section results are kept in accumulatedContentData.
     */
    sealed class WebinarContentState {
        object Idle : WebinarContentState()
        object Loading : WebinarContentState()
        data class Success(val contentData: WebinarContentDataModel) : WebinarContentState()
        data class Error(val message: String) : WebinarContentState()
    }

    /**
     * Assigned only when a speaker detail arrives with data, never cleared; used as the spkr
     * filter for content and by the reload guard.
     */
    private var currentSpeakerId: String? = null

    private val _speakerDetailState = MutableStateFlow<WebinarSpeakerDetailState>(WebinarSpeakerDetailState.Idle)
    val speakerDetailState: StateFlow<WebinarSpeakerDetailState> = _speakerDetailState.asStateFlow()

    private val _sectionDataState = MutableStateFlow<WebinarSectionWithKeyState>(WebinarSectionWithKeyState.Idle)
    val sectionDataState: StateFlow<WebinarSectionWithKeyState> = _sectionDataState.asStateFlow()

    private val _contentDataState = MutableStateFlow<WebinarContentState>(WebinarContentState.Idle)
    val contentDataState: StateFlow<WebinarContentState> = _contentDataState.asStateFlow()

    /**
     * Keyed by section key, with a null key stored as the empty string, so all keyless sections
     * share one entry and the last to finish wins.
     */
    private val _accumulatedContentData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())
    val accumulatedContentData: StateFlow<Map<String, WebinarContentDataModel>> = _accumulatedContentData.asStateFlow()

    /**
     * Requests only the first page of a section. On Success with data it calls onComplete before
     * publishing the content state, so observers of contentDataState find the map already updated.
     */
    private fun fetchContentForSection(
        sectionKey: String,
        sectionData: SectionDataModel,
        onComplete: (com.qualetro.domain.composite.webinar.model.WebinarContentDataModel) -> Unit
    ) {
        sectionData.contentType
        viewModelScope.launch {
            // Example: a section whose pageSize is null is requested with limit 6 and offset 1; a
            // pageSize of 10 gives limit 10.
            val param = GetWebinarContentBySectionUseCase.Param(
                limit = sectionData.pageSize ?: 6,
                offset = 1,
                section = sectionKey,
                sectionData = sectionData,
                spkr = currentSpeakerId
            )

            getWebinarContentBySectionUseCase.execute(param).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _contentDataState.value = WebinarContentState.Loading
                    }
                    is Resource.Success -> {
                        // A Success whose data is null is ignored, leaving the state at Loading.
                        resource.data?.let { contentData ->
                            contentData.contentItems.size
                            onComplete(contentData)
                            _contentDataState.value = WebinarContentState.Success(contentData)
                        }
                    }
                    is Resource.Error -> {
                        // A null error message falls back to a generic text so the Error state
                        // always carries a string.
                        _contentDataState.value = WebinarContentState.Error(resource.error.message ?: "Unknown error occurred")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Null entries are skipped. Each remaining section starts its own coroutine, so the requests
     * run concurrently and may finish in any order.
     */
    private fun fetchContentForSections(sections: List<com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel?>) {
        sections.size
        sections.forEach { section ->
            if (section != null) {
                fetchContentForSection(section.key ?: "", section) { contentData ->
                    val currentMap = _accumulatedContentData.value.toMutableMap()
                    currentMap[section.key ?: ""] = contentData

                    _accumulatedContentData.value = currentMap
                    section.key
                }
            }
        }
    }

    /**
     * Requests the sections stored under sectionKey for the given speaker, with the entity type
     * fixed to WEBINAR; the caller passes the speaker id as speakerCode.
     */
    private fun fetchSectionDataWithKey(sectionKey: String, speakerCode: String) {
        viewModelScope.launch {
            webinarSectionWithKeyUseCase.execute(
                WebinarSectionWithKeyUseCase.Param(
                    entityType = "WEBINAR",
                    key = sectionKey,
                    speakerCode = speakerCode
                )
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _sectionDataState.value = WebinarSectionWithKeyState.Loading
                    }
                    is Resource.Success -> {
                        // The section state is published first, then content loading starts for
                        // the returned sections.
                        resource.data?.let { sectionData ->
                            _sectionDataState.value = WebinarSectionWithKeyState.Success(sectionData)
                        }
                        // Each Success emission with a non-null section list starts a full round
                        // of content requests, one per non-null section.
                        resource.data?.sections?.let { sections ->
                            sections.size
                            sections.forEach { section ->
                                section?.label
                                section?.key
                                section?.contentType
                            }
                            fetchContentForSections(sections)
                        }
                    }
                    is Resource.Error -> {
                        _sectionDataState.value = WebinarSectionWithKeyState.Error(resource.error.message ?: "Unknown error occurred")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Example: same id and a Success state but an empty map (no sections, or every content request
     * failed) returns false, so calling fetchSpeakerDetail again triggers a full reload.
     */
    private fun isDataAlreadyLoaded(speakerId: String): Boolean {
        return currentSpeakerId == speakerId &&
               _speakerDetailState.value is WebinarSpeakerDetailState.Success &&
               _accumulatedContentData.value.isNotEmpty()
    }

    /**
     * Returns early when there is neither a positive id nor a non-blank code, or when no content
     * has loaded. Otherwise applyWebinarRepostSuccess builds the updated map, which is written
     * back only if it differs from the current one.
     */
    fun applyWebinarRepostSuccessFromEvent(
        webinarId: Int,
        isWithoutThought: Boolean,
        webinarCode: String? = null,
    ) {
        if (webinarId <= 0 && webinarCode.isNullOrBlank()) return
        val cur = _accumulatedContentData.value
        if (cur.isEmpty()) return
        val updated = cur.applyWebinarRepostSuccess(webinarId, isWithoutThought, webinarCode)
        if (updated != cur) {
            _accumulatedContentData.value = updated
        }
    }

    /**
     * Skips the call when this speaker's data is already loaded. Otherwise it sets Loading and
     * clears accumulated content before launching, so the new speaker's results are never mixed
     * with the previous speaker's; currentSpeakerId is left unchanged until the new detail
     * arrives.
     */
    fun fetchSpeakerDetail(speakerId: String) {
        if (isDataAlreadyLoaded(speakerId)) return
        _speakerDetailState.value = WebinarSpeakerDetailState.Loading
        _accumulatedContentData.value = emptyMap()

        viewModelScope.launch {
            getSpeakerDetailUseCase.execute(GetSpeakerDetailUseCase.Param(speakerId)).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _speakerDetailState.value = WebinarSpeakerDetailState.Loading
                    }
                    is Resource.Success -> {
                        // Records the id before the section fetch starts, so the content requests
                        // it triggers carry this speaker as spkr.
                        result.data?.let { speakerDetail ->
                            currentSpeakerId = speakerId
                            _speakerDetailState.value = WebinarSpeakerDetailState.Success(speakerDetail)
                            // When the detail has no section key, the Success just published is
                            // replaced by Error and no sections are requested.
                            speakerDetail.section?.let { section ->
                                fetchSectionDataWithKey(section, speakerId)
                            } ?: run {
                                _speakerDetailState.value = WebinarSpeakerDetailState.Error("No speaker detail data received")
                            }
                        } ?: run {
                            // A Success that carries no data ends in the same Error as a missing
                            // section.
                            _speakerDetailState.value = WebinarSpeakerDetailState.Error("No speaker detail data received")
                        }
                    }
                    is Resource.Error -> {
                        result.error.message
                        _speakerDetailState.value = WebinarSpeakerDetailState.Error(result.error.message ?: "Unknown error occurred")
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * A plain property, not observable; each emission from the use case replaces it with a mutable
     * copy of the list.
     */
    var specialityData: List<SpecialityDataModel> = ArrayList()

    /**
     * Each call starts another collector in viewModelScope; whichever emits last sets
     * specialityData.
     */
    fun getSpecialityList() {
        getSpecialityListUseCase.execute(Unit)
            .onEach {
                specialityData = it.toMutableList()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the like or unlike request for entityCode but reports the outcome under legacyId.
     * Success dispatches the requested state; Error dispatches the opposite value so listeners
     * return to the state before the tap. Loading emissions dispatch nothing.
     */
    fun handleLikeAction(
        entityCode: String,
        isLiked: Boolean,
        previousIsLiked: Boolean,
        previousLikeCount: Int,
        legacyId: Int
    ) {
        viewModelScope.launch {
            val entityName = "WEBINAR"

            val param = WebinarLikeUseCase.Param(
                entityCode = entityCode,
                entityType = entityName,
                isLike = isLiked
            )

            webinarLikeUseCase.execute(param).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        EventDispatcher.dispatch {
                            Event.WebinarLikeEvent(
                                id = legacyId,
                                isLiked = isLiked
                            )
                        }
                    }

                    is Resource.Error -> {
                        result.error.message

                        EventDispatcher.dispatch {
                            Event.WebinarLikeEvent(
                                id = legacyId,
                                isLiked = !isLiked
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only a Success shows feedback: a short toast with the server message, or empty text when
     * none arrives. Loading and Error emissions produce nothing.
     */
    fun notInterested(code: String, context: Context) {
        viewModelScope.launch {
            notInterestedUseCase.execute(NotInterestedUseCase.Param(code)).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        val toastMessage = result.data?.message?:""
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
