package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.ActionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.CountUiModel
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.toInt
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCSharedPrefUtils

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val localizationManager: LocalizationManager
) : ViewModel() {
    
    private val _uiState = MutableStateFlow(WebinarDetailUiState())
    private val nudgeManager = WebinarNudgeManager()
    /**
     * Passed to the mapper when building suggestion items.
     */
    internal var specialityData: List<SpecialityDataModel> = ArrayList<SpecialityDataModel>()
    private var webinarData: WebinarDetailDataModel? = null
    fun applyRegisterStateUpdate(isRegistered: Boolean, isConsentGiven: Boolean) {
        // Does nothing until the detail is loaded and carries a consent.
        val model = this.webinarData ?: return
        val currentConsent = model.consent ?: return
        // A static consent stays shown for a registered user while the webinar is upcoming,
        // whatever the consent choice.
        val isAppealTypeSticky =
            model.status == WebinarStatus.UPCOMING && currentConsent.type == "STATIC" && isRegistered
        // A dynamic consent is shown only once it is given, is mandatory and the webinar is no
        // longer upcoming; the sticky static case also shows it.
        val isConsentVisible =
            (currentConsent.type == "DYNAMIC" && isConsentGiven && currentConsent.mandatory && model.status != WebinarStatus.UPCOMING) || isAppealTypeSticky
        val contentChangeType = WebinarDetailChange.ListUpdated(source = "consent_notify")
        _uiState.update { state ->
            val isAlreadyNotified = state.webinarItems.any { item ->
                when (item) {
                    is ActionUiModel -> item.isNotified
                    is NotifyMeUiModel -> item.isNotified
                    is WebinarUiModel -> item.actionUiModel?.isNotified == true || item.notifyMeUiModel.isNotified
                    else -> false
                }
            }
            // With no counts value, the count starts from 0.
            val newNotifications = this.webinarData?.counts?.notifications ?: 0
            // Bumps the count only on the first registration. With 4 notifications and no notified
            // item, registering gives 5, and repeating the call keeps 5.
            val updatedNotifications =
                if (isRegistered && !isAlreadyNotified) newNotifications + 1 else newNotifications
            val updatedDetailModel = this.webinarData?.copy(
                counts = this.webinarData!!.counts.copy(
                    notifications = updatedNotifications
                )
            )
            this.webinarData = updatedDetailModel
            // A zero count gives empty text instead of "0 notified".
            val notificationsText = if (updatedNotifications == 0) {
                TextUiModel("")
            } else {
                TextUiModel(
                    "$updatedNotifications ${getLocalKey(WebinarLocalEnums.NOTIFIED)}"
                )
            }
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is ConsentUiModel -> {
                        item.copy(
                            isSelected = isConsentGiven,
                            checkboxState = isConsentGiven.toInt(),
                            isVisible = isConsentVisible,
                            isChecked = isRegistered
                        )
                    }

                    is ActionUiModel -> if (isRegistered) item.copy(isNotified = true) else item
                    is NotifyMeUiModel -> if (isRegistered) item.copy(isNotified = true) else item
                    is CountUiModel -> {
                        item.copy(
                            notifiedText = notificationsText,
                            notifications = updatedNotifications
                        )
                    }

                    is WebinarUiModel -> {
                        // Only a registration changes the hero item, so without one its count
                        // keeps its old value.
                        if (isRegistered) {
                            // A hero with no count model gets a new one, so it still shows the
                            // updated total.
                            item.copy(
                                actionUiModel = item.actionUiModel?.copy(isNotified = true),
                                notifyMeUiModel = item.notifyMeUiModel.copy(isNotified = true),
                                countUiModel = item.countUiModel?.copy(
                                    notifiedText = notificationsText,
                                    notifications = updatedNotifications
                                )
                                    ?: CountUiModel(
                                        notifiedText = notificationsText,
                                        notifications = updatedNotifications
                                    )
                            )
                        } else item
                    }

                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                changeType = contentChangeType
            )
        }
    }

    fun applySuggestionsContent(contentDataModel: WebinarContentDataModel) {
        val suggestionItems = WebinarContentUiMapper.mapToUiModels(
            localizationManager,
            contentDataModel,
            specialityData
        )
        val contentChangeType = WebinarDetailChange.ListUpdated(source = "suggestions_section")
        _uiState.update { state ->
            val updatedItems = state.webinarItems.toMutableList()
            // Suggestions go before a trailing list item, if there is one
            val insertIndex =
                if (updatedItems.isNotEmpty() && updatedItems.last() is WebinarListItemUiModel) {
                    // With items [A, B, L] where L is a list item, suggestions go in at index 2,
                    // giving [A, B, suggestions, L]. An empty list takes them at index 0.
                    updatedItems.size - 1
                } else {
                    updatedItems.size
                }
            // Each call inserts the suggestions again and leaves earlier ones in place.
            updatedItems.addAll(insertIndex, suggestionItems)
            state.copy(
                webinarItems = updatedItems.toList(),
                changeType = contentChangeType
            )
        }
    }

    /** Applies a successful repost to the backing webinar detail and to the matching webinar items. */
    fun applyWebinarRepostSuccessFromEvent(
        webinarId: Int,
        isWithoutThought: Boolean,
        webinarCode: String?
    ) {
        // Skips the event when neither a positive id nor a code is there to match against.
        if (webinarId <= 0 && webinarCode.isNullOrBlank()) return
        // Reposting without a thought adds one to the count and any other repost removes one.
        val delta = if (isWithoutThought) 1 else -1
        val changeType = WebinarDetailChange.ListUpdated(source = "repost")
        _uiState.update { state ->
            val updatedModule = webinarData?.let { model ->
                if (matchesBackingWebinarDetail(webinarId, webinarCode, model)) {
                    // Clamped at zero, so a count of 0 with a delta of -1 stays 0.
                    val newRepostCount = (model.counts.repostCount + delta).coerceAtLeast(0)
                    model.copy(
                        actions = model.actions.copy(
                            isWithoutThought = isWithoutThought
                        ),
                        counts = model.counts.copy(repostCount = newRepostCount)
                    )
                } else {
                    model
                }
            }
            // Stays null if no detail is loaded, and only the matching detail is changed.
            webinarData = updatedModule
            val newestUiItems = state.webinarItems.map { item ->
                when {
                    item is WebinarUiModel && matchesWebinarHero(webinarId, webinarCode, item) ->
                        patchWebinarHero(delta, isWithoutThought, this, item)
                    item is WebinarListItemUiModel && matchesListItem(
                        webinarId,
                        webinarCode,
                        item
                    ) ->
                        patchListItem(delta, isWithoutThought, item)
                    item is WebinarHorizontalListUiModel -> {
                        val list = item.webinarUiModelList
                        if (list != null) {
                            val newList = list.map { m ->
                                if (matchesListItem(webinarId, webinarCode, m)) {
                                    patchListItem(delta, isWithoutThought, m)
                                } else m
                            }
                            // Keeps the original item object when no entry in the row matched.
                            val same = list.zip(newList).all { (original, patched) -> original == patched }
                            if (same) item else item.copy(webinarUiModelList = newList.toMutableList())
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
            // The change type is set even when no item matched.
            state.copy(webinarItems = newestUiItems, changeType = changeType)
        }
    }

    fun bookmarkWebinar(entityCode: String, isBookmarked: Boolean) {
        // Runs in viewModelScope, so it is cancelled once the ViewModel is cleared.
        viewModelScope.launch { bookmarkWebinarRecord(isBookmarked, entityCode, this@WebinarDetailViewModel) }
    }

    fun callNextStepAPI() {
        // Does nothing when the detail has no module data.
        val mdl = webinarData?.mdlDataModel ?: return
        getNextStepWithJoin(mdl.mc, mdl.sc) {
            Objects.toString(it)
            resetStepCompletionFlag()
            handleStepComplete()
        }
    }

    /**
     * Always calls the task and passes null when there is no module data, so callers can proceed.
     */
    fun callNextStepApi(task: (CmeParentModuleNextStepDataModel?) -> Unit) {
        val mdl = webinarData?.mdlDataModel
        if (mdl == null) {
            task.invoke(null)
            return
        }
        getNextStepWithJoin(mdl.mc, mdl.sc) { task.invoke(it) }
    }

    /**
     * Only the exact stored value "readonly" counts, and any other value means not read-only.
     */
    fun checkUserIsReadOnly(): Boolean =
        DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "readonly"

    fun clearAllNudges() = nudgeManager.clearAllNudges()

    fun clearChapterEntryFlag() {
        _uiState.update { it.copy(isFromChapterEntry = false) }
    }
}
