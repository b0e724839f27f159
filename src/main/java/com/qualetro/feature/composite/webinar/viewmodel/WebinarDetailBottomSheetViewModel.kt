/*
 * Builds the ordered list of adapter items for a webinar detail bottom sheet from a stored
 * WebinarDetailBottomSheetData and publishes it through a shared flow. setBottomSheetData stores
 * the data, and it and getWebinarDetail both launch a coroutine that concatenates header, optional
 * topics-covered block and channel card, emits that list at once, then suspends while speakers are
 * fetched by code. When speakers come back, a second list is emitted with the speaker section
 * inserted after the header or topics. The speaker fetch also refills two maps, grouped-by-type
 * and by-id, which stay readable through copying getters until the next fetch clears them.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.profile.usecases.GetUsersByCodesUseCase
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.feature.composite.webinar.adapters.model.ChannelAndLatestContentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ContentTypeItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.TopicTabItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarBottomSheetSpeakerUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailBottomSheetHeaderItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarTopicCoveredTabUiModel
import com.qualetro.feature.composite.webinar.adapters.model.toWebinarUserRewardUiModel
import com.qualetro.feature.composite.webinar.model.WebinarDetailBottomSheetData
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the users-by-codes use case and the localization manager; every localized label in
 * the built items comes from that manager.
 */
