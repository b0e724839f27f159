/*
 * Shows the detail screen for one channel. It reads the channel id, analytics info and an optional
 * tab id from the arguments, asks ChannelDetailViewModel for the page, and renders each view state
 * it emits into the header, the follow and share buttons, the toolbar and a tabbed pager. A follow
 * change arrives as a FollowStateUpdated state, which patches the cached lastChannelDetailPage and
 * channelUiModel and restyles the button and the toolbar CTA without a full re-render. A separate
 * global error stream is watched, and one error code there runs an association submission and then
 * leaves the screen. Entry and exit analytics are paired across onResume and onPause through
 * entryEventTriggered, and clicks are logged through sendAnalyticsPurple.
 */
package com.qualetro.feature.composite.channel.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.Toolbar
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.channel.AnalyticsDataInterface
import com.qualetro.feature.composite.channel.model.ChannelDetailPageUIModel
import com.qualetro.feature.composite.channel.states.ChannelDetailViewState
import com.qualetro.feature.composite.channel.viewmodels.ChannelDetailViewModel
import com.qualetro.feature.composite.channel.viewpager.ChannelDetailPagerAdapter
import com.qualetro.feature.composite.databinding.ChannelDetailFragmentBinding
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.composite.mapper.LegacyAssociationProcessSubmissionErrorDataModelMapper
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.ProductTypeEventHelper
import com.qualetro.util.core.showToast
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.toBoolean
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt fills the lateinit fields, so they must not be read before the fragment is attached. All
 * view access goes through the nullable binding, so calls made while no view exists do nothing.
 */
@AndroidEntryPoint
class ChannelDetailFragment : Hilt_ChannelDetailFragment<ChannelDetailFragmentBinding>(ChannelDetailFragmentBinding::inflate) {

    /**
     * Set by getArgs in onViewCreated. Because getInt defaults to 0, it is non-null after that
     * whenever arguments exist.
     */
    private var channelId: Int? = null
    /**
     * The tab to preselect. It is reapplied each time setTabs rebuilds the pager, which happens on
     * every rendered page.
     */
    private var tabId: String? = null
    /**
     * Kept only when the host implements AnalyticsDataInterface. Otherwise the screen check in the
     * entry and exit events compares null with analyticsUIInfo's screen name.
     */
    private var activityVariableHolder: AnalyticsDataInterface? = null
    private val viewModel: ChannelDetailViewModel by viewModels()
    private var adapter: ChannelDetailPagerAdapter? = null
    /**
     * True between a logged DETAIL_ENTRY and its DETAIL_EXIT. It stops repeated onResume calls
     * from logging a second entry, and stops onPause from logging an exit that had no entry.
     */
    private var entryEventTriggered: Boolean = false
    /**
     * Comes from the arguments. Its startTime is filled from the entry event and cleared by
     * sendAnalyticsExit.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    lateinit var grInteractor: com.qualetro.feature.composite.grandround.interactor.GRInteractor

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var legacyAssociationErrorMapper: LegacyAssociationProcessSubmissionErrorDataModelMapper

    @Inject
    lateinit var globalErrorResponseUseCase: GlobalErrorResponseUseCase

    @Inject
    lateinit var associationUsecase: com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    companion object {
        /**
         * When the global error stream emits this code, processSubmission runs and the screen goes
         * back.
         */
        private const val RESPONSE_UPLOAD_DOCUMENT = 1013

        val TAG: String = ChannelDetailFragment::class.java.simpleName

