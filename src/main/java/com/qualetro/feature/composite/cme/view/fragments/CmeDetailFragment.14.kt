package com.qualetro.feature.composite.cme.view.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeDetailCompositeAdapterManager
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job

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
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    internal lateinit var compositeAdapterManager: dagger.Lazy<CmeDetailCompositeAdapterManager>

    @Inject
    internal lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var getKeeperMediaTypeUseCase: dagger.Lazy<GetKeeperMediaTypeUseCase>

    @Inject
    internal lateinit var grInteractor: GRInteractor
    @Inject
    lateinit var playerController: dagger.Lazy<PlayerController>
    @Inject
    lateinit var localizationManager: dagger.Lazy<LocalizationManager>
    @Inject
    internal lateinit var popupMenuManager: PopupMenuManager
    @Inject
    internal lateinit var maskHandlerUseCase: dagger.Lazy<MaskHandlerUseCase>

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var cmeDetailLayoutClickUseCase: dagger.Lazy<CmeDetailLayoutClickUseCase>

    lateinit var cmeCode:String


    /**
     * Reads the lateinit cmeCode, so it must only run after cmeCode is assigned.
     */
    private fun uploadDocumentAnalytics() {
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

    private var autoNavigateJob: Job? = null

    private var tabInfoList: List<TabInfo> = emptyList()

    private var currentTabPosition = 0
    private lateinit var customTooltip: CustomTooltip
    private var isCmeDetailDataAvailable = false
    private val nestedScrollLayoutChangeListener: View.OnLayoutChangeListener
    private val headerContentLayoutChangeListener: View.OnLayoutChangeListener
    /**
     * -1 marks the header height as not yet measured, so the first measurement always counts as a
     * change.
     */
    private var lastHeaderContentHeight: Int = -1
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var isTabsVisible = false
    private var isTabsAnimating = false
    private var isTabClickScrolling = false
    private  var scrollEndRunnable: Runnable? = null

    // Selects the tab whose section covers the most visible height; falls back to the
    // content type of the last visible item.
    private fun updateTabSelectionBasedOnNestedScrollView(scrollY: Int, headerHeight: Int) {
        // While a tab click is driving the scroll, scroll callbacks must not pick a tab, or the
        // selection would jump through every section passed on the way.
        if (isTabClickScrolling) return
        val binding = getBinding() ?: return
        val uiModel = getCmeViewModel().getCmeDetailUiModel() ?: return
        val detailList = uiModel.getDetailList() ?: return
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION is returned when no items are laid out, so the loop below would have no
        // valid range.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        val visibleTop = getVisibleContentTopBound()
        val visibleBottom = getVisibleContentBottomBound()
        val visibleHeightByType = mutableMapOf<String, Int>()
        val firstVisibleType = detailList.getOrNull(firstVisible)?.let(::getContentType)
        val lastVisibleType = detailList.getOrNull(lastVisible)?.let(::getContentType)
        val rect = Rect()
        // Each item's on-screen rect is clipped to the visible content bounds and summed per type.
        // For example, an item spanning 100..500 with bounds 200..400 adds 200 px to its type.
        for (pos in firstVisible..lastVisible) {
            val item = detailList.getOrNull(pos) ?: continue
            val type = getContentType(item) ?: continue
            val itemView = layoutManager.findViewByPosition(pos) ?: continue
            rect.setEmpty()
            // A false result means no part of the view is on screen, so it adds nothing.
            if (!itemView.getGlobalVisibleRect(rect)) continue
            val visibleTopForItem = maxOf(rect.top, visibleTop)
            val visibleBottomForItem = minOf(rect.bottom, visibleBottom)
            val visibleHeightForItem = (visibleBottomForItem - visibleTopForItem).coerceAtLeast(0)
            if (visibleHeightForItem <= 0) continue
            visibleHeightByType[type] = (visibleHeightByType[type] ?: 0) + visibleHeightForItem
        }
        // Ties keep the type inserted first, since mutableMapOf keeps insertion order and
        // maxByOrNull returns the first maximum; that is the topmost visible section.
        var selectedType = visibleHeightByType.maxByOrNull { it.value }?.key ?: lastVisibleType
        // Reached when no item had visible height and the last visible item has no type; the
        // nearest typed item scanning upward is used instead.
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
        val newPosition = tabInfoList.indexOfFirst { it.type == selectedType }
        // Skips types that have no tab and avoids reselecting the current tab.
        if (newPosition < 0 || newPosition == currentTabPosition) return
        updateTabSelection(newPosition, isFromUserScroll = true)
    }


    override fun onDestroyView() {
        // Remove layout change listeners
        getBinding()?.nestedScrollView?.removeOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        getBinding()?.tvDescription?.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
        // Reset height tracking
        lastHeaderContentHeight = -1
        super.onDestroyView()
        autoNavigateJob?.cancel()
        // A pending scroll-end callback is dropped so it cannot run against a view that is going
        // away.
        scrollEndRunnable?.let {
            getBinding()?.nestedScrollView?.removeCallbacks(it)
        }
    }
    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment leaves the foreground.
        if (playerController.get().playbackState.isPlaying) playerController.get().pause()
        scrollEndRunnable?.let {
            getBinding()?.nestedScrollView?.removeCallbacks(it)
        }
        // The lateinit check avoids an exception when the bottom sheet was never set up. An
        // expanded sheet means the question view is showing, so its exit event is sent instead of
        // the detail exit.
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sendQuestionExitEvent(null)
        } else {
            sendDetailExitEvent()
        }
    }
    override fun onResume() {
        super.onResume()
        // The view is reset to the top, and the tab flags are cleared to match a view with no
        // scroll.
        getBinding()?.nestedScrollView?.scrollTo(0,0)
        isTabsVisible = false
        isTabsAnimating = false
        // MODULE details are fetched again on every resume until the status is COMPLETED, so
        // progress made elsewhere is shown.
        if (getCmeViewModel().getCmeDetailDataModel()?.getCategory() == "MODULE"){
            val uiModel = getCmeViewModel().getCmeDetailUiModel()
            if(uiModel?.getCmeStatus() != CmeStatus.COMPLETED ) {
                getCmeViewModel().getCmeDetail(true,true)
            }
        }
        // Mirrors onPause: the detail entry event is only sent when the question sheet is not
        // covering the screen.
        if (!::bottomSheetBehavior.isInitialized || bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            sendDetailEntryEvent()
        }

    }
    override fun onStop() {
        super.onStop()
        stopTimer()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        setLoader()
        getCmeViewModel().getSpecialityList()
        initViews()
        initAdapterUIStates()
        initObservers()
        initGlobalEventListeners()
        initRecyclerView()
        setClickListeners()
        // With no context the tooltip stays uninitialized, and any later access would throw.
        context?.let { customTooltip = CustomTooltip(it) }
        // The loader is shown only when no detail data is available yet.
        getCmeViewModel().getCmeDetail(showLoader = isCmeDetailDataAvailable.not())
        // cmeCode is lateinit and must already be assigned here, or this throws.
        compositeAdapterManager.get().setFromDetailScreen(true , cmeCode)

    }
}
