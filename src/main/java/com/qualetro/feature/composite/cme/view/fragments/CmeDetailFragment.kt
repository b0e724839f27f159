/*
 * Drives the CME detail screen in a Hilt-injected fragment. onViewCreated reads the routing
 * arguments, wires listeners and flow observers, then asks the fragment's view model for the
 * detail. Each CmeDetailData state then renders the header, banner, sponsor, credits, content
 * lists and bottom action bar, plus a certificate, failed-attempt or notify-me section chosen by
 * status. Loading, error, no-internet and masked states all reuse one error layout inflated from a
 * ViewStub, and some errors also start a cancellable auto-navigation job. Content items are
 * grouped into tabs built once per view: scrolling shows or hides the tab bar and, after a short
 * debounce, selects the tab whose section fills most of the visible area, while tapping a tab
 * scrolls to its section under a flag that mutes scroll-driven selection. Every analytics event
 * passes through applyPurpleDreMeta, and entry and exit events are paired by flags and gated by
 * the shared questions view model's resultScreenOpened.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.tabs.TabLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.BookmarkActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.MDLDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.domain.extensions.documentProvidedTime
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.CmeParentModuleUiModel
import com.qualetro.feature.composite.cme.model.CmeVideoDetailUiModel
import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.composite.cme.model.WebViewDelegateUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeQuestionBottomSheetScrollViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeCertificateDetailsAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeViewCourseDetailsAdapterViewState
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeDetailCompositeAdapterManager
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment
import com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.CmePreviewLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.RegisterMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.addHorizontalSeparatorOnDetail
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarBottomSheetSpeakerUiModel
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.extensions.setStatusBarColor
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.composite.cme.view.fragments.startAutoNavigation as autoNavigate
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.isNull
import com.qualetro.util.core.network.Ce
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch


// This file holds one section of the CME detail fragment. The section builds the
// certificate layout for the attempt state and wires its click handlers and analytics.
// Members from other sections that this code uses:
//   private fun applyPurpleDreMeta(builder: EventPurple.Builder): EventPurple.Builder
//   private fun cmePassWithNoDocument(uiModel: CmeDetailUiModel, openGlobal: Boolean, isAdditionDocumentRequired: Boolean)
//   private fun cmePassWithVerificationPending(uiModel: CmeDetailUiModel)
//   fun getLocalKey(cmele: CMELocaleEnum): String
//   fun getScreenNameFromCmeType(): String
//   private fun viewCertificateAnalytics()
//   val navigationManager: NavigationManager
//   val sharedPrefManager: SharedPrefManager

// This excerpt holds part of the CmeDetailFragment class: the analytics logging, the tab
// selection that follows the scroll position, and the lifecycle overrides.
// Members it uses that are defined in other parts of the class:
//   private fun applyPurpleDreMeta(builder: EventPurple.Builder): EventPurple.Builder
//   private fun getArgs()
//   fun getCmeViewModel(): CmeDetailFragmentViewModel
//   private fun getContentType(item: DelegateAdapterItem): String?
//   fun getScreenNameFromCmeType(): String
//   private fun getVisibleContentBottomBound(): Int
//   private fun getVisibleContentTopBound(): Int
//   private fun initAdapterUIStates()
//   private fun initGlobalEventListeners()
//   private fun initObservers()
//   private fun initRecyclerView()
//   private fun initViews()
//   private fun setClickListeners()
//   private fun setLoader()
//   private fun sendDetailEntryEvent()
//   private fun sendDetailExitEvent()
//   private fun sendQuestionExitEvent(analyticsScreenName: String?)
//   private fun stopTimer()
//   private fun updateTabSelection(tabPosition: Int, isFromUserScroll: Boolean)
//   class TabInfo

@AndroidEntryPoint
internal class CmeDetailFragment :
    Hilt_CmeDetailFragment<CmeDetailFragmentBinding>(
        CmeDetailFragmentBinding::inflate
    ) {
    /**
     * Shared factory for this screen's adapters. It creates both composite adapters and the merged
     * adapter-state flow, receives the screen name once detail data arrives, and is flagged in
     * onViewCreated as serving the detail screen for cmeCode. As a dagger Lazy, it is resolved on
     * the first get().
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeDetailCompositeAdapterManager>
    /**
     * Injected as a Provider and read through get() at each banner, sponsor and speaker image
     * load. Each request sets size, options, source and target view in one chain.
     */
    @Inject
    lateinit var imageLoader: Provider<ImageLoader>
    /**
     * Supplies the current language code to the banner and media-carousel analytics, and the
     * stored document-provided time that showCertificateLayout uses for its 48-hour check.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Resolves every localized label on this screen through getLocalKey and getWebinarLocalKey,
     * plus the two raw keys used by the masked-content layout.
     */
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    /**
     * Used only in onPause, where playback is paused if the player still reports that it is
     * playing.
     */
    @Inject
    lateinit var playerController: Lazy<PlayerController>
    /**
     * Receives most adapter click states from initAdapterUIStates. The states it emits back
     * through collect() are handed to the view model as detail updates.
     */
    @Inject
    lateinit var cmeDetailLayoutClickUseCase: Lazy<CmeDetailLayoutClickUseCase>
    /**
     * Shows the more-options popup, anchored either to the toolbar icon or to the bottom more
     * icon.
     */
    @Inject
    lateinit var popupMenuManager: PopupMenuManager
    @Inject
    lateinit var getKeeperMediaTypeUseCase: Lazy<GetKeeperMediaTypeUseCase>
    /**
     * Performs every screen change here, either from a ready destination object or from a lambda
     * that builds a deep link.
     */
    @Inject
    lateinit var navigationManager: NavigationManager
    /**
     * Opens the webinar detail for module items of webinar type, and opens the product-specific
     * document verification flow.
     */
    @Inject
    lateinit var grInteractor: GRInteractor
    /**
     * Runs the global verification flow, started with the same mask-button state the CME listing
     * uses.
     */
    @Inject
    lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    /** Analytics DRE metadata applied to PURPLE events. */
    var analyticsDreMeta: AnalyticsDreMeta? = null
    /**
     * Fragment-scoped view model that owns the loaded detail data and UI model. Several helpers
     * read its cmeDetailUiModel rather than their own parameter, so both must describe the same
     * CME.
     */
    internal val cmeViewModel: CmeDetailFragmentViewModel by viewModels()
    /**
     * Cleared each time inflateCmeErrorLayout shows an error, and set when the user taps the error
     * button; that tap also cancels the auto-navigation job.
     */
    internal var isUserClickedRetry = false
    /**
     * Holds the coroutine started by startAutoNavigation. It is cancelled before a new error
     * layout is shown, on a retry tap and in onDestroyView, so at most one auto-navigation runs at
     * a time.
     */
    private var autoNavigateJob: kotlinx.coroutines.Job? = null
    /**
     * True while a tab tap is scrolling the page. During that time handleScrollChange and
     * updateTabSelectionBasedOnNestedScrollView skip tab selection, so the scroll doesn't reselect
     * the tabs it passes. It is cleared by delayed posts of 400 or 500 ms, by hideTabs and by
     * showTabs.
     */
    var isTabClickScrolling = false
    /**
     * One entry per content label, in tab order. createTabsFromContent fills it only while it is
     * empty, so tabs are built once per view; onDestroyView empties it so a new view builds them
     * again.
     */
    private var tabInfoList: List<TabInfo> = emptyList()
    // Track if bottom tabs are currently visible
    private var isTabsVisible = false
    // Track if question tab is in progress
    private var isQuestionsInProgress = false
    /**
     * Taken from the routing model. getScreenNameFromCmeType falls back to it until the UI model
     * has its own live register status.
     */
    private var cmeLiveRegisterStatus: String? = null
    /**
     * Set by checkAndSendExpiredAnalytics from the detail's expiry time. While it is true,
     * sendDetailExitEvent also logs an EXIT for the expired screen.
     */
    private var isCmeExpired = false
    /**
     * Built on first use in initRecyclerView. The screen name it captures therefore comes from the
     * routed categoryType that getArgs set earlier. The manager is given the updated name through
     * setScreenName once detail data arrives.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                analyticsScreenName = getScreenNameFromCmeType()
            )
        )
    }
    /**
     * One stream of click states from all adapter delegates, collected in initAdapterUIStates.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }
    /**
     * Binding for the error ViewStub. A ViewStub inflates only once, so the binding is cached and
     * shared by the error and mask layouts, then dropped in onDestroyView together with the view.
     */
    var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? =
        null
    /**
     * Root of the inflated notify-me stub. It is kept so that later detail updates rebind it
     * instead of inflating again.
     */
    private var notifyMeLayout: ViewGroup? = null
    private var isCmeDetailDataAvailable = false
    /**
     * Last measured height of the header text; -1 means unknown. The first layout callback
     * therefore always differs from it and triggers a header-height recalculation.
     */
    private var lastHeaderContentHeight = -1
    /**
     * Second composite adapter, bound to the horizontal speciality list and created with the same
     * screen-name rule as the main adapter.
     */
    private val specialityCompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                analyticsScreenName = getScreenNameFromCmeType()
            )
        )
    }
    /**
     * Set from the routing model in getArgs and replaced by the loaded detail's code in
     * initDetailDataViews. Every analytics event and bookmark or share action uses it, so events
     * sent before data loads carry the routed code.
     */
    var cmeCode = ""
    var categoryType: String? = null
    /**
     * Questionnaire analytics context. While it is null, the copy calls in the question entry and
     * exit events keep it null, and the source screen sent is empty.
     */
    private var questionaireAnalyticsInfo: AnalyticsUIInfo? =
        null
    /**
     * Copied from the routing model's id in getArgs and passed to initData; legacyId holds the
     * same value for analytics and routing.
     */
    internal var mi : Int? = 0
    /**
     * When its root is visible, question entry and exit events report the preview screen name
     * instead of the questionnaire one.
     */
    private var cmePreviewLayoutViewStubBinding: CmePreviewLayoutViewStubBinding? = null

   /**
    * Activity-scoped, so the questions bottom sheet shares this instance. Once the result sheet
    * has been opened, its resultScreenOpened flag blocks detail and question entry and exit
    * events.
    */
   private val cmeQuestionsBottomSheetSharedViewModel : CmeQuestionsBottomSheetSharedViewModel
             by activityViewModels()
    /**
     * True only when the analytics source screen is exactly BOOKMARK.
     */
    private var openedFromBookmarkListForRefresh = false
    /**
     * Only one timer exists at a time. startTimer cancels the previous one first, and onStop and
     * the non-timer branches of both bottom-bar setters cancel it too.
     */
    private var countDownTimer: CountDownTimer? = null
    // ========== Tabs 2.0 ==========
    var currentTabPosition = 0
    /**
     * Set for the length of the show and hide animations. While it is set, handleScrollChange
     * ignores scroll events and showTabs and hideTabs return early, so the two animations never
     * overlap.
     */
    private var isTabsAnimating = false
    private var lastTabUpdateTime = 0L
    private val tabUpdateThrottleMs = 100L // Throttle interval for tab updates
    /**
     * Set for 100 ms around a scroll-driven tab.select(), so onTabSelected and onTabReselected
     * don't scroll the page to the section the user is already scrolling through.
     */
    private var isProgrammaticTabChange = false // Flag to distinguish user scroll vs programmatic selection
    /**
     * The pending debounced tab update. It is replaced on every scroll event and removed in
     * onPause and onDestroyView.
     */
    private var scrollEndRunnable: Runnable? = null // Runnable run when scrolling ends
    private var isHeaderHeightCalculated = false
    /**
     * Cached result of calculateHeaderHeight, returned when the binding is gone. If no positive
     * value was ever computed, the fallback is 300 pixels.
     */
    private var calculatedHeaderHeight = 0
    // Track current engagement identifiers
    private var tabIdentifier: String? = null
    /**
     * Source tab for the first detail entry event. sendDetailEntryEvent clears it after use, so
     * later entry events carry no source screen.
     */
    private var analyticsTabIdentifier: String? = null
    /**
     * Analytics context from the arguments. sendDetailEntryEvent stores the start time returned by
     * the logger in it, and the exit, banner-click and media-carousel events read that start time
     * back.
     */
    var analyticsInfo: AnalyticsUIInfo? = null
    // Tooltip
    private lateinit var customTooltip: CustomTooltip
    /**
     * Pairs entry with exit: an entry is logged only while this is false and sets it, and an exit
     * is logged only while it is true and clears it. onDestroyView clears both flags, so a
     * recreated view logs entry again.
     */
    private var isDetailEntryEventTriggered = false
    private var isQuestionEntryEventTriggered = false
    // Bottom sheet behavior
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Get local key from CMELocaleEnum
     */

    internal  fun getLocalKey(cmele: CMELocaleEnum): String =
        localizationManager.get().getLocaleString(cmele)

    // ========== Lifecycle ==========

    /**
     * Apply PURPLE analytics DRE metadata when present and non-empty. Otherwise leave event unchanged.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder
    ): EventPurple.Builder {
        val meta = analyticsDreMeta
        // A null meta, or one that reports itself effectively empty, leaves the builder untouched;
        // otherwise algo, type and refKey are added. Every event logged in this class passes
        // through here before it is built.
        return if (meta != null && !meta.isEffectivelyEmpty()) {
            builder.dreMeta(
                algo = meta.algo,
                type = meta.type,
                refKey = meta.refKey
            )
        } else {
            builder
        }
    }

    private fun updateAnalyticsTabIdentifier(tabIdentifier: String?) {
        analyticsTabIdentifier = tabIdentifier
        analyticsInfo = AnalyticsUIInfo(
            analyticsScreenName = getScreenNameFromCmeType(),
            actionOn = analyticsTabIdentifier
        )
    }

    private fun addTabSpacing() {
        // Posted so it runs after the TabLayout has created its tab views. It is called from
        // setupTabLayout before any tab exists, after tabs are built, and again in onViewCreated.
        // Each call sets the same 8dp end margin, so repeated calls give the same result.
        binding?.tabLayout?.post {
            // Add end margin to every tab view
            val tabLayout = binding?.tabLayout ?: return@post

            // Tabs without a created view are skipped, and only views whose layout params support
            // margins get the end margin.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                val tabView = tab?.view ?: continue

                (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginEnd = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_8dp)
                    // Reassigning layoutParams makes the view request a new layout, which changing
                    // fields on the params object alone does not do.
                    tabView.layoutParams = params
                }
            }
        }
    }

    private fun bindNotifyMeData(data: CmeDetailUiModel) {
        // Binds through RegisterMeLayoutViewStubBinding.bind on the kept root every time, so a
        // refreshed model replaces the labels and the click listener. Live-date labels come from
        // the model, and the notify icon and info text start hidden.
        notifyMeLayout?.also { root ->
            val binding = RegisterMeLayoutViewStubBinding.bind(root)

            with(binding) {
                tvGoesLiveOn.text = data.notifyMeLabel1?.title
                tvLiveDateTime.text = data.notifyMeLabel2?.title
                notifyIcon.makeGone()
                tvInfo.toggleVisibility(false)

                // A registered model shows a ticked, disabled-looking button with the registered
                // label. Otherwise the button text comes from the model.
                if (data.isRegister) {
                    tvNotify.text = getLocalKey(CMELocaleEnum.REGISTERED)
                    btnNotifyMe.isClickable = false
                    notifyIcon.makeVisible()
                    notifyIcon.setImageResource(R.drawable.ic_tick_btn_2_0)
                    btnNotifyMe.setBackgroundResource(R.drawable.bg_button_disabled)
                } else {
                    tvNotify.text = data.notifyMeButtonText?.title
                }

                btnNotifyMe.setOnClickListener {
                    // The check reads the model captured when the listener was set. After the
                    // first tap the button turns non-clickable, so further taps on this binding
                    // don't register again.
                    if (!data.isRegister) {
                        tvNotify.text = getLocalKey(CMELocaleEnum.REGISTERED)
                        btnNotifyMe.isClickable = false
                        notifyIcon.makeVisible()
                        notifyIcon.setImageResource(R.drawable.ic_tick_btn_2_0)
                        btnNotifyMe.setBackgroundResource(R.drawable.bg_button_disabled)
                        // Broadcasts the new registration for this code (an empty code when the
                        // model has none), shows a confirmation toast, tells the view model and
                        // logs a NOTIFY_ME click, in that order.
                        GlobalEventHelper.cmeRegisterStatusChangedEvent(data.code ?: "", true)
                        context?.let { ctx ->
                            CustomToast.show(
                                ctx,
                                getLocalKey(CMELocaleEnum.YOURE_ALL_SET_REMIND_SOON)
                            )
                        }
                        cmeViewModel.registerBtnClick()
                        sendClickAnalyticsEvent(cmeCode, "NOTIFY_ME", getScreenNameFromCmeType())
                    }
                }
            }
        }
    }

    private fun calculateHeaderHeight(): Int {
        // Without a binding it returns the cached height when positive, otherwise 300.
        val binding = binding ?: return calculatedHeaderHeight.takeIf { it > 0 } ?: 300

        val toolbarLoc = IntArray(2)
        val recyclerLoc = IntArray(2)

        // Both views are measured in screen coordinates, so their nesting depth doesn't affect the
        // difference.
        binding.toolbarContainer.getLocationOnScreen(toolbarLoc)
        binding.recyclerView.getLocationOnScreen(recyclerLoc)

        val recyclerTop = recyclerLoc[1]
        val toolbarY = toolbarLoc[1]

        // The list's top minus the toolbar's top. For example, a toolbar at y 80 and a list at y
        // 700 give 620, and adding an 8dp padding of 24 px gives 644. The value shrinks as the
        // page scrolls, which is why handleScrollChange and scrollToContentSection recompute it
        // each time.
        val calculated = recyclerTop - toolbarY

        val padding = resources.getDimensionPixelSize(
            com.qualetro.atomdesign.theme.R.dimen.dimen_8dp
        )

        // Clamped at 0, so a list that has scrolled above the toolbar yields 0 rather than a
        // negative offset. The result is cached for the no-binding case.
        calculatedHeaderHeight = maxOf(calculated + padding, 0)

        return calculatedHeaderHeight
    }

    /** Layout listener for nested scroll child - recalculate header height when content expands. */
    private val nestedScrollLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            calculateHeaderHeight()
        }
    /** Layout listener for header content (title, labels) - recalculate when its height changes. */
    private val headerContentLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            // Only a real change in the description's height triggers a recalculation; for
            // example, read-more expanding it from 120 to 360 px. Relayouts at the same height are
            // ignored.
            if (height != lastHeaderContentHeight) {
                lastHeaderContentHeight = height
                calculateHeaderHeight()
            }
        }
    override fun onResume() {
        super.onResume()
        // Listeners are added on every resume and removed on every pause, so header recalculation
        // runs only while the screen is in front.
        addLayoutChangeListeners()
        // Each resume starts from the top of the page with the tab state flags reset, so the next
        // scroll decides again whether the tab bar shows.
        binding?.nestedScrollView?.scrollTo(0,0)
        isTabsVisible = false
        isTabsAnimating = false
        // A module CME whose UI status isn't COMPLETED is fetched again on every resume. A
        // completed module, and any non-module CME, keeps the data already loaded.
        if (cmeViewModel.cmeDetailDataModel?.category == "MODULE"){
            val uiModel = cmeViewModel.cmeDetailUiModel
            if(uiModel?.cmeStatus != CmeStatus.COMPLETED ) {
                cmeViewModel.getCmeDetail(true,true)
            }
        }
        // The entry event is skipped only when the bottom sheet behavior exists and is expanded;
        // an uninitialized behavior counts as not expanded.
        if (!::bottomSheetBehavior.isInitialized || bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            sendDetailEntryEvent()
        }

    }

    override fun onPause() {
        super.onPause()
        removeLayoutChangeListeners()
        // Pauses only if the player's playback state reports that it is playing.
        if (playerController.get().playbackState.isPlaying) playerController.get().pause()
        // Removes a queued debounced tab update, so it doesn't run after the screen has paused.
        scrollEndRunnable?.let {
            binding?.nestedScrollView?.removeCallbacks(it)
        }
        // While the questions sheet is expanded, the question exit event is sent in place of the
        // detail exit event.
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sendQuestionExitEvent(null)
        } else {
            sendDetailExitEvent()
        }
    }

    /** Add layout change listeners to recalculate header height when content expands. */
    private fun addLayoutChangeListeners() {
        // Registered on the scroll view, on its single child (whose bounds change when content
        // grows), and on the description with the height-filtered listener. The platform ignores a
        // listener already attached to the same view, so the registration from initViews is not
        // doubled.
        val b = binding ?: return
        b.nestedScrollView.addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        if (b.nestedScrollView.childCount > 0) {
            b.nestedScrollView.getChildAt(0).addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        }
        b.tvDescription.addOnLayoutChangeListener(headerContentLayoutChangeListener)
    }

    /** Remove layout change listeners. */
    private fun removeLayoutChangeListeners() {
        // Mirrors addLayoutChangeListeners view by view; removal matches only if the scroll view's
        // child is still the same view.
        val b = binding ?: return
        b.nestedScrollView.removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        if (b.nestedScrollView.childCount > 0) {
            b.nestedScrollView.getChildAt(0).removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        }
        b.tvDescription.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
    }

    /** Recalculate the header height once the layout has been measured. */
    private fun calculateHeaderHeightAfterLayout() {
        val b = binding ?: return
        // The listener removes itself on the first global layout, so the height is measured once,
        // after the next layout pass has placed the views.
        b.nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    b.nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    calculateHeaderHeight()
                }
            }
        )
    }

    companion object {
        /**
         * Arguments are stored under the two keys getArgs reads back. A null analytics info simply
         * reads back as null.
         */
        fun newInstance(
            routingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?,
        ): CmeDetailFragment {

            val fragment = CmeDetailFragment()

            val args = Bundle().apply {

                putSerializable("arg_fragment", routingModel)
                putSerializable("analyticsInfo", analyticsUIInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        // Clean up references
        notifyMeLayout = null
        // Cleared so the next view rebuilds its tabs in its own TabLayout.
        tabInfoList = emptyList()
        errorLayoutViewStubBinding = null
        // Reset so a recreated view logs its entry events again.
        isDetailEntryEventTriggered = false
        isQuestionEntryEventTriggered = false
        // Remove layout change listeners
        binding?.nestedScrollView?.removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        binding?.tvDescription?.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
        // Reset height tracking
        lastHeaderContentHeight = -1
        super.onDestroyView()
        // Stops any pending auto-navigation so it can't act after the view is gone.
        autoNavigateJob?.cancel()
        scrollEndRunnable?.let {
            binding?.nestedScrollView?.removeCallbacks(it)
        }
    }

    private fun checkAndSendExpiredAnalytics(uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel) {
        // Any exception here is swallowed. If the expiry conversion fails, isCmeExpired keeps its
        // previous value and nothing is logged.
        try {
            val expiryTimestamp: Long? = uiModel.expiryDateInLong?.toLong()

            // Expired means the expiry time in milliseconds is at or before now. For example, an
            // expiry of 1,700 against a current time of 1,800 counts as expired, and equal values
            // count too.
            isCmeExpired = expiryTimestamp != null && expiryTimestamp <= System.currentTimeMillis()

            if (isCmeExpired) {
                // Maps the listing tab the user came from to the analytics source screen.
                val sourceScreen: String =
                    when (tabIdentifier?.uppercase()) {
                        "LIVE" -> "LIVE_TAB_LISTING_CME"
                        "UPCOMING" -> "UPCOMING_TAB_LISTING_CME"
                        "ALL" -> "ALL_TAB_LISTING_CME"
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                // ENTRY event for the expired screen. The source screen comes from the listing
                // tab, or is CME_DASHBOARD for any other or missing tab.
                val event =
                    EventPurple.Builder()
                        .eventName("ENTRY")
                        .screenName("CME_EXPIRED_SCREEN")
                        .entityType(GRProductType.CME.id)
                        .entityCode(cmeCode)
                        .transactionType("RESPONSE_TYPE")
                        .sourceScreenName(sourceScreen)

                val eventPurple =
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(applyPurpleDreMeta(event))
                        .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                        .build()

                AnalyticsManagerPurple.logEvent(eventPurple, context)
            }
        } catch (e: Exception) {
        }
    }

    private fun clearExistingUI() {
        // Used before a reload: scrolls back to the top and hides the failed-attempt container.
        // Other sections are left for the next render to set.
        binding?.nestedScrollView?.scrollTo(0, 0)
        binding?.failedContainer?.makeGone()
    }

    private fun cmeFailWithNoDocument(
        uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel,
        isGlobalFlow: Boolean,
    ) {
        // Hides both certificate verification blocks, then fills the separate failed-document
        // block with lock texts and an upload button.
        binding?.certificateLayout?.layoutPassCmeUnderVerification?.layoutDocumentUnderVerification?.makeGone()
        binding?.certificateLayout?.layoutPassCmeNeedVerification?.layoutDocumentNeedVerification?.makeGone()

        binding?.failedDocumentLayout?.apply {
            // The default texts ask for an upload; NO_REWARD uses the variant that mentions the
            // certificate. A REJECTED status replaces all three texts with the failed-verification
            // and re-upload labels.
            var heading = getLocalKey(CMELocaleEnum.YOUR_RESULTS_ARE_LOCKED)
            var subheading =
                if (uiModel.rewardStatus ==
                    CmeRewardStatus.NO_REWARD
                ) {
                    getLocalKey(
                        CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE,
                    )
                } else {
                    getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                }
            var buttonLabel = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)

            if (uiModel.verificationStatus == VerificationStatus.REJECTED) {
                heading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                subheading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
                buttonLabel = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
            }

            // The block is made visible and gets the dark green rounded background.
            val bgView = layoutDocumentNeedVerification

            bgView.makeVisible()

            bgView.setBackgroundResource(R.drawable.bg_dark_green_rounded_withother)

            tvLockLabel.text = heading
            tvHeading.text = subheading
            tvUploadDocumentLabel.text = buttonLabel
            buttonLayout.makeVisible()
            separator.makeGone()
            buttonLayout.setOnClickListener {
                // isGlobalFlow picks the profile-wide verification flow. Otherwise the product
                // flow opens with the view model's sponserCode and the certificate's document
                // type, which is empty when missing.
                if (isGlobalFlow) {
                    openGlobalVerificationFlow()
                } else {
                    openVerificationFlow(
                        cmeViewModel.sponserCode,
                        uiModel.certificateDetailUiModel?.documentType
                            ?: "",
                    )
                }
            }
        }
    }

    private fun cmePassWithNoDocument(
        uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel,
        isGlobalFlow: Boolean,
        resultLocked: Boolean,
    ) {
        // When results may be shown, the certificate card is filled with score, credits and an
        // upload prompt. Otherwise cmeFailWithNoDocument shows the failed-document layout, using
        // the same verification-flow choice.
        if (uiModel.showResult) {
            binding
                ?.failedDocumentLayout
                ?.layoutDocumentNeedVerification
                ?.makeGone()

            binding?.certificateLayout?.apply {
                layoutPassCmeUnderVerification.layoutDocumentUnderVerification.makeGone()
                layoutPassCmeNeedVerification.layoutDocumentNeedVerification.makeVisible()
                mainLayout.makeVisible()

                // Module CMEs hide the progress group and the view-answer label; other CMEs show
                // the progress group.
                if (uiModel.type ==
                    CmeCategoryType.MODULE
                ) {
                    progressGroup.makeGone()
                    tvViewAnswerLabel.makeGone()
                } else {
                    progressGroup.makeVisible()
                }

                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                // Shows correct over total answers (for example, 7 correct of 10 gives 7/10). The
                // progress bar takes remainingPercentage and the score label the progress text.
                tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                cmeProgressCertificate.progress = uiModel.remainingPercentage
                tvCmeScore.text = uiModel.progressText.title

                // When the result isn't locked, only REWARDED and INPROGRESS change the credit
                // label; other reward statuses leave it as it was. When locked, the label is
                // hidden but still receives the locked text, grey 300 color and in-progress icon.
                if (!resultLocked) {
                    if (uiModel.rewardStatus == CmeRewardStatus.REWARDED) {
                        tvCreditLabel.makeVisible()
                        // REWARDED puts a plus before the credit title, so 10 becomes +10. The
                        // icon falls back to none, and the text color to grey 700.
                        val heading = "+${uiModel.creditPoints.title}"
                        val drawableRes =
                            uiModel.creditPoints.drawableUiModel
                                ?.res ?: 0
                        val bgRes = uiModel.creditPoints.backgroundUiModel?.res
                        val color =
                            uiModel.creditPoints.colorUiModel?.lightRes
                                ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                        tvCreditLabel.text = heading
                        tvCreditLabel.setTextColor(ContextCompat.getColor(tvCreditLabel.context, color))
                        tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                        bgRes?.let { tvCreditLabel.setBackgroundResource(it) }
                    } else if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                        // INPROGRESS shows the title without a plus and adds an info icon. Tapping
                        // the icon shows the pending-approval tooltip from customTooltip, which
                        // onViewCreated creates.
                        tvCreditLabel.makeVisible()
                        val heading =
                            uiModel.creditPoints.title
                        val drawableRes =
                            uiModel.creditPoints.drawableUiModel
                                ?.res ?: 0
                        val bgRes = uiModel.creditPoints.backgroundUiModel?.res
                        val color =
                            uiModel.creditPoints.colorUiModel?.lightRes
                                ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                        tvCreditLabel.text = heading
                        tvCreditLabel.setTextColor(ContextCompat.getColor(tvCreditLabel.context, color))
                        tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                        bgRes?.let { tvCreditLabel.setBackgroundResource(it) }
                        ivInfoLabel.makeVisible()
                        ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                        ivInfoLabel.setOnClickListener {
                            customTooltip.showTooltip(it, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))
                        }
                    }
                } else {
                    tvCreditLabel.makeGone()
                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_LOCKED)
                    tvCreditLabel.setTextColor(
                        ContextCompat.getColor(
                            tvCreditLabel.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_300,
                        ),
                    )
                    tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.credit_in_progress_2_0_icon,
                        0,
                        0,
                        0,
                    )
                }

                // The lock texts use the certificate variant here. A REJECTED status switches them
                // to the failed-verification and re-upload texts.
                var heading = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
                var subheading =
                    getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                var buttonLabel = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)

                if (uiModel.verificationStatus == VerificationStatus.REJECTED) {
                    heading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                    subheading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
                    buttonLabel = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
                }

                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                binding?.certificateLayout?.layoutPassCmeNeedVerification?.apply {
                    layoutDocumentNeedVerification.makeVisible()
                    tvLockLabel.text = heading
                    tvHeading.text = subheading
                    tvUploadDocumentLabel.text = buttonLabel
                    buttonLayout.makeVisible()
                    buttonLayout.setOnClickListener {
                        // The upload tap is logged before the verification flow opens.
                        uploadDocumentAnalytics()

                        if (isGlobalFlow) {
                            openGlobalVerificationFlow()
                        } else {
                            openVerificationFlow(
                                cmeViewModel.sponserCode,
                                uiModel.certificateDetailUiModel?.documentType ?: "",
                            )
                        }
                    }
                }
            }
        } else {
            cmeFailWithNoDocument(uiModel, isGlobalFlow)
        }
    }

    private fun createTabsFromContent(detailList: List<DelegateAdapterItem>) {
        val tabLayout = binding?.tabLayout
        // Runs only while no tabs exist, so later detail refreshes keep the original tabs even if
        // the content changes. If the context is missing, tabInfoList stays empty and the next
        // call tries again.
        if (tabLayout != null && tabInfoList.isEmpty()){
            tabLayout.removeAllTabs()
            tabInfoList = emptyList()
            // Groups item indices by content label. mutableMapOf keeps insertion order, so tabs
            // follow the order in which each label first appears. For example, items [details,
            // content, content, materials] give tabs details (first 0, count 1), content (first 1,
            // count 2) and materials (first 3, count 1).
            val indexedListForQuestion = mutableMapOf<String, MutableList<Int>>()

            // Map content types to their indices for quick lookup
            detailList.forEachIndexed { index, item ->
                val contentType = getContentType(item)
                // Items without a content label get no tab and are not counted.
                if (contentType != null) {
                    indexedListForQuestion.getOrPut(contentType) { mutableListOf() }.add(index)
                }
            }

            val tabsList=ArrayList<TabInfo>()
            val context = binding?.root?.context
            if (context != null) {
                indexedListForQuestion.forEach { (contentType, indices) ->
                    val tabInfo = TabInfo(
                        title = contentType,
                        type = contentType,
                        position = tabsList.size,
                        firstItemPosition = indices.minOrNull() ?: 0,
                        itemCount = indices.size
                    )
                    tabsList.add(tabInfo)

                    // Create and configure tab
                    val customView = LayoutInflater.from(context).inflate(R.layout.detail_tab_layout, null)
                    customView.findViewById<TextView>(R.id.tab_text).text = contentType
                    // Only the first tab starts in the selected color. TabLayout selects the first
                    // tab it receives, and the selection listener is attached only after all tabs
                    // are added, so that automatic selection neither recolors nor scrolls.
                    val isFirstTab = tabsList.size == 1
                    updateTabColors(customView, isFirstTab, contentType)
                    // The tab's tag holds its TabInfo, which the selection listener reads back.
                    tabLayout?.addTab(tabLayout.newTab().apply {
                        this.customView = customView
                        tag = tabInfo
                    })
                }

                // Stored before the spacing and the selection listener are added.
                tabInfoList = tabsList
                addTabSpacing()
                setupTabSelectionListener(tabLayout)
            }
        }
    }

    private fun cmePassWithVerificationPending(uiModel: CmeDetailUiModel){
        // Shows the card with the under-verification block, the score and a credit label by reward
        // status, and a lock message saying the documents are under review.
        binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
        binding?.certificateLayout?.let { certificateLayout ->
            certificateLayout.mainLayout.makeVisible()

            certificateLayout.layoutPassCmeUnderVerification.layoutDocumentUnderVerification.makeVisible()
            certificateLayout.layoutPassCmeNeedVerification.layoutDocumentNeedVerification.makeGone()
            // Same module rule as for the other certificate states: modules hide the progress
            // group and the view-answer label.
            if (uiModel.type == CmeCategoryType.MODULE) {
                certificateLayout.progressGroup.makeGone()
                certificateLayout.tvViewAnswerLabel.makeGone()
            } else {
                certificateLayout.progressGroup.makeVisible()
            }

            // REWARDED shows a plus-prefixed title, INPROGRESS the plain title with the
            // pending-approval info icon, and any other status hides the credit label.
            if (uiModel.rewardStatus == CmeRewardStatus.REWARDED) {
                val creditLabel = certificateLayout.tvCreditLabel
                creditLabel.makeVisible()
                val labelText = CalendarTextHelper.concatTwo("+", uiModel.creditPoints.title)
                val drawableRes = uiModel.creditPoints.drawableUiModel?.res ?: 0
                val backgroundRes = uiModel.creditPoints.backgroundUiModel?.res
                val labelColor = uiModel.creditPoints.colorUiModel?.lightRes ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                creditLabel.text = labelText
                creditLabel.setTextColor(ContextCompat.getColor(creditLabel.context, labelColor))
                creditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                backgroundRes?.let { creditLabel.setBackgroundResource(it) }
            } else if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                val creditLabel = certificateLayout.tvCreditLabel
                creditLabel.makeVisible()
                val labelText = uiModel.creditPoints.title
                val drawableRes = uiModel.creditPoints.drawableUiModel?.res ?: 0
                val backgroundRes = uiModel.creditPoints.backgroundUiModel?.res
                val labelColor = uiModel.creditPoints.colorUiModel?.lightRes ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                creditLabel.text = labelText
                creditLabel.setTextColor(ContextCompat.getColor(creditLabel.context, labelColor))
                creditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                backgroundRes?.let { creditLabel.setBackgroundResource(it) }

                certificateLayout.ivInfoLabel.makeVisible()
                certificateLayout.ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                certificateLayout.ivInfoLabel.setOnClickListener { view ->
                    customTooltip.showTooltip(view, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))
                }
            } else {
                certificateLayout.tvCreditLabel.makeGone()
            }


            binding?.certificateLayout?.certificateButtonLayout?.makeGone()
            certificateLayout.tvCorrectAnswerCount.setText("${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}")
            certificateLayout.cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
            certificateLayout.tvCmeScore.setText(uiModel.progressText.title)

            // The first text goes to the lock label and the second to the heading. NO_REWARD uses
            // the certificate-locked text, other statuses the certificate-and-credits text, and
            // both use documents-under-review as the heading.
            val (englishTitle, urduTitle) = if (uiModel.rewardStatus == CmeRewardStatus.NO_REWARD) {
                getLocalKey(CMELocaleEnum.CERTIFICATE_LOCKED) to getLocalKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
            } else {
                getLocalKey(CMELocaleEnum.CERTIFICATE_CREDITS_LOCKED) to getLocalKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
            }

            binding?.certificateLayout?.let { certificateLayout ->
                certificateLayout.layoutPassCmeUnderVerification?.let { passCmeVerification ->
                    passCmeVerification.layoutDocumentUnderVerification.makeVisible()
                    passCmeVerification.tvLockLabel.setText(englishTitle)
                    passCmeVerification.tvHeading.setText(urduTitle)
                }
            }
        }
    }

    private fun errorLayoutAnalytics() {
        // Logged each time inflateCmeErrorLayout runs, tagged with the temporary-error transaction
        // type for this CME.
        val analyticsEventBuilder= UtilityDispatcher.buildEvent("ITEM_TRIGGERED")
            .screenName(getScreenNameFromCmeType())
            .entityType(GRProductType.CME.id)
            .transactionType("TEMP_ISSUE_ERROR_SCREEN_CME")
            .entityCode(cmeCode)

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(analyticsEventBuilder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build(), context)
    }

    private fun extractTabIdentifierFromScreenName(sourceScreenName: String?): String? {
        // Reverse of the mapping in sendDetailEntryEvent. A listing screen name such as
        // live_tab_listing_cme becomes LIVE, any other name is returned upper-cased, and null
        // stays null so getArgs falls back to ALL.
        return when (sourceScreenName?.uppercase()) {
            "ALL_TAB_LISTING_CME" -> "ALL"
            "LIVE_TAB_LISTING_CME" -> "LIVE"
            "UPCOMING_TAB_LISTING_CME" -> "UPCOMING"
            "ATTEMPTED_TAB_LISTING_CME" -> "ATTEMPTED"
            else -> sourceScreenName?.uppercase()
        }
    }

    private fun getArgs() {
        // Runs first in onViewCreated and sets the code, ids, category and analytics context that
        // the lazy adapters, screen names and initData rely on. A missing or mistyped argument
        // leaves empty or null values.
        val cmeDeepLinkData = arguments?.getSerializable("arg_fragment") as? CmeRoutingModel
        cmeCode = cmeDeepLinkData?.code ?: ""
        mi= cmeDeepLinkData?.id
        legacyId = mi
        categoryType = cmeDeepLinkData?.categoryType
        cmeLiveRegisterStatus = cmeDeepLinkData?.cmeLiveRegisterStatus
        if (cmeDeepLinkData?.dataModel!=null){
            isCmeDetailDataAvailable=true
        }

        analyticsInfo =
            arguments?.getSerializable("analyticsInfo") as? AnalyticsUIInfo
        // The DRE meta from the incoming analytics info is what applyPurpleDreMeta adds to every
        // event.
        analyticsDreMeta = analyticsInfo?.analyticsDreMeta
        openedFromBookmarkListForRefresh = analyticsInfo?.sourceScreenName == "BOOKMARK"


        // A CmeMetaData routing payload decides the tab even when its tabIdentifier is null, in
        // which case it becomes ALL. Only other payloads fall back to the source screen name.
        tabIdentifier = (if (cmeDeepLinkData?.metaData is CmeMetaData) {
            (cmeDeepLinkData?.metaData as? CmeMetaData)?.tabIdentifier
        } else {
            extractTabIdentifierFromScreenName(analyticsInfo?.sourceScreenName)
        }) ?: "ALL"

        // The analytics copy is consumed by the first detail entry event, while tabIdentifier
        // stays for the expiry analytics.
        analyticsTabIdentifier = tabIdentifier

        // Hands the routed values, and any pre-loaded data model, to the view model before the
        // first getCmeDetail call.
        cmeViewModel.initData(cmeCode,mi, cmeDeepLinkData?.dataModel, categoryType, cmeLiveRegisterStatus,)
    }

    private fun createCmeDetailMoreOptionsMenu(anchor: View) {
        // Only the REPORT option acts: it logs the click and opens the report deep link for this
        // CME's data-model mi. Other options are ignored, and nothing happens without a context.
        popupMenuManager
            .showPopup(anchorView = anchor,
                menuType = PopupMenuType.CME_DETAIL_MORE_OPTION) { option ->
                when (option.type) {
                    PopupMenuOptionType.REPORT -> {
                        context?.let { context ->
                            sendClickAnalyticsForShareReport(cmeCode, "REPORT", "MORE_OPTION", getScreenNameFromCmeType())
                            val deeplinkConfig = DeeplinkConfig(
                                productType = GRProductType.CME.id,
                                productId = cmeViewModel.cmeDetailDataModel?.mi
                            )
                            navigationManager.navigate(
                                ReportDeeplinkDestination(context, deeplinkConfig, this@CmeDetailFragment)
                                )
                        }
                    }
                    else -> {}
                }
            }.show()
    }

    private var legacyId: Int? = null
    private fun getContentType(item: DelegateAdapterItem): String? {
        // Maps each adapter item type to its localized section label. That label is both the tab
        // title and the key that ties items to tabs, so two types sharing a label would merge into
        // one tab. Unknown types return null and belong to no tab.
        return when (item) {
            is CmeParentModuleUiModel -> getLocalKey(CMELocaleEnum.COURSE_CONTENT)
            is MediaDelegateUiModel -> getLocalKey(CMELocaleEnum.COURSE_MATERIALS)
            is WebViewDelegateUiModel -> getLocalKey(CMELocaleEnum.COURSE_DETAILS)
            is WebinarBottomSheetSpeakerUiModel -> getLocalKey(CMELocaleEnum.SPEAKERS_AND_MODERATORS)
            else -> null
        }
    }

    private fun getLegacyId(): Int = legacyId ?: 0

    internal fun getScreenNameFromCmeType(): String {
        // Prefers the loaded UI model's type and live status, and falls back to the routed values
        // before data arrives. It always returns one of three non-empty names: for example, MODULE
        // with UPCOMING gives UPCOMING_MODULE_CME_DETAIL, and an unknown or null type gives
        // STANDALONE_CME_DETAIL.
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

    private fun getVisibleContentBottomBound(): Int {
        // Screen y where visible content ends: the top of the notification strip if shown, else
        // the top of the bottom bar, else the screen height. It clips item heights when choosing a
        // tab; without a binding it returns the screen height.
        val binding = binding ?: return resources.displayMetrics.heightPixels
        val loc = IntArray(2)
        return when {
            // A zero height means the view hasn't been measured yet, so its position isn't used.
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

    private fun getVisibleContentTopBound(): Int {
        // Screen y where visible content begins: the bottom edge of the swipe layout holding the
        // tabs when it is shown and measured, otherwise the scroll view's top. Without a binding
        // it returns 0.
        val binding = binding ?: return 0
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

    internal fun goToModule(errorData: Ce?) {
        // The context is captured before the activity is finished and is used for navigation
        // afterwards; without a context nothing happens.
        context?.let {
            activity?.finish()
            navigationManager.navigate(GoToModuleDestination(errorData, it))
        }
    }

    private fun handleDetailRedirection() {
        // Does two independent things: navigates according to the button's redirection model, then
        // logs a click chosen by the CME status. With no redirection model, only the analytics
        // part runs.
        val uiModel = cmeViewModel.cmeDetailUiModel

        uiModel?.detailButtonUiModel?.redirectionUiModel?.let { redirection ->
            if (!redirection.isModuleType) {
                // Non-module redirection: a video goes to the video screen with a video detail
                // model, and anything else to the question screen. Both routes carry the code,
                // legacy id, next step, module and section codes (empty without module data) and
                // the sponsor code.
                context?.let {
                    val cmeDetailUiModel = cmeViewModel.cmeDetailUiModel
                    if (cmeDetailUiModel?.mediaModel?.fileType == KeeperFileType.VIDEO) {
                        val cmeVideoDetailUiModel =
                            CmeVideoDetailUiModel.fromCmeDetailUiModel(cmeDetailUiModel)
                        navigationManager.navigate {
                            val cmeVideoRoutingModel = CmeRoutingModel(
                                code = cmeCode,
                                mi = legacyId,
                                nextStepDataModel = cmeViewModel.nextStepModel,
                                metaData = cmeVideoDetailUiModel,
                                showResultToUnverified = cmeDetailUiModel.showResult,
                                parentModuleCode = cmeDetailUiModel?.mdlDataModel?.mc ?: "",
                                sectionCode = cmeDetailUiModel?.mdlDataModel?.sc ?: "",
                                sponsorCode = cmeViewModel.sponserCode
                            )
                            val screenName = getScreenNameFromCmeType()
                            // The screen name is passed for both trailing DeepLink arguments.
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
                                code = cmeCode,
                                showResultToUnverified = cmeDetailUiModel?.showResult ?: false,
                                mi = legacyId,
                                nextStepDataModel = cmeViewModel.nextStepModel,
                                parentModuleCode = cmeDetailUiModel?.mdlDataModel?.mc ?: "",
                                sectionCode = cmeDetailUiModel?.mdlDataModel?.sc ?: "",
                                sponsorCode = cmeViewModel.sponserCode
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
                // Module redirection opens a CME target, or a webinar detail with the entity code
                // and a fixed UPCOMING tab; other entity types do nothing.
                when (redirection.entityType) {
                    ModuleEntityType.CME -> {
                        context?.let {
                            navigationManager.navigate(CmeTargetDestination(redirection, it))
                        }
                    }

                    ModuleEntityType.WEBINAR -> {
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

        // The logged action depends on the status and the button. For ALL, the model's button
        // title is compared with fixed English text; other titles fall through to comparisons of
        // the displayed button text with the localized rewatch and watch-session labels.
        when (uiModel?.cmeStatus) {
            CmeStatus.ALL -> {
                when {
                    // The !! holds, because a null model can't match CmeStatus.ALL.
                    uiModel!!.detailButtonUiModel.textUiModel.title == "Start learning" -> {
                        sendClickAnalyticsEvent(
                            cmeCode = cmeCode,
                            actionOn = "START_LEARNING",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    uiModel.detailButtonUiModel.textUiModel.title == "Start CME" &&
                            uiModel.mediaModel?.fileType == KeeperFileType.VIDEO -> {
                        sendClickAnalyticsEvent(
                            cmeCode = cmeCode,
                            actionOn = "WATCH_SESSION",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    uiModel.detailButtonUiModel.textUiModel.title == "Start CME" -> {
                        sendClickAnalyticsEvent(
                            cmeCode = cmeCode,
                            actionOn = "START_CME",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    // Relies on the displayed button text, which setBottomButtonsUi or
                    // setBottomButtonsUiFailed set earlier.
                    binding?.bottomActionButton?.text.toString() == getLocalKey(CMELocaleEnum.REWATCH) -> {
                        sendClickAnalytics(
                            cmeCode = cmeCode,
                            actionOn = "RE_WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    binding?.bottomActionButton?.text.toString() == getLocalKey(CMELocaleEnum.WATCH_SESSION) -> {
                        sendClickAnalytics(
                            cmeCode = cmeCode,
                            actionOn = "WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }
                }
            }

            // INPROGRESS always logs CONTINUE, whatever the button says.
            CmeStatus.INPROGRESS -> {
                sendClickAnalyticsEvent(
                    cmeCode = cmeCode,
                    actionOn = "CONTINUE",
                    screenName = getScreenNameFromCmeType()
                )
            }

            // COMPLETED logs only rewatch or watch session; any other button text logs nothing.
            CmeStatus.COMPLETED -> {
                when {
                    binding?.bottomActionButton?.text.toString() == getLocalKey(CMELocaleEnum.REWATCH) -> {
                        sendClickAnalytics(
                            cmeCode = cmeCode,
                            actionOn = "RE_WATCH_SESSION",
                            ctaType = "BUTTON",
                            screenName = getScreenNameFromCmeType()
                        )
                    }

                    binding?.bottomActionButton?.text.toString() == getLocalKey(CMELocaleEnum.WATCH_SESSION) -> {
                        sendClickAnalytics(
                            cmeCode = cmeCode,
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

    internal fun handleReload() {
        // Scrolls to the top and hides the failed container before requesting fresh detail.
        clearExistingUI()
        cmeViewModel.getCmeDetail()
    }

    internal fun handleScrollChange(scrollY: Int) {
        // The whole handler is skipped while a tab animation runs, so showing or hiding never
        // starts from a half-finished state.
        if (isTabsAnimating) return

        val binding = binding ?: return

        // Recomputed on every scroll, because the list's offset below the toolbar changes as the
        // page moves.
        val headerHeight =
            calculateHeaderHeight()
        val topY = getVisibleContentTopBound()

        val loc = IntArray(2)
        binding.recyclerView.getLocationOnScreen(loc)
        val recyclerTop = loc[1]

        // Tabs appear once the page has scrolled and the list's top reaches the top bound, and
        // hide when back at the top or when the list is at or below the bound. For example, with a
        // bound at 200 and scrollY 400, a list top at 180 shows them and a list top at 250 hides
        // them.
        val shouldShowTabs =
            !isTabsVisible &&
                    scrollY > 0 &&
                    recyclerTop <= topY

        val shouldHideTabs =
            isTabsVisible &&
                    (scrollY <= 0 || recyclerTop >= topY)

        when {
            shouldShowTabs -> showTabs()
            // Hiding also ends any tap-driven scroll state, so selection follows scrolling again
            // after the tabs reappear.
            shouldHideTabs -> {
                hideTabs()
                isTabClickScrolling = false
            }
        }

        // Selection follows the scroll only while the tabs are visible and no tab tap is moving
        // the page.
        if (!isTabsVisible || isTabClickScrolling) return

        updateTabOnScroll(scrollY, headerHeight)
    }

    /**
     * Handles speaker list item click by creating and showing a speaker bottom sheet
     */
    private fun handleSpeakerClick(speaker: SpeakerListItemUiModel) {
        // Shows a single-speaker sheet under a fixed tag in the child fragment manager.
        WebinarSpeakerBottomSheetFragment.newInstance(speaker).show(childFragmentManager, "WebinarSpeakerBottomSheet")
    }

    /**
     * Handles different verification states and shows appropriate UI layouts
     */
    private fun handleVerificationStatus(uiModel: CmeDetailUiModel): Boolean {
        // Returns true for VERIFIED, and for an unverified user without a document; both show the
        // failed-document layout through cmeFailWithNoDocument, and the caller then skips its own
        // bottom-bar setup. All other cases only hide that layout and return false.
        when (uiModel.verificationStatus) {
            VerificationStatus.VERIFIED -> {
                cmeFailWithNoDocument(uiModel, false)
                return true
            }
            VerificationStatus.PENDING -> {
                // Pending verification only hides the document layout
                binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                return false
            }
            else -> {
                // An unverified user with no document gets the global verification flow on the
                // upload button.
                if (uiModel.isUserVerified.not() && (uiModel.isUserVerificationDocumentProvided.not())) {
                    cmeFailWithNoDocument(uiModel, true)
                    return true
                } else if (uiModel.isUserVerified.not() && uiModel.isUserVerificationDocumentProvided) {
                    binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                } else {
                    binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
                }
            }
        }
        return false
    }

    /**
     * Handles view more speaker button click and shows speaker list bottom sheet
     */
    private fun handleViewMoreClicked() {
        // Passes a HashMap built from the view model's speakers-by-type map, so the sheet receives
        // its own map instance.
        WebinarSpeakerListBottomSheetFragment.newInstance(HashMap(cmeViewModel.speakersByType)).show(
            childFragmentManager,
            "WebinarSpeakerListBottomSheet"
        )
    }

    /**
     * Hides the banner layout and adjusts NestedScrollView top margin
     */
    private fun hideBannerLayout(viewBinding: CmeDetailFragmentBinding) = with(viewBinding) {
        // Clears the drawable and click listener so an earlier banner image or action can't
        // remain, then gives the scroll view a 52dp top margin. loadBannerMedia sets that margin
        // back to 0 when a banner shows.
        topGradient.makeGone()
        moduleBanner.makeGone()
        moduleBanner.setImageDrawable(null)
        moduleBanner.setOnClickListener(null)

        val params = nestedScrollView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_52dp)
        nestedScrollView.layoutParams = params
    }

    /**
     * Hides tabs with minimalist animation (fade + slide up)
     */
    private fun hideTabs() {
        // Returns when the tabs are already hidden or animating. Otherwise the swipe layout hides
        // and the toolbar returns at once, while the tab bar fades out and slides 36 px up over
        // 150 ms.
        if (!isTabsVisible || isTabsAnimating) return

        isTabsAnimating = true

        binding?.swipeLayout?.makeGone()
        binding?.toolbarContainer?.visibility = View.VISIBLE
        val alphaAnimation = ObjectAnimator.ofFloat(binding?.tabLayout, "alpha", 1f, 0f)
        val translationAnimation = ObjectAnimator.ofFloat(
            binding?.tabLayout, "translationY", 0f, -36f
        )
        alphaAnimation.duration = 150
        translationAnimation.duration = 150
        alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        translationAnimation.interpolator = AccelerateDecelerateInterpolator()

        // Visibility and both flags change only when the fade ends, so handleScrollChange ignores
        // scroll events during the fade.
        alphaAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding?.tabLayout?.visibility = View.GONE
                isTabsVisible = false
                isTabsAnimating = false
            }
        })

        // Start animations
        alphaAnimation.start()
        translationAnimation.start()
    }

    private fun hideToolbarEngagementActionsUntilLoaded() {
        // Hidden while loading and shown again by initDetailDataViews, which also decides whether
        // the bookmark appears.
        binding?.let { binding ->
            binding.toolbarBookmakr.makeInvisible()
            binding.toolbarShare.makeInvisible()
            binding.toolbarMoreIcon.makeInvisible()
        }
    }

    /**
     * Inflates and displays CME error layout with message, retry button, and auto-navigation functionality
     */
    private fun inflateCmeErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        buttonType: String,
        bottomText: String = "",
        errorData: Ce? = null
    ) {
        // Each call first hides the loader and any shown error, clears the retry flag and cancels
        // a running auto-navigation, so the previous error's countdown can't fire under the new
        // one.
        binding?.pbMain?.makeGone()
        errorLayoutViewStubBinding?.root?.makeGone()
        isUserClickedRetry = false
        autoNavigateJob?.cancel()
        // A ViewStub can be inflated only once, so the binding is created on first use and reused
        // afterwards.
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            // The back view navigates back; callers decide whether it is visible.
            ivBlackBackView?.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        errorLayoutAnalytics()
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(image)
            // An empty title or button text hides that view instead of showing it blank.
            if (title.isNotEmpty()) {
                tvErrorTitle.text = title
                tvErrorTitle.makeVisible()
            } else {
                tvErrorTitle.makeGone()
            }
            tvErrorMesssage.text = message
            btnErrorRetry.text = buttonText
            if (buttonText.isNotEmpty()) {
                btnErrorRetry.makeVisible()
            } else {
                btnErrorRetry.makeGone()
            }
            // A tap marks the retry, cancels auto-navigation and acts on buttonType. NOTHING and
            // any other unlisted type do nothing on tap.
            btnErrorRetry.setOnClickListener {
                isUserClickedRetry = true
                this@CmeDetailFragment.autoNavigateJob?.cancel()
                when (buttonType) {
                    "GO_TO_MODULE" -> {
                        goToModule(errorData)
                    }

                    "VERIFY_NOW" -> {
                        openGlobalVerificationFlow()
                    }

                    "EXPLORE_OTHER_CME" -> {
                        // Uses the button's context, read before the activity finishes, for the
                        // listing navigation.
                        val context = btnErrorRetry.context ?: return@setOnClickListener
                        activity?.finish()
                        navigationManager.navigate(
                            CmeListingDestination(
                                context,
                                this@CmeDetailFragment
                            )
                        )
                    }

                    "NO_INTERNET" -> {
                        // NO_INTERNET requests the detail again; the Loading state that follows
                        // hides this layout.
                        cmeViewModel.getCmeDetail()
                    }
                }
            }

            // Bottom text turns on the countdown row and starts auto-navigation with the same
            // buttonType and error data.
            if (bottomText.isNotEmpty()) {
                llGoToNext.makeVisible()
                tvGoToNext.text = bottomText
                startAutoNavigation(buttonType, errorData)
            }
        }
        // Shown only after all its views are configured.
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    private fun inflateCmeMaskContentLayout(
        title: String,
        message: String,
    ) {

        // Reuses the error stub for masked content: gradient background, verification image, and
        // the title as the message (hidden when empty). The second argument becomes the button
        // text, and the button navigates back.
        errorLayoutViewStubBinding?.root?.makeGone()
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            root.setBackgroundResource(R.drawable.background_gradient_blue)
            ivErrorImage.setImageResource(R.drawable.verification_logo)
            tvErrorMesssage.setTextOrGoneIfEmpty(title)
            btnErrorRetry.apply {
                this.text = message
                toggleVisibility(true)
                setOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    /**
     * Inflates the NotifyMe layout, or shows it again if already inflated, and binds its data.
     */
    private fun inflateNotifyMeLayout(model: CmeDetailUiModel) {
        // A ViewStub keeps a parent until it inflates, so a parent with no kept layout means this
        // is the first inflation. Later calls just show and rebind the kept layout.
        if (binding?.notifyMeViewStub?.parent != null && notifyMeLayout == null) {
            notifyMeLayout = binding?.notifyMeViewStub?.inflate() as ViewGroup
            bindNotifyMeData(model)
        } else if (notifyMeLayout != null) {
            notifyMeLayout?.visibility = View.VISIBLE
            bindNotifyMeData(model)
        }
    }

    private fun initAdapterUIStates() {
        // Routes adapter click states. Course-details toggles, answer previews, speaker taps and
        // view-more are handled here; everything else goes to the click use case with the current
        // data model, and is dropped while no data model exists.
        mergedUiStatesFlow.onEach { viewState ->
            when (viewState) {
                is CmeViewCourseDetailsAdapterViewState.ViewCourseDetailsClicked -> {
                    cmeViewModel.updateViewCourseDetailsFlag()
                }

                is CmeCertificateDetailsAdapterViewState.ViewAnswersClicked -> {
                    // The preview answers sheet is shown with this fragment's tag.
                    CmePreviewAnswersBottomSheetFragment.newInstance(
                        viewState.code, viewState.sectionCode
                    ).show(childFragmentManager, this.tag)
                }

                is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {
                    handleSpeakerClick(viewState.speaker)
                }

                is SpeakerListItemAdapterViewStates.ViewMoreClicked -> {
                    handleViewMoreClicked()
                }

                else -> {
                    cmeViewModel.cmeDetailDataModel?.let { data ->
                        // Module items are not clickable while the CME is still upcoming
                        if (cmeViewModel.cmeDetailUiModel?.cmeLiveRegisterStatus == CmeLiveRegisterStatus.UPCOMING) {
                            // While upcoming, module item clicks are dropped, and every other
                            // state still goes to the use case.
                            if (viewState !is CmeModuleItemAdapterViewState.OnItemClicked) {
                                cmeDetailLayoutClickUseCase.get().execute(
                                    param = CmeDetailLayoutClickUseCase.Param(
                                        state = viewState,
                                        model = data,
                                        screenName = getScreenNameFromCmeType()
                                    )
                                )
                            }
                        } else {
                            // Otherwise, a module item tap also logs a chapter-open event before
                            // the use case handles it.
                            if (viewState is CmeModuleItemAdapterViewState.OnItemClicked) {
                                specificCharacterModuleAnalytics(viewState.entityCode)
                            }
                            cmeDetailLayoutClickUseCase.get().execute(
                                param = CmeDetailLayoutClickUseCase.Param(
                                    state = viewState,
                                    model = data,
                                    screenName = getScreenNameFromCmeType()
                                )
                            )
                        }

                    }
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)
        // Apply the states produced by the click use case to the detail screen
        cmeDetailLayoutClickUseCase.get().collect().onEach { viewState ->
            viewState?.let {
                // Null states from the use case are skipped; each non-null one is applied to the
                // view model.
                cmeViewModel.updateCmeDetailState(it)
            }
        }.flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED).flowOnIO()
            .launchIn(lifecycleScope)
    }

    private fun initBottomSheetObservers() {
        // Maps sheet scroll states to the bottom sheet. Expand and collapse both mean questions
        // are in progress; opening the result hides the sheet and marks the result screen as
        // opened.
        cmeQuestionsBottomSheetSharedViewModel.scrollUiStates.onEach { scrollState ->
            when (scrollState) {
                is CmeQuestionBottomSheetScrollViewState.ExpandBottomSheet -> {
                    bottomSheetBehavior.state = STATE_EXPANDED
                    isQuestionsInProgress = true
                }

                is CmeQuestionBottomSheetScrollViewState.CollapseBottomSheet -> {
                    bottomSheetBehavior.state = STATE_COLLAPSED
                    isQuestionsInProgress = true
                }

                is CmeQuestionBottomSheetScrollViewState.OpenResultBottomSheet -> {
                    // The question exit is sent before resultScreenOpened is set, because
                    // sendQuestionExitEvent does nothing once it is set.
                    sendQuestionExitEvent("CME_QUESTIONAIRE_PREVIEW")
                    // BottomSheetBehavior won't move to STATE_HIDDEN unless it is hideable, so
                    // hideability is turned on first. ReAttemptCME turns it off again.
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.state = STATE_HIDDEN
                    isQuestionsInProgress = false
                    cmeQuestionsBottomSheetSharedViewModel.resultScreenOpened = true
                }
                else -> Unit
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initDetailDataViews(data: CmeDetailUiModel) {
        // Adopts the loaded code for later analytics and actions, shows share and more, and shows
        // the bookmark only for a CME without module data.
        cmeCode = data.code
        binding?.let { binding ->
            binding.toolbarShare.makeVisible()
            binding.toolbarMoreIcon.makeVisible()
            if (data.mdlDataModel != null) binding.toolbarBookmakr.makeInvisible() else
                binding.toolbarBookmakr.makeVisible()

        }
        // Replaces the white loading status bar set by setLoader with the dark theme color.
        setToolbarColor(
            com.qualetro.atomdesign.theme.R.color.color_complimentary_black_updated, true
        )
        // Hides the loader and back view, shows the main content on its gradient background, and
        // hides any error layout from an earlier failure.
        binding?.let { binding ->
            binding.ivBlackBackView.makeGone()
            binding.pbMain.makeInvisible()
            binding.mainConstraintLayoutTop.makeVisible()
            binding.mainBackground.setBackgroundResource(R.drawable.cme_detail_bg_gradient)
            errorLayoutViewStubBinding?.root?.makeGone()
        }
    }

    private fun initGlobalEventListeners() {
        // This collection is not tied to STARTED like the other flows, so events are handled while
        // the fragment is stopped too, until the view's lifecycle scope is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new CmeGlobalEventCollector is created for each event and given this fragment.
            GlobalEventBus.events.collect { event ->
                CmeGlobalEventCollector(this@CmeDetailFragment).emit(event)
            }
        }
    }

    private fun initObservers() {
        // CME detail view states
        cmeViewModel.cmeDetailViewStatesFlow.onEach {
            // Collection pauses below STARTED through flowWithLifecycle, so detail states are
            // rendered only while the screen is visible.
            when (it) {
                is CmeViewState.CmeDetailData -> {
                    // Order matters. Base views and the code come first, then the full render,
                    // then the expiry check that reads the code. Last, the adapter manager gets
                    // the screen name, which is now derived from the loaded model.
                    initDetailDataViews(it.data)
                    setUiAfterResponse(it.data)
                    checkAndSendExpiredAnalytics(it.data)
                    compositeAdapterManager.get().setScreenName(getScreenNameFromCmeType())
                }
                is CmeViewState.Loading -> {
                    // Loading toggles the spinner and hides any error; while loading, the toolbar
                    // actions stay hidden.
                    binding?.pbMain?.toggleVisibility(it.isLoading)
                    errorLayoutViewStubBinding?.root?.makeGone()
                    if(it.isLoading) hideToolbarEngagementActionsUntilLoaded()
                }
                is CmeViewState.Error -> {
                    // Error codes pick the layout. The first group shows the server message with
                    // no title or button; the access code shows a verify or under-review layout;
                    // the locked-content code offers the module with auto-redirect text; any other
                    // code shows the no-longer-available layout with its own auto-redirect text.
                    when (it.errorMsgCode) {

                        "E0210009",
                            "E0211001",
                            "E0210005",
                            "E0210006"
                        ->
                        {
                            inflateCmeErrorLayout(
                                "",
                                "${it.error.message}",
                                com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                "",
                                "NOTHING"
                            )
                        }
                        "E027003" -> {
                            errorLayoutViewStubBinding?.ivBlackBackView?.makeVisible()
                            // Only the values 0 and 2 inflate a layout here: 0 offers verification
                            // and 2 offers other CMEs.
                            if (it.errorData?.dsp == 0) {
                                inflateCmeErrorLayout(
                                    getLocalKey(CMELocaleEnum.CME_ACCESS_RESTRICTED),
                                    getLocalKey(CMELocaleEnum.VERIFY_PROFILE_TO_ACCESS_CME),
                                    R.drawable.cme_2_0_access_restricted_error,
                                    getLocalKey(CMELocaleEnum.VERIFY_NOW),
                                    "VERIFY_NOW",
                                    errorData = it.errorData
                                )
                            }else if(it.errorData?.dsp==2){
                                inflateCmeErrorLayout(
                                    "Your document is under review",
                                    "You can access this CME once your verification is complete.",
                                    R.drawable.cme_2_0_verification_inprogress,
                                    getWebinarLocalKey(WebinarLocalEnums.EXPLORE_OTHER_CMES),
                                    "EXPLORE_OTHER_CME",
                                    errorData = it.errorData
                                )

                            }
                        }
                        "E023055"-> {
                            inflateCmeErrorLayout(
                                getLocalKey(CMELocaleEnum.CONTENT_LOCKED),
                                getLocalKey(CMELocaleEnum.CONTENT_LOCKED_STEP_INFO_TEXT),
                                R.drawable.restricted_content_locked,
                                getWebinarLocalKey(WebinarLocalEnums.GO_TO_MODULE),
                                "GO_TO_MODULE",
                                getLocalKey(CMELocaleEnum.CME_DETAIL_AUTO_REDIRECT),
                                it.errorData
                            )
                        }
                        else -> {
                            inflateCmeErrorLayout(
                                getLocalKey(CMELocaleEnum.CONTENT_NO_LONGER_AVAILABLE),
                                getLocalKey(CMELocaleEnum.EXPIRED_OR_REMOVED_REDIRECT),
                                R.drawable.cme_expired_2_0,
                                getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME),
                                "EXPLORE_OTHER_CME",
                                getLocalKey(CMELocaleEnum.CME_HANG_TIGHT)
                            )
                        }
                    }
                }
                is CmeViewState.NoInternet -> {
                    // Offline state, whose button retries the detail request.
                    inflateCmeErrorLayout(
                        getWebinarLocalKey(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                        getWebinarLocalKey(WebinarLocalEnums.YOU_ARE_OFFLINE),
                        com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                        getLocalKey(CMELocaleEnum.TRY_AGAIN),
                        "NO_INTERNET")
                }
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
        // CME detail action bar view states
        cmeViewModel.cmeDetailActionBarViewStatesFlow.onEach {
            // Bookmark changes update the icon. MaskCMEContent shows the masked layout with two
            // localized strings looked up by raw key.
            when (it) {
                is CmeViewState.CmeDetailUpdateBookmarkClicked -> updateBookmarkUi(it.isAdd)
                is CmeViewState.MaskCMEContent -> inflateCmeMaskContentLayout(localizationManager.get().getString("M27"),localizationManager.get().getString(
                    "M95"))
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // CME Questions Bottom Sheet Observers
        initBottomSheetObservers()

        // CME Questions Bottom Sheet Shared ViewModel Observer
        cmeQuestionsBottomSheetSharedViewModel.cmeDetailViewStatesFlow.onEach {
            when (it) {
                is CmeViewState.RefreshCmeDetail -> {
                    // Reset the quiz state and reload the CME detail
                    cmeQuestionsBottomSheetSharedViewModel.resetVariables()
                    // Copies the question total from the detail view model into the freshly reset
                    // shared state, then reloads.
                    cmeQuestionsBottomSheetSharedViewModel.totalQuestions = cmeViewModel.totalQuestions
                    cmeViewModel.getCmeDetail(true)
                }
                is CmeViewState.ReAttemptCME -> {
                    // Keep the questions bottom sheet from being hidden on reattempt
                    bottomSheetBehavior.isHideable = false
                }
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
        // Second observer of the action bar view states, remembering the last handled one
        var lastEngagementActionHash: Long = 0L

        cmeViewModel.cmeDetailActionBarViewStatesFlow
            .onEach { state ->
                val actionHash = state.hashCode().toLong()
                if (actionHash != lastEngagementActionHash) {
                    lastEngagementActionHash = actionHash
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding?.apply {
            rvSpeciality.apply {
                // An existing layout manager is kept, so running this again doesn't replace it. A
                // null itemAnimator turns off item change animations for both lists.
                layoutManager = layoutManager ?: LinearLayoutManager(this@CmeDetailFragment.context, RecyclerView.HORIZONTAL, false)
                adapter = specialityCompositeAdapter
                itemAnimator=null
            }
            recyclerView.apply {
                layoutManager = layoutManager ?: LinearLayoutManager(
                    this@CmeDetailFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = compositeAdapter
                itemAnimator=null


                // Adds a grey divider with 24dp insets between detail items when a context is
                // available.
                this@CmeDetailFragment.context?.let { ctx ->
                    addHorizontalSeparatorOnDetail(
                        ContextCompat.getColor(
                            ctx,
                            com.qualetro.atomdesign.theme.R.color.color_grey_300
                        ),
                        ctx.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp),
                        ctx.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp),
                    )
                }
            }
        }
    }

    // ==================== Initialization Methods ====================

    private fun initViews() {
        // Reset all state flags
        isTabClickScrolling = false
        isProgrammaticTabChange = false
        isTabsVisible = false
        isTabsAnimating = false

        // Sets up hidden tabs, the scroll listener and the bottom button width before any data
        // arrives.
        setupTabLayout()
        setupScrollListener()
        setupBottomLayout()
        binding?.nestedScrollView?.addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        // Posting and then waiting for the next global layout means the header height is measured
        // after the first full layout.
        binding?.nestedScrollView?.post { calculateHeaderHeightAfterLayout() }
    }

    private fun loadBannerMedia(model: CmeDetailUiModel) {
        val bannerImage = model
            .bannerImage
            ?.image
            .orEmpty()
        val bannerUrl = model
            .mediaModel
            ?.preSignedUrl
            .orEmpty()
        // WEB_URL must match the whole presigned URL; an empty URL fails.
        val isValidBannerUrl = Patterns.WEB_URL.matcher(bannerUrl).matches()
        // The two nots cancel each other. The banner hides when bannerImage's image is blank, when
        // the media isn't an image, or when the URL is invalid, and shows only if all three checks
        // pass. The picture itself is loaded from the presigned URL.
        val shouldHideBanner = bannerImage
            .isBlank()
            .not()
            .not() ||
            model
                .mediaModel
                ?.fileType != KeeperFileType.IMAGE ||
            !isValidBannerUrl

        binding?.let {
            // Pending loads for the banner view are cancelled first, so an older image can't land
            // after the banner is hidden or replaced.
            imageLoader
                .get()
                .cancelRequestsFor(it.moduleBanner)
            if (shouldHideBanner) {
                hideBannerLayout(it)
                return
            }

            // With a banner, the scroll view sits flush at the top, undoing the margin
            // hideBannerLayout sets.
            it.nestedScrollView.layoutParams =
                (it.nestedScrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }
            it.topGradient.makeVisible()
            it.moduleBanner.apply {
                makeVisible()
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The banner's resource, when present, serves as both placeholder and error image.
                imageLoader
                    .get()
                    .size(ImageSize())
                    .requestOptions { model.bannerImage?.res?.let { placeholder(it); error(it) } }
                    .fetch(bannerUrl)
                    .into(this)
                // Taps within 1000 ms of the last handled tap are ignored; for example, taps at 0,
                // 400 and 1200 ms run the action at 0 and 1200. The timestamp lives in this call,
                // so each rebind starts fresh.
                var lastClickTime = 0L
                this.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = currentTime
                    lifecycleScope.launch {
                        BannerImageClickAction(model, this@CmeDetailFragment).invoke()
                    }
                }
            }
        }
    }

    private fun loadSponsorMedia(model: BackgroundUiModel?) {
        binding?.let {
            // The sponsor icon is shown even with no model; in that case the URL is empty and no
            // placeholder is set.
            val image = it.ivChannelIcon ?: return
            image.makeVisible()
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            imageLoader
                .get()
                .size(ImageSize())
                .requestOptions { model?.res?.let { placeholder(it); error(it) } }
                .fetch(url = model?.image.orEmpty())
                .into(image)
        }
    }

    private fun openGlobalVerificationFlow() {
        // Runs the mask handler in the fragment's lifecycle scope, so the call is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            maskHandlerUseCase
                .get()
                .execute(
                    param =
                    MaskHandlerUseCase.Param(
                        CmeListAdapterViewState.OnMaskButtonClicked
                    )
                )
        }
    }

    private fun openVerificationFlow(
        productCode: String,
        typeOfProduct: String
    ) {
        // Opens the product verification flow on the child fragment manager with the given code
        // and document type.
        grInteractor.openVerificationFlow(
            childFragmentManager,
            code = productCode,
            document = typeOfProduct
        )
    }

    private fun readMoreClickAnalytics(actionOn: String) {
        // Always reports MODULE_CME_DETAIL, whatever the CME type, with the read-more or read-less
        // text as actionOn.
        val screenName = "MODULE_CME_DETAIL"
        val eventName = "CLICK"
        val ctaType = "TEXT"
        val actionType = "CLICK"

        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig
                .Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName(eventName)
                            .entityType(GRProductType.CME.id)
                            .actionType(actionType)
                            .ctaType(ctaType)
                            .screenName(screenName)
                            .entityCode(cmeCode)
                            .actionOn(actionOn)
                    )
                )
                .debug(
                    debugValues =
                    AnalyticsDebug(CmeDetailFragment::class.java.name)
                )
                .build(),
            context = requireContext()
        )
    }

    private fun scrollToContentSection(tabInfo: TabInfo) {
        // Scrolls to a tab's section in two steps, first the list and then the outer scroll view,
        // while isTabClickScrolling keeps the scroll from reselecting tabs along the way.
        val recyclerView = binding?.recyclerView ?: return
        val nestedScrollView = binding?.nestedScrollView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Set flag to prevent tab selection updates during click scrolling
        isTabClickScrolling = true
        // The first tab scrolls the list to its start and the page to header height plus tab
        // height plus 16dp (for example, 600 + 48 + 48 = 696), then clears the flag after 500 ms.
        if (tabInfo.position == 0) {
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Scroll the NestedScrollView to bring RecyclerView into view
            val headerHeight = calculateHeaderHeight()
            val tabHeight = binding?.tabLayout?.height ?: 0
            val topPadding =
                resources.getDimensionPixelSize(R.dimen.dimen_16dp) // Content padding
            val targetScrollY = headerHeight + tabHeight + topPadding
            nestedScrollView.smoothScrollTo(0, max(0, targetScrollY))

            // Clear flag after short delay
            nestedScrollView.postDelayed({ isTabClickScrolling = false }, 500)
            return
        }

        // Uses the stored first index. Only a tab without one searches the current detail list by
        // content label, and a found index is saved for later taps.
        val position = if (tabInfo.firstItemPosition >= 0) {
            tabInfo.firstItemPosition
        } else {
            cmeViewModel.cmeDetailUiModel?.detailList?.indexOfFirst {
                getContentType(it) == tabInfo.type
            } ?: 0
        }

        if (position >= 0) {
            tabInfo.firstItemPosition = position
        }

        // First scroll RecyclerView to the item
        layoutManager.scrollToPositionWithOffset(position, 0)

        // Then scroll NestedScrollView to bring RecyclerView into view with padding
        recyclerView.post {
            // Posted so the list has laid out the target item before its position is read. If the
            // item still has no view, the flag is cleared after 400 ms and the page doesn't
            // scroll.
            val targetView = layoutManager.findViewByPosition(position)
            if (targetView == null) {
                // If view not found, clear the flag after a short delay
                recyclerView.postDelayed({ isTabClickScrolling = false }, 400)
                return@post
            }

            // We need to get the item's position relative to nestedScrollView

            // Calculate the header height (above scrollable content)
            val headerHeight = calculateHeaderHeight()
            val tabHeight = binding?.tabLayout?.height ?: 0
            // Target scroll position with padding from top
            val paddingFromTop = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

            // Get the item's position relative to nestedScrollView:
            // itemView screen position - nestedScrollView screen position
            val itemLocation = IntArray(2)
            val nestedScrollViewLocation = IntArray(2)
            targetView.getLocationInWindow(itemLocation)
            nestedScrollView.getLocationInWindow(nestedScrollViewLocation)

            // Calculate how far down the item is from the top of nestedScrollView (in pixels from top)
            val itemDistanceFromNestedScrollViewTop =
                itemLocation[1] - nestedScrollViewLocation[1]
            // Puts the item just below the header, tabs and 16dp padding. For example, scrollY
            // 400, an item 900 px below the scroll view's top and 600 + 48 + 48 of header space
            // give 400 + 900 − 696 = 604; negative targets are clamped to 0.
            val currentScrollY = nestedScrollView.scrollY
            val newScrollY =
                currentScrollY + itemDistanceFromNestedScrollViewTop -
                    (headerHeight + tabHeight + paddingFromTop)
            nestedScrollView.smoothScrollTo(0, newScrollY.coerceAtLeast(0))
            // Clear flag after scroll completes (approximately 500ms for smooth scroll)
            recyclerView.postDelayed({ isTabClickScrolling = false }, 500)
        }
    }

    internal fun sendAutoRedirectAnalytics() {
        // Logs a CLICK on EXPLORE_OTHER_CME for the expired screen, with the RESPONSE_TYPE
        // transaction type.
        try {
            val property = EventPurple
                .Builder()
                .eventName("CLICK")
                .screenName("CME_EXPIRED_SCREEN")
                .entityType(GRProductType.CME.id)
                .entityCode(cmeCode)
                .actionOn("EXPLORE_OTHER_CME")
                .transactionType("RESPONSE_TYPE")

            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig
                    .Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(property))
                    .debug(debugValues = AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build(),
                context = context
            )
        } catch (_: Exception) {
            // Analytics failures are ignored
        }
    }

    internal fun sendBannerClickAnalytics(url: String) {
        // The screen name here is never empty, so the fallback keeps it unchanged; a blank stored
        // language is reported as en.
        val screenName = getScreenNameFromCmeType().ifEmpty { "STANDALONE_CME_DETAIL" }
        val currentUrl = sharedPrefManager.currentLang.ifBlank { "en" }
        val isModule =
            cmeViewModel.cmeDetailUiModel?.type == CmeCategoryType.MODULE

        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig
                .Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.CME.id)
                            .entityCode(cmeCode)
                            .ctaType("CARD")
                            .actionType("CLICK")
                            .actionOn("BANNER").apply {
                                // Module CMEs also get the module sub-entity type. The start time
                                // is the one stored by the detail entry event, or empty if there
                                // is none.
                                if (isModule) subEntityType(GRProductType.MODULE.id)
                            }
                            .startTime(analyticsInfo?.startTime.orEmpty())
                            .extra(
                                mutableMapOf<String, String>().apply {
                                    put("language", currentUrl)
                                    put("url", url)
                                }
                            )
                    )
                )
                .debug(debugValues = AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build(),
            context = context
        )
    }

    private fun sendClickAnalytics(
        cmeCode: String,
        actionOn: String,
        ctaType: String,
        screenName: String
    ) {
        // Builds a CLICK event with action type CLICK for the given code, action and screen.
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig
                .Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.CME.id)
                            .entityCode(cmeCode)
                            .actionType("CLICK")
                            .actionOn(actionOn)
                    )
                )
                .debug(
                    debugValues =
                        AnalyticsDebug(
                            CmeDetailFragment::class.java.name
                        )
                )
                .build(),
            context = context
        )
    }

    private fun sendClickAnalyticsEvent(
        cmeCode: String,
        actionOn: String,
        screenName: String
    ) {
        // Unlike sendClickAnalytics, this adds the RESPONSE_TYPE transaction type and no action
        // type.
        val property = applyPurpleDreMeta(
            EventPurple
                .Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(GRProductType.CME.id)
                .entityCode(cmeCode)
                .transactionType("RESPONSE_TYPE")
                .actionOn(actionOn)
        )

        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig
                .Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    property
                )
                .debug(
                    debugValues =
                    AnalyticsDebug(CmeDetailFragment::class.java.name)
                )
                .build(),
            context = context
        )
    }

    internal fun sendClickAnalyticsForBookMark(cmeCode: String, actionOn: String, ctaType: String, screenName: String, type: String) {
        // The bookmark status extra is UNSAVED only when type equals the DELETE action id; any
        // other value reports SAVED.
        var addStatus = if (type == BookmarkActionType.DELETE.id) "UNSAVED"  else "SAVED"

       val builder = MiscHelpers.createEventBuilder("CLICK",screenName)
        builder.entityType(GRProductType.CME.id)
            .entityCode(cmeCode)
            .ctaType("ICON")
            .actionType("CLICK")
            .actionOn(actionOn)
            .transactionType("RESPONSE_TYPE")
        CalendarTextHelper.putExtra("BOOKMARK_STATUS", addStatus, builder)

        var event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)    }

    private fun sendClickAnalyticsForShareReport(cmeId: String, actionOn: String, ctaType: String, screenName: String) {
        // Used for both share and report taps; the cta type sent is always ICON.
        val builder = MiscHelpers.createEventBuilder("CLICK",screenName)
        builder.entityType(GRProductType.CME.id)
            .entityCode(cmeId)
            .ctaType("ICON")
            .actionType("CLICK")
            .actionOn(actionOn)
            .transactionType("RESPONSE_TYPE")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun sendDetailEntryEvent() {
        // Nothing is logged once the result sheet has been opened, and at most one entry is logged
        // until a matching exit clears the flag.
        if (cmeQuestionsBottomSheetSharedViewModel.resultScreenOpened.not()) {
        // Turns the remembered tab back into a listing screen name, for example LIVE into
        // LIVE_TAB_LISTING_CME. An unknown id is sent upper-cased, and null adds no source.
        val tabId = analyticsTabIdentifier?.let {
            when (it.uppercase()) {
                "ALL" -> "ALL_TAB_LISTING_CME"
                "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                "LIVE" -> "LIVE_TAB_LISTING_CME"
                "UPCOMING" -> "UPCOMING_TAB_LISTING_CME"
                else -> it.uppercase()
            }
        }
            // An empty getScreenNameFromCmeType() falls back to the standalone detail screen name.
            val screenName = getScreenNameFromCmeType().takeIf { it.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"
            if(isDetailEntryEventTriggered.not()) {
                val builder = MiscHelpers.createEventBuilder("DETAIL_ENTRY", screenName)
                CalendarTextHelper.setEntityType(GRProductType.CME,builder)
                    .entityCode(cmeCode)
                    .extra(mapOf("legacy_id" to legacyId.toString()))
                    .transactionType("RESPONSE_TYPE")
                tabId?.let {
                    builder.sourceScreenName(it)
                }
                // Cleared right after use, so only the first entry for this fragment carries the
                // source listing.
                analyticsTabIdentifier = null
                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(builder))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()

                // The start time from logEvent's result is stored for the exit, banner and
                // carousel events. If the result is null the start time becomes null, and a null
                // analyticsInfo stays null.
                analyticsInfo = analyticsInfo?.copy(startTime = AnalyticsManagerPurple.logEvent(event, context)?.startTime)

                isDetailEntryEventTriggered = true
            }
        }
    }

    private fun sendDetailExitEvent() {
        if (cmeQuestionsBottomSheetSharedViewModel.resultScreenOpened.not()) {
            val screenName = getScreenNameFromCmeType().takeIf { it.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"
            // Exit is logged only after a matching entry, with the start time kept from that
            // entry; clearing the flag lets the next resume log a new entry.
            if (isDetailEntryEventTriggered) {
                // Clears the second property of the info; the start time is kept for the exit event
                analyticsInfo = analyticsInfo?.let { it.copy(it.component1(), null) }
                val builder =
                    MiscHelpers.createEventBuilder("DETAIL_EXIT", screenName)
                CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                    .entityCode(cmeCode)
                    .extra(mapOf("legacy_id" to legacyId.toString()))
                    .transactionType("RESPONSE_TYPE")
                    .startTime(analyticsInfo?.startTime.orEmpty())
                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(builder))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(event, context)

                isDetailEntryEventTriggered = false
            }
            // An expired CME also logs an EXIT for the expired screen on every detail exit,
            // whether or not a detail entry was pending.
            if (isCmeExpired) {
                val bld =
                    MiscHelpers.createEventBuilder("EXIT", "CME_EXPIRED_SCREEN")
                CalendarTextHelper.setEntityType(GRProductType.CME, bld)
                    .entityCode(cmeCode)
                    .transactionType("RESPONSE_TYPE")

                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(bld))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(event, context)
            }
        }
    }

    internal fun sendEntryClickAnlaytics() {
        // Logs an ENTRY for the media carousel screen, with this detail screen as the source and
        // the stored entry start time.
        val mEventName = "ENTRY"
        val screenName = getScreenNameFromCmeType().takeIf { name -> name.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"

        val langId = sharedPrefManager.currentLang

        val cmeType = cmeViewModel.cmeDetailUiModel?.type
        val builder = MiscHelpers.createEventBuilder( mEventName,"MEDIA_CAROUSEL")
        CalendarTextHelper.setEntityType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .startTime(analyticsInfo?.startTime ?: "")
            .sourceScreenName(screenName)
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun sendQuestionEntryEvent(){
        // Logs once until the matching exit clears the flag, and not at all after the result sheet
        // has opened. The screen name depends on whether the preview stub is showing.
        if (cmeQuestionsBottomSheetSharedViewModel.resultScreenOpened.not() && isQuestionEntryEventTriggered.not()){
            val screenName = if(cmePreviewLayoutViewStubBinding?.root?.isVisible == true) "CME_QUESTIONAIRE_PREVIEW" else "CME_QUESTIONAIRE"
            val builder = MiscHelpers.createEventBuilder("ENTRY",screenName)
            CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                .entityCode(cmeCode)
            CalendarTextHelper.putExtra("LEGACY_ID", legacyId.toString(), builder)
                .sourceScreenName(questionaireAnalyticsInfo?.sourceScreenName ?:"")

            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(builder))
                .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build()

            // Keeps the returned start time for the question exit event; while the info is null it
            // stays null.
            questionaireAnalyticsInfo = questionaireAnalyticsInfo?.copy(startTime = AnalyticsManagerPurple.logEvent(event, context)?.startTime)
            isQuestionEntryEventTriggered = true
        }
    }

    private fun sendQuestionExitEvent(screenName:String?) {
        // Needs a prior question entry. An explicit screen name wins; otherwise preview or
        // questionnaire is chosen by the preview's visibility.
        if (cmeQuestionsBottomSheetSharedViewModel.resultScreenOpened.not() && isQuestionEntryEventTriggered){
            // Clears the second property of the info; the start time is kept for the exit event
            questionaireAnalyticsInfo = questionaireAnalyticsInfo?.let { it.copy(it.component1(), null) }
            val scNam = screenName ?: if(cmePreviewLayoutViewStubBinding?.root?.isVisible == true) "CME_QUESTIONAIRE_PREVIEW" else "CME_QUESTIONAIRE"
            val builder = UtilityDispatcher.buildEvent("EXIT")
                .screenName(scNam)
            CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                .entityCode(cmeCode)
                .extra(mapOf("legacy_id" to legacyId.toString()))
                .startTime(questionaireAnalyticsInfo?.startTime ?: "")
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(builder))
                .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(event, context)
            isQuestionEntryEventTriggered = false
        }
    }

    private fun setBottomButtonUiInProgress(component: CmeDetailUiModel) {
        binding?.run {
            // With no retakes left the bottom bar is hidden; otherwise it keeps what
            // setBottomButtonsUi set.
            if (component.retakeCount == 0) {
                bottomLayout.makeGone()
            }
        }
    }

    private fun setBottomButtonsUi(
        uiModel: CmeDetailUiModel
    ) {
        // Sets the bottom bar in stages, each able to override the one before: button state and
        // text, in-progress progress, expiry timer or label, completed-state visibility, and then
        // the respondent-limit notice.
        binding?.let { binding ->

            if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount <= 0) {
                // A failed attempt with no retakes disables the button, and one with retakes shows
                // the reattempt label. Otherwise a video uses continue or watch-session text, and
                // other media use the model's button title.
                binding.bottomActionButton.setEnabledBg(false)
            } else if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount > 0) {

                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            } else {

                binding.bottomActionButton.setEnabledBg(true)

                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {

                    if (uiModel.cmeStatus == CmeStatus.INPROGRESS) {
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL))
                    } else {
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.WATCH_SESSION))
                    }
                } else {

                    binding.bottomActionButton.text = uiModel.detailButtonUiModel.textUiModel.title
                }
            }

            if (uiModel.cmeStatus == CmeStatus.INPROGRESS) {
                // In progress shows, for example, 40% followed by the localized completed word,
                // fills the bar from inProgress and switches the button to continue.
                binding.tvCmeProgress.text =
                    uiModel.inProgressText.title + " " + getLocalKey(CMELocaleEnum.COMPLETED)
                binding.tvCmeProgress.makeVisible()
                binding.cmeProgress.progress = uiModel.inProgress
                binding.cmeProgress.makeVisible()
                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {
                    this.binding?.bottomActionButton?.setText(getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL))
                } else {
                    binding.bottomActionButton.text = uiModel.continueButton.title
                }
                binding.progressContainer.makeVisible()
            } else {
                binding.cmeProgress.makeGone()
                binding.tvCmeProgress.makeGone()
                binding.progressContainer.makeGone()
            }
            // A countdown runs only when the model asks for one and has an expiry time. Otherwise
            // any running timer stops and the static expiry text shows. The label color falls back
            // to error red.
            if (uiModel.isToShowTimer && uiModel.expiryDateInLong != null) {
                startTimer(uiModel.expiryDateInLong!!)
            } else {
                stopTimer()
                binding.bottomTvExpireLabel.text = uiModel.expiryDate.title
            }
            binding.bottomTvExpireLabel.setTextColor(
                ContextCompat.getColor(
                    binding.bottomTvExpireLabel.context,
                    uiModel.expiryDate.colorUiModel?.darkRes
                        ?: com.qualetro.atomdesign.theme.R.color.color_error_red_dx
                )
            )

            // Completed hides the bottom bar, except for a passed or failed video, which brings it
            // back with only a full-width rewatch button.
            if (uiModel.cmeStatus == CmeStatus.COMPLETED) {
                binding.tvCompletedLabel.text = uiModel.completedLabel.title
                if (uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
                    binding.tvCompletedLabel.makeGone()
                } else {
                    binding.tvCompletedLabel.makeVisible()
                }
                if (uiModel.attemptStatus == CmeAttemptStatus.PASSED) {
                    binding.tvCreditCount.makeGone()
                }
                binding.bottomLayout.makeGone()
                if (uiModel.mediaModel?.fileType == KeeperFileType.VIDEO) {
                    if (uiModel.attemptStatus == CmeAttemptStatus.PASSED || uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
                        binding.bottomLayout.makeVisible()
                        binding.bottomLabel.makeGone()
                        binding.progressContainer.makeGone()
                        // Called after bottomLabel is hidden, so the button takes the full width.
                        updateBottomButtonWidth()
                        binding.bottomActionButton.makeVisible()
                        binding.bottomActionButton.setText(getLocalKey(CMELocaleEnum.REWATCH))
                    }
                }
            }

            // When the respondent limit is reached before completion, the slots-full notice
            // replaces the bottom bar.
            if (uiModel.maxRespondentLimit && uiModel.cmeStatus != CmeStatus.COMPLETED) {
                this.binding?.layoutNotification?.makeVisible()
                binding.tvCmeNotification.makeVisible()
                binding.bottomLayout.makeGone()
                binding.tvCmeNotification.setAttemptInfo(
                    getLocalKey(CMELocaleEnum.UNFORTUANTELY_SLOTS_FULL),
                    "",
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            }
        }
    }

    private fun setBottomButtonsUiFailed(
        uiModel: CmeDetailUiModel
    ) {
        // Stops early when handleVerificationStatus has already shown the failed-document layout.
        if (handleVerificationStatus(uiModel)) return
        binding?.let { binding ->
            if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount <= 0) {
                // No retakes left disables the button and shows the attempts-exhausted layout;
                // every other case enables the button with the reattempt label.
                binding.bottomActionButton.setEnabledBg(false)
                showExostedLayout()
            } else if (uiModel.attemptStatus == CmeAttemptStatus.FAILED && uiModel.retakeCount > 0) {
                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            } else {
                binding.bottomActionButton.setEnabledBg(true)
                binding.bottomActionButton.text = uiModel.reAttemptButton.title
            }
            if (uiModel.isToShowTimer && uiModel.expiryDateInLong != null) {
                startTimer(uiModel.expiryDateInLong!!)
            } else {
                stopTimer()
                binding.bottomTvExpireLabel.text = uiModel.expiryDate.title
            }
            binding.bottomTvExpireLabel.setTextColor(
                ContextCompat.getColor(
                    binding.bottomTvExpireLabel.context,
                    uiModel.expiryDate.colorUiModel?.darkRes
                        ?: com.qualetro.atomdesign.theme.R.color.color_error_red_dx
                )
            )

            binding.tvCompletedLabel.text = uiModel.completedLabel.title
            binding.tvCompletedLabel.makeGone()

            // The bar and failed container are shown, then adjusted below by retake count. The
            // credit count is hidden for in-progress or no-reward statuses.
            binding.bottomLayout.makeVisible()
                binding.failedContainer.makeVisible()
            if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS || uiModel.rewardStatus == CmeRewardStatus.NO_REWARD)
                binding.bottomTvCreditCount.makeGone()

            // More than 10 retakes shows only the encouragement text. From 1 to 10, the count goes
            // into the attempts-left text (3 replaces the placeholder with 3). Zero or fewer hides
            // the bar.
            if (uiModel.retakeCount > 10) {
                binding.failedContainer.setAttemptInfo(
                    "",
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            } else if (uiModel.retakeCount in 1..10) {
                binding.failedContainer.setAttemptInfo(
                    // "|#X#|" is the placeholder for the number of attempts left
                    getLocalKey(CMELocaleEnum.YOU_HAVE_ATTEMPTS_LEFT).replace(
                        "|#X#|",
                        uiModel.retakeCount.toString()
                    ),
                    " " + getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmallBold,
                    com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SuperSmall,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.dimen.dimen_16dp,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700,
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            } else {

                binding.bottomLayout.makeGone()
                this.binding?.let {
                    // Reads the view model's model, not the argument. A failed video with exactly
                    // zero retakes gets a full-width rewatch button and nothing else.
                    if (cmeViewModel.cmeDetailUiModel?.mediaModel?.fileType == KeeperFileType.VIDEO && cmeViewModel.cmeDetailUiModel?.attemptStatus == CmeAttemptStatus.FAILED && cmeViewModel.cmeDetailUiModel?.retakeCount == 0) {
                        it.bottomLayout.makeVisible()
                        it.notifyMeViewStub.makeGone()
                        it.failedContainer.makeGone()
                        it.progressContainer.makeGone()
                        it.bottomLabel.makeGone()
                        updateBottomButtonWidth()
                        it.bottomActionButton.makeVisible()
                        it.bottomActionButton.setEnabledBg(true)
                        it.bottomActionButton.setText(getLocalKey(CMELocaleEnum.REWATCH))
                    }
                }
            }
        }
    }

    private fun setBtnViewDetailNReattemptUi(
        model: CmeDetailUiModel
    ) {
        binding?.let {
            // Starts from the model's detail button text, then adjusts by attempt status.
            it.bottomActionButton.text = model.detailButtonUiModel.textUiModel.title
            when (model.attemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    it.bottomActionButton.makeInvisible()
                    // A passed attempt hides the button. When verification is NA, REJECTED or
                    // PENDING, the button is removed from layout along with the credit count, and
                    // the module count shows for modules.
                    if (listOf(
                            VerificationStatus.VERIFIED,
                            VerificationStatus.DEFAULT
                        ).contains(model.verificationStatus).not()
                    ) {
                        if (listOf(
                                VerificationStatus.NA,
                                VerificationStatus.REJECTED,
                                VerificationStatus.PENDING
                            ).contains(model.verificationStatus)
                        ) {
                            it.bottomActionButton.makeGone()
                            it.bottomTvCreditCount.makeGone()
                            it.tvModule.toggleVisibility(model.type == CmeCategoryType.MODULE)
                        }
                    }
                }

                CmeAttemptStatus.FAILED -> {
                    it.bottomActionButton.text = model.reAttemptButton.title
                    // Failed attempts show the reattempt text, and the credit count hides while
                    // verification is NA, PENDING or REJECTED.
                    if (listOf(VerificationStatus.NA, VerificationStatus.PENDING, VerificationStatus.REJECTED).contains(
                            model.verificationStatus
                        ))
                    {
                        it.bottomTvCreditCount.makeGone()
                    }

                }

                else -> it.bottomActionButton.makeVisible()
            }
        }
    }

    private fun setClickListeners() {
        // Binds every toolbar and bottom-bar tap once per view; the bottom action always goes
        // through handleDetailRedirection.
        binding?.let { binding ->
            binding.bottomActionButton.setOnClickListener { handleDetailRedirection() }
            binding.toolbarMoreIcon.setOnClickListener { createCmeDetailMoreOptionsMenu(binding.toolbarMoreIcon) }
            binding.toolbarBookmakr.setOnClickListener {
                cmeViewModel.bookmarkBtnClick(BookmarkClickHandler(this@CmeDetailFragment))
            }
            binding.toolbarShare.setOnClickListener {
                // Ignore taps while a share is still in progress
                if (cmeViewModel.isShareActionCurrentlyExecuting()) return@setOnClickListener
                // The share tap is logged before the view model performs the share.
                sendClickAnalyticsForShareReport(cmeCode, "SHARE", "ENGAGEMENT_BAR", getScreenNameFromCmeType())
                cmeViewModel.shareBtnClick()
            }
            binding.moreBottomIcon.setOnClickListener { createCmeDetailMoreOptionsMenu(binding.moreBottomIcon) }
            binding.toolbarBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            binding.backButtonBottom.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }

    private fun setCreditCountText(model: CmeDetailUiModel) {
        binding?.apply {
            tvCreditCount.text = model.creditPoints.title
            bottomTvCreditCount.text = model.creditPoints.title
            // An empty credit title hides both credit views and shows the module count for modules
            // instead.
            if (model.creditPoints.title.isEmptyOrNull()) {
                tvCreditCount.makeGone()
                bottomTvCreditCount.makeGone()
                tvModule.toggleVisibility(model.type == CmeCategoryType.MODULE)
            } else {
                tvCreditCount.apply {
                    // The info icon shows only for in-progress credits on a pending or failed
                    // attempt. Each tap on it builds a new tooltip.
                    if (model.rewardStatus == CmeRewardStatus.INPROGRESS && (model.attemptStatus == CmeAttemptStatus.PENDING || model.attemptStatus == CmeAttemptStatus.FAILED)) {
                        ivInfoIcon.makeVisible()
                    } else {
                        ivInfoIcon.makeGone()
                    }
                    text = model.creditPoints.title
                    model.creditPoints.drawableUiModel?.res?.let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

                    }
                    model.creditPoints.backgroundUiModel?.res?.let { background ->
                        setBackgroundResource(background)
                    }

                    makeVisible()
                }
                ivInfoIcon.setOnClickListener {
                    context?.let { context ->
                        val tooltip = CustomTooltip(context)
                        tooltip.showTooltip(ivInfoIcon, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))

                    }
                }


                bottomTvCreditCount.apply {
                    this.text = model.creditPoints.title
                    model.creditPoints.drawableUiModel?.res?.let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                    model.creditPoints.backgroundUiModel?.res?.let { background ->
                        setBackgroundResource(background)
                    }
                    // The bottom copy of the credit label hides while credits are in progress.
                    if (model.rewardStatus == CmeRewardStatus.INPROGRESS){
                        bottomTvCreditCount.makeGone()
                    }else{
                        bottomTvCreditCount.makeVisible()
                    }
                }
            }
        }
    }

    private fun setDetailData(model: CmeDetailUiModel) {
        binding?.apply {


            titleBottom.text = model.courseName.title

            // Sponsor icon and banner load before the text fields are filled.
            loadSponsorMedia(model.sponsorIcon)
            loadBannerMedia(model)
            binding?.tvChannelTitle?.text = model.sponsorName.title
            binding?.tvChannelLabel?.text = getLocalKey(CMELocaleEnum.ACCREDITED_BY_DETAIL)
            tvTitle.text = model.courseName.title

            // The header listener is detached while the description is rebuilt, so the read-more
            // setup doesn't trigger recalculations. addLayoutChangeListeners attaches it again on
            // the next resume.
            tvDescription.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
            // An empty summary hides the description and resets the height sentinel.
            if (model.summary.title.isEmptyOrNull()) {
                tvDescription.makeGone()
                lastHeaderContentHeight = -1
            } else {
                // Collapses to six lines with read-more and read-less labels; expanding and
                // collapsing each log a click.
                tvDescription.applyReadMore(
                    fullText = model.summary.title,
                    maxLinesToShow = 6,
                    readMoreLabel = getLocalKey(CMELocaleEnum.READ_MORE),
                    readLessLabel = getLocalKey(CMELocaleEnum.READ_LESS),
                    dots = "..... ",
                    boldStyleRes = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SmallBold,
                    colorRes = com.qualetro.atomdesign.theme.R.color.color_grey_100,
                    onExpanded = { readMoreClickAnalytics("Read More") },
                    onCollapsed =  { readMoreClickAnalytics("Read Less") }
                )
                (tvDesignation as View).setTag(-1001, null)
                (tvDesignation as View).let { topView ->
                    if (topView.isLaidOut && !topView.isLayoutRequested) {
                        // Records tvDesignation's current height if it is laid out and not waiting
                        // for layout; otherwise a one-shot listener records it after its next
                        // layout.
                        lastHeaderContentHeight = topView.height
                    } else {
                        topView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                lastHeaderContentHeight = v.height
                            }
                        })
                    }
                }
            }

            model.isBookmarked?.let { isBookmarked ->
                updateBookmarkUi(isBookmarked)
            }

            if (model.isToShowNoOfUserAttempted) {
                tvUserCount.text = model.noOfUserAttempted.title
                tvUserCount.makeVisible()
            } else {
                tvUserCount.makeGone()
            }
            // The header height is measured again after this render's layout.
            binding?.nestedScrollView?.post { resetHeaderHeight() }


            if (model.type == CmeCategoryType.MODULE && !model.moduleCount.title.isEmptyOrNull()) {
                tvModule.setTextOrGoneIfEmpty(model.moduleCount.title)
            } else {
                tvModule.makeGone()
            }

            // Credit text first, then the button rules by attempt status, then the video-specific
            // label and button text.
            setCreditCountText(model)
            setBtnViewDetailNReattemptUi(model)
            // Video CMEs show the video label and switch the button to continue or watch session
            // by status; setBottomButtonsUi sets the button again later.
            if (model.mediaModel?.fileType == KeeperFileType.VIDEO) {

                tvVideoTypeLabel.makeVisible()
                tvVideoTypeLabel.text = getLocalKey(CMELocaleEnum.VIDEO)

                if (model.cmeStatus == CmeStatus.INPROGRESS) {
                    bottomActionButton.text = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL)
                } else {
                    bottomActionButton.text = getLocalKey(CMELocaleEnum.WATCH_SESSION)
                }
            }
        }
    }

    private fun resetHeaderHeight() {
        // Marks the height as stale and measures it after the next layout.
        isHeaderHeightCalculated = false
        calculateHeaderHeightAfterLayout()
    }

    private fun setLoader() {
        // Loading look: a back view that navigates back, a spinner, hidden toolbar actions and a
        // white status bar.
        binding?.apply {
            ivBlackBackView.makeVisible()
            ivBlackBackView.setOnClickListener {
                handleBackNav(it)
            }
            pbMain.makeVisible()
            hideToolbarEngagementActionsUntilLoaded()
        }
        setToolbarColor(com.qualetro.atomdesign.theme.R.color.color_primary_white, false)
    }

    private fun handleBackNav(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()

    }

    private fun setToolbarColor(color: Int, isLightStatusBar: Boolean) {
        // Resolves the color resource with the current context and applies it with the icon flag;
        // without a context nothing changes.
        context?.let {
            setStatusBarColor(
                color = ContextCompat.getColor(it, color),
                darkIcons = isLightStatusBar
            )
        }
    }

    private fun setUiAfterResponse(uiModel: CmeDetailUiModel) {

        // Order matters. Header first, then the lists and tabs, then the base bottom-bar rules,
        // then status-specific overrides, and last the upcoming state, which hides all bottom
        // controls in favour of notify-me.
        setDetailData(uiModel)

        if (uiModel.detailList.isEmpty()) {
            binding?.recyclerView?.makeGone()
        } else {
            // A single item loses its top padding.
            if(uiModel.detailList.size == 1){
                binding?.recyclerView?.apply {
                    setPadding(paddingLeft,0,paddingRight,paddingBottom)
                }
            }
            compositeAdapter.submitList(uiModel.detailList)
        }

        if (uiModel.specialityList.isEmpty()) {
            binding?.rvSpeciality?.makeGone()
        } else {
            // toList hands the adapter a new list instance each time.
            specialityCompositeAdapter.submitList(uiModel.specialityList.toList())
        }
        
        // Create tabs from content items
        createTabsFromContent(uiModel.detailList)
        
        setBottomButtonsUi(uiModel)
        // Speakers show only for upcoming CMEs.
        showSpecialtyUi(cmeViewModel.cmeDetailDataModel?.speakerListDataModel)
        // Completed and passed shows the certificate card, and completed and failed the failed
        // bottom bar. In progress with a pending attempt may hide the bar; in progress after a
        // failed attempt shows continue while retakes remain.
        if (uiModel.cmeStatus == CmeStatus.COMPLETED && uiModel.attemptStatus == CmeAttemptStatus.PASSED) {
            showCertificateLayout(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.COMPLETED && uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
            setBottomButtonsUiFailed(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.INPROGRESS && uiModel.attemptStatus == CmeAttemptStatus.PENDING) {
            setBottomButtonUiInProgress(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.INPROGRESS && uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
            // Handle retake visibility logic
            binding?.let { binding ->
                // Show bottom layout based on retake count
                if (uiModel.retakeCount > 0) {
                    binding.bottomLayout.makeVisible()
                    binding.bottomActionButton.setEnabledBg(true)
                    binding.bottomActionButton.text = uiModel.continueButton.title
                } 
            }
        }
        // Upcoming CMEs hide every bottom control and show the notify-me layout instead.
        if(uiModel.cmeLiveRegisterStatus == CmeLiveRegisterStatus.UPCOMING){
            binding?.failedContainer?.makeGone()
            binding?.progressContainer?.makeGone()
            binding?.bottomLabel?.makeGone()
            binding?.bottomActionButton?.makeGone()
            inflateNotifyMeLayout(uiModel)
        }
    }

    private fun setupBottomLayout() {
        // Sizes the bottom button for the current label visibility.
        updateBottomButtonWidth()
    }

    private fun setupScrollListener() {
        binding?.nestedScrollView?.apply {
            // The platform scroll listener forwards only scrollY to handleScrollChange.
            setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                handleScrollChangeFromListener(view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }
    }

    private fun handleScrollChangeFromListener(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        handleScrollChange(scrollY)
    }

    private fun handleScrollChangeFromView(view: NestedScrollView) {
        handleScrollChange(view.scrollY)
    }

    private fun setupTabLayout() {
        // Tabs start hidden, transparent and shifted up until showTabs animates them in.
        // Scrollable mode with start gravity lets many labels scroll sideways, and with no
        // indicator drawn, selection shows only through text color.
        binding?.tabLayout?.apply {

            visibility = View.GONE
            alpha = 0f
            translationY = -70f
            
            // Set tab mode to allow horizontal scrolling
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_START
            
            // Remove the underline/indicator line between tabs
            setSelectedTabIndicator(null)
            
            // Add spacing between tab items
            addTabSpacing()
        }
    }

    private fun setupTabSelectionListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Colors the tab as selected and stores its position. It scrolls to the section only
            // for user taps, not for scroll-driven selection.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabInfo = tab.tag as? TabInfo
                tabInfo?.let { info ->
                    tab.customView?.let { customView ->
                        updateTabColors(customView, true, info.type)
                        currentTabPosition = info.position
                        
                        // Skip scrolling when the tab was changed programmatically
                        if (!isProgrammaticTabChange) {
                            scrollToContentSection(info)
                        }
                    }
                }
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val tabInfo = tab.tag as? TabInfo
                    tabInfo?.let { info ->
                        updateTabColors(customView, false, info.type)
                    }
                }
            }
            
            // Tapping the already selected tab scrolls to its section again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Scroll to the section of the reselected tab
                if (!isProgrammaticTabChange) {
                    val tabInfo = tab.tag as? TabInfo
                    tabInfo?.let { info ->
                        scrollToContentSection(info)
                    }
                }
            }
        })
    }

    private fun shareAchievementClickAnalytics() {

        // Logs SHARE_ACHIEVEMENT on the current detail screen name.
        val builder: EventPurple.Builder =
            MiscHelpers.createEventBuilder(
                "CLICK",
                this@CmeDetailFragment.getScreenNameFromCmeType()
                    .takeIf { it.isNotEmpty() }
                    ?: "STANDALONE_CME_DETAIL")

        val purple = CalendarTextHelper.setEntityType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .transactionType("RESPONSE_TYPE")
            .actionOn("SHARE_ACHIEVEMENT")


        val purpleEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(purple))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(purpleEvent, context)
    }

    @SuppressLint("SetTextI18n")
    private fun showCertificateLayout(uiModel: CmeDetailUiModel) {
        // Fills the certificate card for a passed attempt: the answer-view label, the
        // view-certificate, download and share actions, and then a layout chosen by verification
        // status.
        binding?.certificateLayout?.apply {
            // Hidden answers keep their space as an invisible label.
            if (uiModel.showAnswer) {
                tvViewAnswerLabel.makeVisible()
            } else {
                tvViewAnswerLabel.makeInvisible()
            }

            tvViewAnswerLabel.setOnClickListener {
                context?.let {
                    navigationManager.navigate(
                        CmeViewAnswersDestination(
                            this@CmeDetailFragment,
                            uiModel,
                            it
                        )
                    )
                }
            }

            // View certificate logs the click, then opens the certificate deep link for cmeCode
            // with this screen as the source.
            llBtnViewCertificate.setOnClickListener {
                viewCertificateAnalytics()
                context?.let {
                    navigationManager.navigate {
                        Destination.DeepLink(
                            it,
                            DeeplinkType.INTENT_CME_CERTIFICATE_2_0,
                            DeeplinkConfig(
                                model = CmeRoutingModel(
                                    identifier = DeeplinkType.INTENT_CME_CERTIFICATE_2_0.id,
                                    metaData = CmeAdapterMetaData(code = cmeCode)
                                )
                            ),
                            sourceScreenName = getScreenNameFromCmeType()
                        )
                    }
                }
            }

            // Whether 48 hours have passed since the stored document upload time decides between
            // pending and rejected for unverified users who provided a document.
            val is48HoursPassed = DateUtil.is48HoursPassed(sharedPrefManager.documentProvidedTime())

            when (uiModel.attemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    when (uiModel.verificationStatus) {
                        VerificationStatus.VERIFIED, VerificationStatus.REJECTED -> {
                            // Case to handle Verification Approved or Rejected Both Case redirect to
                            // No Document Required
                            cmePassWithNoDocument(uiModel, false, false)
                        }

                        VerificationStatus.PENDING -> {
                            cmePassWithVerificationPending(uiModel)
                        }

                        else -> {
                            // For other statuses: no document goes to the global upload flow, a
                            // document under 48 hours old shows pending, an older one is treated
                            // as REJECTED, and a verified user gets the full card.
                            when {
                                !uiModel.isUserVerified && !uiModel.isUserVerificationDocumentProvided -> {
                                    cmePassWithNoDocument(uiModel, true, false)
                                }

                                !uiModel.isUserVerified &&
                                    uiModel.isUserVerificationDocumentProvided && !is48HoursPassed -> {
                                    cmePassWithVerificationPending(uiModel)
                                }

                                !uiModel.isUserVerified &&
                                    uiModel.isUserVerificationDocumentProvided && is48HoursPassed -> {
                                    // Marks the model REJECTED in place so cmePassWithNoDocument
                                    // shows the re-upload texts; the change stays on this model
                                    // object.
                                    uiModel.verificationStatus = VerificationStatus.REJECTED
                                    cmePassWithNoDocument(uiModel, true, false)
                                }

                                else -> {
                                    // The verified card follows the certificate's reward status,
                                    // and certificate buttons show only for a CME without module
                                    // data.
                                    when (uiModel.certificateDetailUiModel?.rewardStatus) {
                                        CmeRewardStatus.REWARDED -> {
                                            if (uiModel.mdlDataModel.isNull) {
                                                binding?.certificateLayout?.certificateButtonLayout?.makeVisible()
                                            } else {
                                                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                                            }
                                            tvCreditLabel.makeVisible()
                                            ivInfoLabel.makeGone()
                                            // Modules hide progress and answers and show the
                                            // congratulations line instead.
                                            if (uiModel.type == CmeCategoryType.MODULE) {
                                                progressGroup.makeGone()
                                                tvViewAnswerLabel.makeGone()
                                                tvNoCreditLabel.makeVisible()
                                                tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                            } else {
                                                progressGroup.makeVisible()
                                            }

                                            // Rewarded credits get a plus, for example +5. Icon,
                                            // background and color come from the credit model,
                                            // with grey 700 as the color fallback.
                                            tvCreditLabel.text = "+" + uiModel.creditPoints.title
                                            tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                                                uiModel.creditPoints.drawableUiModel?.res ?: 0, 0, 0, 0
                                            )
                                            uiModel.creditPoints.backgroundUiModel?.res?.let {
                                                tvCreditLabel.setBackgroundResource(it)
                                            }

                                            tvCreditLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    tvCreditLabel.context,
                                                    uiModel.creditPoints.colorUiModel?.lightRes
                                                        ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                                                )
                                            )
                                            tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                                            cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                            tvCmeScore.text = uiModel.progressText.title
                                        }

                                        // No reward hides download and shows view certificate,
                                        // with the credit label and info icon visible.
                                        CmeRewardStatus.NO_REWARD -> {
                                            binding?.certificateLayout?.apply {
                                                if (uiModel.mdlDataModel.isNull) {
                                                    certificateButtonLayout?.makeVisible()
                                                } else {
                                                    certificateButtonLayout?.makeGone()
                                                }
                                                llBtnDownload.makeGone()
                                                llBtnViewCertificate.makeVisible()
                                            }
                                            if (uiModel.type == CmeCategoryType.MODULE) {
                                                progressGroup.makeGone()
                                                tvViewAnswerLabel.makeGone()
                                                tvCreditLabel.makeVisible()
                                                tvNoCreditLabel.makeVisible()
                                                ivInfoLabel.makeVisible()
                                                tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                            } else {
                                                progressGroup.makeVisible()
                                                tvCreditLabel.makeVisible()
                                                ivInfoLabel.makeVisible()
                                                tvNoCreditLabel.makeGone()
                                            }

                                            tvCreditLabel.text = uiModel.creditPoints.title
                                            tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                                                uiModel.creditPoints.drawableUiModel?.res ?: 0, 0, 0, 0
                                            )

                                            uiModel.creditPoints.backgroundUiModel?.res?.let {
                                                tvCreditLabel.setBackgroundResource(it)
                                            }

                                            tvCreditLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    tvCreditLabel.context,
                                                    uiModel.creditPoints.colorUiModel?.lightRes
                                                        ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                                                )
                                            )

                                            // This checks the model's own reward status, while the
                                            // branch was chosen by the certificate's reward
                                            // status. Only when the former is INPROGRESS does the
                                            // icon get the pending tooltip.
                                            if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                                                ivInfoLabel.makeVisible()
                                                ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                                                ivInfoLabel.setOnClickListener { view ->
                                                    customTooltip.showTooltip(
                                                        view,
                                                        getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL)
                                                    )
                                                }
                                            }
                                            tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                                            cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                            tvCmeScore.text = uiModel.progressText.title
                                        }

                                        // In-progress credits hide the credit label and info icon.
                                        CmeRewardStatus.INPROGRESS -> {
                                            binding?.certificateLayout?.apply {
                                                if (uiModel.mdlDataModel.isNull) {
                                                    binding?.certificateLayout?.certificateButtonLayout?.makeVisible()
                                                } else {
                                                    binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                                                }
                                                // ✅ Credit/other fields
                                                tvCreditLabel.makeGone()
                                                ivInfoLabel.makeGone()
                                                if (uiModel.type == CmeCategoryType.MODULE) {
                                                    progressGroup.makeGone()
                                                    tvViewAnswerLabel.makeGone()
                                                    tvNoCreditLabel.makeVisible()
                                                    tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                                } else {
                                                    progressGroup.makeVisible()
                                                    llBtnDownload.makeGone()
                                                    llBtnViewCertificate.makeVisible()
                                                }


                                                tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"

                                                cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                                tvCmeScore.text = uiModel.progressText.title
                                            }
                                        }

                                        else -> {}
                                    }
                                    // The card becomes visible here for the verified path; the
                                    // other paths show it through the helpers they call.
                                    mainLayout.makeVisible()
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // Download and share run in the lifecycle scope, and share logs its click first.
            llBtnDownload.setOnClickListener {
                lifecycleScope.launch {
                    loadCertificateMedia(uiModel)
                }
            }

            llBtnShareAchievement.setOnClickListener {
                shareAchievementClickAnalytics()
                lifecycleScope.launch {
                    shareCmeCertificate()
                }
            }
        }
    }

    private fun showExostedLayout() {
        // Hides the certificate buttons and shows the attempts-exhausted layout.
        binding?.certificateLayout?.certificateButtonLayout?.makeGone()
        binding?.failedAttemptsFinishedLayout?.mainLayout?.makeVisible()

    }

    /**
     * Tab data class to hold tab information
     */
    data class TabInfo(
        val title: String,
        val type: String,
        val position: Int,
        var firstItemPosition: Int = -1,
        var itemCount: Int = 0
    )

    private fun showSpecialtyUi(speakerListDataModel: List<WebinarSpeakerDetailDataModel>?){
        /**
         * Runs only for upcoming CMEs with speakers; the first speaker fills the card.
         */
        if(cmeViewModel.cmeDetailDataModel?.cmeRegisterLiveStatus == CmeLiveRegisterStatus.UPCOMING.id){
            if(!speakerListDataModel.isNullOrEmpty()) {
                val topSpeaker = speakerListDataModel.first()
                binding?.apply {
                    speakerLayout.makeVisible()
                    doctorProfileImage.makeVisible()
                    doctorProfileImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageLoader.get().size(ImageSize())
                        .fetchImageByFileCode(topSpeaker.profilePic ?: "")
                        .into(doctorProfileImage)
               // Missing names become empty and the result is trimmed, so a first name alone has
               // no trailing space.
               tvName.text = "${topSpeaker.firstName ?: ""} ${topSpeaker.lastName ?: ""}".trim()
                 tvDesignation.text = cmeViewModel.getSpecialityName(topSpeaker.speciality ?: "")
                    // Counts the other speakers: 4 speakers give +3 more, and a single speaker an
                    // empty label.
                    tvMore.text =  (speakerListDataModel.size - 1).let { remaining ->
                        if (remaining > 0) "+$remaining more" else ""
                    }
                    // Tapping the card opens the first mapped speaker, if there is one; tapping
                    // the count opens the grouped list.
                    llInfo.setOnClickListener{
                        val speakerListItems = cmeViewModel.mapSpeakersToListItems()
                        if (speakerListItems.isNotEmpty()) {
                            WebinarSpeakerBottomSheetFragment.newInstance(speakerListItems.first())
                                .show(childFragmentManager, "WebinarSpeakerBottomSheet")
                        }
                    }
                    tvMore.setOnClickListener{
                        WebinarSpeakerListBottomSheetFragment.newInstance(HashMap(cmeViewModel.speakersByType))
                            .show(childFragmentManager, "WebinarSpeakerListBottomSheet")
                    }
                }

            }
        }

    }

    private fun showTabs() {
        // Returns when already visible or animating. Visibility is set at once so repeated scroll
        // events don't restart the animation, and tap-scroll state is cleared.
        if (isTabsVisible || isTabsAnimating) return
        isTabsVisible = true
        isTabsAnimating = true
        isTabClickScrolling = false
        binding?.swipeLayout?.makeVisible()
        // The toolbar goes invisible, and the swipe layout with the tab bar takes its place.
        binding?.toolbarContainer?.visibility = View.INVISIBLE
        binding?.tabLayout?.visibility = View.VISIBLE
        binding?.tabLayout?.alpha = 0f
        binding?.tabLayout?.translationY = -48f
        val alpha = ObjectAnimator.ofFloat(binding?.tabLayout, "alpha", 0f, 1f)
        val translate = ObjectAnimator.ofFloat(binding?.tabLayout, "translationY", -70f, 0f)
        // Fades in and slides down to 0 over 200 ms; only the end of the fade clears the animating
        // flag.
        alpha.duration = 200
        translate.duration = 200
        alpha.interpolator = AccelerateDecelerateInterpolator()
        translate.interpolator = AccelerateDecelerateInterpolator()
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isTabsAnimating = false
            }
        })
        alpha.start()
        translate.start()
    }

    private fun specificCharacterModuleAnalytics(entityCode: String) {
        // The entity code is the tapped module item's, not cmeCode, and the screen is always
        // MODULE_CME_DETAIL.
        val event = MiscHelpers
            .createEventBuilder("CLICK", "MODULE_CME_DETAIL")
            .entityType(GRProductType.CME.id)
            .entityCode(entityCode)
            .actionOn("CHAPTER_OPEN")
            .transactionType("RESPONSE_TYPE")
        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(event))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, requireContext())
    }

    private fun startAutoNavigation(buttonType: String, errorData: Ce?) {
        // Runs the auto-navigation extension in the lifecycle scope and keeps its job, so a new
        // error, a retry tap or view destruction can cancel it.
        autoNavigateJob =
            lifecycleScope.launch {

                this@CmeDetailFragment.autoNavigate(buttonType, errorData)
            }
    }

    private fun startTimer(expiryTimeInMillis: Long) {
        // Cancels any running timer first. An expiry 90,000 ms after now starts a 90-second
        // countdown, while a past or current expiry shows EXPIRED and starts none.
        stopTimer()
        val remainingTime = expiryTimeInMillis - System.currentTimeMillis()
        if (remainingTime <= 0) {
            binding?.bottomTvExpireLabel?.text = getLocalKey(CMELocaleEnum.EXPIRED)

            return
        }
        // The countdown is a CmeDetailCountDownTimer given the remaining time and this fragment.
        countDownTimer = CmeDetailCountDownTimer(remainingTime, this)
        countDownTimer?.start()

    }

    private fun stopTimer() {
        // With no timer running this only leaves the field null.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    internal fun updateBookmarkUi(add: Boolean) {
        // Picks the bookmarked or plain icon resource from the loaded model; without a model or
        // drawable the icon stays as it is.
        binding?.toolbarBookmakr?.let { bookmarkIcon ->
            val bookmarkButton = cmeViewModel.cmeDetailUiModel?.bookmarkButton
            val bookmarkedButton = cmeViewModel.cmeDetailUiModel?.bookmarkedButton
            if (add) {
                bookmarkedButton?.drawableUiModel?.res?.let { bookmarkIcon.setImageResource(it.toInt()) }
            } else {
                bookmarkButton?.drawableUiModel?.res?.let { bookmarkIcon.setImageResource(it.toInt()) }
            }
        }
    }

    private fun updateBottomButtonWidth() {
        // With the label visible, the button takes 60% of the constrained width and starts after
        // the label. Without it, the button takes 100% from the parent start with no start margin.
        binding?.apply {
            val label = bottomLabel
            val button = bottomActionButton
            if (label.visibility == View.VISIBLE) {
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.width = MATCH_CONSTRAINT
                params.matchConstraintPercentWidth = 0.6f
                params.startToEnd = label.id
                button.layoutParams = params
            } else {


                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.width = MATCH_CONSTRAINT
                params.matchConstraintPercentWidth = 1f
                params.startToStart = PARENT_ID
                params.marginStart = 0
                button.layoutParams = params
            }
        }
    }

    private fun updateTabColors(customView: View, isSelected: Boolean, type: String) {
        // Selected tabs use the sea-weed green color and others grey 700; without a context
        // nothing changes.
        val textView = customView.findViewById<TextView>(R.id.tab_text)
        context?.let { ctx ->
            if (isSelected) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                    )
                )

            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.qualetro.atomdesign.theme.R.color.color_grey_700
                    )
                )

            }
        }
    }

    // Debounces scroll events so the tab is only updated once scrolling settles.
    private fun updateTabOnScroll(scrollY: Int, headerHeight: Int) {
        // Each scroll event cancels the previous pending update and posts a new one 50 ms later,
        // so only the last event in a burst is evaluated. For example, events at 0, 20 and 40 ms
        // run once, at 90 ms.
        scrollEndRunnable?.let { binding?.nestedScrollView?.removeCallbacks(it) }
        scrollEndRunnable = Runnable {
            updateTabSelectionBasedOnNestedScrollView(scrollY, headerHeight)
        }
        binding?.nestedScrollView?.postDelayed(scrollEndRunnable!!, 50)
    }

    private fun updateTabSelection(tabIndex: Int, isUserScroll: Boolean) {
        // Ignores the current tab and indexes outside tabInfoList. The position is stored before
        // selecting, so the selection listener sees it as already current.
        if (tabIndex == currentTabPosition || tabIndex < 0 || tabIndex >= tabInfoList.size) {
            return
        }
        currentTabPosition = tabIndex
        binding?.tabLayout?.getTabAt(tabIndex)?.let { tab ->
            if (isUserScroll) {
                // Marks the selection as scroll-driven until the tab change has been handled.
                isProgrammaticTabChange = true

                // A scroll-driven select keeps isProgrammaticTabChange set for 100 ms, so
                // onTabSelected only recolors and doesn't scroll.
                tab.select()
                binding?.tabLayout?.postDelayed({ isProgrammaticTabChange = false }, 100)
            } else {
                tab.select()
            }
        }
    }

    private fun uploadDocumentAnalytics() {
        // Always reports the standalone detail screen, whatever the CME type.
        val eventBuilder =
            CalendarTextHelper.setEntityType(
                GRProductType.CME,
                MiscHelpers.createEventBuilder("CLICK", "STANDALONE_CME_DETAIL")
            )
                .entityCode(cmeCode)
                .actionType("CLICK")
                .ctaType("BUTTON")
                .actionOn("UPLOAD_DOCUMENT")
                .transactionType("RESPONSE_TYPE")
        val eventActionConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(eventBuilder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventActionConfig, context)
    }

    private fun viewCertificateAnalytics() {
        // Logs VIEW_CERTIFICATE on the current detail screen name.
        val screenName = getScreenNameFromCmeType()
        val eventBuilder = CalendarTextHelper.setEntityType(
            GRProductType.CME,
            MiscHelpers.createEventBuilder("CLICK", screenName.takeIf { it.isNotEmpty() }?:"STANDALONE_CME_DETAIL")
        ).entityCode(cmeCode).transactionType("RESPONSE_TYPE")
            .actionOn("VIEW_CERTIFICATE")
        val eventActionConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(eventBuilder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventActionConfig, context)
    }

    // Selects the tab whose section covers the most visible height; falls back to the
    // content type of the last visible item.
    private fun updateTabSelectionBasedOnNestedScrollView(scrollY: Int, headerHeight: Int) {
        // Skipped during tap-driven scrolling. It needs the binding, the UI model and a linear
        // layout manager with visible items.
        if (isTabClickScrolling) return
        val binding = binding ?: return
        val uiModel = cmeViewModel.cmeDetailUiModel ?: return
        val detailList = uiModel.detailList
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        val visibleTop = getVisibleContentTopBound()
        val visibleBottom = getVisibleContentBottomBound()
        val visibleHeightByType = mutableMapOf<String, Int>()
        // Adapter positions index uiModel.detailList, because setUiAfterResponse submitted that
        // same list to the adapter.
        val firstVisibleType = detailList.getOrNull(firstVisible)?.let(::getContentType)
        val lastVisibleType = detailList.getOrNull(lastVisible)?.let(::getContentType)
        val rect = Rect()
        // Sums, per content label, how much of each visible item lies between the top and bottom
        // bounds. For example, details items showing 120 and 300 px against a content item showing
        // 200 px make details win with 420.
        for (pos in firstVisible..lastVisible) {
            val item = detailList.getOrNull(pos) ?: continue
            val type = getContentType(item) ?: continue
            val itemView = layoutManager.findViewByPosition(pos) ?: continue
            rect.setEmpty()
            // Items without an on-screen rectangle add nothing.
            if (!itemView.getGlobalVisibleRect(rect)) continue
            val visibleTopForItem = maxOf(rect.top, visibleTop)
            val visibleBottomForItem = minOf(rect.bottom, visibleBottom)
            val visibleHeightForItem = (visibleBottomForItem - visibleTopForItem).coerceAtLeast(0)
            if (visibleHeightForItem <= 0) continue
            visibleHeightByType[type] = (visibleHeightByType[type] ?: 0) + visibleHeightForItem
        }
        // With no measured heights, the last visible item's label is used, then a search back
        // toward the first visible item.
        var selectedType = visibleHeightByType.maxByOrNull { it.value }?.key ?: lastVisibleType
        if (selectedType == null) {
            for (pos in lastVisible downTo firstVisible) {
                val type = detailList.getOrNull(pos)?.let(::getContentType)
                if (type != null) {
                    selectedType = type
                    break
                }
            }
        }
        if (selectedType == null || tabInfoList.isEmpty()) return
        // Maps the label to its tab; an unknown label or the current tab causes no change.
        val newPosition = tabInfoList.indexOfFirst { it.type == selectedType }
        if (newPosition < 0 || newPosition == currentTabPosition) return
        updateTabSelection(newPosition, isUserScroll = true)
    }

    override fun onStop() {
        super.onStop()
        // The countdown stops when the screen stops; the next bottom-bar setup from detail data
        // restarts it.
        stopTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. Arguments come first because initData and the lazy adapters' screen name
        // need them, and the loader shows before data is requested. Observers and adapters are
        // wired before getCmeDetail, so the first states are collected.
        getArgs()
        setLoader()
        cmeViewModel.getSpecialityList()
        initViews()
        initAdapterUIStates()
        initObservers()
        initGlobalEventListeners()
        initRecyclerView()
        setClickListeners()
        context?.let { customTooltip = CustomTooltip(it) }
        cmeViewModel.getCmeDetail()
        // Tells the adapter manager it serves the detail screen for this code.
        compositeAdapterManager.get().setFromDetailScreen(true , cmeCode)
        // A new view starts without a pending question entry.
        isQuestionEntryEventTriggered = false
        addTabSpacing()

    }

    internal fun showMaxLimitReached() {
    }
}
