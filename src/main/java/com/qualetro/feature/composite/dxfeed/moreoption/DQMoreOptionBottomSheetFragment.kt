/*
 * Shows a bottom-sheet menu of actions for one feed item (save, publisher details, report, edit,
 * delete and withdraw), built from a parcelable DQMoreOptionConfig and an optional AnalyticsUIInfo
 * that newInstance puts in the arguments. onCreate reads those arguments. onViewCreated then
 * styles the sheet and sets texts, visibility and click handlers. Each click usually sends a CLICK
 * analytics event, then calls a host listener, starts a use-case flow or opens another sheet, and
 * dismisses. Host callbacks live in plain fields set through setters, not in the arguments bundle.
 * Bookmark and delete requests are collected on the activity's lifecycleScope, so their results
 * still arrive after this sheet has closed.
 */
package com.qualetro.feature.composite.dxfeed.moreoption

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.databinding.FragmentWebinarMoreOptionBottomSheetBinding
import com.qualetro.feature.composite.feed.usecase.DeleteFeedPostParam
import com.qualetro.feature.composite.feed.usecase.DeleteFeedPostUseCase
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BtmSheetAlertData
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class DQMoreOptionBottomSheetFragment constructor() :
    Hilt_DQMoreOptionBottomSheetFragment<FragmentWebinarMoreOptionBottomSheetBinding>(
        FragmentWebinarMoreOptionBottomSheetBinding::inflate
    ) {

    /**
     * Set from the arguments in onCreate. While it is null, no option visibility is applied,
     * bookmark clicks do nothing and analytics fall back to empty entity codes.
     */
    private var config: DQMoreOptionConfig? = null
    /**
     * Supplies the analytics screen name, which falls back to MORE_OPTION_POPUP when absent. It is
     * also passed on to the EDIT listener and to the report sheet.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Local bookmark state, seeded from config in onCreate. It is flipped before the bookmark
     * request starts and flipped back on a Resource.Error.
     */
    private var currentIsBookmarked: Boolean = false
    /**
     * Receives the chosen option and, only for EDIT, the analytics screen name. For DELETE it is
     * called only after the server confirms the deletion.
     */
    private var onOptionSelectedListener: ((WebinarMoreOptionItem, String?) -> Unit)? = null
    /**
     * Called with (entityId, isBookmarked) when a bookmark request starts, and again with the
     * reverted value if the request fails.
     */
    private var onBookmarkStateUpdate: ((String, Boolean) -> Unit)? = null

    /**
     * Called only when the not-interested request returns Resource.Success.
     */
    private var onNotInterestedSuccess: (() -> Unit)? = null
    /**
     * Called from onDismiss, so it runs on every dismissal path: close button, option clicks and
     * dismissals that don't come from a click here.
     */
    private var onDismissListener: (() -> Unit)? = null
    @Inject
    lateinit var localizationManager: LocalizationManager
    @Inject
    lateinit var deleteFeedPostUseCase: DeleteFeedPostUseCase
    @Inject
    lateinit var bookmarkApiUseCase: BookmarkSocialActionsUseCase

    @Inject
    lateinit var notInterestedUseCase: NotInterestedUseCase
    /**
     * Extra analytics map keyed legacy_id. For example, productId 42 gives {"legacy_id" to "42"}.
     * When there is no config, the map is empty.
     */
    val legacyId: Map<String, String>
        get() = config?.entityInfo?.let { mapOf("legacy_id" to it.productId.toString()) }
            ?: emptyMap()

    /**
     * The setters only store the lambda, so a host must call them on each new instance. They are
     * not restored from the arguments.
     */
    fun setOnOptionSelectedListener(listener: (WebinarMoreOptionItem, String?) -> Unit) {
        onOptionSelectedListener = listener
    }

    fun setOnBookmarkStateUpdate(listener: (String, Boolean) -> Unit) {
        onBookmarkStateUpdate = listener
    }

    fun setOnNotInterestedSuccess(listener: () -> Unit) {
        onNotInterestedSuccess = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Reads the arguments before any view exists, so the view-setup steps in onViewCreated can
     * rely on config and currentIsBookmarked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = arguments?.getParcelable(ARG_CONFIG)
        // The safe cast leaves analyticsUIInfo null when the key is missing or holds another type.
        analyticsUIInfo = arguments?.getSerializable(ARG_ANALYTICS_UI_INFO) as? AnalyticsUIInfo
        // Defaults to not bookmarked when there is no config.
        currentIsBookmarked = config?.isBookmarked ?: false
    }

    /**
     * Calls the host's dismiss listener after the framework has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * updateOptionTexts runs after updateBookmarkUI, but it doesn't touch the saved row. The saved
     * row's text and colours therefore come only from updateBookmarkUI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogUI()
        setupViews()
        applyConfigVisibility()
        setupClickListeners()
        updateBookmarkUI()
        updateOptionTexts()
    }

    /**
     * Lets the host push a newer bookmark state. If the view doesn't exist yet, only the field
     * changes and onViewCreated applies it. A call made before onCreate is overwritten by the
     * value in config.
     */
    fun updateBookmarkStatus(isBookmarked: Boolean) {
        currentIsBookmarked = isBookmarked
        updateBookmarkUI()
    }

    /**
     * Sets labels and icons for each option row, mostly from localized strings. The publisher row
     * is filled only when showPublisherTab is true, and its icon and text depend on publisherType.
     */
    private fun updateOptionTexts() {
        binding?.apply {
            tvNotInterested.text = getLocalKey(WebinarLocalEnums.NOT_INTRESTED)


            tvReport.text = getLocalKey(WebinarLocalEnums.REPORT).toString()
            ivNotInterested.setImageResource(R.drawable.ic_not_intersted_v2)
            ivReport.setImageResource(R.drawable.ic_report_v2)

            tvEdit.text = "Edit"
            tvDelete.text = getLocalKey(WebinarLocalEnums.DELETE)
            tvWithdraw.text = getLocalKey(WebinarLocalEnums.WITHDRAW_REQUEST)
            ivEdit.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_edit_16dp_v2_0)
            ivDelete.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_delete_v1_5)
            ivWithdraw.setImageResource(com.qualetro.atomdesign.theme.R.drawable.withdraw_2_0_icon)
            config?.takeIf { it.showPublisherTab }?.let {
                when (it.publisherType) {
                    PublisherType.CHANNEL -> {
                        ivChannelDetails.setImageResource(
                            R.drawable.ic_webinar_channel_v2
                        )
                        tvChannelDetails.text = getLocalKey(WebinarLocalEnums.CHANNEL_DETAILS)
                    }

                    PublisherType.COMMUNITY -> {
                        ivChannelDetails.setImageResource(
                            R.drawable.ic_webinar_channel_v2
                        )
                        tvChannelDetails.text ="View Community"
                    }

                    PublisherType.PROFILE -> {
                        ivChannelDetails.setImageResource(
                            R.drawable.ic_view_profile
                        )
                        tvChannelDetails.text ="View Profile"
                    }
                    // NONE leaves the publisher row's text and icon as they are in the layout.
                    // applyConfigVisibility hides that row for NONE anyway.
                    PublisherType.NONE -> {}
                }
            }

        }

    }

    /**
     * The two overloads resolve strings from either enum type through the same
     * LocalizationManager.
     */
    private fun getLocalKey(localeKey: CMELocaleEnum): String =
        localizationManager.getLocaleString(localeKey)

    private fun getLocalKey(localeKey: WebinarLocalEnums): String =
        localizationManager.getLocaleString(localeKey)

    /**
     * Sets the localized title and makes the close button dismiss the sheet, which also triggers
     * onDismissListener.
     */
    private fun setupViews() {
        binding?.apply {
            tvTitle.text = getLocalKey(WebinarLocalEnums.MORE_OPTION)
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Replaces the background of Material's bottom-sheet container inside the dialog with a white
     * MaterialShapeDrawable. If the container view isn't found, nothing changes.
     */
    private fun updateDialogUI() {
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            // CallbackRouter.buildCornerShape supplies the shape model that the drawable paints.
            val shapeDrawable = MaterialShapeDrawable(
                CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
            )
            shapeDrawable.fillColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            it.background = shapeDrawable
        }
    }

    /**
     * Maps config flags to row visibility. With no config it returns early, and every row keeps
     * its layout visibility.
     */
    private fun applyConfigVisibility() {
        val config = this.config ?: return
        binding?.apply {
            optionSaved.toggleVisibility(config.showBookmarkTab)

            // The not-interested row is always hidden, whatever the config says.
            optionNotInterested.toggleVisibility(false)
            optionReport.toggleVisibility(config.showReportTab)

            optionEdit.toggleVisibility(config.showEditTab)
            optionDelete.toggleVisibility(config.showDeleteTab)
            optionWithdraw.toggleVisibility(config.showWithdrawTab)

            // The publisher row appears only when publisherType is not NONE and showPublisherTab
            // is true. For example, a PROFILE type with showPublisherTab false stays hidden.
            if (config.publisherType == PublisherType.NONE) {
                optionChannelDetails.toggleVisibility(false)
            } else {
                optionChannelDetails.toggleVisibility(config.showPublisherTab)
            }

            // pbLoading is nullable in the binding, so the ?. call skips layouts that don't have
            // it.
            pbLoading?.makeGone()
        }
    }

    /**
     * Most handlers send analytics first, then act, then dismiss. The delete handler dismisses
     * before opening its alert, and the not-interested handler dismisses only after its request
     * flow completes.
     */
    private fun setupClickListeners() {
        binding?.apply {
            // handleBookmarkClick captures the activity and starts the request before dismiss
            // runs, so the request outlives this sheet.
            optionSaved.setOnClickListener {
                this@DQMoreOptionBottomSheetFragment.handleBookmarkClick()
                this@DQMoreOptionBottomSheetFragment.dismiss()
            }
            optionChannelDetails.setOnClickListener {
                // Each publisher type sends its own actionOn value and option item. NONE or a
                // missing config only dismisses.
                when (this@DQMoreOptionBottomSheetFragment.config?.publisherType) {
                    PublisherType.CHANNEL -> {
                        this@DQMoreOptionBottomSheetFragment.sendMoreOptionClickAnalytics(
                            actionOn = "VIEW_CHANNEL", ctaType = "TEXT",
                        )
                        this@DQMoreOptionBottomSheetFragment.onOptionSelectedListener?.invoke(
                            WebinarMoreOptionItem.CHANNEL_DETAILS, null
                        )
                        this@DQMoreOptionBottomSheetFragment.dismiss()
                    }
                    PublisherType.COMMUNITY -> {
                        this@DQMoreOptionBottomSheetFragment.sendMoreOptionClickAnalytics(
                            actionOn = "View Community", ctaType = "TEXT",
                        )
                        this@DQMoreOptionBottomSheetFragment.onOptionSelectedListener?.invoke(
                            WebinarMoreOptionItem.COMMUNITY_DETAILS, null
                        )
                        this@DQMoreOptionBottomSheetFragment.dismiss()
                    }
                    PublisherType.PROFILE -> {
                        this@DQMoreOptionBottomSheetFragment.sendMoreOptionClickAnalytics(
                            actionOn = "PROFILE", ctaType = "TEXT",
                        )
                        this@DQMoreOptionBottomSheetFragment.onOptionSelectedListener?.invoke(
                            WebinarMoreOptionItem.PROFILE, null
                        )
                        this@DQMoreOptionBottomSheetFragment.dismiss()
                    }
                    PublisherType.NONE, null -> {
                        this@DQMoreOptionBottomSheetFragment.dismiss()
                    }
                }
            }
            optionNotInterested.setOnClickListener {
                sendMoreOptionClickAnalytics(actionOn = "NOT_INTERESTED_THREE_DOT_OPTIONS", ctaType = "TEXT")
                // The launch is tied to this fragment's lifecycleScope. dismiss runs only after
                // handleNotInterestedClick has finished collecting its flow.
                this@DQMoreOptionBottomSheetFragment.lifecycleScope.launch {
                    this@DQMoreOptionBottomSheetFragment.handleNotInterestedClick()
                    this@DQMoreOptionBottomSheetFragment.dismiss()
                }
            }
            optionReport.setOnClickListener {
                sendMoreOptionClickAnalytics(actionOn = "REPORT", ctaType = "TEXT")
                // With no config, the click sends analytics but neither opens the report sheet nor
                // dismisses.
                this@DQMoreOptionBottomSheetFragment.config?.let { cfg ->
                    this@DQMoreOptionBottomSheetFragment.showReportBottomSheet(cfg.entityInfo)
                    this@DQMoreOptionBottomSheetFragment.dismiss()
                }
            }
            optionEdit.setOnClickListener {
                sendMoreOptionClickAnalytics(actionOn = "EDIT", ctaType = "BUTTON")
                // EDIT is the only option that passes the screen name as the listener's second
                // argument.
                this@DQMoreOptionBottomSheetFragment.onOptionSelectedListener?.invoke(
                    WebinarMoreOptionItem.EDIT, analyticsUIInfo?.analyticsScreenName
                )
                this@DQMoreOptionBottomSheetFragment.dismiss()
            }
            // Sends both a CLICK event and an ITEM_TRIGGERED event with transaction type
            // DELETE_POST, then swaps this sheet for the confirmation alert.
            optionDelete.setOnClickListener {
                sendMoreOptionClickAnalytics(
                    actionOn = "DELETE",
                    ctaType = "TEXT"
                )
                sendItemTriggeredAnalytic()
                this@DQMoreOptionBottomSheetFragment.dismiss()
                this@DQMoreOptionBottomSheetFragment.showDeleteConfirmationAlert()
            }
            // The withdraw click uses its own analytics sender with a CONNECTION entity type, then
            // hands WITHDRAW to the host.
            optionWithdraw.setOnClickListener {
                sendConnectionWithdrawClickAnalytics()
                this@DQMoreOptionBottomSheetFragment.onOptionSelectedListener?.invoke(
                    WebinarMoreOptionItem.WITHDRAW,
                    null)
                this@DQMoreOptionBottomSheetFragment.dismiss()
            }
        }
    }

    /**
     * Opens a confirmation sheet on parentFragmentManager. Confirm either shows an error toast or
     * starts deleteFeed, then closes the alert. Cancel only logs the click and closes it.
     */
    private fun showDeleteConfirmationAlert() {
        val productId = config?.entityInfo?.productId
        val alertData = BtmSheetAlertData(
            title = "Are you sure you want to delete the post?",
            primaryButtonText = "Delete",
            secondaryButtonText = "Cancel"
        )
        // productId is read before the alert opens. An id of 0 shows an error toast and sends no
        // delete request. This sheet is already gone when the alert is answered, so the toasts and
        // the request use the alert's activity.
        BasicUiBtmSheetAlertFragment.newInstance(
            alertData = alertData,
            onPrimaryBtnClicked = { dialog ->
                sendDeleteConfirmAlertClickAnalytics(actionOn = "CONFIRM_DELETE")
                if (productId == 0) {
                    Toast.makeText(
                        dialog.requireContext(),
                        "Unable to delete post",
                        Toast.LENGTH_SHORT
                    ).show()
                } else deleteFeed(productId.toString(), dialog.requireActivity())
                dialog.dismiss()
            },
            onSecondaryBtnClicked = { dialog ->
                sendDeleteConfirmAlertClickAnalytics(actionOn = "CANCEL_DELETE")
                dialog.dismiss()
            }
        ).show(parentFragmentManager, "DeletePostConfirmationSheet")
    }

    /**
     * Runs the delete use case on the activity's lifecycleScope and turns each Resource into a
     * toast. The repost fields come from config, which this instance still holds after dismissal.
     */
    private fun deleteFeed(feedId: String, host: FragmentActivity) {
        host.lifecycleScope.launch {
            deleteFeedPostUseCase.execute(DeleteFeedPostParam(
                feedId = feedId,
                repostSourceProductId = config?.repostSourceProductId,
                repostSourceProductType = config?.repostSourceProductType,
                repostSourceEntityCode = config?.repostSourceEntityCode,
                repostSourceEntitySubType = config?.repostSourceEntitySubType
            )).collect {
                // Only Success notifies the host, with DELETE. Error shows the server message when
                // there is one, and Loading does nothing.
                when (it) {
                    is Resource.Success -> {

                        Toast.makeText(
                            host,
                            "Deleted successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The host learns of the deletion only after success, so a failed delete
                        // leaves its list unchanged.
                        onOptionSelectedListener?.invoke(WebinarMoreOptionItem.DELETE,null)
                    }

                    is Resource.Error -> {
                        val message=it.error.message
                        Toast.makeText(
                            host,
                            message ?: "Unable to delete post",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource.ErrorInSuccess -> {
                        Toast.makeText(
                            host,
                            "Unable to delete post",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource.MagistrateError -> {
                        Toast.makeText(
                            host,
                            "Unable to delete post",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource.NoInternet -> {
                        Toast.makeText(
                            host,
                            "No internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource.Loading -> {

                    }
                }
            }
        }
    }

    /**
     * Confirm and cancel clicks in the alert share this sender, with a BUTTON cta type and no
     * extra fields.
     */
    private fun sendDeleteConfirmAlertClickAnalytics(actionOn: String) {
        sendClickAnalytics(actionOn = actionOn, ctaType = "BUTTON", actionType = "CLICK", extra = emptyMap())
    }

    /**
     * Builds and logs a CLICK event for the current entity. Any exception during building or
     * logging is swallowed, so a click action never fails because of analytics.
     */
    private fun sendClickAnalytics(
        actionOn: String,
        ctaType: String,
        actionType: String,
        extra: Map<String, String>
    ) {
        // Entries in extra override legacy_id when they share a key.
        val mergedExtra = legacyId.toMutableMap().apply { putAll(extra) }
        try {
            val entityCode = config?.entityInfo?.entityId ?: ""
            // Maps the entity type string to its DQProductType number. An unknown or missing type
            // becomes 0.
            val entityType = (DQProductType.fromStringVal(config?.entityInfo?.entityType ?: "")?.numVal) ?: 0
            // Unlike entityType, this stays null when the subtype doesn't map.
            val subEntityType = DQProductType.fromStringVal(config?.entityInfo?.entitySubtype ?: "")?.numVal
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(entityCode)
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "MORE_OPTION_POPUP")
                .actionOn(actionOn)
                .actionType(actionType)
                .ctaType(ctaType)
                .extra(mergedExtra)
                .applyPurpleDreMeta(moreOptionPurpleDreMeta())
            // A sub-entity type is attached only when it maps to a non-zero number. For example, a
            // subtype that is null or unknown is left out of the event.
            subEntityType?.takeIf { it != 0 }?.let { builder.subEntityType(it) }
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DQMoreOptionBottomSheetFragment::class.java.name))
                .build()
            // requireContext can throw once the fragment is detached, and the surrounding try then
            // swallows that exception.
            AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
        } catch (_: Exception) {}
    }

    /**
     * Shorthand for the common CLICK event with no extra fields.
     */
    private fun sendMoreOptionClickAnalytics(actionOn: String, ctaType: String) {
        sendClickAnalytics(actionOn = actionOn, ctaType = ctaType, actionType = "CLICK", extra = emptyMap())
    }



    /**
     * Flips the bookmark state optimistically, updates the row, logs the click, and sends an add
     * or delete request whose flow outlives this sheet.
     */
    private fun handleBookmarkClick() {
        // Without a config there is no entity to bookmark, so the click changes nothing. Dismiss
        // still follows in the click handler.
        val cfg = config ?: return
        val entityInfo = cfg.entityInfo

        currentIsBookmarked = !currentIsBookmarked
        updateBookmarkUI()
        sendBookmarkClickAnalytics(currentIsBookmarked)

        // The request action is "add" after a flip to bookmarked and "delete" after a flip to
        // unbookmarked.
        val actionString = if (currentIsBookmarked) "ADD".lowercase() else "DELETE".lowercase()

        // If the fragment has no activity, the state stays flipped locally but no request is sent.
        activity?.let { act ->
            bookmarkApiUseCase
                .execute(
                    BookmarkRequestParam(
                        entityInfo.entityType,
                        entityInfo.entityId,
                        actionString,
                        entityInfo.entitySubtype?.takeIf { it.isNotBlank() },
                    ),
                )
                .onStart {
                    // Tells the host the new state as soon as collection starts, before any
                    // response arrives.
                    onBookmarkStateUpdate?.invoke(entityInfo.entityId, currentIsBookmarked)
                }
                .onEach { resource ->
                    if (resource is Resource.Success) {
                        // On success, broadcasts the change app-wide. A productId of 0 is sent as
                        // a null legacyId.
                        EventDispatcher.dispatch {
                            Event.ProductBookmarkUpdate(
                                entityCode = entityInfo.entityId,
                                entityType = entityInfo.entityType,
                                legacyId = entityInfo.productId.takeIf { it != 0 },
                                isBookmarked = currentIsBookmarked,
                            )
                        }
                        // Flags the bookmark listing for refresh.
                        BookmarkListRefreshNotifier.markDirty()
                        // The sheet has usually been dismissed by the time the response arrives.
                        // The context?.let then finds no context, and no toast is shown.
                        if (currentIsBookmarked) {
                            context?.let {
                                CustomToast.show(
                                    it,
                                    getLocalKey(CMELocaleEnum.BOOKMARK_ADDED),
                                )
                            }
                        } else {
                            context?.let {
                                CustomToast.show(
                                    it,
                                    getLocalKey(CMELocaleEnum.BOOKMARK_REMOVED),
                                )
                            }
                        }
                    }
                }
                .onEach { resource ->
                    if (resource is Resource.Error) {
                        resource.error
                        // Revert the state
                        currentIsBookmarked = !currentIsBookmarked
                        // Flips currentIsBookmarked back, refreshes the row and tells the host the
                        // restored state. Only Resource.Error reverts. Other non-success results
                        // keep the optimistic state.
                        updateBookmarkUI()
                        onBookmarkStateUpdate?.invoke(entityInfo.entityId, currentIsBookmarked)
                    }
                }
                .flowOnIO()
                .launchIn(act.lifecycleScope)
        }
    }

    /**
     * Suspends until the not-interested flow completes. Only Success shows the server's message
     * and calls onNotInterestedSuccess. Every other result is ignored.
     */
    private suspend fun handleNotInterestedClick() {
        // Missing entity data is sent as empty strings, not skipped.
        val entityId = config?.entityInfo?.entityId ?: ""
        val entityType = config?.entityInfo?.entityType ?: ""
        val param = NotInterestedUseCase.Param(entityId, entityType)

        notInterestedUseCase.execute(param).collect { result ->
            when (result) {
                is Resource.Success -> {
                    val id = config?.entityInfo?.entityId
                    Toast.makeText(
                        context,
                        result.data?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    onNotInterestedSuccess?.invoke()
                }

                is Resource.Error -> Unit
                is Resource.NoInternet -> Unit
                is Resource.Loading -> Unit
                is Resource.ErrorInSuccess -> Unit
                is Resource.MagistrateError -> Unit
            }
        }
    }

    /**
     * Logs an ITEM_TRIGGERED event for deleting a post, using the same entity-type mapping as
     * sendClickAnalytics. It passes null instead of a context to logEvent.
     */
    private fun sendItemTriggeredAnalytic() {
        val entityCode = config?.entityInfo?.entityId ?: ""
        val entityType = (DQProductType.fromStringVal(config?.entityInfo?.entityType ?: "")?.numVal) ?: 0

        EventPurple.Builder()
            .eventName("ITEM_TRIGGERED")
            .entityType(entityType)
            .entityCode(entityCode)
            .transactionType("DELETE_POST")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"MORE_OPTION_POPUP").applyPurpleDreMeta(moreOptionPurpleDreMeta())
            .let { builder ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DQMoreOptionBottomSheetFragment::class.java.name))
                    .build()
                    .also {
                        AnalyticsManagerPurple.logEvent(it, null)
                    }
            }
    }

    /**
     * Logs the withdraw click with the CONNECTION product id as entity type and legacy_id as
     * extra. Any exception is swallowed.
     */
    private fun sendConnectionWithdrawClickAnalytics() {
        val legacy = legacyId.toMutableMap()
        try {
            // Prefers a non-blank withdrawAnalyticsEntityCode, then the entity id, then "". For
            // example, a blank override with entity id "e1" logs "e1".
            val entityCode = config?.withdrawAnalyticsEntityCode?.takeIf { !it.isNullOrBlank() }
                ?: config?.entityInfo?.entityId
                ?: ""
            EventPurple.Builder()
                .eventName("CLICK")
                .entityType(GRProductType.CONNECTION.id)
                .entityCode(entityCode)
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "MORE_OPTION_POPUP")
                .actionOn("CONNECTION_REQUEST_WITHDRAW")
                .actionType("CLICK")
                .ctaType("ICON")
                .extra(legacy)
                .applyPurpleDreMeta(moreOptionPurpleDreMeta())
                .let { builder ->
                    val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(DQMoreOptionBottomSheetFragment::class.java.name))
                        .build()
                    AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
                }
        } catch (_: Exception) {}
    }



    /**
     * actionOn is always BOOKMARK. The new state goes in actionType: BOOKMARK when bookmarked,
     * BOOKMARK_REMOVED when not.
     */
    private fun sendBookmarkClickAnalytics(isBookmarked: Boolean) {
        val actionOn = if (isBookmarked) "BOOKMARK" else "BOOKMARK_REMOVED"
        sendClickAnalytics(actionOn = "BOOKMARK", ctaType = "TEXT", actionType = actionOn, extra = emptyMap())
    }

    /**
     * Attaches algo, type and refKey only when the meta is present and not effectively empty.
     * Otherwise the builder comes back unchanged.
     */
    private fun EventPurple.Builder.applyPurpleDreMeta(dreMeta: AnalyticsDreMeta?): EventPurple.Builder {
        if (dreMeta == null || dreMeta.isEffectivelyEmpty()) return this
        return dreMeta(dreMeta.algo, dreMeta.type, dreMeta.refKey)
    }

    /**
     * Returns null for an effectively empty meta, so callers need no second check.
     */
    private fun moreOptionPurpleDreMeta(): AnalyticsDreMeta? =
        config?.analyticsDreMeta?.takeIf { !it.isEffectivelyEmpty() }

    /**
     * Sets the saved row's text, icon and tint from currentIsBookmarked. This runs at view
     * creation and after every state change or revert.
     */
    private fun updateBookmarkUI() {
        binding?.apply {
            val text = if (currentIsBookmarked) {
                getLocalKey(WebinarLocalEnums.SAVED)
            } else {
                getLocalKey(WebinarLocalEnums.SAVE)
            }
            val icon = if (currentIsBookmarked) {
                R.drawable.ic_bookmark_selected_v2
            } else {
                R.drawable.ic_bookmark_v2
            }
            val colorRes = if (currentIsBookmarked) {
                com.qualetro.atomdesign.theme.R.color.color_seaweed_green
            } else {
                com.qualetro.atomdesign.theme.R.color.color_grey_700
            }

            tvSaved.text = text
            ivSaved.setImageResource(icon)
            // The same resolved colour is used for the text and the icon tint, so the two always
            // match.
            tvSaved.setTextColor(resources.getColor(colorRes, null))
            ivSaved.setColorFilter(resources.getColor(colorRes, null))
        }
    }

    /**
     * Opens the report sheet on parentFragmentManager for the entity's code and type. The
     * onReportSubmitted callback here takes no action.
     */
    private fun showReportBottomSheet(entityInfo: EntityInfo) {
        val entityId = entityInfo.entityId
        val contentTypeCode = entityInfo.entityType
            ReportBottomSheetFragment.newInstance(
            entityCode = entityId,
            entityType = contentTypeCode,
            screenName = analyticsUIInfo?.analyticsScreenName,
            onReportSubmitted = { reasons, _ ->
                entityInfo.entityId
                reasons.map { it.title }.toString()
            }
        ).show(parentFragmentManager, "ReportBottomSheet")
    }

    /**
     * The argument keys are shared by newInstance and onCreate, so both must use the same
     * constants.
     */
    companion object {
        private const val ARG_CONFIG = "ARG_CONFIG"
        private const val ARG_ANALYTICS_UI_INFO = "ARG_ANALYTICS_UI_INFO"
        /**
         * Builds the fragment with its arguments. A non-empty analyticsDreMeta replaces the
         * config's own meta. A null or empty one keeps the config's meta.
         */
        fun newInstance(config: DQMoreOptionConfig, analyticsUIInfo: AnalyticsUIInfo? = null, analyticsDreMeta: AnalyticsDreMeta? = null): DQMoreOptionBottomSheetFragment {
            // For example, passing a meta with an algo set overrides config.analyticsDreMeta,
            // while passing null keeps the value already in config.
            val resolvedConfig = if (analyticsDreMeta != null && !analyticsDreMeta.isEffectivelyEmpty()) {
                config.copy(analyticsDreMeta = analyticsDreMeta)
            } else config
            return DQMoreOptionBottomSheetFragment().apply {
                arguments = bundleOf(ARG_CONFIG to resolvedConfig,
                    ARG_ANALYTICS_UI_INFO to analyticsUIInfo)
            }
        }

        /**
         * These label and state constants are private and are not read anywhere in this class.
         */
        private const val MORE_OPTION_REPORT = "Report"
        private const val MORE_OPTION_NOT_INTERESTED = "Not Interested"
        private const val MORE_OPTION_VIEW_PROFILE = "View Profile"
        private const val MORE_OPTION_VIEW_CHANNEL = "View Channel"



        private const val BOOKMARK_STATE_SAVED = "BOOKMARK"
        private const val BOOKMARK_STATE_REMOVED = "bookmark_removed"
    }
}
