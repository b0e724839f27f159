package com.qualetro.feature.composite.webinar.views

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.MoreOptionPopupViewBinding
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel


/**
 * Determines the connection status based on the user's action.
 *
 * Mapping logic:
 * - ACCEPT action -> Accept connection request
 * - WITHDRAW or REJECT action -> Remove connection
 * - CONNECT action -> Send connection request
 * - any other action -> Unknown
 *
 * @param actionType The type of action performed by the user in the popup.
 * @return The corresponding ConnectionStatus.
 */
fun getConnectionStatus(actionType: MoreOptionPopupView.ActionType): ConnectionStatus {
    // Any ActionType without a branch here maps to UNKNOWN.
    return when (actionType) {
        MoreOptionPopupView.ActionType.CONNECT -> ConnectionStatus.SENT_PENDING
        MoreOptionPopupView.ActionType.ACCEPT -> ConnectionStatus.ACCEPT
        // WITHDRAW and REJECT both yield REMOVE, so the result alone does not tell them apart.
        MoreOptionPopupView.ActionType.WITHDRAW, MoreOptionPopupView.ActionType.REJECT -> ConnectionStatus.REMOVE
        else -> ConnectionStatus.UNKNOWN
    }
}

/**
 * Generic reusable popup view for list items
 * Supports showing actions based on user permissions and connectivity status
 */
