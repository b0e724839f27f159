package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeDetailCompositeAdapterManager
import com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.CmePreviewLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.RegisterMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.util.core.network.ErrorData
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Hosts the CME detail screen. Its layout binding is inflated through CmeDetailFragmentBinding.
 */
@AndroidEntryPoint
internal class CmeDetailFragment :
    Hilt_CmeDetailFragment<CmeDetailFragmentBinding>(
        CmeDetailFragmentBinding::inflate
    ) {

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeDetailCompositeAdapterManager>

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var playerController: Lazy<PlayerController>

    @Inject
    lateinit var cmeDetailLayoutClickUseCase: Lazy<CmeDetailLayoutClickUseCase>

    @Inject
    lateinit var popupMenuManager: PopupMenuManager

    @Inject
    lateinit var getKeeperMediaTypeUseCase: Lazy<GetKeeperMediaTypeUseCase>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var grInteractor: GRInteractor


    @Inject
    lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    /** Analytics DRE metadata applied to PURPLE events. */
    internal var analyticsDreMeta: AnalyticsDreMeta? = null

    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    private val cmeViewModel: CmeDetailFragmentViewModel by viewModels()
    internal var isUserClickedRetry = false

    private var autoNavigateJob: kotlinx.coroutines.Job? = null
    private var isTabClickScrolling = false
    private var tabInfoList: List<TabInfo> = emptyList()

    // Track if bottom tabs are currently visible
    private var isTabsVisible = false

    // Track if question tab is in progress
    private var isQuestionsInProgress = false

    private var cmeLiveRegisterStatus: String? = null

    private var isCmeExpired = false

    /**
     * Built on first access. The screen name is read once at that moment and not refreshed.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                screenName = getScreenNameFromCmeType()
            )
        )
    }

    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? =
        null

    private var notifyMeLayout: ViewGroup? = null
    private var isCmeDetailDataAvailable = false

    /**
     * -1 means no header height has been seen yet. A real height is never negative.
     */
    private var lastHeaderContentHeight = -1
    /**
     * A separate adapter from the same manager, so its state is independent of compositeAdapter.
     */
    private val specialityCompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(
            AnalyticsUIInfo(
                screenName = getScreenNameFromCmeType()
            )
        )
    }

    internal var cmeCode = ""
    private var categoryType: String? = null

    private var questionaireAnalyticsInfo: AnalyticsUIInfo? =
        null

    internal var mi : Int? = 0

    private var cmePreviewLayoutViewStubBinding: CmePreviewLayoutViewStubBinding? = null

   /**
    * Activity-scoped, so this fragment and the questions bottom sheet see the same instance.
    */
   private val cmeQuestionsBottomSheetSharedViewModel : CmeQuestionsBottomSheetSharedViewModel
             by activityViewModels()
    private var openedFromBookmarkListForRefresh = false
    private var countDownTimer: CountDownTimer? = null

    // ========== Tabs 2.0 ==========
    private var currentTabPosition = 0
    private var isTabsAnimating = false
    private var lastTabUpdateTime = 0L
    /**
     * Tab updates closer together than 100 ms apart are meant to be skipped.
     */
    private val tabUpdateThrottleMs = 100L // Throttle interval for tab updates
    /**
     * Set while the code itself selects a tab, so scroll callbacks can tell that apart from a user
     * scroll.
     */
    private var isProgrammaticTabChange = false // Flag to distinguish user scroll vs programmatic selection
    private var scrollEndRunnable: Runnable? = null // Runnable run when scrolling ends
    private var isHeaderHeightCalculated = false
    private var calculatedHeaderHeight = 0

    // Track current engagement identifiers
    private var tabIdentifier: String? = null
    private var analyticsTabIdentifier: String? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    // Tooltip
    private lateinit var customTooltip: CustomTooltip

    private var isDetailEntryEventTriggered = false
    private var isQuestionEntryEventTriggered = false

    // Bottom sheet behavior
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Get local key from CMELocaleEnum
     */
    private  fun getLocalKey(cmele: CMELocaleEnum): String =
        localizationManager.get().getLocalizationValue(cmele.value, cmele.defaultValue)


    // ========== Lifecycle ==========

    override fun initialize() {
        initBottomMenuView()
        initClick()
        setPlayerController()
        addObserverss()
        // In offline mode the screen is hydrated through the offline path instead of the regular
        // one.
        if (OfflineManager.offlineMode) {
            handleOfflineHydration()
        } else {
            handleHydration()
        }
        handleKeyboardState()
        // Resetting here lets the question entry event fire again for each new view.
        isQuestionEntryEventTriggered = false


        addTabSpacing()
    }

    override fun onGlobalLayoutListener() {

    }

    /**
     * Apply PURPLE analytics DRE metadata when present and non-empty. Otherwise leave event unchanged.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder
    ): EventPurple.Builder {
        val meta = analyticsDreMeta
        // DRE metadata is attached only when it exists and is not effectively empty. Otherwise the
        // builder is returned untouched.
        return if (meta != null && !meta.isEffectivelyEmpty()) {
            builder.dreMeta(
                algo = meta.algo,
                type = meta.type,
                ref = meta.refKey
            )
        } else {
            builder
        }
    }

    private fun updateAnalyticsTabIdentifier(tabIdentifier: String?) {
        analyticsTabIdentifier = tabIdentifier
        // Rebuilds analyticsInfo with the current screen name each time the tab identifier
        // changes.
        analyticsInfo = AnalyticsUIInfo(
            screenName = getScreenNameFromCmeType(),
            tabIdentifier = analyticsTabIdentifier
        )
    }


    private fun addTabSpacing() {
        // Posting defers this until after the current layout pass. The binding is read again
        // inside because the view may have been destroyed in between.
        binding?.tabLayout?.post {
            // Add end margin to every tab view
            val tabLayout = binding?.tabLayout ?: return@post

            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                val tabView = tab?.view ?: continue

                (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginEnd = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_8dp)
                    // Assigning the params back is what applies the new margin. Mutating them
                    // alone does not.
                    tabView.layoutParams = params
                }
            }
        }
    }

    private fun bindNotifyMeData(data: CmeDetailUiModel) {
        notifyMeLayout?.also { root ->
            val binding = RegisterMeLayoutViewStubBinding.bind(root)

            with(binding) {
                tvGoesLiveOn.text = data.notifyMeLabel1?.title
                tvLiveDateTime.text = data.notifyMeLabel2?.title
                notifyIcon.makeGone()
                tvInfo.toggleVisibility(false)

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
                    // setOnClickListener makes the button clickable again, so this check is what
                    // keeps an already-registered item from acting on taps.
                    if (!data.isRegister) {
                        tvNotify.text = getLocalKey(CMELocaleEnum.REGISTERED)
                        // Disables further taps after the first registration, so the register
                        // event, toast, view-model call and NOTIFY_ME analytics fire once per
                        // bind.
                        btnNotifyMe.isClickable = false
                        notifyIcon.makeVisible()
                        notifyIcon.setImageResource(R.drawable.ic_tick_btn_2_0)
                        btnNotifyMe.setBackgroundResource(R.drawable.bg_button_disabled)
                        // A null code is sent as an empty string.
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
        // Without a binding there is nothing to measure, so this reuses the last positive height,
        // or 300 px if none has been measured yet.
        val binding = binding ?: return calculatedHeaderHeight.takeIf { it > 0 } ?: 300

        val toolbarLoc = IntArray(2)
        val recyclerLoc = IntArray(2)

        binding.toolbarContainer.getLocationOnScreen(toolbarLoc)
        binding.recyclerView.getLocationOnScreen(recyclerLoc)

        val recyclerTop = recyclerLoc[1]
        val toolbarY = toolbarLoc[1]

        // The header height is the on-screen distance from the toolbar top to the recycler top.
        // For example, a toolbar at y=80 and a recycler at y=520 give 440.
        val calculated = recyclerTop - toolbarY

        val padding = resources.getDimensionPixelSize(
            com.qualetro.atomdesign.theme.R.dimen.dimen_8dp
        )

        // Adds the 8dp padding and never goes below 0. At density 3 the padding is 24 px, so 440
        // becomes 464.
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
            // Recalculates only when the header content's height actually changes. Because the
            // cached value starts at -1, the first layout always triggers a calculation.
            if (height != lastHeaderContentHeight) {
                lastHeaderContentHeight = height
                calculateHeaderHeight()
            }
        }


    override fun onResume() {
        super.onResume()
        // Listeners are added in onResume and removed in onPause, so they stay attached only while
        // the fragment is resumed.
        addLayoutChangeListeners()
    }

    override fun onPause() {
        super.onPause()
        removeLayoutChangeListeners()
    }

    /** Add layout change listeners to recalculate header height when content expands. */
    private fun addLayoutChangeListeners() {
        val b = binding ?: return
        b.nestedScrollView.addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        // The scroll child is the content that expands. It is watched only if present, and removal
        // relies on the same view being child 0 at pause.
        if (b.nestedScrollView.childCount > 0) {
            b.nestedScrollView.getChildAt(0).addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        }
        b.headerContentContainer.addOnLayoutChangeListener(headerContentLayoutChangeListener)
    }

    /** Remove layout change listeners. */
    private fun removeLayoutChangeListeners() {
        val b = binding ?: return
        b.nestedScrollView.removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        if (b.nestedScrollView.childCount > 0) {
            b.nestedScrollView.getChildAt(0).removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        }
        b.headerContentContainer.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
    }

    /** Recalculate the header height once the layout has been measured. */
    private fun calculateHeaderHeightAfterLayout() {
        val b = binding ?: return
        b.nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregisters before calculating, so the header is measured only once after
                    // the next global layout pass.
                    b.nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    calculateHeaderHeight()
                }
            }
        )
    }

    companion object {

        private const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_ANALYTICS_INFO = "analyticsInfo"

        fun newInstance(
            routingModel: CmeRoutingModel,
            analyticsInfo: AnalyticsUIInfo?
        ): CmeDetailFragment {
            return CmeDetailFragment().apply {
                arguments = Bundle().apply {
                    // Both values travel as Serializable arguments, and analyticsInfo may be null.
                    putSerializable(ARG_FRAGMENT, routingModel)
                    putSerializable(ARG_ANALYTICS_INFO, analyticsInfo)
                }
            }
        }

    }

    private fun inflateCmeErrorLayout(
        errorTitle: String,
        errorMessage: String,
        errorIcon: Int,
        errorButtonText: String,
        errorButtonCode: String,
        bottomText: String = "",
        errorData: ErrorData? = null
    ) {
        errorLayoutViewStubBinding?.apply {
            includeErrorLayout.root.makeVisible().also {
                includeErrorLayout.tvErrorTitle.text = errorTitle
                includeErrorLayout.tvErrorMessage.text = errorMessage
                includeErrorLayout.ivDocIcon.setImageResource(errorIcon)
                // The bottom label is always made visible. It shows blank text when no bottom text
                // is passed.
                includeErrorLayout.tvBottomLabel.makeVisible().text = bottomText.takeIf {
                    it.isNotEmpty()
                } ?: ""
                includeErrorLayout.btnErrorGoto.text = errorButtonText
                includeErrorLayout.btnErrorGoto.makeVisible().setOnClickListener {view ->
                    onErrorButtonClick(
                        errorButtonText,
                        errorButtonCode,
                        includeErrorLayout.btnErrorGoto,
                        errorData,
                        this@CmeDetailFragment,
                            view
                    )
                }
            }
        }
    }

    override fun onLayoutInflated(view: View) {
        super.onLayoutInflated(view)
    }


    override fun onDestroyView() {
        // Clean up references
        notifyMeLayout = null
        // The entry flags are reset with the view, so a recreated view sends its entry events
        // again. notifyMeLayout belongs to the old view and must not be reused.
        isDetailEntryEventTriggered = false
        isQuestionEntryEventTriggered = false
        super.onDestroyView()


    }


    override fun onKeeperActionCompleteSuccess() {
        super.onKeeperActionCompleteSuccess()

    }

    override fun onDownloadButtonError(throwable: Throwable?) {
        val errorMessage =
            throwable?.message ?: CMELocaleEnum.DOWNLOAD_FAILED_X.getValue()
        CustomToast.showToast(
            context,
            errorMessage,
            Toast.LENGTH_SHORT
        )
    }



}
