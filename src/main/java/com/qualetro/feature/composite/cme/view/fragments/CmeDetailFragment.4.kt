package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.MDLDataModel
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeParentModuleUiModel
import com.qualetro.feature.composite.cme.model.CmeVideoDetailUiModel
import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.composite.cme.model.WebViewDelegateUiModel
import com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarBottomSheetSpeakerUiModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.ErrorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint
class CmeDetailFragment :
    MosBaseFragment<CmeDetailFragmentBinding>() {

    companion object {
        /**
         * Both arguments go in by putSerializable, so CmeRoutingModel and AnalyticsUIInfo must
         * stay Serializable. The readers of these keys must use the same literal names.
         */
        fun newInstance(
            routingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ): CmeDetailFragment {
            val fragment = CmeDetailFragment()
            val args = Bundle()
            args.putSerializable("arg_fragment", routingModel)
            args.putSerializable("analyticsInfo", analyticsUIInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both view models are scoped to this fragment and share its lifetime.
     */
    private val cmeViewModel by viewModels<CmeDetailFragmentViewModel> {
        defaultViewModelProviderFactory
    }
    private val cmeQuestionsBottomSheetSharedViewModel by viewModels<CmeQuestionsBottomSheetSharedViewModel> {
        defaultViewModelProviderFactory
    }
    private lateinit var cmeCode: String
    private var legacyId: Int? = null
    private var categoryType: String? = null
    private var cmeLiveRegisterStatus: String? = null

    private val compositeAdapter by lazy { CompositeAdapter.Builder().build() }

    /**
     * Returns the localized section label for the adapter item's type, or null for any other item.
     */
    private fun getContentType(item: DelegateAdapterItem): String? {
        return when (item) {
            is CmeParentModuleUiModel -> getLocalKey(CMELocaleEnum.COURSE_CONTENT)
            is MediaDelegateUiModel -> getLocalKey(CMELocaleEnum.COURSE_MATERIALS)
            is WebViewDelegateUiModel -> getLocalKey(CMELocaleEnum.COURSE_DETAILS)
            is WebinarBottomSheetSpeakerUiModel -> getLocalKey(CMELocaleEnum.SPEAKERS_AND_MODERATORS)
            else -> null
        }
    }

    /**
     * Returns 0 when no legacy id has been set.
     */
    private fun getLegacyId(): Int = legacyId ?: 0

    private fun getLocalKey(key: CMELocaleEnum): String = localizationManager.get().getLocaleString(key)

    /**
     * Lazy, so the combined flow is first built when collected, after the fragment can resolve
     * both view models.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        combine(
            cmeViewModel.uiStates,
            cmeQuestionsBottomSheetSharedViewModel.uiStates
        ) { cmeViewState, questionsBottomSheetState ->
            when {
                // Branch order sets priority: a loading detail hides everything, a detail failure
                // is reported before a questions failure, and Success needs both sides to succeed.
                // For example, detail Success with questions Failed gives the questions failure;
                // any other mix falls back to the detail state.
                cmeViewState is ViewState.Loading -> ViewState.Loading
                questionsBottomSheetState is ViewState.Loading && cmeViewState !is ViewState.Loading -> ViewState.Loading
                cmeViewState is ViewState.Failed -> cmeViewState
                questionsBottomSheetState is ViewState.Failed -> questionsBottomSheetState
                cmeViewState is ViewState.Success && questionsBottomSheetState is ViewState.Success ->
                    ViewState.Success
                else -> cmeViewState
            }
        }
    }


    /**
     * The loaded detail model wins over the routing fields; those fields only apply before the
     * detail loads. The UPCOMING check must stay above the plain MODULE check. For example, MODULE
     * plus UPCOMING gives UPCOMING_MODULE_CME_DETAIL, MODULE with any other status gives
     * MODULE_CME_DETAIL, and anything else, including null, gives STANDALONE_CME_DETAIL.
     */
    private fun getScreenNameFromCmeType(): String {
        val type = cmeViewModel.cmeDetailUiModel?.type?.name ?: categoryType
        val liveRegisterStatus =
            cmeViewModel.cmeDetailUiModel?.cmeLiveRegisterStatus?.name ?: cmeLiveRegisterStatus

        return when {
            type == "MODULE" && liveRegisterStatus == "UPCOMING" -> "UPCOMING_MODULE_CME_DETAIL"
            type == "MODULE" -> "MODULE_CME_DETAIL"
            type == "STANDALONE" -> "STANDALONE_CME_DETAIL"
            else -> "STANDALONE_CME_DETAIL"
        }
    }

    private val specialityCompositeAdapter by lazy { CompositeAdapter.Builder().build() }

    /**
     * Screen Y where content stops being visible: the top of the notification layout, else the top
     * of the bottom layout. A zero height skips a view that is visible but not laid out yet. With
     * no binding or no overlay, the full screen height is returned.
     */
    private fun getVisibleContentBottomBound(): Int {
        val binding = getBinding() ?: return resources.displayMetrics.heightPixels
        val loc = IntArray(2)
        return when {
            binding.layoutNotification.isVisible && binding.layoutNotification.height > 0 -> {
                binding.layoutNotification.getLocationOnScreen(loc)
                loc[1]
            }
            binding.bottomLayout.isVisible && binding.bottomLayout.height > 0 -> {
                binding.bottomLayout.getLocationOnScreen(loc)
                loc[1]
            }
            else -> resources.displayMetrics.heightPixels
        }
    }

    /**
     * Screen Y where content starts being visible: the bottom edge of the swipe layout if it is
     * shown, else the top of the nested scroll view. Returns 0 with no binding.
     */
    private fun getVisibleContentTopBound(): Int {
        val binding = getBinding() ?: return 0
        val loc = IntArray(2)
        return when {
            binding.swipeLayout.isVisible && binding.swipeLayout.height > 0 -> {
                binding.swipeLayout.getLocationOnScreen(loc)
                loc[1] + binding.swipeLayout.height
            }
            else -> {
                binding.nestedScrollView.getLocationOnScreen(loc)
                loc[1]
            }
        }
    }

    private fun getWebinarLocalKey(key: WebinarLocalEnums): String =
        localizationManager.get().getLocaleString(key)

    /**
     * Does nothing when detached. Otherwise the host activity is finished before navigating away.
     */
    private fun goToModule(errorData: ErrorData) {
        context?.let {
            activity?.finish()
            navigationManager.navigate(goToModuleTarget(errorData, it))
        }
    }

    /**
     * Navigation from the redirection and the click analytics from cmeStatus run independently.
     * Analytics are sent even when there is no redirection.
     */
    private fun handleDetailRedirection() {
        val uiModel = cmeViewModel.cmeDetailUiModel

        uiModel?.detailButtonUiModel?.redirectionUiModel?.let { redirection ->
            if (!redirection.isModuleType()) {
                context?.let {
                    val cmeDetailUiModel = cmeViewModel.cmeDetailUiModel
                    if (cmeDetailUiModel?.mediaModel?.fileType == KeeperFileType.VIDEO) {
                        val cmeVideoDetailUiModel =
                            CmeVideoDetailUiModel.fromCmeDetailUiModel(cmeDetailUiModel)
                        navigationManager.navigate {
                            val cmeVideoRoutingModel = CmeRoutingModel(
                                cmeCode = cmeCode,
                                legacyId = legacyId,
                                nextStepModel = cmeViewModel.getNextStepModel(),
                                cmeVideoDetailUiModel = cmeVideoDetailUiModel,
                                showResult = cmeDetailUiModel.showResult,
                                mc = cmeDetailUiModel?.mdlDataModel?.mc ?: "",
                                sc = cmeDetailUiModel?.mdlDataModel?.sc ?: "",
                                sponserCode = cmeViewModel.sponserCode
                            )
                            val screenName = getScreenNameFromCmeType()
                            Destination.DeepLink(
                                it,
                                DeeplinkType.INTENT_CME_VIDEO_2_0,
                                DeeplinkConfig(cmeVideoRoutingModel),
                                getScreenNameFromCmeType(),
                                screenName
                            )
                        }
                    } else {
                        navigationManager.navigate {
                            val cmeRoutingModel = CmeRoutingModel(
                                cmeCode = cmeCode,
                                showResult = cmeDetailUiModel?.showResult ?: false,
                                legacyId = legacyId,
                                isFromModule = false,
                                nextStepModel = cmeViewModel.getNextStepModel(),
                                mc = cmeDetailUiModel?.mdlDataModel?.mc ?: "",
                                sc = cmeDetailUiModel?.mdlDataModel?.sc ?: "",
                                sponserCode = cmeViewModel.sponserCode
                            )
                            val screenName = getScreenNameFromCmeType()
                            Destination.DeepLink(
                                it,
                                DeeplinkType.INTENT_CME_QUESTION_2_0,
                                DeeplinkConfig(cmeRoutingModel),
                                getScreenNameFromCmeType(),
                                screenName
                            )
                        }
                    }
                }
            } else {
                // A module redirection opens the linked entity by entityCode, using an empty
                // string when it is null. The same code fills both cmeCode and swipeLessonCode,
                // and both mc and sc for MDL. Other entity types do nothing.
                when (redirection.entityType) {
                    ModuleEntityType.CME -> {
                        context?.let {
                            navigationManager.navigate(
                                cmeTarget(
                                    cmeRoutingModel = CmeRoutingModel(
                                        cmeCode = redirection.entityCode ?: "",
                                        swipeLessonCode = redirection.entityCode ?: "",
                                        cmeStatus = redirection.moduleEntityStatus,
                                        cmeType = redirection.entityType?.name,
                                        cmeLiveRegisterStatus = redirection.liveRegisterStatus?.name
                                    ),
                                    context = it
                                )
                            )
                        }
                    }

                    ModuleEntityType.MDL -> {
                        context?.let {
                            navigationManager.navigate(
                                mdlTarget(
                                    mdlRoutingModel = MDLDataModel(
                                        mc = redirection.entityCode ?: "",
                                        sc = redirection.entityCode ?: "",
                                    ),
                                    context = it
                                )
                            )
                        }
                    }

                    ModuleEntityType.WEBINAR -> {
                        // The webinar opens with a fixed "UPCOMING" status.
                        if (context != null) {
                            grInteractor.openWebinarDetail(
                                activity,
                                WebinarNavigationInfo(
                                    redirection.entityCode ?: "",
                                    null,
                                    "UPCOMING",
                                    getScreenNameFromCmeType()
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // START compares the model's button title against literal strings; the other branches
        // compare the displayed button text against localized strings. With no binding, the null
        // text becomes the string "null".
        when (uiModel?.cmeStatus) {
            CmeStatus.START -> {
                when {
                    // uiModel is non-null here because its cmeStatus matched START.
                    uiModel!!.detailButtonUiModel.textUiModel.title == "Start learning" -> {
                        sendClickAnalyticsEvent(
                            code = cmeCode,
                            actionOn = "START_LEARNING",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    // This video check must precede the plain "Start CME" branch so video sessions
                    // report WATCH_SESSION.
                    uiModel.detailButtonUiModel.textUiModel.title == "Start CME" &&
                            uiModel.mediaModel?.fileType == KeeperFileType.VIDEO -> {
                        sendClickAnalyticsEvent(
                            code = cmeCode,
                            actionOn = "WATCH_SESSION",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    uiModel.detailButtonUiModel.textUiModel.title == "Start CME" -> {
                        sendClickAnalyticsEvent(
                            code = cmeCode,
                            actionOn = "START_CME",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    getBinding()?.bottomActionButton?.text?.text.toString() == getLocalKey(CMELocaleEnum.REWATCH) -> {
                        sendClickAnalytics(
                            code = cmeCode,
                            actionOn = "RE_WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    getBinding()?.bottomActionButton?.text?.text.toString() == getLocalKey(CMELocaleEnum.WATCH_SESSION) -> {
                        sendClickAnalytics(
                            code = cmeCode,
                            actionOn = "WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }
                }
            }

            CmeStatus.CONTINUE -> {
                sendClickAnalyticsEvent(
                    code = cmeCode,
                    actionOn = "CONTINUE",
                    screenName = getScreenNameFromCmeType()
                )
            }

            CmeStatus.COMPLETED -> {
                when {
                    getBinding()?.bottomActionButton?.text?.text.toString() == getLocalKey(CMELocaleEnum.REWATCH) -> {
                        sendClickAnalytics(
                            code = cmeCode,
                            actionOn = "RE_WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    getBinding()?.bottomActionButton?.text?.text.toString() == getLocalKey(CMELocaleEnum.WATCH_SESSION) -> {
                        sendClickAnalytics(
                            code = cmeCode,
                            actionOn = "WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The existing UI is cleared before the detail is fetched again as a reload.
     */
    private fun handleReload() {
        clearExistingUI()
        cmeViewModel.getCmeDetail(isFromReload = true)
    }

    private var isTabsVisible = false

    /**
     * While set, scrolling does not change the selected tab. It is cleared whenever the tabs hide.
     */
    private var isTabClickScrolling = false
    private var isTabsAnimating = false


    /**
     * Tabs show once content has scrolled and the recycler's top reaches the top bound. They hide
     * when scrolled back to the start or when the recycler's top is at or below the bound. With a
     * bound of 300, a recycler top of 280 shows them and a top of 300 hides them. The show and
     * hide checks need opposite isTabsVisible values, so only one can fire.
     */
    private fun handleScrollChange(scrollY: Int) {
        // Scroll events during a tab show or hide animation are ignored.
        if (isTabsAnimating) return

        val binding = getBinding() ?: return

        val headerHeight =
            calculateHeaderHeight()
        val topY = getVisibleContentTopBound()

        val loc = IntArray(2)
        binding.recyclerView.getLocationOnScreen(loc)
        val recyclerTop = loc[1]

        val shouldShowTabs =
            !isTabsVisible &&
                    scrollY > 0 &&
                    recyclerTop <= topY

        val shouldHideTabs =
            isTabsVisible &&
                    (scrollY <= 0 || recyclerTop >= topY)

        when {
            shouldShowTabs -> showTabs()
            shouldHideTabs -> {
                hideTabs()
                // Hiding the tabs also ends any tab-click scroll, so the next visible scroll syncs
                // the selection again.
                isTabClickScrolling = false
            }
        }

        // Tab selection follows the scroll only while tabs are shown and isTabClickScrolling is
        // false.
        if (!isTabsVisible || isTabClickScrolling) return

        updateTabOnScroll(scrollY, headerHeight)
    }


}
