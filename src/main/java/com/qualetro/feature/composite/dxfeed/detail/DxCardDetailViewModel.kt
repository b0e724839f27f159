/*
 * Drives the detail screen for a single feed card. loadDxDetail fetches the card and maps it into
 * header, engagement, HTML-viewer and comment-section models, then pages in suggestion cards below
 * them. Most changes end the same way: buildDetailList assembles an ordered adapter list from the
 * shared mutable fields (currentDetailHeader, currentDetailUiModel, currentEngagement,
 * currentEntityInfo, suggestionItems), and the result is emitted as DxCardDetailViewState.Content.
 * Events collected from EventDispatcher in init patch likes, bookmarks, comments and reposts on
 * the suggestion cards, while the apply and update methods patch the header. loadDxDetail must run
 * first; until it has, most methods return early or emit a list without a header.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedDetailUseCase
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedListUseCase
import com.qualetro.domain.composite.grandround.model.event.ConnectionStatusUpdateEventModel
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleUiModel
import com.qualetro.feature.composite.dxfeed.adapter.SeparatorDelegateModel
import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.utils.addOrUpdateLatestComment
import com.qualetro.feature.composite.dxfeed.utils.applyRepostState
import com.qualetro.feature.composite.dxfeed.utils.removeCommentFromFeed
import com.qualetro.feature.composite.dxfeed.utils.updateCommentState
import com.qualetro.feature.composite.dxfeed.utils.updateCommentText
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.extensions.toDxFeedDetailUiModel
import com.qualetro.feature.composite.grandround.extensions.toDxFeedDataModelForRepost
import com.qualetro.feature.composite.grandround.extensions.toDxFeedUiModel
import com.qualetro.feature.composite.grandround.extensions.toEngagementActionUiModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.DxFeedUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailHeaderUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedHtmlViewerUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.EngagementActionUiModel
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.ApiHeaderMaps
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt builds this view model through the injected constructor. webinarLikeUseCase and
 * dxFeedUiMapper are internal rather than private, so other code in the same module can see them.
 */