@HiltViewModel
class WebinarDetailBottomSheetViewModel @Inject constructor(
    private val getUsersByCodesUseCase: GetUsersByCodesUseCase,
    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * Null until setBottomSheetData runs; every builder reads this field, so with it null they
     * yield only a header with empty texts.
     */
    private var bottomSheetData: WebinarDetailBottomSheetData? = null

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped, so a collector
     * must subscribe before setBottomSheetData or getWebinarDetail is called to receive both
     * lists.
     */
    private val _dataList = MutableSharedFlow<List<DelegateAdapterItem>>()
    val dataList: SharedFlow<List<DelegateAdapterItem>> = _dataList.asSharedFlow()

    // Store speakers grouped by type
    private val speakersByTypeMap: MutableMap<String, MutableList<SpeakerListItemUiModel>> = mutableMapOf()
    /**
     * Each read returns a new map, but its values are the same list objects filled during the
     * latest speaker fetch.
     */
    val speakersByType: Map<String, List<SpeakerListItemUiModel>> get() = speakersByTypeMap.toMap()

    // Store speaker UI models by speaker ID for easy access
    private val speakerUiModelMapStore: MutableMap<String, SpeakerListItemUiModel> = mutableMapOf()
    /**
     * Keyed by speakerId from the latest fetch; entries here keep isLastItem false, because the
     * marked copies are written only into the grouped lists.
     */
    val speakerUiModelMap: Map<String, SpeakerListItemUiModel> get() = speakerUiModelMapStore.toMap()

    /**
     * Returns an empty list when there is no webinar data; otherwise one channel card whose seven
     * content-type entries appear in the fixed order about, webinar, doctalks, clinical_resources,
     * case, event, cme.
     */
    private fun getChannelAndLatestContentUiModel(): List<DelegateAdapterItem> {
        val webinarData = bottomSheetData?.webinarData ?: return mutableListOf()
        
        // With no publisher, every entry and the card get channelId 0 and an empty publisher
        // type.
        val model = ChannelAndLatestContentUiModel(
            channelLogoUrl = webinarData.publisher?.image,
            channelName = webinarData.publisher?.publisherName.orEmpty(),
            sponsoredBy = webinarData.publisher?.sponsorName.orEmpty(),
            followersCount = webinarData.publisher?.followers ?: 0,
            isFollowing = webinarData.publisher?.isFollowed ?: false,
            contentTypeList = listOf(
                ContentTypeItemUiModel(
                    id = "about",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.ABOUT),
                    channelId = webinarData.publisher?.publisherId ?: 0
                ),
                ContentTypeItemUiModel(
                    id = "webinar",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.WEBINAR),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_plus_icon
                ),
                ContentTypeItemUiModel(
                    id = "doctalks",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.DOCTALKS),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_clinic
                ),
                ContentTypeItemUiModel(
                    id = "clinical_resources",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.ARTICLE),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_article
                ),
                ContentTypeItemUiModel(
                    id = "case",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.CLINICAL_CASES),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_clinic
                ),
                ContentTypeItemUiModel(
                    id = "event",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.EVENTS),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_clinic
                ),
                ContentTypeItemUiModel(
                    id = "cme",
                    contentTitle = localizationManager.getLocaleString(WebinarLocalEnums.CME),
                    channelId = webinarData.publisher?.publisherId ?: 0,
                    imgRes = com.qualetro.feature.composite.R.drawable.ic_webinar_clinic
                )
            ),
            channelId = webinarData.publisher?.publisherId ?: 0,
            publisherType = webinarData.publisher?.type ?: ""
        )

        return mutableListOf(model)
    }

    /**
     * Creates header UI model with microsite information.
     * The mirositeInfo is extracted from webinarData.linkedProducts and passed to the header.
     * 
     * @return List containing the header UI model with microsite information
     */
    private fun getHeaderUiModel(): List<DelegateAdapterItem> {
        // Unlike the channel card, the header is built even with null data, giving an empty code,
        // title and description and null reward, user reward and info item.
        val webinarData = bottomSheetData?.webinarData
        
        val headerModel = WebinarDetailBottomSheetHeaderItemUiModel(
            code = webinarData?.code.orEmpty(),
            reward = webinarData?.reward?.let {
                // A new WebinarReward is assembled field by field from the webinar's reward, so
                // the header holds its own instance.
                WebinarReward(
                    expiry = it.expiry,
                    minimumWatchTime = it.minimumWatchTime,
                    points = it.points,
                    status = it.status,
                    isCertificateAvailable = it.isCertificateAvailable
                )
            },
            userRewardUiModel = webinarData?.userReward?.toWebinarUserRewardUiModel(),
            title = TextUiModel(webinarData?.title.orEmpty()),
            description = TextUiModel(webinarData?.description.orEmpty()),
            // Pass microsite-info to header
            infoItem = getMircositeInfo(webinarData?.linkedProducts)
        )

        return mutableListOf(headerModel)
    }

    /**
     * Extracts microsite information from linkedProducts list.
     * 
     * Filters linkedProducts for entityType == "MICROSITE" and returns a copy of the first matching item.
     * 
     * @param linkedProducts List of linked products from webinar data
     * @return Copy of the first WebinarLinkedProductDataModel with entityType == "MICROSITE", or null if not found
     */
    private fun getMircositeInfo(linkedProducts: List<WebinarLinkedProductDataModel>?): WebinarLinkedProductDataModel? {
        // The comparison is exact and case-sensitive, and the first match wins: for entity types
        // ARTICLE, MICROSITE(a), MICROSITE(b) the result is a fresh copy of a.
        return linkedProducts?.firstOrNull { it.entityType == "MICROSITE" }?.let { product ->
            WebinarLinkedProductDataModel(
                entityCode = product.entityCode,
                entityType = product.entityType,
                buttonText = product.buttonText,
                caption = product.caption,
                isLocked = product.isLocked,
                priority = product.priority,
                unlockTime = product.unlockTime,
                url = product.url
            )
        }
    }

    /**
     * Fetches webinar speakers by their codes using getUsersByCodesUseCase,
     * groups them by speaker type and builds the speakers section.
     */
    private suspend fun getSpeakerUiModel(): WebinarBottomSheetSpeakerUiModel? {
        // A null or empty speaker list returns null without calling the use case, so the maps keep
        // whatever the previous fetch left.
        val speakers = bottomSheetData?.webinarData?.speakers
        if (speakers.isNullOrEmpty()) {
            return null
        }

        // Extract codes from speakers data model
        val speakerCodes = speakers.map { it.code }
        if (speakerCodes.isEmpty()) {
            return null
        }

        // Create a map of speaker code to speaker type for grouping
        val speakerTypeMap = speakers.associate { it.code to it.type }

        // Collects every returned speaker with its type across all Success emissions; grouping
        // waits until the flow completes.
        val tempSpeakerList = mutableListOf<Pair<SpeakerListItemUiModel, String>>()
        // The by-id map is cleared before the request, so it ends up holding only speakers from
        // this fetch, or nothing if no Success arrives.
        speakerUiModelMapStore.clear()
        // collect suspends until the use-case flow completes; each Success appends its users, so a
        // flow emitting Success twice adds both batches.
        getUsersByCodesUseCase.execute(GetUsersByCodesUseCase.Param(speakerCodes)).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    // Nothing to do while loading
                }
                is Resource.Success -> {
                    // A Success whose data is null is treated as an empty list and adds no
                    // speakers.
                    result.data.orEmpty().forEach { speakerDetail ->
                        val speakerName = buildString {
                            // Parts are joined with single spaces and empty or null middle and
                            // last names are skipped; firstName Ana, middleName null, lastName
                            // Ruiz gives "Ana Ruiz".
                            append(speakerDetail.firstName.orEmpty())
                            if (!speakerDetail.middleName.isNullOrEmpty()) {
                                append(" ${speakerDetail.middleName}")
                            }
                            if (!speakerDetail.lastName.isNullOrEmpty()) {
                                append(" ${speakerDetail.lastName}")
                            }
                        }.trim()
                        // The displayed specialty comes from the mapper, while the raw speciality
                        // value is kept separately as specialityCode.
                        val specialityCodes = WebinarContentMapper.getSpecialityName(speakerDetail.speciality)
                        val speakerId = speakerDetail.speakerId
                        
                        // A name that is empty after trimming falls back to the localized
                        // unknown-speaker text; isLive is true only when status equals "LIVE"
                        // exactly.
                        val speakerUiModel = SpeakerListItemUiModel(
                            id = speakerId,
                            name = speakerName.ifEmpty { localizationManager.getLocaleString(WebinarLocalEnums.UNKNOWN_SPEAKER) },
                            specialty = specialityCodes,
                            imageUrl = speakerDetail.profilePic,
                            qualification = speakerDetail.qualification,
                            specialityCode = speakerDetail.speciality,
                            isLive = speakerDetail.status == "LIVE",
                            isLastItem = false,
                            bio = speakerDetail.bio
                        )
                        
                        // Store speaker type for later grouping
                        val speakerType = speakerTypeMap[speakerId] ?: ""
                        // The type lookup uses speakerId against a map keyed by the requested
                        // codes, so a user whose speakerId differs from its code gets an empty
                        // type and lands in the UNKNOWN group.
                        tempSpeakerList.add(speakerUiModel to speakerType)
                        
                        // Store in map by speaker ID for easy access
                        speakerUiModelMapStore[speakerId] = speakerUiModel
                    }
                }
                is Resource.Error -> {
                    // Errors are ignored; existing data is kept
                    result.error?.message
                }
                else -> {}
            }
        }

        // Group speakers by their type
        speakersByTypeMap.clear()
        // mutableMapOf keeps insertion order, so groups appear in order of first occurrence:
        // speakers 1, 2, 3 typed MOD, SPK, MOD form MOD [1, 3] then SPK [2], flattened as 1, 3, 2.
        tempSpeakerList.forEach { (speaker, type) ->
            val speakerType = type.ifEmpty { "UNKNOWN" }
            if (!speakersByTypeMap.containsKey(speakerType)) {
                speakersByTypeMap[speakerType] = mutableListOf()
            }
            speakersByTypeMap[speakerType]?.add(speaker)
        }

        // Mark the last speaker of each group
        speakersByTypeMap.values.forEach { speakers ->
            val lastSpeaker = speakers.lastOrNull() ?: return@forEach
            val index = speakers.indexOf(lastSpeaker).takeIf { it >= 0 } ?: return@forEach
            // Only the last speaker of each type group gets isLastItem. Speakers typed A, A,
            // B mark the second A and the B.
            speakers[index] = lastSpeaker.copy(isLastItem = true)
        }

        // Flatten the grouped speakers into a single list
        val speakersList = speakersByTypeMap.values.flatten()

        // Build the speakers section from the grouped speakers
        if (speakersList.isNotEmpty()) {
            // The count in the heading is the total across all type groups, so three speakers give
            // the localized heading followed by " (3)".
            return WebinarBottomSheetSpeakerUiModel.create(
                headingText = "${localizationManager.getLocaleString(WebinarLocalEnums.SPEAKERS_AND_MODERATORS)} (${speakersList.size})".toTextUiModel(),
                speakerUiModel = speakersList,
                localizationManager = localizationManager
            )
        } else {
            // Reached when the fetch produced no users, so callers insert no speaker section.
            return null
        }
    }

    /**
     * The title falls back to the localized what-will-be-covered text only when topicsTitle is
     * null; an empty title string is passed through unchanged.
     */
    private fun getTopicsCoveredUiModel(): List<DelegateAdapterItem> {
        val topicsList = bottomSheetData?.topicsList
        if (topicsList.isNullOrEmpty()) return mutableListOf()

        return mutableListOf(
            WebinarDetailInfoTopicCoveredUiModel.create(
                title = bottomSheetData?.topicsTitle
                    ?: localizationManager.getLocaleString(WebinarLocalEnums.WHAT_WILL_BE_COVERED),
                topicCoveredList = bottomSheetData?.topicsList ?: emptyList(),
            )
        )
    }

    /**
     * Builds one tab block with ten fixed tabs, ids 0 to 9 named #Topic_1 to #Topic_10, under the
     * localized topics-covered title.
     */
    private fun getTopicsTabUiModel(): List<DelegateAdapterItem> {
        val list = mutableListOf<DelegateAdapterItem>()
        val title = localizationManager.getLocaleString(WebinarLocalEnums.TOPICS_COVERED)
        val tabs = mutableListOf<TopicTabItemUiModel>()
        for (i in 0..9) {
            tabs.add(TopicTabItemUiModel(id = i, name = "#Topic_${i + 1}"))
        }
        list.add(WebinarTopicCoveredTabUiModel.create(title, tabs))
        return list.toMutableList()
    }

    /**
     * Rebuilds from the currently stored data; each call launches its own coroutine, so
     * overlapping calls each emit their lists and each clear and refill the speaker maps.
     */
    fun getWebinarDetail() {
        viewModelScope.launch {
            val baseList = getHeaderUiModel() +
                           getTopicsCoveredUiModel() +
                           getChannelAndLatestContentUiModel()
            // The base list holds the header at 0, the topics block at 1 when present, then the
            // channel card; the position is read from the field before the speaker fetch suspends.
            val insertPosition = if (bottomSheetData?.topicsList.isNullOrEmpty()) 1 else 2
            // The first emission carries no speakers, so the sheet can render before the network
            // result arrives.
            _dataList.emit(baseList.toMutableList())
            // Suspends until the speaker flow completes; a null result leaves the first emitted
            // list as the final one.
            val speakersUiModel = getSpeakerUiModel()
            if (speakersUiModel != null) {
                val finalList = baseList.toMutableList()
                // Index 1 puts speakers after the header when there are no topics. Index 2 puts
                // them after the topics.
                finalList.add(insertPosition, speakersUiModel)
                // The second emission is a complete list that replaces the first for collectors,
                // not a delta.
                _dataList.emit(finalList)
            }
        }
    }

    /**
     * Sets bottom sheet data and fetches speakers
     */
    fun setBottomSheetData(data: WebinarDetailBottomSheetData) {
        // The launched coroutine reads this field again at each step, so a later call can change
        // what a running one builds.
        bottomSheetData = data
        // Runs the same build as getWebinarDetail, but the insert position below comes from the
        // data parameter rather than the field.
        viewModelScope.launch {
            val baseList = getHeaderUiModel() +
                           getTopicsCoveredUiModel() +
                           getChannelAndLatestContentUiModel()
            // Emitted immediately so the header, topics and channel card show while speakers load.
            _dataList.emit(baseList.toMutableList())

            // Reads bottomSheetData again when it runs, so if another call has replaced the field
            // by then, speakers come from the newer data.
            val speakersUiModel = getSpeakerUiModel()
            if (speakersUiModel != null) {
                val finalList = baseList.toMutableList()
                val insertPosition = when {
                    // With topics absent the base list is header plus an optional channel card, so
                    // index 1 is always within bounds; with topics present index 2 is too.
                    data.topicsList.isNullOrEmpty() -> 1
                    else -> 2
                }
                finalList.add(insertPosition, speakersUiModel)
                // Collectors receive this list after the speaker-free one, with the speaker
                // section at the computed index.
                _dataList.emit(finalList)
            }
        }
    }
}
