/*
 * Opens an overflow menu for one comment and turns the chosen action into a
 * SingleCommentActionEvent on the events flow. showMoreOptions stores the parent context and
 * screen name, then compares the comment owner's id with the stored user id. A match opens a
 * framework PopupMenu with edit and delete; otherwise a MoreOptionPopupView offers report, chat,
 * connection and profile actions. Click handlers read the stored context and screen name at click
 * time, so every event carries the values from the latest showMoreOptions call.
 */
package com.qualetro.feature.composite.dxfeed.comment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.views.MoreOptionPopupView
import com.qualetro.obfuscated.ViewPropertyMappers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SingleCommentCardActionHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager
) {
    /**
     * No replay is kept, so an event emitted while nothing collects is lost. The one extra slot
     * lets emit pass an event to a busy collector without suspending; tryEmit returns false when
     * that slot is full.
     */
    private val _events = MutableSharedFlow<SingleCommentActionEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<SingleCommentActionEvent> = _events.asSharedFlow()

    /**
     * Held so that dismissPopup can close the popup from its own action callback and from the next
     * showExternalOptions call.
     */
    private var popupView: MoreOptionPopupView<WebinarCommentUiModel>? = null
    /**
     * Overwritten on every showMoreOptions call, including with null, and read by the click
     * handlers rather than captured per menu.
     */
    private var lastParentContext: ProductContextProvider? = null
    private var lastScreenName: String = ""

    fun showMoreOptions(
        comment: WebinarCommentUiModel,
        anchorView: View,
        scope: CoroutineScope,
        parentContext: ProductContextProvider? = null,
        screenName: String
    ) {
        lastParentContext = parentContext
        lastScreenName = screenName
        val commentOwnerId = comment.userCustomId
        val currentUserId = sharedPrefManager.userCustomId

        if (commentOwnerId == currentUserId) {
            // Current user's own comment → PopupMenu (Edit / Delete)
            showOwnerOptions(comment, anchorView, scope)
        } else {
            // Other user's comment → MoreOptionPopupView
            showExternalOptions(comment, anchorView, scope)
        }
    }

    private fun showOwnerOptions(
        comment: WebinarCommentUiModel,
        anchorView: View,
        scope: CoroutineScope
    ) {
        val popupMenu = PopupMenu(context, anchorView)
        // ViewPropertyMappers.forcePopupMenuIcons is called only on API level 29 (Q) and above;
        // older versions show the menu without that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewPropertyMappers.forcePopupMenuIcons(popupMenu)
        }
        popupMenu.inflate(R.menu.webinar_comment_more_options)

        // Returns true for the edit and delete ids to mark the click handled; any other id returns
        // false and is left to the menu's default handling.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_edit -> {
                    emit(
                        SingleCommentActionEvent.EditComment(
                            comment.id,
                            comment,
                            lastParentContext,
                            lastScreenName
                        )
                    )
                    true
                }

                R.id.action_delete -> {
                    emit(
                        SingleCommentActionEvent.DeleteComment(
                            lastParentContext,
                            comment.id,
                            comment.commentCode,
                            false,
                            lastScreenName
                        )
                    )
                    true
                }

                else -> false
            }
        }

        // Any exception inside stylePopup is swallowed, so the menu still shows, with default
        // styling, if the reflection fails.
        popupMenu.stylePopup(context)
        popupMenu.show()
    }

    private fun showExternalOptions(
        comment: WebinarCommentUiModel,
        anchorView: View,
        scope: CoroutineScope
    ) {
        // Closes any popup left from an earlier call before a new one is created, so only one is
        // referenced at a time.
        dismissPopup()

        popupView = MoreOptionPopupView(
            context = context,
            localizationManager = localizationManager,
            onActionClicked = { user, action ->
                when (action) {
                    // Every branch dismisses the popup before emitting, except a connection action
                    // that has no usable id.
                    MoreOptionPopupView.ActionType.REPORT -> {
                        dismissPopup()
                        emit(
                            SingleCommentActionEvent.ReportUser(
                                comment = comment,
                                parentContext = lastParentContext,
                                screenName = lastScreenName
                            )
                        )
                    }

                    MoreOptionPopupView.ActionType.CHAT -> {
                        dismissPopup()
                        emit(
                            SingleCommentActionEvent.ChatFromCommentOverflow(
                                comment = comment,
                                parentContext = lastParentContext,
                                screenName = lastScreenName
                            )
                        )
                        // Runs after the event is emitted. showChatMessage calls dismissPopup
                        // again, which does nothing here because popupView is already null.
                        showChatMessage(comment)
                    }

                    MoreOptionPopupView.ActionType.CONNECT,
                    MoreOptionPopupView.ActionType.WITHDRAW,
                    MoreOptionPopupView.ActionType.ACCEPT,
                    MoreOptionPopupView.ActionType.REJECT -> {
                        // Falls back from userCustomId to uuid, then to an empty string. For
                        // example, userCustomId "" with uuid "u7" gives "u7", while an empty
                        // userCustomId with a null uuid gives "", which takes the toast branch.
                        val targetUserId = user.userCustomId.ifEmpty { user.uuid ?: "" }
                        // With no id, the popup stays open and no event is emitted, so the user
                        // can pick another action.
                        if (targetUserId.isEmpty()) {
                            android.widget.Toast.makeText(
                                context,
                                localizationManager.getLocaleString(WebinarLocalEnums.MSG_USER_DETAILS_NOT_AVAILABLE),
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            dismissPopup()
                            emit(
                                SingleCommentActionEvent.ConnectionActionFromCommentOverflow(
                                    requestId = targetUserId,
                                    currentConnectionStatus = user.connectionStatus,
                                    menuAction = action,
                                    comment = comment,
                                    parentContext = lastParentContext,
                                    screenName = lastScreenName
                                )
                            )
                        }
                    }

                    // Both ids are passed unchanged, so the collector must handle an empty
                    // userCustomId or a null uuid itself.
                    MoreOptionPopupView.ActionType.VIEW_PROFILE -> {
                        dismissPopup()
                        emit(
                            SingleCommentActionEvent.OpenProfileFromCommentOverflow(
                                comment = comment,
                                parentContext = lastParentContext,
                                screenName = lastScreenName,
                                userCustomId = user.userCustomId,
                                uuid = user.uuid
                            )
                        )
                    }
                }
            }
        )

        // Permissions come from the comment's own chatAllow and connectionStatus, while the action
        // callback above reads the user object that the popup hands back.
        popupView?.show(
            anchor = anchorView,
            item = comment,
            userPermissions = buildPermissions(comment)
        )
    }

    private fun showChatMessage(comment: WebinarCommentUiModel) {
        // Only a value of exactly 1 picks the "available soon" message; any other value, including
        // 0, picks the not-available one.
        val messageKey = if (comment.chatAllow == 1) {
            WebinarLocalEnums.MSG_CHAT_WILL_BE_AVAILABLE_SOON
        } else {
            WebinarLocalEnums.MSG_CHAT_NOT_AVAILABLE_FOR_THIS_USER
        }

        android.widget.Toast.makeText(
            context,
            localizationManager.getLocaleString(messageKey),
            android.widget.Toast.LENGTH_SHORT
        ).show()
        dismissPopup()
    }

    private fun buildPermissions(comment: WebinarCommentUiModel): MoreOptionPopupView.UserPermissions {
        // Connect is enabled for statuses 0, 1, 8 and 9 only. For example, status 8 gives
        // isConnectEnabled true with the ACCEPT_REQUEST label, while status 5 gives false with the
        // CONNECT label.
        val status = comment.connectionStatus
        return MoreOptionPopupView.UserPermissions(
            isChatAllowed = comment.chatAllow == 1,
            isConnectEnabled = status in setOf(0, 1, 8, 9),
            connectionStatus = status,
            connectButtonText = getConnectButtonText(status)
        )
    }

    private fun getConnectButtonText(status: Int): String {
        // Any status outside 0, 1, 8 and 9 falls back to the CONNECT label, the same text as
        // status 0.
        return when (status) {
            0 -> localizationManager.getLocaleString(WebinarLocalEnums.CONNECT)
            1 -> localizationManager.getLocaleString(WebinarLocalEnums.CONNECTED)
            8 -> localizationManager.getLocaleString(WebinarLocalEnums.ACCEPT_REQUEST)
            9 -> localizationManager.getLocaleString(WebinarLocalEnums.WITHDRAW_REQUEST)
            else -> localizationManager.getLocaleString(WebinarLocalEnums.CONNECT)
        }
    }

    private fun dismissPopup() {
        popupView?.dismiss()
        popupView = null
    }

    // Reaches the framework's internal popup via reflection to set its background and elevation
    private fun PopupMenu.stylePopup(context: Context) {
        // Walks from PopupMenu's private mPopup helper to its popup window, then sets the
        // background drawable and an elevation of 8f. The steps run in order, so a failure after
        // setBackgroundDrawable leaves the background set without the elevation.
        try {
            val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fieldPopup.isAccessible = true
            val menuPopupHelper = fieldPopup.get(this)

            val getPopup = menuPopupHelper.javaClass.getDeclaredMethod("getPopup")
            val popup = getPopup.invoke(menuPopupHelper)

            val setBackground = popup.javaClass.getDeclaredMethod(
                "setBackgroundDrawable",
                Drawable::class.java
            )

            val drawable = ContextCompat.getDrawable(context, R.drawable.popup_menu_background)
            setBackground.invoke(popup, drawable)

            val setElevation = popup.javaClass.getDeclaredMethod("setElevation", Float::class.java)
            setElevation.invoke(popup, 8f)
        } catch (e: Exception) {
        }
    }

    private fun emit(event: SingleCommentActionEvent) {
        // tryEmit does not suspend, so emit can be called from plain click listeners; its Boolean
        // result is ignored.
        _events.tryEmit(event)
    }
}
