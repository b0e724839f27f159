/*
 * Binds rows of a webinar like-list bottom sheet. Each row shows a user's name, specialization,
 * avatar and a three-dots menu, and turns taps into view-state events and analytics.
 * bindViewHolder hands each model to ViewHolder.bind, which fills the views and sets the click
 * listeners. Profile and menu taps, and the Connect, Withdraw, Accept and Reject popup actions,
 * emit LikeListBottomSheetAdapterViewState values on uiStates, while View Profile and Report call
 * GRInteractor directly. Analytics events share the cached parentEntityCode and parentStatus,
 * which setParentContext seeds and each event refreshes by walking the fragment tree from the
 * row's context.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.LikeListItemBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel
import com.qualetro.feature.composite.webinar.adapters.states.LikeListBottomSheetAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.states.UserMetaData
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.views.MoreOptionPopupView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Delegate adapter registered for LikeListUserUiModel items. The ImageLoader comes through a
 * Provider, so a loader is obtained with get() at each image load rather than at construction.
 */
class LikeListItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val grInteractor: GRInteractor,
    private val localizationManager: LocalizationManager,
) :
    DelegateAdapter<LikeListUserUiModel, LikeListItemDelegateAdapter.ViewHolder>(
        LikeListUserUiModel::class.java
    ) {

    /**
     * Created with no replay and no buffer. emit therefore suspends until every current collector
     * takes the event, and an event emitted while nothing collects uiStates is dropped, so the
     * host must be collecting before the user can tap.
     */
    private val _uiStates = MutableSharedFlow<LikeListBottomSheetAdapterViewState>()
    /**
     * Read-only view handed to the host; only the row listeners and popup callbacks emit into it.
     */
    val uiStates = _uiStates.asSharedFlow()

    // Cached parent/context info for analytics
    private var parentEntityCode: String = ""
    /**
     * Null when no status is known, in which case resolvePurpleContextForLikeListSheet falls back
     * to the past-webinar screen name.
     */
    private var parentStatus: WebinarStatus? = null

    /**
     * RecyclerView adds the returned view itself, so the row is inflated against the parent for
     * its layout params but not attached to it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding = LikeListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * Set parent context for analytics tracking
     */
    fun setParentContext(entityCode: String?, status: WebinarStatus?) {
        // A null code is stored as an empty string, so the analytics event always gets a non-null
        // code. Either value may later be replaced by resolveFromDetailAndBottomSheet when the
        // fragment arguments carry one.
        parentEntityCode = entityCode ?: ""
        parentStatus = status
    }

    /**
     * Payloads are ignored, so every bind, partial or full, rebinds the whole row.
     */
    override fun bindViewHolder(
        model: LikeListUserUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Resolved analytics context for one event: screen name, entity type and code, and an optional
     * sub-entity type that is added to the event only when present.
     */
    data class LikeListSheetPurpleContext(
        val screenName: String,
        val entityType: Int,
        val entityCode: String,
        val subEntityType: Int?,
    )

    /**
     * Finds the hosting FragmentActivity, then the first WebinarDetailFragment among its
     * fragments, then the first LikeListBottomSheetFragment among that fragment's children, and
     * reads the entity code and status from their arguments. Values that are found overwrite the
     * cached fields and missing ones leave them as they are. Any exception returns the cached pair
     * unchanged.
     */
    private fun resolveFromDetailAndBottomSheet(
        binding: LikeListItemBinding,
    ): Pair<String, WebinarStatus?> =
        try {
            /**
             * The row's context may be a wrapper, so this unwraps baseContext step by step until a
             * FragmentActivity appears. The chain ends at the first context that is not a
             * ContextWrapper, and activity is then null.
             */
            val activity = generateSequence(binding.root.context) { ctx ->
                (ctx as? ContextWrapper)?.baseContext
            }.filterIsInstance<FragmentActivity>().firstOrNull()

            /**
             * Only the activity's top-level fragments are searched; if no WebinarDetailFragment
             * sits there, detailFrag is null and the cached values are used.
             */
            val detailFrag = activity?.supportFragmentManager?.fragments
                ?.firstOrNull { it is WebinarDetailFragment } as? WebinarDetailFragment
            val sheet = detailFrag?.childFragmentManager?.fragments
                ?.firstOrNull { it is LikeListBottomSheetFragment } as? LikeListBottomSheetFragment

            /**
             * An absent argument becomes an empty string, which the guard below treats as not
             * found.
             */
            val ec = sheet?.arguments?.getString("ARG_ENTITY_CODE").orEmpty()
            /**
             * The status is upper-cased with Locale.ROOT, so "live" becomes LIVE regardless of
             * device locale. An unknown value such as "ongoing" maps to null and keeps the cached
             * status.
             */
            val st = detailFrag?.arguments?.getString("status")?.uppercase(Locale.ROOT)
                ?.let { raw ->
                    when (raw) {
                        "LIVE" -> WebinarStatus.LIVE
                        "RECORDED" -> WebinarStatus.RECORDED
                        "UPCOMING" -> WebinarStatus.UPCOMING
                        "CANCELLED" -> WebinarStatus.CANCELLED
                        "PAST" -> WebinarStatus.PAST
                        else -> null
                    }
                }
            /**
             * Guarded writes: an empty code or a null status never erases a value set earlier by
             * setParentContext.
             */
            if (ec.isNotEmpty()) parentEntityCode = ec
            if (st != null) parentStatus = st
            /**
             * Returns the cached pair after the update; the caller in this file ignores the result
             * and reads the fields directly.
             */
            parentEntityCode to parentStatus
        } catch (_: Exception) {
            parentEntityCode to parentStatus
        }

    /**
     * Inner class so it can reach the adapter's flow, cached context, injected services and
     * delegateScope.
     */
    inner class ViewHolder(private val binding: LikeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One popup is built per holder and reused across rebinds. Its callback acts on the item
         * the popup hands back rather than on any field of the holder.
         */
        val actionPopup = MoreOptionPopupView<LikeListUserUiModel>(
            context = itemView.context,
            localizationManager = localizationManager,
            onActionClicked = { item, action ->
                when (action) {
                    // Logs the tap, then opens the profile by customId, falling back to uuid; if
                    // both are null, a localized toast is shown instead.
                    MoreOptionPopupView.ActionType.VIEW_PROFILE -> {
                        ViewProfileOptionClickAnalytics(item.fullName)

                        // Example: customId null and uuid "u1" opens profile "u1"; customId "c1"
                        // wins over any uuid.
                        val customId = item.customId ?: item.uuid
                        if (customId != null) {
                            grInteractor.openUserProfile(customId)
                        } else {
                            Toast.makeText(
                                binding.root.context,
                                localizationManager.getLocaleString(
                                    WebinarLocalEnums.MSG_PROFILE_NOT_AVAILABLE_RIGHT_NOW
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Chat only logs analytics here; no state is emitted.
                    MoreOptionPopupView.ActionType.CHAT -> {
                        sendChatOptionClickAnalytics(item.fullName)
                    }

                    // Connect, Withdraw, Accept and Reject each copy the same user fields into a
                    // UserMetaData and emit a distinct state. Only Connect logs an analytics event
                    // first.
                    MoreOptionPopupView.ActionType.CONNECT -> {
                        sendConnectOptionClickAnalytics(item.fullName)
                        val metaData = UserMetaData(
                            id = item.id,
                            customId = item.customId,
                            uuid = item.uuid,
                            fullName = item.fullName,
                            permission = item.permission,
                            connectionStatus = item.connectionStatus,
                            isCommunityMember = item.isCommunityMember,
                            isCommunityCreator = item.isCommunityCreator,
                            chatAllow = item.chatAllow,
                            isCallAllow = item.isCallAllow,
                            isConnectEnable = item.isConnectEnable,
                            isEmail = item.isEmail,
                            isStoryAvailable = item.isStoryAvailable,
                            isUserBlocked = item.isUserBlocked,
                            communityMemberType = item.communityMemberType,
                            partialPermissionState = item.partialPermissionState,
                            chatId = item.chatId
                        )
                        // The emission is launched rather than called directly, because emit is a
                        // suspending call and the click callback is not a coroutine.
                        delegateScope.launch {
                            _uiStates.emit(
                                LikeListBottomSheetAdapterViewState.OnConnectClicked(
                                    metaData
                                )
                            )
                        }
                    }

                    // Same field copy as Connect, emitted as OnWithdrawClicked, with no analytics
                    // event.
                    MoreOptionPopupView.ActionType.WITHDRAW -> {
                        val metaData = UserMetaData(
                            id = item.id,
                            customId = item.customId,
                            uuid = item.uuid,
                            fullName = item.fullName,
                            permission = item.permission,
                            connectionStatus = item.connectionStatus,
                            isCommunityMember = item.isCommunityMember,
                            isCommunityCreator = item.isCommunityCreator,
                            chatAllow = item.chatAllow,
                            isCallAllow = item.isCallAllow,
                            isConnectEnable = item.isConnectEnable,
                            isEmail = item.isEmail,
                            isStoryAvailable = item.isStoryAvailable,
                            isUserBlocked = item.isUserBlocked,
                            communityMemberType = item.communityMemberType,
                            partialPermissionState = item.partialPermissionState,
                            chatId = item.chatId
                        )
                        delegateScope.launch {
                            _uiStates.emit(
                                LikeListBottomSheetAdapterViewState.OnWithdrawClicked(
                                    metaData
                                )
                            )
                        }
                    }

                    // Same field copy, emitted as OnAcceptClicked, with no analytics event.
                    MoreOptionPopupView.ActionType.ACCEPT -> {
                        val metaData = UserMetaData(
                            id = item.id,
                            customId = item.customId,
                            uuid = item.uuid,
                            fullName = item.fullName,
                            permission = item.permission,
                            connectionStatus = item.connectionStatus,
                            isCommunityMember = item.isCommunityMember,
                            isCommunityCreator = item.isCommunityCreator,
                            chatAllow = item.chatAllow,
                            isCallAllow = item.isCallAllow,
                            isConnectEnable = item.isConnectEnable,
                            isEmail = item.isEmail,
                            isStoryAvailable = item.isStoryAvailable,
                            isUserBlocked = item.isUserBlocked,
                            communityMemberType = item.communityMemberType,
                            partialPermissionState = item.partialPermissionState,
                            chatId = item.chatId
                        )
                        delegateScope.launch {
                            _uiStates.emit(
                                LikeListBottomSheetAdapterViewState.OnAcceptClicked(
                                    metaData
                                )
                            )
                        }
                    }

                    // Same field copy, emitted as OnRejectClicked, with no analytics event.
                    MoreOptionPopupView.ActionType.REJECT -> {
                        val metaData = UserMetaData(
                            id = item.id,
                            customId = item.customId,
                            uuid = item.uuid,
                            fullName = item.fullName,
                            permission = item.permission,
                            connectionStatus = item.connectionStatus,
                            isCommunityMember = item.isCommunityMember,
                            isCommunityCreator = item.isCommunityCreator,
                            chatAllow = item.chatAllow,
                            isCallAllow = item.isCallAllow,
                            isConnectEnable = item.isConnectEnable,
                            isEmail = item.isEmail,
                            isStoryAvailable = item.isStoryAvailable,
                            isUserBlocked = item.isUserBlocked,
                            communityMemberType = item.communityMemberType,
                            partialPermissionState = item.partialPermissionState,
                            chatId = item.chatId
                        )
                        delegateScope.launch {
                            _uiStates.emit(
                                LikeListBottomSheetAdapterViewState.OnRejectClicked(
                                    metaData
                                )
                            )
                        }
                    }

                    // Uses the same customId-then-uuid choice as View Profile, but if both are
                    // null nothing happens and no message is shown.
                    MoreOptionPopupView.ActionType.REPORT -> {
                        ReportClickAnalytics(item.fullName)

                        val customId = item.customId ?: item.uuid
                        if (customId != null) {
                            grInteractor.openUserReport(customId)
                        }
                    }

                    else -> {}
                }
            }
        )

        /**
         * Sets subEntityType only when it is non-null, leaving the builder's own value otherwise.
         * It returns the same builder so the call chain can continue.
         */
        private fun applyLikeListSubEntity(
            builder: EventPurple.Builder,
            ctx: LikeListSheetPurpleContext,
        ): EventPurple.Builder {
            ctx.subEntityType?.let { builder.subEntityType(it) }
            return builder
        }

        /**
         * Rebuilt for every event, so changes in the fragment tree or in analyticsUIInfo take
         * effect at once. Non-blank values from analyticsUIInfo win; otherwise the screen name
         * follows parentStatus and the entity code falls back to parentEntityCode.
         */
        private fun resolvePurpleContextForLikeListSheet(): LikeListSheetPurpleContext {
            // Called for its side effect of refreshing parentEntityCode and parentStatus before
            // they are read below.
            resolveFromDetailAndBottomSheet(binding)
            val ui = analyticsUIInfo
            // Example: a blank analyticsScreenName with parentStatus RECORDED gives
            // "PAST_WEBINAR_DETAIL_PAGE", as do PAST, CANCELLED and null.
            val screen =
                ui?.analyticsScreenName?.takeIf { it.isNotBlank() } ?: when (parentStatus) {
                    WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                    else -> "PAST_WEBINAR_DETAIL_PAGE"
                }
            // Defaults to 27 when analyticsUIInfo is null.
            val entityType = ui?.entityType ?: 27
            val entityCode =
                ui?.entityCode?.takeIf { it.isNotBlank() } ?: parentEntityCode
            val subEntity = ui?.subEntityType
            return LikeListSheetPurpleContext(
                screenName = screen,
                entityType = entityType,
                entityCode = entityCode,
                subEntityType = subEntity,
            )
        }


        /** Row three-dots popup opened. */
        private fun sendThreeDotsMenuOpenedAnalytics(model: LikeListUserUiModel) {
            // Every analytics method in this holder builds the same CLICK event shape and differs
            // only in actionOn. Any exception, including one from context resolution, is
            // swallowed, so analytics cannot break the click handling.
            try {
                val ctx = resolvePurpleContextForLikeListSheet()
                val event = applyLikeListSubEntity(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ctx.entityType)
                        .entityCode(ctx.entityCode)
                        .screenName(ctx.screenName),
                    ctx
                )
                    .actionOn("THREE_DOTS_LIKE_LIST")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .transactionType("THREE_DOTS_LIKE_LIST_POP_UP")
                // Sent to the server, with this holder's class name as the debug tag.
                val config = AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (_: Exception) {
            }
        }


        /** In-popup Chat tap. */
        private fun sendChatOptionClickAnalytics(userName: String) {
            // Same event with actionOn "CHAT".
            try {
                val ctx = resolvePurpleContextForLikeListSheet()
                val event = applyLikeListSubEntity(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ctx.entityType)
                        .entityCode(ctx.entityCode)
                        .screenName(ctx.screenName),
                    ctx
                )
                    .actionOn("CHAT")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .transactionType("THREE_DOTS_LIKE_LIST_POP_UP")
                val config = AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (_: Exception) {
            }
        }

        /** In-popup Connect tap. */
        private fun sendConnectOptionClickAnalytics(userName: String) {
            // Same event with actionOn "CONNECT".
            try {
                val ctx = resolvePurpleContextForLikeListSheet()
                val event = applyLikeListSubEntity(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ctx.entityType)
                        .entityCode(ctx.entityCode)
                        .screenName(ctx.screenName),
                    ctx
                )
                    .actionOn("CONNECT")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .transactionType("THREE_DOTS_LIKE_LIST_POP_UP")
                val config = AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (_: Exception) {
            }
        }

        /** In-popup View Profile tap. */
        private fun ViewProfileOptionClickAnalytics(userName: String) {
            // Same event with actionOn "VIEW_PROFILE".
            try {
                val ctx = resolvePurpleContextForLikeListSheet()
                val event = applyLikeListSubEntity(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ctx.entityType)
                        .entityCode(ctx.entityCode)
                        .screenName(ctx.screenName),
                    ctx
                )
                    .actionOn("VIEW_PROFILE")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .transactionType("THREE_DOTS_LIKE_LIST_POP_UP")
                val config = AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (_: Exception) {
            }
        }

        /** In-popup Report tap. */
        private fun ReportClickAnalytics(userName: String) {
            // Same event with actionOn "REPORT".
            try {
                val ctx = resolvePurpleContextForLikeListSheet()
                val event = applyLikeListSubEntity(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ctx.entityType)
                        .entityCode(ctx.entityCode)
                        .screenName(ctx.screenName),
                    ctx
                )
                    .actionOn("REPORT")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .transactionType("THREE_DOTS_LIKE_LIST_POP_UP")
                val config = AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (_: Exception) {
            }
        }

        /**
         * Every view and listener is set on each call, because the holder is recycled and would
         * otherwise keep the previous user's state.
         */
        fun bind(user: LikeListUserUiModel) {
            // The title takes the first non-empty value among fullName, name and registeredName.
            // Example: an empty fullName with name "B" shows "B"; if all three are empty, "Unknown
            // User" is shown.
            binding.title.text =
                if (user.fullName.isNotEmpty()) user.fullName
                else if (user.name.isNotEmpty()) user.name
                else if (!user.registeredName.isNullOrEmpty()) user.registeredName
                else "Unknown User"

            // Set subtitle - try multiple sources for specialization
            val specializationText = when {
                // A non-empty specialization string is used as is, before the specialities list is
                // considered.
                user.specialization.isNotEmpty() -> user.specialization
                // Picks the first entry with isPrimary == 1, else the first with isSelected == 1,
                // else the first entry. first() cannot throw here because this branch requires a
                // non-empty list.
                user.specialities.isNotEmpty() -> {
                    // Try to get primary specialization or first selected one
                    val primarySpec = user.specialities.firstOrNull { it.isPrimary == 1 }
                    val selectedSpec = user.specialities.firstOrNull { it.isSelected == 1 }

                    primarySpec?.specialityName
                        ?: selectedSpec?.specialityName
                        ?: user.specialities.first().specialityName
                }

                else -> "No specialization"
            }

            // Falls back to "No specialization" when both sources are empty.
            binding.subtitle.text = specializationText


            // Set profile image
            user.profileImage?.let { loadImage(it) }

            // A null verification flag counts as unverified, and the story ring shows only when
            // isStoryAvailable is exactly 1.
            binding.profileImage.isVerifiedUser(user.isUserVerified ?: false)
            binding.profileImage.setBadgeVisibility(true)
            binding.profileImage.showHideRing(user.isStoryAvailable == 1)

            // Load profile image using ImageLoader
            user.profileImage?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    // The placeholder and the error image are both the default avatar, sized to
                    // the profile view.
                    imageLoader.get().requestOptions {
                        placeholder(R.drawable.ic_default_avatar_2_0)
                        error(R.drawable.ic_default_avatar_2_0)
                    }.size(ImageSize(binding.profileImage)).fetch(imageUrl).into(binding.profileImage.profileImage)
                } else {
                    // An empty or null URL sets the default avatar directly, so a recycled row
                    // never keeps the previous user's picture.
                    binding.profileImage.profileImage.setImageResource(R.drawable.ic_default_avatar_2_0)
                }
            } ?: run {
                binding.profileImage.profileImage.setImageResource(R.drawable.ic_default_avatar_2_0)
            }

            // The listener is replaced on each bind, so it always captures the user bound now.
            binding.profileImage.setOnClickListener {
                val metaData = UserMetaData(
                    id = user.id,
                    customId = user.customId,
                    uuid = user.uuid,
                    fullName = user.fullName,
                    permission = user.permission,
                    connectionStatus = user.connectionStatus,
                    isCommunityMember = user.isCommunityMember,
                    isCommunityCreator = user.isCommunityCreator,
                    chatAllow = user.chatAllow,
                    isCallAllow = user.isCallAllow,
                    isConnectEnable = user.isConnectEnable,
                    isEmail = user.isEmail,
                    isStoryAvailable = user.isStoryAvailable,
                    isUserBlocked = user.isUserBlocked,
                    communityMemberType = user.communityMemberType,
                    partialPermissionState = user.partialPermissionState,
                    chatId = user.chatId
                )

                // Launched because emit suspends and the click listener is not a coroutine.
                delegateScope.launch {
                    _uiStates.emit(LikeListBottomSheetAdapterViewState.OnProfileClicked(metaData))
                }
            }

            // Hide more options for the current user
            val currentUserId = DCGlobalDataHolder.myCustomId
            // Both branches set visibility because rows are recycled; a menu hidden for the user's
            // own row would otherwise stay hidden. The comparison is plain equality, so a null
            // customId or uuid also matches when myCustomId is null.
            if (user.customId == currentUserId || user.uuid == currentUserId) {
                binding.moreOptions.visibility = View.GONE
            } else {
                binding.moreOptions.visibility = View.VISIBLE
            }

            // The popup opens first, with permissions derived from the same model, and then
            // OnMoreOptionClicked is emitted with a snapshot of the user.
            binding.moreOptions.setOnClickListener {
                val permissions = MoreOptionPopupView.UserPermissions.fromUserModel(user)
                actionPopup.show(it, user, permissions)
                val metaData = UserMetaData(
                    id = user.id,
                    customId = user.customId,
                    uuid = user.uuid,
                    fullName = user.fullName,
                    permission = user.permission,
                    connectionStatus = user.connectionStatus,
                    isCommunityMember = user.isCommunityMember,
                    isCommunityCreator = user.isCommunityCreator,
                    chatAllow = user.chatAllow,
                    isCallAllow = user.isCallAllow,
                    isConnectEnable = user.isConnectEnable,
                    isEmail = user.isEmail,
                    isStoryAvailable = user.isStoryAvailable,
                    isUserBlocked = user.isUserBlocked,
                    communityMemberType = user.communityMemberType,
                    partialPermissionState = user.partialPermissionState,
                    chatId = user.chatId
                )
                delegateScope.launch {
                    _uiStates.emit(LikeListBottomSheetAdapterViewState.OnMoreOptionClicked(metaData))
                }
            }
        }
    /**
     * Issues the same request as bind, but always targets this holder's profile image.
     */
    fun loadImage(imageUrl: String) {
        // Load profile image using ImageLoader
        imageLoader.get().requestOptions {
            placeholder(R.drawable.ic_default_avatar_2_0)
            error(R.drawable.ic_default_avatar_2_0)
        }.size(ImageSize(binding.profileImage)).fetch(imageUrl).into(binding.profileImage.profileImage)
    }
    }

}
