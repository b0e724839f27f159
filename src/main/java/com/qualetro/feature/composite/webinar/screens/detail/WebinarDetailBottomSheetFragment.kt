/*
 * Shows webinar details in a bottom sheet. It reads the webinar data and analytics info from its
 * arguments, hands the data to the view model, and renders the view model's list through a
 * composite adapter in a RecyclerView. Clicks from the adapter items arrive as view states on one
 * merged flow. Each click becomes analytics, a child speaker sheet, or a dismiss followed by a
 * host callback. Hosts register those callbacks through the setters and push follow changes back
 * through updateFollowStatusInBottomSheetModel, while onResume and onPause send paired entry and
 * exit events that share a stored start time.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarDetailBottomSheetLayoutBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailBottomSheetAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.ChannelAndLatestContentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.ContentTypeItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDeatilBottomSheetHeaderViewState
import com.qualetro.feature.composite.webinar.model.WebinarDetailBottomSheetData
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailBottomSheetViewModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.EventBuilders
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class WebinarDetailBottomSheetFragment : Hilt_WebinarDetailBottomSheetFragment<WebinarDetailBottomSheetLayoutBinding>(WebinarDetailBottomSheetLayoutBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(); it receives the bottom sheet data in
     * onViewCreated and supplies both the list shown in the RecyclerView and the speaker map used
     * by the view-more sheet.
     */
    private val viewModel: WebinarDetailBottomSheetViewModel by viewModels()

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    /**
     * Dagger's Lazy builds the manager on the first get() and returns that same instance
     * afterwards, so the adapter and the merged state flow below come from one manager.
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<WebinarDetailBottomSheetAdapterManager>

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>


    /**
     * Built on first access in initObservers; its view states carry the item clicks that
     * initObservers dispatches by type.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    /**
     * Holds the start time returned by the entry event in onResume so the matching exit event in
     * onPause can send it; it stays null if the entry event failed or returned nothing.
     */
    private var listEntryStartTime: String? = null

    // Callback for when the cross button is clicked
    private var onCrossClicked: (() -> Unit)? = null
    /**
     * These callbacks stay null until a host sets them; with no callback set, the matching click
     * still closes the sheet but forwards nothing.
     */
    private var onMicrositeClicked: ((String) -> Unit)? = null
    private var onChannelFollowClicked: ((Int) -> Unit)? = null

    private var onChannelItemClicked: (() -> Unit)? = null

    private var onChannelTabItemClicked: ((String) -> Unit)? = null

    companion object {
        /**
         * Argument keys under which newInstance stores the serialized sheet data and analytics
         * info that the getters below read back.
         */
        private const val ARG_BOTTOM_SHEET_DATA = "bottom_sheet_data"

        const val ARG_BOTTOM_SHEET_ANALYTICS_INFO = "ARG_BOTTOM_SHEET_ANALYTICS_INFO"

        /**
         * Both values may be null; a null entry makes the matching getter return null, so
         * onViewCreated then skips setBottomSheetData and the analytics fall back to their
         * defaults.
         */
        fun newInstance(bottomSheetData: WebinarDetailBottomSheetData? = null, analyticsUIInfo: AnalyticsUIInfo? = null): WebinarDetailBottomSheetFragment {
            val fragment = WebinarDetailBottomSheetFragment()
            val args = Bundle().apply {
                putSerializable(ARG_BOTTOM_SHEET_DATA, bottomSheetData)
                putSerializable(ARG_BOTTOM_SHEET_ANALYTICS_INFO, analyticsUIInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use, which is onBindView attaching it to the RecyclerView; every later
     * submitList and currentList read goes to this one instance.
     */
    private val webinarDetailCompositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }


    /**
     * The views are set up before the observers start, so the adapter is attached when the first
     * list is submitted, and the arguments reach the view model only after its list is being
     * collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Set initial data from arguments
        getBottomSheetDataFromArguments()?.let { bottomSheetData ->
            viewModel.setBottomSheetData(bottomSheetData)
        }
    }

    /**
     * Each resume sends an entry event and each pause sends an exit event, so a pause–resume cycle
     * yields a new pair that shares a fresh start time.
     */
    override fun onResume() {
        super.onResume()
        sendScreenEntryAnalytics()
    }

    override fun onPause() {
        super.onPause()
        sendScreenExitAnalytics()
    }

    private fun getBottomSheetDataFromArguments(): WebinarDetailBottomSheetData? {
        // The safe cast yields null both when the key is absent and when the stored value has
        // another type.
        return arguments?.getSerializable(ARG_BOTTOM_SHEET_DATA) as? WebinarDetailBottomSheetData
    }

    private fun initViews() {
        // The sheet is sized and styled before the content is bound; both steps do nothing if the
        // dialog's sheet view can't be found.
        configureBottomSheetBehavior()
        updateDialogUI()
        onBindView()

    }

    private fun getAnalyticsInfo(): AnalyticsUIInfo? {
        return arguments?.getSerializable(ARG_BOTTOM_SHEET_ANALYTICS_INFO) as? AnalyticsUIInfo

    }

    private fun initObservers() {
        // Collect merged UI states and handle each type appropriately

        lifecycleScope.launch {
            mergedUiStatesFlow
                .onEach { viewState ->
                    viewState::class.simpleName

                    // Only the view-state types listed here get handled. Collection runs only
                    // while the fragment's lifecycle is at least STARTED.
                    when (viewState) {
                        is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {
                            handleSpeakerClick(viewState.speaker)
                        }

                        is SpeakerListItemAdapterViewStates.SpeakerCardClicked -> {
                            viewState.uuid
                        }

                        is SpeakerListItemAdapterViewStates.ViewMoreClicked -> {
                            handleViewMoreClicked()
                        }

                        is ContentTypeItemAdapterViewStates.ContentTypeTabClicked -> {
                            handleContentTypeTabClick(viewState.tabId, viewState.channelId)
                        }

                        is ContentTypeItemAdapterViewStates.OnChannelFollowClicked -> {
                            handleChannelFollowClick(viewState.channelId)
                        }

                        is ContentTypeItemAdapterViewStates.OnChannelItemClicked -> {
                            handleChannelItemClick(viewState.channelId)
                        }

                        is WebinarDeatilBottomSheetHeaderViewState.OnMicrositeClicked -> {
                            handleMicrositeClick(viewState.url)
                        }
                        is WebinarDeatilBottomSheetHeaderViewState.OnDescriptionExpanded -> {
                            // The same event function is used for both directions, and only the
                            // actionOn label tells expanding apart from collapsing.
                            readMoreClickAnalytics("Read More")
                        }
                        is WebinarDeatilBottomSheetHeaderViewState.OnDescriptionCollapsed -> {
                            readMoreClickAnalytics("Read Less")
                        }
                    }
                }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .flowOnMain()
                .launchIn(lifecycleScope)
        }

        lifecycleScope.launch {
            // collectLatest cancels any unfinished block when a newer list arrives, so the adapter
            // always ends up with the latest list.
            viewModel.dataList.collectLatest { list ->
                list.size
                webinarDetailCompositeAdapter.submitList(list)
            }
        }
    }


    /**
     * Handles channel follow clicks in the bottom sheet.
     * Sends analytics and forwards the click to the registered callback.
     */
    private fun handleChannelFollowClick(channelId: Int) {

        // Analytics are sent before the host callback, so the event is logged even if no callback
        // is set.
        sendFollowChannelClickAnalytics(channelId)

        onChannelFollowClicked?.invoke(channelId)

    }

    /**
     * Handles speaker clicks in the bottom sheet
     */
    private fun handleSpeakerClick(speaker: SpeakerListItemUiModel) {
        // Track speaker click
        sendSpeakerClickAnalytics(speaker)

        // The speaker sheet goes on this fragment's child fragment manager, tying it to this sheet
        // rather than to the host screen.
        val speakerSheet = WebinarSpeakerBottomSheetFragment.newInstance(speaker)
        speakerSheet.show(childFragmentManager, "WebinarSpeakerBottomSheet")
    }

    private fun handleChannelItemClick(channelId: Int) {
        // Because dismiss() is overridden, closing here also fires the cross callback first, and
        // only then the channel item callback.
        dismiss()
        onChannelItemClicked?.invoke()
    }

    /**
     * Handles content type tab clicks in the bottom sheet
     */
    private fun handleContentTypeTabClick(tabId: String, channelId: Int) {
        dismiss()

        onChannelTabItemClicked?.invoke(tabId)
    }

    /**
     * Handles view more clicked event - shows speaker list bottom sheet
     */
    private fun handleViewMoreClicked() {
        // The view model's speaker map is copied into a new HashMap before it is passed to the
        // speaker list sheet.
        val speakerListSheet = WebinarSpeakerListBottomSheetFragment.newInstance(
            HashMap(viewModel.speakersByType)
        )
        speakerListSheet.show(childFragmentManager, "WebinarSpeakerListBottomSheet")
    }

    private fun handleMicrositeClick(urlString: String) {
        dismiss()
        onMicrositeClicked?.invoke(urlString)
    }


    /**
     * Updates follow status and follower count of the matching channel item in the bottom sheet
     */
    fun updateFollowStatusInBottomSheetModel(channelId: String, isFollowed: Boolean) {
        // Matching compares the item's Int channelId as a string with the given id. Only the
        // follower count and the following flag change, and any exception during the update is
        // swallowed, leaving the list as it was.
        try {
            val currentList = webinarDetailCompositeAdapter.currentList
            // Create a new list with updated items (follow/unfollow)
            val updatedList = currentList.map { item ->
                if (item is ChannelAndLatestContentUiModel && item.channelId.toString() == channelId) {
                    // A negative stored count is first raised to 0, so the arithmetic below never
                    // starts below zero.
                    val newFollowersCount = item.followersCount.coerceAtLeast(0)
                    // The count moves only when the follow state actually flips. For example, 10
                    // followers and not following, then followed, gives 11. Following with 0
                    // followers, then unfollowed, stays 0. Following with 10 followers, then
                    // followed again, stays 10.
                    val finalFollowersCount = if (isFollowed && !item.isFollowing) {
                        newFollowersCount + 1
                    } else if (!isFollowed && item.isFollowing) {
                        (newFollowersCount - 1).coerceAtLeast(0)
                    } else {
                        newFollowersCount
                    }
                    item.copy(followersCount = finalFollowersCount, isFollowing = isFollowed)
                } else {
                    item
                }
            }
            // List equality compares items one by one, so when no matching channel changed,
            // nothing is resubmitted to the adapter.
            if (updatedList != currentList) {
                webinarDetailCompositeAdapter.submitList(updatedList)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Configures the behavior of the bottom sheet dialog
     */
    private fun configureBottomSheetBehavior() {
        val dialog = dialog
        // Returns before any sizing if the dialog or its design_bottom_sheet view is missing.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Set height to 71% of screen height
        val screenHeight = resources.displayMetrics.heightPixels
        // For a screen 2000 pixels tall, the sheet height becomes (2000 * 0.71).toInt() = 1420
        // pixels.
        val targetHeight = (screenHeight * 0.71).toInt()

        bottomSheet.layoutParams.height = targetHeight
        bottomSheet.requestLayout()

        // Set behavior properties
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With hiding allowed and the collapsed state skipped, a downward drag from expanded goes
        // straight to hidden instead of stopping at a peek height.
        behavior.isDraggable = true
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }

    private fun onBindView() {
        // Nothing is bound when the binding is null.
        binding?.apply {
            // Setup RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = webinarDetailCompositeAdapter
            tvTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.WEBINAR_DETAIL)
            // Setup close button
            ivCross.setOnClickListener {
                // Goes through the overridden dismiss(), so the cross callback fires as well.
                dismiss()
            }
        }
    }

    /**
     * Updates the UI for the dialog, including background styling
     */
    private fun updateDialogUI() {
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // Only the top corners get the shape's corner values, and the fill is plain white; nothing
        // changes when the sheet view is absent.
        bottomSheet?.let {
            // Create material shape drawable with rounded corners
            val shapeDrawable = MaterialShapeDrawable(
                CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
            ).apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }

            it.background = shapeDrawable
        }

    }

    /**
     * Sets the callback to be invoked when the cross/close button is clicked.
     */
    fun setOnCrossClickCallback(callback: () -> Unit) {
        this.onCrossClicked = callback
    }

    /**
     * Every dismiss() call in this class passes through here, so the cross callback also runs for
     * channel item, content tab and microsite clicks, always after the sheet has been dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        onCrossClicked?.invoke()
    }

    /**
     * Sets the callback to be invoked when a microsite URL is clicked.
     */
    fun setOnMicrositeClickedCallback(callback: (String) -> Unit) {
        this.onMicrositeClicked = callback
    }

    /**
     * Sets the callback to be invoked when a channel follow is clicked.
     */
    fun setOnChannelFollowClickedCallback(callback: (Int) -> Unit) {
        this.onChannelFollowClicked = callback
    }

    /**
     * Sets the callback to be invoked when a channel item is clicked.
     */
    fun setOnChannelItemClickedCallback(callback: () -> Unit) {
        this.onChannelItemClicked = callback
    }

    /**
     * Sets the callback to be invoked when a channel tab item is clicked.
     */
    fun setonChannelTabItemClickedCallback(callback: (String) -> Unit) {
        this.onChannelTabItemClicked = callback
    }

    /**
     * LIVE and UPCOMING get their own names; any other status, including null, is reported as a
     * past webinar page.
     */
    private fun getFragmentScreenName(webinarStatus: WebinarStatus?): String {
        return when (webinarStatus) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            else -> "PAST_WEBINAR_DETAIL_PAGE"
        }
    }

    private fun sendFollowChannelClickAnalytics(channelId: Int) {
        try {
            // Get webinar data from arguments to determine status
            val webinarData = getBottomSheetDataFromArguments()
            val webinarStatus = webinarData?.webinarData?.status
            val screenName = getFragmentScreenName(webinarStatus)

            // A missing code or title is sent as an empty string rather than skipping the event.
            val webinarCode = webinarData?.webinarData?.code ?: ""
            val webinarTitle = webinarData?.webinarData?.title ?: ""

            val eventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarCode)
                .screenName(screenName)
                .actionOn("FOLLOW_CHANNEL")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("RESPONSE_TYPE")
                .extra(
                    mapOf(
                        "WEBINAR TITLE" to webinarTitle,
                        "CHANNEL ID" to channelId.toString()
                    )
                )
            // The event is built for server delivery, with this class's name as its debug tag; the
            // same config pattern is repeated in every analytics method below.
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(WebinarDetailBottomSheetFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    private fun sendSpeakerClickAnalytics(speaker: SpeakerListItemUiModel) {
        try {
            // A null speaker name is sent as an empty string under the extra's key.
            val speakerName = speaker.name ?: ""

            // Get webinar data from arguments to determine status
            val webinarData = getBottomSheetDataFromArguments()
            val webinarStatus = webinarData?.webinarData?.status
            val screenName = getFragmentScreenName(webinarStatus)

            val eventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarData?.webinarData?.code ?: "")
                .screenName(screenName)
                .actionOn("SPEAKER_CARD")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("RESPONSE_TYPE")
                .extra(mapOf("Speaker name: " to speakerName))
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(WebinarDetailBottomSheetFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    private fun sendScreenEntryAnalytics() {
        try {
            val analyticsUiInfo = getAnalyticsInfo()
            // Entry and exit both use the WEBINAR_DESCRIPTION screen name and default the entity
            // code to "0" when no analytics info was passed.
            val eventBuilder = EventPurple.Builder()
                .eventName("ENTRY")
                .entityType(27)
                .entityCode(analyticsUiInfo?.entityCode ?: "0")
                .screenName("WEBINAR_DESCRIPTION")
                .sourceScreenName(analyticsUiInfo?.sourceScreenName ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(WebinarDetailBottomSheetFragment::class.java.name))
                .build()
            val entryEvent = AnalyticsManagerPurple.logEvent(config, requireContext())
            // The returned event may be null, in which case the start time stays null and the exit
            // event sends an empty string.
            listEntryStartTime = entryEvent?.startTime
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    private fun sendScreenExitAnalytics() {
        try {
            val analyticsUiInfo = getAnalyticsInfo()
            // Sends the start time stored by the last entry event, pairing this exit with that
            // entry.
            val eventBuilder = EventPurple.Builder()
                .eventName("EXIT")
                .entityType(27)
                .entityCode(analyticsUiInfo?.entityCode ?: "0")
                .screenName("WEBINAR_DESCRIPTION")
                .startTime(listEntryStartTime ?: "")
                .sourceScreenName(analyticsUiInfo?.sourceScreenName ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(WebinarDetailBottomSheetFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    private fun readMoreClickAnalytics(actionOn: String) {
        val analyticsUiInfo = getAnalyticsInfo()
        val entityCode = analyticsUiInfo?.entityCode ?: "0"
        // Builds the click event through EventBuilders.create instead of EventPurple.Builder, then
        // sets the same screen name and entity code default as the entry and exit events.
        val eventBuilder = EventBuilders.create(27, "CLICK")
            .entityCode(entityCode)
            .screenName("WEBINAR_DESCRIPTION")
            .actionOn(actionOn)
            .actionType("CLICK")
            .ctaType("TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(WebinarDetailBottomSheetFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, requireContext())
    }


}
