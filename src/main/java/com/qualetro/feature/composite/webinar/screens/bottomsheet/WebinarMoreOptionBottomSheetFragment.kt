/*
 * Shows a bottom-sheet menu of webinar actions (save, channel or community details, not
 * interested, report) whose visible rows come from the view model's state. newInstance packs every
 * input into the fragment arguments; onViewCreated reads them back, styles the sheet, subscribes
 * to moreOptionsState and asks the view model to build the option list, and each Success toggles
 * the rows and refreshes their texts. The arguments bundle also serves as mutable state:
 * updateBookmarkStatus rewrites the bookmark flag there, and the text refresh and save analytics
 * read it back. Each click logs an analytics event, then forwards the choice, opens a screen or
 * the report sheet, and dismisses.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FragmentWebinarMoreOptionBottomSheetBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetViewModel.MoreOptionsState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CallbackRouter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet showing more options for a webinar.
 */
@AndroidEntryPoint
class WebinarMoreOptionBottomSheetFragment constructor() :
    Hilt_WebinarMoreOptionBottomSheetFragment<FragmentWebinarMoreOptionBottomSheetBinding>(
        FragmentWebinarMoreOptionBottomSheetBinding::inflate
    ) {

    /**
     * Scoped to this fragment through viewModels(); loadWebinarData feeds it the arguments, and
     * its moreOptionsState drives the spinner and which rows are shown.
     */
    internal val viewModel: WebinarMoreOptionBottomSheetViewModel by viewModels()

    /**
     * Wrapped in dagger Lazy, so GRInteractor is only resolved when get() runs in
     * handleChannelDetailsClick, i.e. when the channel details row is tapped.
     */
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    /**
     * Source of every visible label, through getlocalKey, and of the error toast text.
     */
    @Inject
    internal lateinit var localizationManager: LocalizationManager

    /**
     * Receives only SAVED and NOT_INTERESTED; channel details and report are handled inside this
     * fragment. When null, those two rows just log analytics and dismiss.
     */
    private var onOptionSelectedListener: ((WebinarMoreOptionItem) -> Unit)? = null
    /**
     * Invoked from onDismiss after the dialog closes, whatever closed it; null means nothing is
     * called.
     */
    internal var onDismissListener: (() -> Unit)? = null
    /**
     * Set by newInstance and then re-read from arguments by getArgs; its screen names and dre meta
     * go into every analytics event, into the view model and into the report sheet.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null

    companion object {

        /**
         * Argument keys; newInstance writes all of them into one bundle, and each read site uses
         * the same constant, so renaming one must keep both sides in step.
         */
        private const val ARG_WEBINAR_CODE = "ARG_WEBINAR_CODE"
        private const val ARG_WEBINAR_TITLE = "ARG_WEBINAR_TITLE"
        private const val ARG_WEBINAR_STATUS = "ARG_WEBINAR_STATUS"
        private const val ARG_IS_BOOKMARKED = "ARG_IS_BOOKMARKED"
        private const val ARG_IS_LIKED = "ARG_IS_LIKED"
        private const val ARG_IS_NOTIFIED = "ARG_IS_NOTIFIED"

        /**
         * Capability flags that loadWebinarData passes to the view model to decide which rows it
         * may offer.
         */
        private const val ARG_CAN_SAVE = "ARG_CAN_SAVE"
        private const val ARG_CAN_REPORT = "ARG_CAN_REPORT"
        private const val ARG_CAN_VIEW_CHANNEL = "ARG_CAN_VIEW_CHANNEL"
        private const val ARG_CAN_NOT_INTERESTED = "ARG_CAN_NOT_INTERESTED"

        private const val ARG_CHANNEL_ID = "ARG_CHANNEL_ID"
        private const val ARG_PUBLISHER_TYPE = "ARG_PUBLISHER_TYPE"

        /**
         * Combined with ARG_CAN_SAVE in loadWebinarData; saving is offered only when both are
         * true.
         */
        private const val ARG_BOOKMARK_ALLOWED = "ARG_BOOKMARK_ALLOWED"

        private const val ARG_TAB_KEY = "ARG_TAB_KEY"

        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"

        /**
         * Read by getMainProductLegacyId for the legacy_id extra of the save analytics event.
         */
        private const val ARG_LEGACY_ID = "ARG_LEGACY_ID"

        /**
         * Creates a new instance of WebinarMoreOptionBottomSheetFragment
         * @param webinarCode The webinar code
         * @param webinarTitle The webinar title
         * @param webinarStatus The webinar status
         * @param isBookmarked Whether the webinar is bookmarked
         * @param isLiked Whether the webinar is liked
         * @param isNotified Whether user wants notification
         * @param canSave Whether user can save/bookmark
         * @param canReport Whether user can report abuse
         * @param canViewChannel Whether user can view channel
         * @param canNotInterested Whether user can mark as not interested
         */
        fun newInstance(
            webinarCode: String,
            legacyId: Int,
            webinarTitle: String? = null,
            webinarStatus: WebinarStatus? = null,
            isBookmarked: Boolean = false,
            isLiked: Boolean = false,
            isNotified: Boolean = false,
            canSave: Boolean = true,
            canReport: Boolean = true,
            canViewChannel: Boolean = true,
            canNotInterested: Boolean = false,
            channelId: Int? = null,
            publisherType: String? = null,
            isBookmarkAllowed: Boolean = true,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            tabKey: String? = null,
            onOptionSelected: ((WebinarMoreOptionItem) -> Unit)? = null
        ): WebinarMoreOptionBottomSheetFragment {
            // The fragment is built through the no-arg constructor with every input in its
            // arguments, because the framework restores arguments when it recreates a fragment.
            return WebinarMoreOptionBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_WEBINAR_CODE to webinarCode,
                    ARG_WEBINAR_TITLE to webinarTitle,
                    ARG_WEBINAR_STATUS to webinarStatus,
                    ARG_IS_BOOKMARKED to isBookmarked,
                    ARG_IS_LIKED to isLiked,
                    ARG_IS_NOTIFIED to isNotified,
                    ARG_CAN_SAVE to canSave,
                    ARG_CAN_REPORT to canReport,
                    ARG_CAN_VIEW_CHANNEL to canViewChannel,
                    ARG_CAN_NOT_INTERESTED to canNotInterested,
                    ARG_CHANNEL_ID to channelId,
                    ARG_BOOKMARK_ALLOWED to isBookmarkAllowed,
                    ARG_PUBLISHER_TYPE to publisherType,
                    ARG_TAB_KEY to tabKey,
                    ARG_ANALYTICS_INFO to analyticsUIInfo,
                    ARG_LEGACY_ID to legacyId
                )
                // Fields are also set directly; the listener below is held only in the field, not
                // in the bundle.
                this.analyticsUIInfo = analyticsUIInfo
                this.onOptionSelectedListener = onOptionSelected
            }
        }
    }

    private fun getArgs(){
        // Replaces the field with the bundled copy; the safe cast gives null when the entry is
        // absent or is not an AnalyticsUIInfo.
        analyticsUIInfo = arguments?.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
    }

    private fun getScreenNameFromTabKey(): String {
        // Prefers analyticsScreenName, then defaultScreenName, then an empty string; e.g.
        // analyticsScreenName null and defaultScreenName "Home" gives "Home".
        return analyticsUIInfo?.analyticsScreenName?:analyticsUIInfo?.defaultScreenName?:""
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first so analyticsUIInfo is set before loadWebinarData hands it to the view
        // model and before any click sends analytics.
        getArgs()
        updateDialogUI()
        setupViews()
        initObservers()
        setupClickListeners()
        // Runs last, after the views, observer and click listeners are set up, so the state it
        // triggers has a UI ready to update.
        loadWebinarData()
    }

    /**
     * If the dialog or Material's design_bottom_sheet view cannot be found, the background is left
     * unchanged.
     */
    private fun updateDialogUI() {
        // Apply rounded corners to bottom sheet
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.also {
            // The shape model from CallbackRouter.buildCornerShape becomes the shape of a
            // MaterialShapeDrawable filled with white, replacing the sheet's background.
            val shapeAppearanceModel = CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
            it.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }
        }
    }
    /**
     * Maps a WebinarLocalEnums key to its string through LocalizationManager; every label in this
     * sheet goes through it.
     */
    private fun getlocalKey(enums: WebinarLocalEnums):String{
        return localizationManager.getLocaleString(enums)
    }
    private fun setupViews() {
        binding?.tvTitle?.text =  getlocalKey(WebinarLocalEnums.MORE_OPTION)
        // Dismissing here also triggers onDismiss and so the dismiss listener.
        binding?.btnClose?.setOnClickListener { dismiss() }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below, so no state is applied while stopped; binding is read null-safely on
            // each emission.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.moreOptionsState.collect { state ->
                    when (state) {
                        is MoreOptionsState.Loading -> {
                            // Loading only shows the spinner; row visibility stays as it was.
                            binding?.pbLoading?.makeVisible()
                        }

                        is MoreOptionsState.Success -> {
                            binding?.pbLoading?.makeGone()
                            updateOptionsList(state.options)
                        }

                        is MoreOptionsState.Error -> {
                            // Error only hides the spinner; no message is shown and rows keep
                            // their previous visibility.
                            binding?.pbLoading?.makeGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the four rows is toggled by whether options contains its item; e.g. options [SAVED,
     * REPORT] keeps save and report and hides channel details and not interested.
     */
    private fun updateOptionsList(options: List<WebinarMoreOptionItem>) {
        binding?.let { b ->
            val optionViews = mapOf(
                WebinarMoreOptionItem.SAVED to b.optionSaved,
                WebinarMoreOptionItem.CHANNEL_DETAILS to b.optionChannelDetails,
                WebinarMoreOptionItem.NOT_INTERESTED to b.optionNotInterested,
                WebinarMoreOptionItem.REPORT to b.optionReport
            )

            optionViews.forEach { (option, optionView) ->
                optionView.toggleVisibility(options.contains(option))
            }
            // Texts are refreshed on every Success so the save row matches the bookmark flag
            // currently in arguments.
            updateOptionTexts()
        }
    }

    private fun loadWebinarData() {
        // With no arguments or no webinar code, nothing is loaded and the view model is never
        // asked for options.
        arguments?.let { args ->
            val webinarCode = args.getString(ARG_WEBINAR_CODE) ?: return
            val webinarStatus =
                args.getSerializable(ARG_WEBINAR_STATUS) as? WebinarStatus
            val isBookmarked = args.getBoolean(ARG_IS_BOOKMARKED, false)
            val isLiked = args.getBoolean(ARG_IS_LIKED, false)
            val isNotified = args.getBoolean(ARG_IS_NOTIFIED, false)
            // These fallbacks only apply when a key is absent; newInstance always writes every
            // key, so normally the bundled values are used.
            val canSave = args.getBoolean(ARG_CAN_SAVE, true)
            val canReport = args.getBoolean(ARG_CAN_REPORT, true)
            val canViewChannel = args.getBoolean(ARG_CAN_VIEW_CHANNEL, true)
            val canNotInterested = args.getBoolean(ARG_CAN_NOT_INTERESTED, true)
            val publisherType = args.getString(ARG_PUBLISHER_TYPE)
            val isBookmarkAllowed = args.getBoolean(ARG_BOOKMARK_ALLOWED, true)
            val legacyId = args.getInt(ARG_LEGACY_ID, -1)

            // E.g. isBookmarkAllowed true and canSave false gives false, so the view model is told
            // saving is not allowed.
            val finalCanSave = isBookmarkAllowed && canSave
            // Set before the view model call, from the publisher type argument alone,
            // independently of the options state.
            updateChannelDetailsText(publisherType)
            viewModel.loadMoreOptions(
                webinarCode = webinarCode,
                webinarStatus = webinarStatus,
                isBookmarked = isBookmarked,
                isLiked = isLiked,
                isNotified = isNotified,
                canSave = finalCanSave,
                canReport = canReport,
                canViewChannel = canViewChannel,
                canNotInterested = canNotInterested,
                analyticsUIInfo = analyticsUIInfo
            )
        }
    }

    fun getChannelId(): Int? {
        // This yields null when arguments is null, or when the key is absent or was stored as
        // null.
        return arguments?.get(ARG_CHANNEL_ID) as? Int
    }

    /**
     * Only the exact string "COMMUNITY" selects community text and icon; any other value,
     * including null and "CHANNEL", gets the channel versions.
     */
    private fun updateChannelDetailsText(publisherType: String?) {
        binding?.let { b ->
            val titleKey = if (publisherType == "COMMUNITY")
                WebinarLocalEnums.COMMUNITY_DETAILS
            else
                WebinarLocalEnums.CHANNEL_DETAILS
            
            b.tvChannelDetails.text = getlocalKey(titleKey)
            
            // Dynamic icon based on publisher type
            val iconRes = if (publisherType == "COMMUNITY") R.drawable.ic_webinar_community_basic_ui else com.qualetro.atomdesign.component.R.drawable.ic_webinar_channel_v2
            b.ivChannelDetails.setImageResource(iconRes)
        }
    }

    /**
     * Builds a bookmark click event keyed by the legacy id, with screen name taken from
     * defaultScreenName first, the reverse of getScreenNameFromTabKey.
     */
    private fun oldSendSaveAnalytics() {
        // Any exception, such as requireContext failing once detached, is caught and dropped, so
        // no event is sent and nothing crashes.
        try {
            val legacyId = getMainProductLegacyId()
            // getMainProductLegacyId is null only when arguments are missing, so the event is
            // built whenever arguments exist.
            if (legacyId != null) {
                val screenName = analyticsUIInfo?.defaultScreenName
                    ?: analyticsUIInfo?.analyticsScreenName
                    ?: ""

                val properties = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(legacyId.toString())
                    .screenName(screenName)
                    .actionOn("BOOKMARK")
                    .actionType("CLICK")
                    .ctaType("TOP_BAR")
                    .transactionType("RESPONSE_TYPE")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(properties)
                        .debug(AnalyticsDebug(WebinarMoreOptionBottomSheetFragment::class.java.name))
                        .build(),
                    requireContext()
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the save row's click event; like the other analytics senders, any failure is swallowed
     * so the click still proceeds.
     */
    private fun sendSaveAnalytics() {
        try {
            val webinarCode = arguments?.getString(ARG_WEBINAR_CODE) ?: ""
            val isBookmarked = arguments?.getBoolean(ARG_IS_BOOKMARKED, false) ?: false
            // The flag holds the state before the click, so an already bookmarked webinar logs
            // BOOKMARK_REMOVED and an unbookmarked one logs BOOKMARK.
            val actionType =
                if (isBookmarked) "BOOKMARK_REMOVED" else "BOOKMARK"

            // The legacy id goes into the extra map as a string, or an empty string when arguments
            // are missing.
            EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarCode)
                .screenName(getScreenNameFromTabKey())
                .actionOn("BOOKMARK")
                .actionType(actionType)
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
                .extra(mapOf("legacy_id" to (getMainProductLegacyId()?.toString() ?: "")))
                .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                .let { props ->
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(props)
                            .debug(AnalyticsDebug(WebinarMoreOptionBottomSheetFragment::class.java.name))
                            .build(),
                        requireContext()
                    )
                }
        } catch (e: Exception) {
        }
    }



    /**
     * Sends the event for the channel details row with action VIEW_CHANNEL; the webinar code falls
     * back to an empty string.
     */
    private fun sendChannelDetailsAnalytics() {
        try {
            val webinarCode = arguments?.getString(ARG_WEBINAR_CODE) ?: ""
            EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarCode)
                .screenName(getScreenNameFromTabKey())
                .actionOn("VIEW_CHANNEL")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
                .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                .let { props ->
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(props)
                            .debug(AnalyticsDebug(WebinarMoreOptionBottomSheetFragment::class.java.name))
                            .build(),
                        requireContext()
                    )
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses the target screen from the publisher type argument; a type that is neither COMMUNITY
     * nor CHANNEL opens nothing, and the click just dismisses.
     */
    private fun handleChannelDetailsClick(){
        val webinarCode = arguments?.getString(ARG_WEBINAR_CODE)
        val channelId = getChannelId()
        val publisherType = arguments?.getString(ARG_PUBLISHER_TYPE)

        // Failures from requireActivity or the interactor are turned into a short localized toast
        // instead of a crash.
        try {
            if (publisherType == "COMMUNITY") {
                // getChannelId gives null for an absent id, and the "?: 1" fallback below
                // applies in that case.
                grInteractor.get().openCommunityDetail(requireActivity(), channelId.toString())
            } else if (publisherType == "CHANNEL") {
                // For CHANNEL, an absent channel id falls back to 1, and an empty string is passed
                // as the third argument.
                grInteractor.get().openChannelDetail(
                    requireActivity(),
                    channelId ?: 1,
                    ""
                )
            }
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                localizationManager.getLocaleString(WebinarLocalEnums.MSG_PROFILE_NOT_AVAILABLE_RIGHT_NOW),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends the not interested row's click event; the actual handling is left to the option
     * listener.
     */
    private fun sendNotInterestedAnalytics() {
        try {
            val webinarCode = arguments?.getString(ARG_WEBINAR_CODE) ?: ""
            EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarCode)
                .screenName(getScreenNameFromTabKey())
                .actionOn("NOT_INTERESTED_THREE_DOT_OPTIONS")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
                .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                .let { props ->
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(props)
                            .debug(AnalyticsDebug(WebinarMoreOptionBottomSheetFragment::class.java.name))
                            .build(),
                        requireContext()
                    )
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the report row's click event with cta type TAB before the report sheet opens.
     */
    private fun sendReportAnalytics() {
        try {
            val webinarCode = arguments?.getString(ARG_WEBINAR_CODE) ?: ""
            EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarCode)
                .screenName(getScreenNameFromTabKey())
                .actionOn("REPORT")
                .actionType("CLICK")
                .ctaType("TAB")
                .transactionType("RESPONSE_TYPE")
                .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                .let { props ->
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(props)
                            .debug(AnalyticsDebug(WebinarMoreOptionBottomSheetFragment::class.java.name))
                            .build(),
                        requireContext()
                    )
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Each row runs analytics first, then its action, then dismiss, so the analytics and action
     * still read arguments and context while the sheet is attached.
     */
    private fun setupClickListeners() {
        binding?.let { b ->
            b.optionSaved.setOnClickListener {
                sendSaveAnalytics()
                onOptionSelectedListener?.invoke(WebinarMoreOptionItem.SAVED)
                dismiss()
            }

            b.optionChannelDetails.setOnClickListener {
                sendChannelDetailsAnalytics()
                handleChannelDetailsClick()
                dismiss()
            }

            b.optionNotInterested.setOnClickListener {
                sendNotInterestedAnalytics()
                onOptionSelectedListener?.invoke(WebinarMoreOptionItem.NOT_INTERESTED)
                dismiss()
            }

            b.optionReport.setOnClickListener {
                sendReportAnalytics()
                // The report sheet goes to parentFragmentManager rather than this sheet's child
                // manager, so the dismiss that follows does not take it down with this sheet.
                showReportBottomSheet()
                dismiss()
            }
        }
    }

    /**
     * Code and title fall back to empty strings when arguments or the entries are missing.
     */
    private fun showReportBottomSheet() {
        val webinarCode = arguments?.getString(ARG_WEBINAR_CODE) ?: ""
        val webinarTitle = arguments?.getString(ARG_WEBINAR_TITLE) ?: ""

        // Uses the WEBINAR product type's stringVal for entityType and its numVal in the analytics
        // info, and carries this sheet's screen name and dre meta over.
        val sheet = ReportBottomSheetFragment.newInstance(
            entityCode = webinarCode,
            entityType = DQProductType.WEBINAR.stringVal,
            webinarTitle = webinarTitle,
            screenName = getScreenNameFromTabKey(),
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = getScreenNameFromTabKey(),
                entityCode = webinarCode,
                entityType = DQProductType.WEBINAR.numVal,
                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
            )
        ) { reasons: List<ReportReasonUiModel>, _ ->
            reasons.map { it.title }.toString()
        }

        // Tagged ReportBottomSheet in the parent manager.
        sheet.show(parentFragmentManager, "ReportBottomSheet")
    }

    /**
     * Reads the bookmark flag from arguments, so a value written by updateBookmarkStatus is shown
     * on the next refresh.
     */
    private fun updateOptionTexts() {
        binding?.let { b ->
            val isBookmarked = arguments?.getBoolean(ARG_IS_BOOKMARKED, false) ?: false

            // True gives the SAVED label, selected icon and seaweed green tint; false gives SAVE,
            // the plain icon and grey 700.
            val savedTextKey = if (isBookmarked) WebinarLocalEnums.SAVED else WebinarLocalEnums.SAVE
            val savedIcon =
                if (isBookmarked) com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2 else com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2
            val savedTintRes =
                if (isBookmarked) com.qualetro.atomdesign.theme.R.color.color_seaweed_green else com.qualetro.atomdesign.theme.R.color.color_grey_700

            b.tvSaved.text = getlocalKey(savedTextKey)
            b.ivSaved.setImageResource(savedIcon)
            // The same color goes to the text and, as a color filter, to the icon; getColor is
            // called with a null theme.
            b.tvSaved.setTextColor(resources.getColor(savedTintRes, null))
            b.ivSaved.setColorFilter(resources.getColor(savedTintRes, null))

            b.tvNotInterested.text = getlocalKey(WebinarLocalEnums.NOT_INTRESTED)
            // The remaining labels and icons are fixed and do not depend on any argument.
            b.tvReport.text = getlocalKey(WebinarLocalEnums.REPORT).toString()

            b.ivNotInterested.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_not_intersted_v2)
            b.ivReport.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_report_v2)
        }
    }

    /**
     * super runs first, then the listener; it fires for the close button, option clicks and any
     * other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * Replaces any dismiss listener set earlier; only one is kept.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    /**
     * Replaces the listener set by newInstance; only one is kept.
     */
    fun setOnOptionSelectedListener(listener: (WebinarMoreOptionItem) -> Unit) {
        this.onOptionSelectedListener = listener
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when arguments is null;
     * newInstance always stores the legacy id.
     */
    fun getMainProductLegacyId(): Int? {
        return arguments?.getInt(ARG_LEGACY_ID)
    }

    /**
     * Updates the bookmark status in the already-created fragment UI
     */
    fun updateBookmarkStatus(isBookmarked: Boolean) {
        // Update arguments
        arguments?.putBoolean(ARG_IS_BOOKMARKED, isBookmarked)

        // Update UI directly if view is created
        binding?.let { b ->
            val savedTextKey =
                if (isBookmarked) WebinarLocalEnums.SAVED else WebinarLocalEnums.SAVE
            // Mirrors the save row logic in updateOptionTexts; when binding is null only the
            // argument changes, and the next updateOptionTexts shows it.
            val savedIcon =
                if (isBookmarked) com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2 else com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2
            val savedTintRes =
                if (isBookmarked) com.qualetro.atomdesign.theme.R.color.color_seaweed_green else com.qualetro.atomdesign.theme.R.color.color_grey_700

            b.tvSaved.text = getlocalKey(savedTextKey)
            b.ivSaved.setImageResource(savedIcon)
            b.tvSaved.setTextColor(resources.getColor(savedTintRes, null))
            b.ivSaved.setColorFilter(resources.getColor(savedTintRes, null))
        }
    }

}