@HiltViewModel
class DxCardDetailViewModel @Inject constructor(
    private val getDxFeedDetailUseCase: GetDxFeedDetailUseCase,
    private val getDxFeedListUseCase: GetDxFeedListUseCase,
    internal val webinarLikeUseCase: WebinarLikeUseCase,
    internal val dxFeedUiMapper: DxFeedUiMapper,
    private val grInteractor: GRInteractor,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
    private val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {


    /**
     * Header map built once at construction from the generic API version 7.0 constant and the
     * version header name.
     */
    internal val headerMap: Map<String, String> = ApiHeaderMaps.versionMapOf(
        NetworkApiVersionType.GENERIC_API_VERSION_7_0,
        NetworkHeaders.HEADER_VER.value
    )

    /**
     * Backing flow for every screen state. It is a MutableSharedFlow with no replay, so a
     * collector that subscribes late gets no earlier state, and anything emitted while nothing is
     * collecting is lost. reEmitContentIfAvailable rebuilds the current list on demand.
     */
    internal val _viewStatesFlow = MutableSharedFlow<DxCardDetailViewState>()

    val viewStatesFlow = _viewStatesFlow.asSharedFlow()

    internal val _dxFeedViewStates = MutableSharedFlow<DxFeedViewState>()

    val dxFeedViewStates = _dxFeedViewStates.asSharedFlow()

    /**
     * Card model for the loaded entity. It is set from the detail response in loadDxDetail and
     * replaced through copy() in every header update, never mutated in place. While it is null,
     * buildDetailList leaves the header out.
     */
    internal var currentDetailHeader: DxFeedUiModel? = null

    /**
     * Detail model from the last successful load. Its totalComments and isCommentAllowed drive
     * getCommentUIModel, so comment counters must be updated here as well as on the header.
     */
    internal var currentDetailUiModel: DxFeedDetailUiModel? = null

    /**
     * Like, comment and repost bar derived from currentDetailHeader. It is recomputed after every
     * header change so the two show the same values.
     */
    internal var currentEngagement: EngagementActionUiModel? = null

    /**
     * Entity being shown, set first thing in loadDxDetail. Its entityId keys suggestion paging,
     * the comment section, reply-count filtering and header like updates.
     */
    internal var currentEntityInfo: EntityInfo? = null

    /**
     * Next suggestion page to request. It is reset to 1 on each load and set to page + 1 after
     * each successful page.
     */
    internal var suggestionPage = 1

    /**
     * Cleared when a page comes back empty or the detail response hides suggestions.
     * loadSuggestions does nothing while it is false.
     */
    internal var hasMoreSuggestions = true

    /**
     * Guards against overlapping suggestion requests. It is set before a request and cleared on
     * success, on non-loading failure results, or on a thrown exception.
     */
    internal var isSuggestionsLoading = false

    /**
     * Suggestion cards in display order. Some methods edit this list in place and others replace
     * it with a new mutable list, so never hold a reference to it across calls.
     */
    internal var suggestionItems: MutableList<DelegateAdapterItem> = mutableListOf()

    /**
     * Copy of the last speciality list, written only by loadSpecialityList.
     */
    private var cachedSpecialities: List<SpecialityDataModel>? = null

    /**
     * Set through setSessionEntryAnalyticsDreMeta. When present and not effectively empty, it
     * overrides the header's meta in getCommentParentContext and getHeaderMoreOptionConfig.
     */
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null

    // Holds the latest speciality list as a StateFlow for observers.
    private val _cachedSpecialitiesFlow = MutableStateFlow<List<SpecialityDataModel>>(emptyList())

    /**
     * Read-only view; observers see an empty list until the first speciality load emits.
     */
    val cachedSpecialitiesFlow: StateFlow<List<SpecialityDataModel>> = _cachedSpecialitiesFlow.asStateFlow()

    /**
     * Subscribes for the whole lifetime of viewModelScope, so events can arrive before
     * loadDxDetail runs; handlers then find no suggestion cards to change.
     */
    init {
        EventDispatcher.collectEventsFlow().onEach {
            // Like and bookmark events match suggestion cards by entityCode. Comment events are
            // first filtered to the DX feed entity type.
            when (it) {
                is Event.ProductLikeUpdate -> { applySuggestionLikeState(DxFeedViewState.UpdateFeedLikeState(it.isLiked, it.entityCode, null, it.totalLike)) }
                is Event.ProductBookmarkUpdate -> { applySuggestionBookmarkState(it.entityCode, it.isBookmarked) }
                is Event.CommentPosted -> {
                    if (it.entityType == DQProductType.DX_FEED.stringVal) {
                        // The safe cast turns any comment payload that is not a
                        // WebinarCommentUiModel into null, which addCommentOnSuggestionCard
                        // ignores.
                        addCommentOnSuggestionCard(it.entityCode, it.comment as? WebinarCommentUiModel)
                    }
                }
                is Event.CommentEdited -> {
                    if (it.entityType == DQProductType.DX_FEED.stringVal) {
                        editCommentFromSuggestions(it.commentId, it.entityCode, it.newText)
                    }
                }
                is Event.CommentDeleted -> {
                    // Deletions with no entity type are applied too, since removal is keyed only
                    // by commentId.
                    if (it.entityType == DQProductType.DX_FEED.stringVal || it.entityType == null) {
                        removeCommentFromSuggestions(it.commentId)
                    }
                }
                is Event.PostConnectionStatus -> {
                    val eventModel = it.value as? ConnectionStatusUpdateEventModel
                    // The event's customId is passed as the comment id, the comment code and the
                    // connection request id alike. Payloads that are not a
                    // ConnectionStatusUpdateEventModel are skipped.
                    eventModel?.let { model -> updateCommentState(
                        commentId = (model.customId), commentCode = (model.customId), connectionStatus = (model.connectionStatus.id), connectionRequestId = (model.customId)
                    ) }
                }
                is Event.CommentLikeStateUpdate -> {
                    // Only like changes whose parent subtype is the DX_CARD string are applied.
                    if (it.parentEntitySubType == "DX_CARD") {
                        updateCommentState(commentId = it.commentId, commentCode = it.commentCode, isLiked = it.isLiked)
                    }
                }
                is Event.CommentReplyCountUpdate -> {
                    // Reply counts are applied only for the entity currently on screen. The parent
                    // comment id doubles as its code, and the total is converted with toInt().
                    if (it.entityCode == currentEntityInfo?.entityId) {
                        updateCommentState(commentId = it.parentCommentId, commentCode = it.parentCommentId, replyCount = it.totalReplyCount?.toInt())
                    }
                }
                is Event.DxRepostSuccessEvent -> {
                    // Calls the member applyRepostState below, which updates the suggestion cards
                    // and the header synchronously. Only after that is the action object run in a
                    // new coroutine with this view model and the event.
                    applyRepostState(it.feedId, it.feedCode, it.isWithoutThought)
                    viewModelScope.launch {
                        DxCardDetailRepostSuccessAction(this@DxCardDetailViewModel, it).run()
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Applies a repost to the suggestion cards and, when it concerns the shown entity, to the
     * header, then emits one rebuilt list. Returns without emitting when neither changed.
     */
    private fun applyRepostState(feedId: Int, feedCode: String?, isWithoutThought: Boolean) {
        var suggestionsChanged = false
        // Pairs each suggestion card with its position, so the list extension works on the cards
        // alone and results can be written back at the same indices. Other adapter items are
        // skipped.
        val indexedSuggestions = suggestionItems.mapIndexedNotNull { index, item ->
            (item as? DxFeedUiModel)?.let { index to it }
        }
        if (indexedSuggestions.isNotEmpty()) {
            // updated[i] is read as the result for indexedSuggestions[i], so the extension must
            // keep the order and size of its input.
            val updated = indexedSuggestions.map { it.second }.applyRepostState(feedId, feedCode, isWithoutThought)
            indexedSuggestions.forEachIndexed { i, (originalIndex, originalModel) ->
                val newModel = updated[i]
                // Only cards whose model actually changed are written back, and only those set
                // suggestionsChanged.
                if (newModel != originalModel) {
                    suggestionItems[originalIndex] = newModel
                    suggestionsChanged = true
                }
            }
        }

        val header = currentDetailHeader
        // The header matches if any identifier agrees: the header's feedId equals feedId, the
        // header's entityCode equals a non-null feedCode, or the same checks pass against
        // currentEntityInfo's productId and entityId. A null feedCode can only match by id.
        val isDetailHeaderMatch = header != null && !(
            (header.feedId != feedId && (feedCode == null || header.entityCode != feedCode)) &&
            (currentEntityInfo?.productId != feedId && (feedCode == null || currentEntityInfo?.entityId != feedCode))
        )
        if (isDetailHeaderMatch && header != null) {
            // Reposting without a thought adds one to totalReposts; otherwise one is taken off,
            // floored at zero. For example, 3 becomes 4 or 2, and 0 with isWithoutThought false
            // stays 0.
            val updatedHeader = header.copy(
                isWithoutThought = isWithoutThought,
                totalReposts = if (isWithoutThought) (header.totalReposts + 1).coerceAtLeast(0) else (header.totalReposts - 1).coerceAtLeast(0)
            )
            currentDetailHeader = updatedHeader
            // The engagement bar is rebuilt from the new header so both show the same repost
            // count.
            currentEngagement = updatedHeader.toEngagementActionUiModel()
        } else if (!suggestionsChanged) {
            // Nothing on screen changed, so no state is emitted.
            return
        }

        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
    }

    fun getCurrentDetailHeader(): DxFeedUiModel? = currentDetailHeader

    fun getDetailUIModel(): DxFeedDetailUiModel? = currentDetailUiModel

    /**
     * Returns null before any entity is loaded or when the detail does not allow comments. The
     * section carries only a count (totalComments, or 0 when missing) and an empty comment list,
     * keyed by the entity's type and id.
     */
    fun getCommentUIModel(): WebinarDetailCommentsUiModel? {
        val entityInfo = currentEntityInfo ?: return null
        return if (currentDetailUiModel?.isCommentAllowed() != true) null
        else WebinarDetailCommentsUiModel(
            commentsCount = currentDetailUiModel?.totalComments?.toInt() ?: 0,
            comments = emptyList() ,
            entityType = entityInfo.entityType,
            entityCode = entityInfo.entityId
        )
    }

    /**
     * Builds the DxFeedHtmlViewerUiModel from current detail header.
     * Returns null if the header, the entity info or the htmlContent is missing.
     */
    internal fun buildHtmlViewerItem(): DxFeedHtmlViewerUiModel? {
        val header = currentDetailHeader ?: return null
        val entityInfo = currentEntityInfo ?: return null
        // Whitespace-only HTML counts as missing, so no viewer item is built.
        val htmlContent = header.htmlContent?.takeIf { !it.isBlank() } ?: return null
        // Source links with a url, keyed by their source id.
        val sourceMap = header.sourceLinks
            ?.filterNotNull()
            ?.filter { !it.url.isNullOrBlank() }
            ?.mapNotNull { source -> source.sourceId?.toString()?.let { it to source.toSourceObject() } }
            ?.toMap()
            ?: emptyMap()
        val title = header.title.takeIf { !it.isBlank() }
        // Sources without a url or an id are dropped. If two sources share an id, toMap keeps the
        // later one.
        return DxFeedHtmlViewerUiModel(title, entityInfo, htmlContent, sourceMap)
    }

    fun getCurrentEntityId(): String? = currentEntityInfo?.entityId

    /**
     * Returns the header itself as the product context, or a delegating wrapper when a session
     * meta is set.
     */
    fun getCommentParentContext(): ProductContextProvider? {
        val header = currentDetailHeader ?: return null
        val meta = sessionEntryAnalyticsDreMeta
        if (meta != null && !meta.isEffectivelyEmpty()) {
            // Kotlin class delegation forwards every ProductContextProvider member to header and
            // overrides only analyticsDreMeta, so the session-entry meta replaces the header's
            // own.
            return object : ProductContextProvider by header {
                override val analyticsDreMeta: AnalyticsDreMeta? = meta
            }
        }
        return header
    }

    /**
     * Null before a detail is loaded. Otherwise returns the detail's more-option config, copied
     * with the session-entry meta when one is set and not effectively empty.
     */
    fun getHeaderMoreOptionConfig(): DQMoreOptionConfig? {
        val config = currentDetailUiModel?.toMoreOptionConfig() ?: return null
        val meta = sessionEntryAnalyticsDreMeta?.takeUnless { it.isEffectivelyEmpty() }
        return if (meta != null) config.copy(analyticsDreMeta = meta) else config
    }

    /**
     * False when nothing is loaded, because the null-safe comparison with true fails.
     */
    fun isBookmarked() = currentDetailHeader?.isBookmarked == true

    /**
     * Builds the detail list. User comments are placed above the suggestions
     * section.
     */
    fun buildDetailList(
        detailHeader: DxFeedUiModel?,
        engagement: EngagementActionUiModel?,
        htmlViewerItem: DxFeedHtmlViewerUiModel?,
        suggestionSectionTitle: SectionTitleUiModel?,
        suggestionItems: List<DelegateAdapterItem>,
        commentItem: WebinarDetailCommentsUiModel?
    ): List<DelegateAdapterItem> {
        // The order is fixed: header, HTML viewer, engagement bar, comment section, then the
        // suggestions block. Each null piece is simply left out.
        val list = ArrayList<DelegateAdapterItem>()
        if (detailHeader != null) {
            list.add(DxFeedDetailHeaderUiModel(detailHeader))
        }
        if (htmlViewerItem != null) {
            list.add(htmlViewerItem)
        }
        if (engagement != null) {
            list.add(engagement)
        }
        val noSuggestions = suggestionItems.isEmpty()
        if (commentItem != null) {
            list.add(commentItem)
            // A separator closes the list only when the comment section is the last block. For
            // example, comments present with no suggestions gives header, viewer, engagement,
            // comments, separator.
            if (noSuggestions) {
                list.add(SeparatorDelegateModel())
            }
        }
        // With no suggestions, the title is dropped along with the cards, even if a non-null title
        // was passed.
        if (!noSuggestions) {
            if (suggestionSectionTitle != null) {
                list.add(suggestionSectionTitle)
            }
            list.addAll(suggestionItems)
        }
        return list
    }

    /**
     * Updates the text of the comment with the given [commentId] on the matching
     * suggestion card and re-emits the view state.
     */
    fun editCommentFromSuggestions(commentId: String, entityCode: String, newText: String) {
        // Each card is wrapped in a one-item list so the list extension can be reused, and first()
        // expects one item back. The result replaces suggestionItems with a new list.
        suggestionItems = suggestionItems.map { item ->
            if (item is DxFeedUiModel) {
               listOf(item).updateCommentText(entityCode, commentId, newText).first()
            } else item
        }.toMutableList()
        emitContentWithSuggestions()
    }

    /**
     * Removes the comment with the given [commentId] from the suggestion feed
     * list and re-emits the view state.
     */
    fun removeCommentFromSuggestions(commentId: String) {
        suggestionItems = suggestionItems.map { item ->
            if (item is DxFeedUiModel) {
                // If the extension returns no item for this card, the original card is kept.
                listOf(item).removeCommentFromFeed(commentId).firstOrNull() ?: item
            } else item
        }.toMutableList()
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
    }

    /**
     * Starts a fresh detail session: records the entity, drops the previous suggestions and paging
     * state, then collects the detail flow in viewModelScope.
     */
    fun loadDxDetail(entityInfo: EntityInfo) {
        currentEntityInfo = entityInfo
        // Cleared before the request, so the first Content emitted for this entity has no
        // suggestions; they arrive later through loadSuggestions.
        suggestionItems.clear()
        suggestionPage = 1
        hasMoreSuggestions = true

        // Loading is emitted in its own coroutine, so progress shows before the use case reports
        // anything.
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Loading(true)
            )
        }

        getDxFeedDetailUseCase.execute(GetDxFeedDetailUseCase.Param(entityInfo.entityId))
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _viewStatesFlow.emit(
                            DxCardDetailViewState.Loading(true)
                        )
                    }

                    is Resource.Success -> {
                        val detailDataModel = resource.data
                        // A success with no data is reported as an error, and the rest of this
                        // emission is skipped.
                        if (detailDataModel == null) {
                            _viewStatesFlow.emit(
                                DxCardDetailViewState.Error("Failed to load detail")
                            )
                            return@onEach
                        }

                        // Header and engagement are derived from the same detail model, so all
                        // three fields describe one response.
                        val detailUiModel = detailDataModel.toDxFeedDetailUiModel()
                        currentDetailUiModel = detailUiModel
                        currentDetailHeader = detailUiModel.toDxFeedUiModel()
                        currentEngagement = currentDetailHeader?.toEngagementActionUiModel()

                        val commentItems = getCommentUIModel()


                        val htmlViewerItem = buildHtmlViewerItem()

                        // Section title is built but not inserted here — buildDetailList places it
                        // correctly (between comments and suggestion cards), and skips it if empty.
                        val suggestionTitle = getSuggestionSectionTitle(suggestionItems)

                        val emitList = buildDetailList(
                            detailHeader           = currentDetailHeader,
                            engagement             = currentEngagement,
                            htmlViewerItem         = htmlViewerItem,
                            suggestionSectionTitle = suggestionTitle,
                            suggestionItems        = suggestionItems,
                            commentItem            = commentItems
                        )

                        // Content is emitted before Loading(false), so the list is already in
                        // place when progress is hidden.
                        _viewStatesFlow.emit(
                            DxCardDetailViewState.Content(emitList)
                        )

                        _viewStatesFlow.emit(
                            DxCardDetailViewState.Loading(false)
                        )

                        // Specialities are reloaded after each successful detail response,
                        // starting a new collection each time.
                        loadSpecialityList()
                        if (detailDataModel.suggestions?.isVisible == true) {
                            // Set back to true because loadSuggestions returns early when it is
                            // false, and a previous detail may have cleared it.
                            hasMoreSuggestions = true
                            loadSuggestions()
                        } else {
                            hasMoreSuggestions = false
                        }
                    }

                    is Resource.Error -> {
                        // The server's message code is preferred; the error's own message is used
                        // when it is null.
                        _viewStatesFlow.emit(
                            DxCardDetailViewState.Error(resource.errorMsgCode ?: resource.error.message)
                        )
                    }

                    is Resource.NoInternet -> {
                        _viewStatesFlow.emit(
                            DxCardDetailViewState.NoInternet
                        )
                    }

                    is Resource.ErrorInSuccess -> TODO()

                    is Resource.MagistrateError -> TODO()

                    else -> Unit
                }
            }
            .catch { throwable ->
                _viewStatesFlow.emit(
                    DxCardDetailViewState.Error(throwable.message)
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Requests the page after the last one loaded: after page 1 succeeds, suggestionPage is 2, so
     * this asks for page 2. It is subject to the same guards as loadSuggestions.
     */
    fun loadMoreSuggestions() {
        loadSuggestions(page = suggestionPage)
    }

    /**
     * Loads the speciality list and puts it in both the local `cachedSpecialities`
     * var and the `_cachedSpecialitiesFlow` StateFlow.
     */
    fun loadSpecialityList() {
        getSpecialityListUseCase.execute(Unit)
            .onEach { list ->
                cachedSpecialities = list.toMutableList()
                _cachedSpecialitiesFlow.value = list
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches one page of suggestions for the current entity and appends it. The default of page 1
     * is what loadDxDetail uses.
     */
    fun loadSuggestions(page: Int = 1) {
        // Overlapping requests and requests after the last page are dropped silently.
        if (isSuggestionsLoading || !hasMoreSuggestions) return
        // The entity id is the request key, so nothing happens before an entity is set.
        val productId = currentEntityInfo?.entityId ?: return
        isSuggestionsLoading = true

        getDxFeedListUseCase.execute(GetDxFeedListUseCase.Param(page, productId))
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A null page is treated as an empty one.
                        val newItems = resource.data.orEmpty().map { dxFeedUiMapper.convert(it) }
                        suggestionItems.addAll(newItems)
                        // An empty page ends paging. Any non-empty page keeps it open, whatever
                        // its size.
                        hasMoreSuggestions = newItems.isNotEmpty()
                        // Paging follows the requested page rather than the counter; for example,
                        // a page-3 result sets suggestionPage to 4.
                        suggestionPage = page + 1
                        isSuggestionsLoading = false
                        _viewStatesFlow.emit(
                            DxCardDetailViewState.Content(
                                buildDetailList(
                                    currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                                    getSuggestionSectionTitle(suggestionItems),
                                    suggestionItems, getCommentUIModel()
                                )
                            )
                        )
                    }
                    is Resource.Loading -> Unit
                    else -> {
                        // A non-success result frees the guard without changing the list or the
                        // page, so loadMoreSuggestions can ask for the same page again. Loading
                        // results leave the guard set.
                        isSuggestionsLoading = false
                    }
                }
            }.catch { isSuggestionsLoading = false
            }.launchIn(viewModelScope)
    }

    /**
     * Applies a like state change to the matching card in [suggestionItems] and
     * re-emits Content — called for ProductLikeUpdate events.
     */
    suspend fun applySuggestionLikeState(
        updateFeedLikeState: DxFeedViewState.UpdateFeedLikeState
    ) {
        // Only the first card whose entityCode equals the event's feedId is updated; non-card
        // items never match.
        val index = suggestionItems.indexOfFirst {
            (it as? DxFeedUiModel)?.entityCode == updateFeedLikeState.feedId
        }
        if (index < 0) return
        val existing = suggestionItems[index] as? DxFeedUiModel ?: return
        // The like total falls back from the event's value to the card's own, then to 0. For
        // example, an event without a total keeps a card's 12 likes.
        val updated = existing.copy(
            isLiked    = updateFeedLikeState.isLiked,
            totalLikes = updateFeedLikeState.totalLikes ?: existing.totalLikes ?: 0L
        )
        suggestionItems[index] = updated
        // Emitted directly, since this suspending method runs inside the event collector's
        // coroutine.
        _viewStatesFlow.emit(
            DxCardDetailViewState.Content(
                buildDetailList(
                    currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                    getSuggestionSectionTitle(suggestionItems),
                    suggestionItems, getCommentUIModel()
                )
            )
        )
    }

    /**
     * Applies a bookmark state change to the matching card in [suggestionItems]
     * and re-emits Content — called for ProductBookmarkUpdate events.
     */
    suspend fun applySuggestionBookmarkState(feedId: String, isBookmarked: Boolean) {
        // Only the first matching card changes; if no card has this code, nothing is emitted.
        val index = suggestionItems.indexOfFirst {
            it is DxFeedUiModel && it.entityCode == feedId
        }
        if (index < 0) return
        val existing = suggestionItems[index] as? DxFeedUiModel ?: return
        val updated = existing.copy(isBookmarked = isBookmarked)
        suggestionItems[index] = updated
        _viewStatesFlow.emit(
            DxCardDetailViewState.Content(
                buildDetailList(
                    currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                    getSuggestionSectionTitle(suggestionItems),
                    suggestionItems, getCommentUIModel()
                )
            )
        )
    }

    /**
     * Returns null for an empty list, so buildDetailList shows no heading. The text is the
     * localized string, with a fixed English fallback when the lookup returns null.
     */
    internal fun getSuggestionSectionTitle(suggestionItems: List<DelegateAdapterItem>): SectionTitleUiModel? {
        if (suggestionItems.isEmpty()) return null
        val title = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_RESOURCES_YOU_MAY_LIKE) ?: "Resources you may like"
        return SectionTitleUiModel(title = title)
    }

    /**
     * Shared rebuild-and-emit step. All state is read inside the launched coroutine, not at call
     * time.
     */
    private fun emitContentWithSuggestions() {
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
    }

    /**
     * Appends a new comment to the matching card in [suggestionItems] and
     * re-emits Content — called for CommentPosted events on DX feed entities.
     */
    fun addCommentOnSuggestionCard(entityCode: String, comment: WebinarCommentUiModel?) {
        // A null comment, such as a payload that failed the cast in init, leaves the cards
        // untouched and nothing is emitted.
        if (comment==null) return
        suggestionItems = suggestionItems.map { item ->
            if (item is DxFeedUiModel) {
                // Each card is wrapped in a one-item list for the extension, which uses the entity
                // code to pick the card to update.
                listOf(item).addOrUpdateLatestComment( entityCode, comment).first()
            } else item
        }.toMutableList()
        emitContentWithSuggestions()
    }

    /**
     * Lowers the shown comment count by one after a deletion, floored at zero: 5 becomes 4 and 0
     * stays 0. The count is read from currentDetailUiModel and written to both models, because the
     * header drives the engagement bar and the detail model drives the comment section.
     */
    fun applyCommentDeleted() {
        val newCount = ((currentDetailUiModel?.totalComments ?: 0L) - 1).coerceAtLeast(0L)
        currentDetailHeader = currentDetailHeader?.copy(totalComments = newCount)
        currentDetailUiModel = currentDetailUiModel?.copy(totalComments = newCount)
        currentEngagement = currentDetailHeader?.toEngagementActionUiModel()
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems), suggestionItems, getCommentUIModel())
                )
            )
        }
    }

    /**
     * Increments the total comment count in the detail header and re-emits
     * the Content state.
     */
    fun applyCommentPosted() {
        // One more than the detail model's count, so 4 becomes 5. When no detail is loaded, the
        // null-safe copies below leave everything null.
        val newCount = (currentDetailUiModel?.totalComments ?: 0L) + 1
        currentDetailHeader = currentDetailHeader?.copy(totalComments = newCount)
        currentDetailUiModel = currentDetailUiModel?.copy(totalComments = newCount)
        currentEngagement = currentDetailHeader?.toEngagementActionUiModel()
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems), suggestionItems, getCommentUIModel())
                )
            )
        }
    }

    /**
     * Updates the header like state (isLiked + totalLikes), re-emits Content
     * and dispatches the like change.
     * No-op when [entityCode] does not match the current detail entity.
     */
    fun applyHeaderLikeStateFromLikeList(entityCode: String, isLiked: Boolean, totalLikes: Long?) {
        // Only the entity currently shown is updated.
        if (currentEntityInfo?.entityId != entityCode) return
        // A supplied total is floored at zero, so -2 becomes 0. A null total keeps the header's
        // current count, for example 7.
        val resolvedTotalLikes = totalLikes?.coerceAtLeast(0L)
            ?: (currentDetailHeader?.totalLikes ?: 0L)
        currentDetailHeader = currentDetailHeader?.copy(
            isLiked = isLiked,
            totalLikes = resolvedTotalLikes
        )
        currentDetailUiModel = currentDetailUiModel?.copy(
            isLiked = isLiked,
            totalLikes = resolvedTotalLikes
        )
        currentEngagement = currentDetailHeader?.toEngagementActionUiModel()
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
        // The dispatched event carries the resolved total, not the raw argument.
        EventDispatcher.dispatch {
            Event.ProductLikeUpdate(
                isLiked = isLiked,
                entityCode = entityCode,
                totalLike = resolvedTotalLikes
            )
        }
    }

    /**
     * Re-emits Content without mutating any state, once the detail header
     * is loaded.
     */
    fun reEmitContentIfAvailable() {
        if (currentDetailHeader == null) return
        emitContentWithSuggestions()
    }

    /**
     * Updates the comment matching [commentId] / [commentCode] on the suggestion
     * cards with the given values and re-emits the view state.
     */
    fun updateCommentState(commentId: String, commentCode: String, isLiked: Boolean? = null, replyCount: Int? = null,connectionStatus: Int?=null,connectionRequestId: String?=null) {
        // Values the caller did not supply stay null and are passed to the extension as null.
        // Every card goes through the extension, and the list is replaced with a new one.
        suggestionItems = suggestionItems.map { item ->
            if (item is DxFeedUiModel) {
                listOf(item).updateCommentState(commentId, commentCode, isLiked,replyCount,connectionStatus,connectionRequestId).first()
            } else item
        }.toMutableList()
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
    }

    /**
     * Updates the detail state's bookmark flag, dispatches the bookmark change
     * and re-emits the content state.
     */
    fun updateHeaderBookmarkState(isBookmarked: Boolean) {
        // The header, detail model and engagement bar are updated before the entity check below.
        currentDetailHeader = currentDetailHeader?.copy(isBookmarked = isBookmarked)
        // Mirror the bookmark into the rendered detail model so any consumer
        // reading currentDetailUiModel.isBookmarked sees the fresh value.
        currentDetailUiModel = currentDetailUiModel?.copy(isBookmarked = isBookmarked)
        currentEngagement = currentDetailHeader?.toEngagementActionUiModel()
        // Without an entity id, the local models keep the new flag, but no event is dispatched and
        // no state is emitted.
        val entityId = currentEntityInfo?.entityId ?: return
        EventDispatcher.dispatch {
            Event.ProductBookmarkUpdate(
                isBookmarked = isBookmarked,
                entityCode = entityId
            )
        }
        viewModelScope.launch {
            _viewStatesFlow.emit(
                DxCardDetailViewState.Content(
                    buildDetailList(
                        currentDetailHeader, currentEngagement, buildHtmlViewerItem(),
                        getSuggestionSectionTitle(suggestionItems),
                        suggestionItems, getCommentUIModel()
                    )
                )
            )
        }
    }

    /**
     * Opens the repost flow for the shown card. Returns without doing anything until both a header
     * and an entity id exist.
     */
    fun handleShareAction() {
        val detailHeader = currentDetailHeader ?: return
        val entityInfo = currentEntityInfo ?: return
        val entityId = entityInfo.entityId ?: return
        // The repost data is marked with the FEED product type before it is converted for the
        // interactor.
        val feedData = detailHeader.toDxFeedDataModelForRepost().apply { productType = DQProductType.FEED.numVal }
        val grProductData = grProductsUiModelMapper.convert(feedData)
        // A blank or missing subtype falls back to the DX_CARD subtype.
        val subType = detailHeader.entitySubType?.takeIf { it.isNotBlank() }
            ?: DQProductSubType.DX_CARD.stringVal
        // Analytics describe the story as a FEED entity with the DX feed as sub-entity, keyed by
        // the entity id and the card's feedId. The meta comes from the header's metaData and may
        // be null.
        val storyInfo = AnalyticsUIInfo(
            sourceScreenName = "DX_DETAIL",
            analyticsScreenName = "DX_DETAIL",
            entityCode = entityId,
            entityType = GRProductType.FEED.id,
            subEntityType = DQProductType.DX_FEED.numVal,
            subEntityCode = detailHeader.feedId?.toString(),
            analyticsDreMeta = detailHeader.metaData.toAnalyticsDreMetaOrNull()
        )
        grInteractor.openStoryRepostV2(
            feedData,
            null,
            null,
            null,
            storyInfo,
            null,
            null,
            grProductData,
            entityId,
            subType,
            DQProductType.FEED.numVal.toString(),
            detailHeader.feedId?.toString()
        )
    }

    /**
     * Reloads the last requested entity from scratch, including suggestions. Does nothing if no
     * load was ever started.
     */
    fun retry() {
        currentEntityInfo?.let { loadDxDetail(it) }
    }

    /** Caches the session-entry analytics meta for the current detail session. */
    fun setSessionEntryAnalyticsDreMeta(meta: AnalyticsDreMeta?) {
        this.sessionEntryAnalyticsDreMeta = meta
    }

    /**
     * Takes a snapshot of the header's like count before launching, so the callback can fall back
     * to it when the action reports no count.
     */
    fun performHeaderLike(entityId: String,entityType: String?,entitySubType: String?, isLiked: Boolean, onResult: (Boolean, Long) -> Unit) {
        // A null entity type resolves to the DX feed type for the action, while the raw entityType
        // and entitySubType are still passed as named arguments.
        val resolvedEntityType = entityType ?: DQProductType.DX_FEED.stringVal
        val currentLikes = currentDetailHeader?.totalLikes ?: 0L
        viewModelScope.launch {
            DxCardDetailPerformHeaderLikeAction(this@DxCardDetailViewModel, entityId, resolvedEntityType, isLiked, currentLikes, { ok, count -> onResult(ok, count ?: currentLikes) }, entityType = entityType, entitySubtype = entitySubType).run()
        }
    }

    /**
     * Sends a not-interested action for the given entity; an empty type falls back to the DX feed
     * type.
     */
    fun handleNotInterested(entityCode: String, entityType: String) {
        val resolvedFeedType = entityType.ifEmpty { DQProductType.DX_FEED.stringVal }
        val param = NotInterestedUseCase.Param(entityCode, resolvedFeedType, "NOT_INTERESTED")
        viewModelScope.launch {
            // Results are collected and discarded, and no state is emitted.
            notInterestedUseCase.execute(param).collect { }
        }
    }
}

private const val SUGGESTIONS_PAGE_SIZE = 1