class MoreOptionPopupView<T>(
    private val context: Context,
    private val localizationManager: LocalizationManager,
    private val onActionClicked: (T, ActionType) -> Unit
) {
    
    enum class ActionType {
        VIEW_PROFILE,
        CHAT,
        CONNECT,
        WITHDRAW,
        ACCEPT,
        REJECT,
        REPORT
    }
    
    // Data class to hold user permissions based on connectivity status
    data class UserPermissions(
        val isChatAllowed: Boolean = false,
        val isConnectEnabled: Boolean = false,
        val isUserBlocked: Boolean = false,
        val isCallAllowed: Boolean = false,
        val isEmailAllowed: Boolean = false,
        val isStoryAvailable: Boolean = false,
        val connectionStatus: Int = 0,
        val connectButtonText: String = LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECT)
    ) {
        companion object {
            /**
             * Create UserPermissions from LikeListUserUiModel
             */
            fun fromUserModel(user: Any): UserPermissions {
                // Anything other than a LikeListUserUiModel gets all-false defaults with status 0,
                // which show() treats as "not connected".
                return when (user) {
                    is LikeListUserUiModel -> {
                        val connectButtonText = getConnectButtonText(user.connectionStatus)
                        UserPermissions(
                            isChatAllowed = user.chatAllow == 1,
                            isConnectEnabled = user.isConnectEnable == 1,
                            isUserBlocked = user.isUserBlocked == 1,
                            isCallAllowed = user.isCallAllow == 1,
                            isEmailAllowed = user.isEmail == 1,
                            isStoryAvailable = user.isStoryAvailable == 1,
                            connectionStatus = user.connectionStatus,
                            connectButtonText = connectButtonText
                        )
                    }
                    else -> UserPermissions()
                }
            }
            
            /**
             * Statuses 8 and 10 share the accept label, and unknown statuses fall back to Connect.
             */
            private fun getConnectButtonText(connectionStatus: Int): String {
                return when (connectionStatus) {
                    0 -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECT)
                    1 -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECTED)
                    8 -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.ACCEPT_REQUEST)
                    9 -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.WITHDRAW_REQUEST)
                    10 -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.ACCEPT_REQUEST)
                    else -> LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECT)
                }
            }
        }
    }
    
    private var popupWindow: PopupWindow? = null
    
    /**
     * One binding is created lazily and reused by every show call, so view state set by an earlier
     * call carries over to later ones unless it is reset.
     */
    private val binding: MoreOptionPopupViewBinding by lazy {
        MoreOptionPopupViewBinding.inflate(LayoutInflater.from(context))
    }

    private fun setScrollViewMaxHeight(scroll: View, maxHeightPx: Int) {
        val lp = scroll.layoutParams
        (lp ?: android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply {
            // Int.MAX_VALUE is the "uncapped" sentinel and maps to WRAP_CONTENT. Any other value
            // becomes a fixed pixel height.
            height = if (maxHeightPx == Int.MAX_VALUE) {
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                maxHeightPx
            }
            // Assigning the params back is what makes a changed height take effect, including when
            // they were freshly created.
            scroll.layoutParams = this
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * Show popup with permission-based actions
     */
    fun show(
        anchor: View, 
        item: T,
        userPermissions: UserPermissions? = null
    ) {
        // A new PopupWindow wraps the same root on every call, and this field then holds only the
        // newest one, which is the only one dismiss() can reach.
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            elevation = 20f
            // A non-null background lets the popup be dismissed by outside touches on older
            // Android releases.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Set up click listeners
        binding.btnViewProfile.setOnClickListener {
            popupWindow?.dismiss()
            onActionClicked(item, ActionType.VIEW_PROFILE)
        }

        binding.btnChat.setOnClickListener {
            // The enabled state is read at click time, so it reflects the permission block below
            // and not the listener setup order.
            if (binding.btnChat.isEnabled) {
                popupWindow?.dismiss()
                onActionClicked(item, ActionType.CHAT)
            } else {
                Toast.makeText(context, localizationManager.getLocaleString(WebinarLocalEnums.CHAT_NOT_AVAILABLE_USER), Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnConnect.setOnClickListener {
            if (binding.btnConnect.isEnabled) {
                popupWindow?.dismiss()
                onActionClicked(item, ActionType.CONNECT)
            } else {
                Toast.makeText(context, localizationManager.getLocaleString(WebinarLocalEnums.CONNECT_NOT_AVAILABLE_USER), Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnWithdraw.setOnClickListener {
            popupWindow?.dismiss()
            onActionClicked(item, ActionType.WITHDRAW)
        }

        binding.btnAccept.setOnClickListener {
            popupWindow?.dismiss()
            onActionClicked(item, ActionType.ACCEPT)
        }

        binding.btnReject.setOnClickListener {
            popupWindow?.dismiss()
            onActionClicked(item, ActionType.REJECT)
        }

        binding.btnReport.setOnClickListener {
            popupWindow?.dismiss()
            onActionClicked(item, ActionType.REPORT)
        }
        
        // Show/hide buttons based on permissions and configure button states
        userPermissions?.let { permissions ->
            // Profile and Report are always available
            binding.btnViewProfile.visibility = View.VISIBLE 
            binding.btnReport.visibility = View.VISIBLE
            
            // Chat button - visible but disabled if not allowed
            when {
                // A blocked user outranks isChatAllowed, so chat stays disabled even when both
                // flags are true. The enabled branch leaves the button text as the last call set
                // it.
                permissions.isUserBlocked -> {
                    binding.btnChat.visibility = View.VISIBLE
                    binding.btnChat.isEnabled = false
                    binding.btnChat.alpha = 0.5f
                    binding.btnChat.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.CHAT)
                }
                permissions.isChatAllowed -> {
                    binding.btnChat.visibility = View.VISIBLE
                    binding.btnChat.isEnabled = true
                    binding.btnChat.alpha = 1.0f
                }
                else -> {
                    binding.btnChat.visibility = View.VISIBLE
                    binding.btnChat.isEnabled = false
                    binding.btnChat.alpha = 0.5f
                    binding.btnChat.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.CHAT)
                }
            }
            
            // Connect/Action buttons based on connection status
            when {
                // Statuses 1 and 10 fall to the else branch and hide every connect action, even
                // though getConnectButtonText gives 10 the accept label. btnConnect's enabled
                // state and alpha are not set here.
                permissions.connectionStatus == 0 -> {
                    // Not connected - show Connect button
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.btnConnect.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECT)
                    binding.btnConnect.isEnabled = permissions.isConnectEnabled
                    binding.btnConnect.alpha = if (permissions.isConnectEnabled) 1.0f else 0.5f
                    binding.btnAccept.visibility = View.GONE
                    binding.btnReject.visibility = View.GONE
                    binding.btnWithdraw.visibility = View.GONE
                }
                permissions.connectionStatus == 9 -> {
                    // Request sent - show Withdraw button only
                    binding.btnConnect.visibility = View.GONE
                    binding.btnAccept.visibility = View.GONE
                    binding.btnReject.visibility = View.GONE
                    binding.btnWithdraw.visibility = View.VISIBLE
                    binding.btnWithdraw.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.WITHDRAW_REQUEST)
                }
                permissions.connectionStatus == 8 -> {
                    // Request received - show Accept and Reject buttons
                    binding.btnConnect.visibility = View.GONE
                    binding.btnAccept.visibility = View.VISIBLE
                    binding.btnAccept.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.ACCEPT_REQUEST)
                    binding.btnReject.visibility = View.VISIBLE
                    binding.btnReject.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.REJECT_REQUEST)
                    binding.btnWithdraw.visibility = View.GONE
                }
                else -> {
                    // Other statuses - hide connect actions
                    binding.btnConnect.visibility = View.GONE
                    binding.btnAccept.visibility = View.GONE
                    binding.btnReject.visibility = View.GONE
                    binding.btnWithdraw.visibility = View.GONE
                }
            }
        } ?: run {
            // If no permissions provided, show default actions
            binding.btnViewProfile.visibility = View.VISIBLE
            binding.btnChat.visibility = View.VISIBLE
            binding.btnChat.isEnabled = true
            binding.btnChat.alpha = 1.0f
            binding.btnReport.visibility = View.VISIBLE
            binding.btnConnect.visibility = View.VISIBLE
            binding.btnConnect.isEnabled = true
            binding.btnConnect.alpha = 1.0f
            binding.btnConnect.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.CONNECT)
            binding.btnAccept.visibility = View.GONE
            binding.btnReject.visibility = View.GONE
            binding.btnWithdraw.visibility = View.GONE
        }

        // Start with maximum possible height
        val svMoreOptions = binding.svMoreOptions
        // Int.MAX_VALUE clears any height cap left on the reused scroll view by an earlier show,
        // so the measurement below sees the full content height.
        setScrollViewMaxHeight(svMoreOptions, Integer.MAX_VALUE)

        // Measure the root view to get natural dimensions
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Keep a safe margin so popup never touches parent edges.
        val marginPx = (anchor.resources.displayMetrics.density * 8).toInt().coerceAtLeast(1)

        // Usable vertical bounds on screen: the bottom is limited by the enclosing RecyclerView when there is one,
        // otherwise by the current visible display bounds.
        val visibleFrame = Rect()
        anchor.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        var boundsTop = visibleFrame.top
        // The margin is taken off the bottom here. The top margin is taken off in spaceAbove
        // instead.
        var boundsBottom = visibleFrame.bottom - marginPx

        // The anchor itself and its ancestors, nearest first
        val parentRecycler = generateSequence(anchor) { it.parent as? View }
            .filterIsInstance<RecyclerView>()
            .firstOrNull()
        if (parentRecycler != null) {
            val parentRect = Rect()
            // This returns false when the RecyclerView is fully clipped, and then the
            // display-frame bottom stays the limit.
            if (parentRecycler.getGlobalVisibleRect(parentRect)) {
                boundsBottom = minOf(boundsBottom, parentRect.bottom - marginPx)
            }
        }

        // Calculate available space below and above the anchor view
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        val anchorTop = anchorLocation[1]
        val anchorBottom = anchorTop + anchor.height

        // This clamps to 0 when the anchor sits past the bound, so the placement rules below never
        // compare against negative space.
        val spaceBelow = (boundsBottom - anchorBottom).coerceAtLeast(0)
        val spaceAbove = (anchorTop - marginPx - boundsTop).coerceAtLeast(0)

        val desiredHeight = binding.root.measuredHeight

        // Decide above vs below:
        // 1) If content fits below, keep below.
        // 2) Else if it fits above and above has more space, show above.
        // 3) Else choose the side with more space.
        val placeAbove = when {
            // For example, with desiredHeight 600, spaceBelow 400 and spaceAbove 700, the popup
            // goes above with no scroll. With desiredHeight 900, it still goes above but is capped
            // at 700.
            desiredHeight <= spaceBelow -> false
            desiredHeight <= spaceAbove && spaceAbove > spaceBelow -> true
            else -> spaceAbove > spaceBelow
        }

        val availableSpace = if (placeAbove) spaceAbove else spaceBelow
        val needsScroll = desiredHeight > availableSpace

        if (needsScroll) {
            // Cap the scroll view at the available space
            val maxHeight = availableSpace.coerceAtLeast(1)
            setScrollViewMaxHeight(svMoreOptions, maxHeight)
            // This measures again so finalHeight reflects the capped scroll view and not the
            // natural content height.
            binding.root.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        }

        val finalHeight = binding.root.measuredHeight
        val finalWidth = binding.root.measuredWidth

        // Position: align the popup's right edge with the anchor's right edge.
        val xOffset = anchorLocation[0] - finalWidth + anchor.width

        if (placeAbove) {
            // showAsDropDown always positions below the anchor, so show above explicitly.
            popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, anchorTop - finalHeight)
        } else {
            popupWindow?.showAsDropDown(anchor, xOffset - anchorLocation[0], 0)
        }
    }
}
