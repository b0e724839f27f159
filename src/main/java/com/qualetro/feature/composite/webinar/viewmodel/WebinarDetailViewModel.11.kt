package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.usecases.UpdateCmeParentModuleStepUseCase
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.ActionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val updateCmeParentModuleStepUseCase: UpdateCmeParentModuleStepUseCase
) : ViewModel() {

    /**
     * All item edits go through update {}, which retries on concurrent writes so one change cannot
     * overwrite another.
     */
    private val _uiState: MutableStateFlow<WebinarDetailUiState> = MutableStateFlow(WebinarDetailUiState())
    private val _moduleStepUiState: MutableStateFlow<ModuleStepUiState> = MutableStateFlow(ModuleStepUiState())
    /**
     * While this is null, or has no module model, the module step update reports false.
     */
    private var webinarData: WebinarDetailDataModel? = null

    fun updateBookmarkUi(
        entityCode: String,
        isBookmarked: Boolean
    ) {
        // A blank code is ignored so it cannot match items whose code is blank.
        if (entityCode.isBlank()) return
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val shouldUpdate = item.entityCode == entityCode
                        if (shouldUpdate) {
                            // Items with no action model keep a null one; only the matching item's
                            // bookmark flag changes.
                            val actionCopy = item.actionUiModel?.copy(isBookmarked = isBookmarked)
                            item.copy(actionUiModel = actionCopy)
                        } else item
                    }

                    is WebinarListItemUiModel -> {
                        if (item.code == entityCode) item.copy(
                            isBookmarked = isBookmarked
                        ) else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren = item.webinarUiModelList?.map { child: WebinarListItemUiModel ->
                            if (child.code == entityCode) {
                                child.copy(isBookmarked = isBookmarked)
                            } else child
                        }?.toMutableList()
                        // A horizontal list with no children is returned unchanged rather than
                        // given an empty list.
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren) else item
                    }

                    else -> item
                }
            }
            // The updateId tag tells observers which kind of list change produced this state.
            current.copy(
                webinarItems = updatedItems,
                updateId = WebinarDetailChange.ListUpdated("bookmark")
            )
        }
    }

    /**
     * Emits exactly one Boolean and then closes: false right away when there is no webinar data,
     * no module model, or a blank main category, sub category or code; otherwise true only if the
     * use case returns a non-null result.
     */
    fun updateCmeModuleStepIfNeeded(status: String): Flow<Boolean> = channelFlow {
        val data = webinarData
        val model = data?.mdlDataModel
        if (model == null) {
            send(false)
            close()
            return@channelFlow
        }
        val mainCategory = model.mc
        val subCategory = model.sc
        val code = data?.code

        if (mainCategory.isNullOrBlank() || subCategory.isNullOrBlank() || code.isNullOrBlank()) {
            send(false)
            close()
            return@channelFlow
        }

        // Epoch time in seconds, not milliseconds; for example 1700000000123 ms becomes
        // 1700000000.
        val timestamp = System.currentTimeMillis() / 1000
        val params = UpdateCmeParentModuleStepUseCase.Param(
            mainCategory,
            subCategory,
            "WEBINAR",
            code,
            timestamp,
            status
        )

        // Runs in viewModelScope rather than the collector's scope, so the awaitClose below must
        // cancel it when collection stops early.
        val job = updateCmeParentModuleStepUseCase.execute(params)
            .onEach { result ->
                // Report the outcome of the step update and finish the channel
                send(result != null)
                // Closing after the first result means any later emissions from the use case are
                // ignored.
                close()
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Suspends until close() or until the collector cancels; either way the launched job is
        // stopped.
        awaitClose {
            job.cancel()
        }
    }

    fun updateListItemLikeState(
        entityCode: String,
        isLiked: Boolean,
        totalLikeCount: Int
    ) {
        if (entityCode.isBlank()) return
        // Negative counts are clamped to 0 so they show the be-first-like text.
        val safeCount = totalLikeCount.coerceAtLeast(0)

        // 0 gives the be-first-like text, 1 gives "1 " plus the singular word, and 5 gives "5 "
        // plus the plural word.
        val likeCountString =
            when (safeCount) {
                0 -> getLocalKey(WebinarLocalEnums.BE_FIRST_LIKE)
                1 -> "1 " + getLocalKey(WebinarLocalEnums.LIKE)
                else -> {
                    safeCount.toString() + " " + getLocalKey(WebinarLocalEnums.LIKES)
                }
            }
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarListItemUiModel -> {
                        if (item.code == entityCode) {
                            item.copy(
                                isLiked = isLiked,
                                totalReactionCount = safeCount,
                                likeCount = TextUiModel(likeCountString)
                            )
                        } else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren =
                            item.webinarUiModelList?.map { child ->
                                if (child.code == entityCode) {
                                    child.copy(
                                        isLiked = isLiked,
                                        totalReactionCount = safeCount,
                                        likeCount = TextUiModel(likeCountString)
                                    )
                                } else child
                            }?.toMutableList()
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren)
                        else item
                    }

                    else -> item
                }
            }
            current.copy(
                webinarItems = updatedItems,
                updateId = WebinarDetailChange.ListUpdated("list_like")
            )
        }
    }

    fun updateModuleStepUiState(newUiState: ModuleStepUiState) {
        // Replaces the whole module step state; no field of the old state is kept.
        _moduleStepUiState.update { newUiState }
    }

    fun updateNotifyMeUi(
        entityCode: String,
        isNotified: Boolean
    ) {
        if (entityCode.isBlank()) return
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val shouldUpdate = item.entityCode == entityCode
                        if (shouldUpdate) {
                            val actionCopy = item.actionUiModel?.copy(isNotify = isNotified)
                            val notifyCopy = item.notifyMeUiModel.copy(isNotifyMe = isNotified)
                            item.copy(actionUiModel = actionCopy, notifyMeUiModel = notifyCopy)
                        } else item
                    }

                    is ActionUiModel -> {
                        item.copy(isNotify = isNotified)
                    }

                    is NotifyMeUiModel -> {
                        item.copy(
                            isNotifyMe = isNotified
                        )
                    }

                    is WebinarListItemUiModel -> {
                        // A notified item shows the ask-question label instead of notify-me, so
                        // text and flag must change together.
                        if (item.code == entityCode) item.copy(
                            notifyMeText = TextUiModel(
                                if (isNotified) getLocalKey(
                                    WebinarLocalEnums.ASK_QUESTION
                                )
                                else getLocalKey(
                                    WebinarLocalEnums.NOTIFY_ME
                                )
                            ),
                            isNotifyMe = isNotified
                        ) else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren = item.webinarUiModelList?.map { child ->
                            if (child.code == entityCode) {
                                child.copy(
                                    notifyMeText = TextUiModel(
                                        if (isNotified) getLocalKey(
                                            WebinarLocalEnums.ASK_QUESTION
                                        )
                                        else getLocalKey(
                                            WebinarLocalEnums.NOTIFY_ME
                                        )
                                    ),
                                    isNotifyMe = isNotified
                                )
                            } else child
                        }?.toMutableList()
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren) else item
                    }

                    else -> item
                }
            }
            current.copy(
                webinarItems = updatedItems,
                updateId = WebinarDetailChange.ListUpdated("notify_me")
            )
        }
    }

}