        /**
         * The argument keys must match the ones getArgs reads. tabId is stored only when given, so
         * getString later returns null for it.
         */
        fun getInstance(
            channelId: Int,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            tabId: String? = null,
        ): ChannelDetailFragment {
            val bundle = Bundle()
            val fragment = ChannelDetailFragment()
            bundle.putInt("channelId", channelId)
            bundle.putSerializable("analyticsInfo", analyticsUIInfo)
            if (tabId != null) {
                bundle.putString("tabId", tabId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With no arguments, every field keeps its null default and onViewCreated requests channel 0.
     */
    private fun getArgs() {
        arguments?.let {
            // A missing key gives 0 rather than null.
            channelId = it.getInt("channelId", 0)
            // The safe cast yields null instead of throwing when the value is absent or of another
            // type.
            analyticsUIInfo = (it.getSerializable("analyticsInfo") as? AnalyticsUIInfo)
            tabId = it.getString("tabId")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the holder null.
        if (context is AnalyticsDataInterface) {
            activityVariableHolder = context
        }
    }

    /**
     * Mirrors onResume. It sends the view model's visit analytics with the current channel model,
     * then the DETAIL_EXIT event if an entry is still open.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendVisitAnalytics(channelUiModel)
        handleExitEvent()
    }

    /**
     * Both flows are launched in viewLifecycleOwner.lifecycleScope, so collection ends with the
     * view. This must run after the view exists, which is why onViewCreated calls it.
     */
    private fun setUpObservers() {
        viewModel.detailPageViewStatesFlow
            .onEach { state ->
                when (state) {
                    is ChannelDetailViewState.ResultPageUiModel -> {
                        // Full results and paging results are handled alike: hide the spinner,
                        // show the content, stop the pull-to-refresh, then render.
                        binding?.pbChannelDetail?.makeGone()
                        binding?.coordinatorLayout?.makeVisible()
                        stopChannelDetailSwipeRefresh()
                        setData(state.channelDetailPageUIModel)
                    }
                    is ChannelDetailViewState.ResultPagingUiModel -> {
                        binding?.pbChannelDetail?.makeGone()
                        binding?.coordinatorLayout?.makeVisible()
                        stopChannelDetailSwipeRefresh()
                        // cmeUIModel is passed to setData, so it renders through the same path as
                        // a full page.
                        setData(state.cmeUIModel)
                    }
                    is ChannelDetailViewState.PageLoading -> {
                        binding?.pbChannelDetail?.makeVisible()
                    }
                    is ChannelDetailViewState.PageError -> {
                        // A page error only clears the loading indicators. The content's
                        // visibility is left as it was.
                        binding?.pbChannelDetail?.makeGone()
                        stopChannelDetailSwipeRefresh()
                    }

                    is ChannelDetailViewState.Error -> {
                        // A null message becomes the text "null" through toString.
                        stopChannelDetailSwipeRefresh()
                        requireContext().showToast(state.error.message.toString())
                    }
                    is ChannelDetailViewState.Loading -> binding?.pbChannelDetail?.toggleVisibility(state.isLoading)
                    is ChannelDetailViewState.RefreshScreen -> viewModel.refreshScreen(channelId)
                    is ChannelDetailViewState.FollowStateUpdated -> {
                        // Patches both caches instead of reloading. For example, isSubscribed true
                        // makes the ChannelUiModel flag 1, and changeChannelFollowState turns that
                        // flag back into true for the next subscribeChannel call.
                        lastChannelDetailPage = lastChannelDetailPage?.copy(
                            isSubscribed = state.isSubscribed,
                        )
                        channelUiModel = channelUiModel?.copy(
                            isSubscribed = if (state.isSubscribed) 1 else 0,
                        )
                        // Both views are refreshed so the body button and the toolbar CTA agree.
                        setUpButtons(state.isSubscribed)
                        syncToolbarFollowState(state.isSubscribed)
                    }
                }
            }.flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged drops an error equal to the one before it. conflate keeps only the
        // newest while the collector is busy. flowWithLifecycle collects only while the view is at
        // least STARTED.
        globalErrorResponseUseCase.execute(Unit)
            .distinctUntilChanged { old, new -> old == new }
            .conflate()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // On this global error code, the submission runs first. processSubmission suspends
                // until its first emission, so the screen is popped only after the result has
                // reached handleProcessSubmissionSuccess.
                if (it.code == RESPONSE_UPLOAD_DOCUMENT) {
                    processSubmission()
                    activity?.onBackPressed()
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Does nothing when the fragment has no context. The type ids are the JSON text of an empty
     * list, and the other parameters are fixed.
     */
    private suspend fun processSubmission() {
        context?.let { context ->
            val jsonArray = ArrayList<String>().toJSONArray().toString()
            val processSubmissionParams = com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase.Param(
                typeIds = jsonArray,
                type = "association",
                countryId = "0",
                sectionType = "NONE",
            )
            // firstOrNull takes the first emission and then cancels the flow, so the success handler
            // runs at most once per submission.
            associationUsecase.execute(
                processSubmissionParams,
            ).onEach { }
                .onEach { handleProcessSubmissionSuccess(it, context) }
                .flowOnIO()
                .firstOrNull()
        }
    }

    /**
     * Hands subscribeChannel the current flag, converted from its 1/0 form. The spinner is shown
     * even when channelUiModel is null and nothing is sent; a later state hides it.
     */
    private fun changeChannelFollowState() {
        channelUiModel?.let {
            viewModel.subscribeChannel(it, it.isSubscribed.toBoolean())
        }
        binding?.pbChannelDetail?.makeVisible()
    }

    /**
     * Builds the model that the dialogs, the view-model analytics and changeChannelFollowState
     * read. channelId fills both leading positions and defaults to 0. A null safeUrl or tncUrl
     * becomes an empty string, and the trailing value is always 0.
     */
    private fun setChannelModel(it: ChannelDetailPageUIModel) {
        channelUiModel = ChannelUiModel(
            it.channelId ?: 0,
            it.channelId ?: 0,
            if (it.isSubscribed) 1 else 0,
            it.subscribeButtonVisibility,
            it.bannerUrl,
            it.description,
            it.noOfMembers,
            it.title,
            it.poweredBy,
            it.poweredByLabel,
            it.poweredName,
            it.channelLogo,
            BackgroundUiModel(it.safeUrl ?: ""),
            TextUiModel(localizationManager.getString("K591")),
            TextUiModel(localizationManager.getString("K947")),
            it.sponsorFooterText,
            it.tncUrl ?: "",
            0,
        )
    }

    /**
     * A null page is ignored. The page is cached before the binding check, so with no view only
     * lastChannelDetailPage changes.
     */
    private fun setData(it: ChannelDetailPageUIModel?) {
        it?.let {
            lastChannelDetailPage = it
            binding?.let { binding ->
                setUpButtons(it.isSubscribed)
                // Must run before setUpToolbar, which may open the follow dialog, and that dialog
                // reads channelUiModel.
                setChannelModel(it)
                setTabs(it.tabList, it.channelAboutData)
                val toolbar: Toolbar = binding.channelDetailToolbar
                setUpToolbar(toolbar, it)

                // A null image URL is passed on as an empty string.
                imageLoader.fetch(it.bannerUrl.image ?: "")
                    .requestOptions { }
                    .into((binding.bannerImage))

                imageLoader.fetch(it.channelLogo.image ?: "")
                    .requestOptions { }
                    .into((binding.logoImage))

                // The banner is shown only when its URL is non-empty.
                binding.bannerImage.toggleVisibility((it.bannerUrl.image ?: "").isNotEmpty())

                if ((it.channelLogo.image ?: "").isEmpty()) {
                    // Invisible rather than gone, so the logo keeps its layout space.
                    binding.logoImage.makeInvisible()
                }

                imageLoader.fetch(it.poweredBy.image ?: "")
                    .requestOptions { }
                    .into((binding.pharmaLogo))

                binding.channelName.text = it.title.title
                // The label and the name are joined with one space.
                binding.pharmatitle.text = it.poweredByLabel?.title + " " + it.poweredName?.title
                // The follower count view is hidden when the text is empty.
                binding.followerCount.setTextOrGoneIfEmpty(it.noOfMembers.title)
            }
        }
    }

    /**
     * Listeners set once per view. Share uses the channelId from the arguments. Pull-to-refresh
     * passes true as the second argument, while a RefreshScreen state reloads without it.
     */
    private fun setUpUI() {
        binding?.channelDetailSwipeRefresh?.setColorSchemeResources(android.R.color.black)
        binding?.channelDetailBtnShare?.setOnClickListener {
            sendAnalyticsShareClick()
            grInteractor.share(requireActivity(), GRProductType.CHANNEL.id, channelId)
        }
        binding?.channelDetailSwipeRefresh?.setOnRefreshListener {
            viewModel.refreshScreen(channelId, true)
        }
    }

    /**
     * Styles both buttons for one state. Follow and share receive opposite flags in
     * updateButtonType, and their text and icons change together. This runs on every render and on
     * every follow change.
     */
    private fun setUpButtons(isSubscribed: Boolean) {
        binding?.let {
            if (isSubscribed) {
                it.channelDetailBtnFollow.text = localizationManager.getString("K802")
                it.channelDetailBtnFollow.updateTextDrawableWithDrawableRes(R.drawable.check_filled_grey_400)
                it.channelDetailBtnShare.updateTextDrawableWithDrawableRes(R.drawable.share_holo_white_v1_5)
            } else {
                it.channelDetailBtnFollow.text = localizationManager.getString("K597")
                it.channelDetailBtnFollow.updateTextDrawableWithDrawableRes(R.drawable.ic_add_white_small)
                it.channelDetailBtnShare.updateTextDrawableWithDrawableRes(R.drawable.share_holo)
            }
            it.channelDetailBtnFollow.updateButtonType(isSubscribed.not())
            it.channelDetailBtnShare.updateButtonType(isSubscribed)
            it.channelDetailBtnShare.text = localizationManager.getString("K1254")
            it.channelDetailBtnFollow.setOnClickListener(null)
            // The listener captures isSubscribed from this call. It stays current because every
            // follow change calls setUpButtons again and replaces it. Subscribed users get the
            // unfollow popup; everyone else gets the follow dialog.
            it.channelDetailBtnFollow.setOnClickListener {
                sendAnalyticsFollowClick("BUTTON")
                if (isSubscribed) {
                    showUnFollowPopup()
                } else {
                    openFollowDialog()
                }
            }
        }
    }

    /**
     * Confirming logs CHANNEL_UNFOLLOW and sends the toggle through changeChannelFollowState.
     * Cancelling only dismisses, and a tap on the terms link does nothing.
     */
    private fun showUnFollowPopup() {
        AlertDialogUtil.showChannelUnFollowDialog(
            requireActivity(),
            channelUiModel,
            true,
            imageLoader,
            localizationManager = localizationManager,
            object : OnDialogYesNoListener {
                override fun onYesClick(data: Any?, alertDialog: AlertDialog) {
                    sendAnalyticsFollowDialogAction("CHANNEL_UNFOLLOW")
                    changeChannelFollowState()
                    alertDialog.dismiss()
                }

                override fun onNoClick(data: Any?, alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }

                override fun onTncClick(data: Any?, alertdialog: AlertDialog) {
                }
            },
        ).show()
    }

    /**
     * Creates a new adapter on every render. offscreenPageLimit 4 keeps up to four pages on each
     * side of the current one alive. The tabs show tabName, but click analytics uses each tab's
     * value title.
     */
    private fun setTabs(
        tabList: List<TabUiModel<Unit>>,
        aboutTabUIModel: List<AboutChannelUiModel>,
    ) {
        binding?.let { binding ->
            adapter = ChannelDetailPagerAdapter(tabList, aboutTabUIModel, channelId, childFragmentManager)
            binding.viewPager.offscreenPageLimit = 4
            binding.viewPager.adapter = adapter
            binding.channelDetailTabLayout.setupWithViewPager(binding.viewPager)
            binding.channelDetailTabLayout.initTabLayout(
                tabList.map { it.tabName.title },
            ) { _, position ->
                tabList.getOrNull(position)?.let { sendAnalyticsTabClick(it.value.title.orEmpty()) }
            }
            // Runs on every render, so a refresh returns the pager to the tab from the arguments.
            this.tabId?.let { tabId ->
                selectTabById(tabId, tabList)
            }
        }
    }

    private fun selectTabById(tabId: String, tabList: List<TabUiModel<Unit>>) {
        // Each known id is looked up case-insensitively, and any other id selects the first tab.
        // For example, tabId "case" with tabs [about, case] gives 1, and "foo" gives 0.
        val index = when (tabId) {
            "clinical_resources" -> findTabIndexByValue(tabList, "clinical_resources")
            "cme" -> findTabIndexByValue(tabList, "cme")
            "case" -> findTabIndexByValue(tabList, "case")
            "about" -> findTabIndexByValue(tabList, "about")
            "event" -> findTabIndexByValue(tabList, "event")
            "doctalks" -> findTabIndexByValue(tabList, "doctalks")
            "webinar" -> findTabIndexByValue(tabList, "webinar")
            else -> 0
        }
        binding?.viewPager?.currentItem = index
    }

    private fun findTabIndexByValue(
        tabList: List<TabUiModel<Unit>>,
        cmeValue: String,
    ): Int {
        // indexOfFirst returns -1 when nothing matches; takeIf turns that into null and the elvis
        // into 0, so a missing tab selects the first.
        return tabList.indexOfFirst { it.value.title.equals(cmeValue, ignoreCase = true) }.takeIf { it >= 0 } ?: 0
    }

    /**
     * Shows the toolbar with the title and a back action. When the subscribe button is enabled and
     * the user is not subscribed, it shows the follow CTA and also opens the follow dialog right
     * away. When the button flag is false, the CTA is left untouched.
     */
    private fun setUpToolbar(toolbar: Toolbar, channelDetailPageUIModel: ChannelDetailPageUIModel) {
        toolbar.makeVisible()
        toolbar.setTitle(channelDetailPageUIModel.title.title)
        toolbar.setBackButtonClickListener {
            activity?.onBackPressed()
        }
        if (channelDetailPageUIModel.subscribeButtonVisibility.toBoolean()) {
            if (!channelDetailPageUIModel.isSubscribed) {
                toolbar.followCta.makeVisible()
                toolbar.setFollowCtaText(localizationManager.getString("K597"))
                toolbar.setFollowCtaClickListener {
                    sendAnalyticsFollowClick("TOP_BAR")
                    openFollowDialog()
                }
                openFollowDialog()
            } else toolbar.followCta.makeGone()
        }
    }

    private fun openFollowDialog() {
        // The popup view is logged before the dialog appears, with CHANNEL_HOME as the source
        // screen.
        AnalyticsUtil.sendAnalyticsForChannelPopUp(requireActivity(), AnalyticsUIInfo(sourceScreenName = "CHANNEL_HOME", entityCode = channelId.toString(), entityType = GRProductType.CHANNEL.id))
        AlertDialogUtil.showChannelTNCDialog(
            requireActivity(),
            channelUiModel,
            true,
            imageLoader = imageLoader,
            localizationManager = localizationManager,
            object : OnDialogYesNoListener {
                // Yes logs CHANNEL_SUBSCRIBED and the view model's follow-now analytics, then
                // toggles the subscription. No logs only the follow-later events.
                override fun onYesClick(data: Any?, alertDialog: AlertDialog) {
                    sendAnalyticsFollowDialogAction("CHANNEL_SUBSCRIBED")
                    viewModel.sendChannelFollowNowAnalytics(channelUiModel)
                    changeChannelFollowState()
                    alertDialog.dismiss()
                }
                override fun onNoClick(data: Any?, alertDialog: AlertDialog) {
                    sendAnalyticsFollowDialogAction("CHANNEL_SUBSCRIBE_LATER")
                    viewModel.sendChannelFollowLaterAnalytics(channelUiModel)
                    alertDialog.dismiss()
                }

                override fun onTncClick(data: Any?, alertDialog: AlertDialog) {
                }
            },
            onTncClicked = {
                grInteractor.redirectToTncUrl(it)
            },
            sharedPrefManager = sharedPrefManager,
        ).show()
    }

    private fun stopChannelDetailSwipeRefresh() {
        // Called for every result and error state, so a pull-to-refresh spinner never stays
        // spinning after a response.
        binding?.channelDetailSwipeRefresh?.isRefreshing = false
    }

    // ##Analytics code

    private var lastChannelDetailPage: ChannelDetailPageUIModel? = null
    /**
     * Filled by setData and setChannelModel and patched by FollowStateUpdated. Later dialogs,
     * toolbar syncs and pause analytics therefore see the newest follow state.
     */
    private var channelUiModel: ChannelUiModel? = null

    /**
     * Public, so a host can also call it. The flag blocks a second DETAIL_ENTRY until an exit has
     * been logged.
     */
    fun handleEntryEvent() {
        if (!entryEventTriggered) {
            sendAnalyticsEntry()
        }
    }

    /**
     * Sends an exit only when an entry is open.
     */
    fun handleExitEvent() {
        if (entryEventTriggered) {
            sendAnalyticsExit()
        }
    }

    private fun sendAnalyticsEntry() {
        // Logs only when the host's current analytics screen equals analyticsScreenName. Otherwise
        // nothing is sent and the flag stays false, so the next onResume tries again.
        if (activityVariableHolder?.getAnalyticsCurrentScreen() == analyticsUIInfo?.analyticsScreenName) {
            val builder = ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("DETAIL_ENTRY", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
            val event: EventPurple? = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(ChannelDetailFragment::class.java.name))
                    .build(),
                context,
            )
            // The event's startTime is kept in analyticsUIInfo. A null event leaves startTime
            // null.
            analyticsUIInfo = analyticsUIInfo?.copy(
                startTime = event?.startTime,
            )
            entryEventTriggered = true
        }
    }

    private fun sendAnalyticsExit() {
        // startTime is cleared even when the screen check below fails and no exit event is logged.
        analyticsUIInfo = analyticsUIInfo?.copy(
            startTime = null,
        )
        if (activityVariableHolder?.getAnalyticsCurrentScreen() == analyticsUIInfo?.analyticsScreenName) {
            val builder = ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("DETAIL_EXIT", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
            AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builder).debug(AnalyticsDebug(ChannelDetailFragment::class.java.name)).build(), context)
            // Resetting here lets the next onResume log a fresh entry. If the screen check fails,
            // the flag stays true.
            entryEventTriggered = false
        }
    }

    /**
     * ctaType tells which control was tapped: BUTTON for the body button, TOP_BAR for the toolbar
     * CTA.
     */
    private fun sendAnalyticsFollowClick(ctaType: String) {
        sendAnalyticsPurple(
            ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("CLICK", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
                .actionOn("FOLLOW_CHANNEL")
                .actionType("CLICK")
                .ctaType(ctaType),
        )
    }

    /**
     * type is the dialog outcome: CHANNEL_UNFOLLOW, CHANNEL_SUBSCRIBED or CHANNEL_SUBSCRIBE_LATER.
     */
    private fun sendAnalyticsFollowDialogAction(type: String) {
        sendAnalyticsPurple(
            ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("CLICK", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
                .actionOn(type)
                .actionType("CLICK")
                .ctaType("BUTTON"),
        )
    }

    private fun sendAnalyticsShareClick() {
        sendAnalyticsPurple(
            ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("CLICK", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
                .actionOn("SHARE")
                .actionType("CLICK")
                .ctaType("BUTTON"),
        )
    }

    /**
     * For example, tab value "cme" gives actionOn "CME_TAB". Locale.ROOT keeps the upper-casing
     * the same in every device language.
     */
    fun sendAnalyticsTabClick(tab: String) {
        sendAnalyticsPurple(
            ProductTypeEventHelper.applyProductType(
                GRProductType.CHANNEL,
                EventBuilderFactory.newEventBuilder("CLICK", "CHANNEL_HOME"),
            )
                .entityCode(channelId.toString())
                .actionOn(tab.uppercase(Locale.ROOT) + "_TAB")
                .actionType("CLICK")
                .ctaType("TAB"),
        )
    }

    /**
     * Shared sink for the click events: each is sent to the server with this class as the debug
     * tag. It uses context, which is null once the fragment is detached.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event).debug(AnalyticsDebug(ChannelDetailFragment::class.java.name)).build(), context)
    }

    override fun onResume() {
        super.onResume()
        // setStartTime runs before sendEntryAnalytics. channelUiModel is null until the first page
        // has rendered.
        viewModel.setStartTime()
        viewModel.sendEntryAnalytics(channelUiModel)
        handleEntryEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because the UI listeners and the load request use channelId.
        // Observers start before getChannelDetail so that the states it emits are collected.
        getArgs()
        setUpObservers()
        setUpUI()
        viewModel.getChannelDetail(channelId ?: 0)
    }

    /**
     * Updates only the toolbar CTA after a follow change. Unlike setUpToolbar, it never opens the
     * follow dialog, and it returns early when no page has rendered or the view is gone.
     */
    private fun syncToolbarFollowState(isSubscribed: Boolean) {
        val model = lastChannelDetailPage ?: return
        if (binding?.channelDetailToolbar == null) return
        if (model.subscribeButtonVisibility.toBoolean()) {
            binding?.channelDetailToolbar?.let { toolbar ->
                if (isSubscribed) {
                    toolbar.followCta.makeGone()
                } else {
                    toolbar.followCta.makeVisible()
                    toolbar.setFollowCtaText(localizationManager.getString("K597"))
                    toolbar.setFollowCtaClickListener {
                        sendAnalyticsFollowClick("TOP_BAR")
                        openFollowDialog()
                    }
                }
            }
        }
    }
}
