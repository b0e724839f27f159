/*
 * Builds the ordered list of localized titles for a popup menu. getMenuItems picks a private
 * builder by PopupMenuType; the builder returns string keys, and each key is then translated
 * through LocalizationManager. The builders read PopMenuConfig.Custom flags. The chat builder also
 * compares the stored user chat id from SharedPrefManager with the admin and selected ids. The
 * journal builder consults ConfigRepository. The chat helpers append into one mutable list that
 * getChatMenuItems creates and returns.
 */
package com.qualetro.feature.composite.grandround.view.popup

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.config.repository.ConfigRepository
import com.qualetro.data.core.locale.LocalizationManager
import javax.inject.Inject

class PopupMenuItemGenerator @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val localization: LocalizationManager,
    private val configRepository: ConfigRepository
) {

    /**
     * Generates menu items for a popup based on the menu type and configuration
     */
    fun getMenuItems(menuType: PopupMenuType, config: PopMenuConfig.Custom): List<String> {
        // Any menu type without a branch yields an empty list, so that popup gets no entries.
        return when (menuType) {
            PopupMenuType.MY_COMMENT -> getMyCommentMenuItems(config)
            PopupMenuType.OTHER_COMMENT -> getOtherCommentMenuItems(config)
            PopupMenuType.CONNECTION_LIST_VIEW_MORE_ONLY -> getViewProfileItems(config)
            PopupMenuType.JOURNAL_OPTION_LIST -> getJournalOptionItems(config)
            PopupMenuType.CME_DETAIL_MORE_OPTION -> getCmeDetailOptionItems(config)
            PopupMenuType.CHAT -> getChatMenuItems(config)
            else -> emptyList()
        }.map { localization.getString(it) }
    }

    private fun getMyCommentMenuItems(config: PopMenuConfig.Custom): List<String> {
        return listOf(
            "K679",
            "K680"
        )
    }

    private fun getOtherCommentMenuItems(config: PopMenuConfig.Custom): List<String> {
        val connectionAllow = config.isConnectionAllowedBoolean
        val connected = config.isConnectedBoolean
        val chatAllowed = config.isChatAllowedBoolean
        val connectionPending = config.isConnectionPendingBoolean
        val items = mutableListOf<String>()

        // Example: when connection is allowed, the users are connected and chat is allowed, the
        // keys are K101, K681, K817. When they are not connected, chat is not allowed and
        // isConnectionPendingBoolean is true, the keys are K850, K681, K817. K681 and K817 are
        // added in every case.
        return if (connectionAllow && connected) {
            if (chatAllowed) items.add("K101")
            items.add("K681")
            items.add("K817")
            items
        } else {
            if (chatAllowed) items.add("K101")
            if (connectionPending) items.add("K850")
            items.add("K681")
            items.add("K817")
            items
        }
    }

    private fun getViewProfileItems(config: PopMenuConfig.Custom): List<String> {
        return listOf("K112")
    }

    private fun getConnectSuggestionViewMoreItems(): List<String> {
        return mutableListOf<String>().apply {
            add("K112")
            add("K101")
        }
    }

    private fun getJournalOptionItems(config: PopMenuConfig.Custom): List<String> {
        // When notifications are enabled, K287 is placed before K875. Otherwise K875 is the only
        // entry.
        return if (configRepository.isNotificationEnabled()) {
            listOf("K287", "K875")
        } else {
            listOf("K875")
        }
    }

    private fun getCmeDetailOptionItems(config: PopMenuConfig.Custom): List<String> {
        return listOf("K921")
    }

    /**
     * Generates chat menu items based on user relationship and permissions
     */
    private fun getChatMenuItems(config: PopMenuConfig.Custom): List<String> {
        val menuItems = mutableListOf<String>()
        // adminChatId is Int?, so a null admin id makes this false.
        val isCurrentUserAdmin = sharedPrefManager.userChatId.toInt() == config.adminChatId
        // This is true only when the current user is neither the admin nor the selected member.
        val isCurrentUserOtherUser = sharedPrefManager.userChatId.toInt() != config.adminChatId &&
                sharedPrefManager.userChatId.toInt() != config.selectedChatId

        when {
            // The admin branch is taken only when the selected member is someone other than the
            // admin. An admin who selects themselves gets no entries.
            isCurrentUserAdmin && sharedPrefManager.userChatId.toInt() != config.selectedChatId -> {
                handleAdminOtherChatMenu(
                    isConnected = config.isConnectedBoolean,
                    isConnectionAllowed = config.isConnectionAllowedBoolean,
                    isChatAllowed = config.isChatAllowedBoolean,
                    isAllowToEdit = config.isAllowToEdit,
                    isForSuspendedGroup = config.isForSuspendedGroup,
                    menuItemList = menuItems
                )
            }
            isCurrentUserOtherUser -> {
                handleOtherChatMenu(
                    isConnected = config.isConnectedBoolean,
                    isConnectionAllowed = config.isConnectionAllowedBoolean,
                    isChatAllowed = config.isChatAllowedBoolean,
                    isConnectionPending = config.isConnectionPendingBoolean,
                    menuItemList = menuItems
                )
            }
        }
        // The list stays empty whenever the current user's chat id equals selectedChatId,
        // because both branches need the selected member to be someone else.
        return menuItems
    }

    /**
     * Handles chat menu items for admin users viewing other users
     */
    private fun handleAdminOtherChatMenu(
        isConnected: Boolean,
        isConnectionAllowed: Boolean,
        isChatAllowed: Boolean,
        isAllowToEdit: Boolean,
        isForSuspendedGroup: Boolean,
        menuItemList: MutableList<String>
    ) {
        // In this method, K126 survives only when editing is allowed and the group is not
        // suspended. Otherwise it is either never added or is removed right after being added.
        if (isConnected != true && isConnectionAllowed) {
            if (isChatAllowed) {
                // Example: not connected, connection allowed, chat allowed, suspended group gives
                // K124, K874, K125. The same case with editing allowed and no suspension gives
                // K124, K125, K126.
                if (isForSuspendedGroup || !isAllowToEdit) {
                    menuItemList.add("K124")
                    menuItemList.add("K874")
                    menuItemList.add("K125")
                } else {
                    menuItemList.add("K124")
                    menuItemList.add("K125")
                    menuItemList.add("K126")
                }
            } else {
                menuItemList.add("K124")
                menuItemList.add("K874")
                menuItemList.add("K126")
                // K126 was added last, so removing the last index drops exactly K126. The list is
                // never empty here because three keys were just added.
                if ((isForSuspendedGroup || !isAllowToEdit) && menuItemList.isNotEmpty()) {
                    menuItemList.removeAt(menuItemList.lastIndex)
                }
            }
        } else {
            if (isChatAllowed) {
                menuItemList.add("K124")
                menuItemList.add("K125")
                menuItemList.add("K126")
                // Example: connected with chat allowed and editing disallowed gives K124, K125.
                // With editing allowed and no suspension, it gives K124, K125, K126.
                if ((!isAllowToEdit || isForSuspendedGroup) && menuItemList.isNotEmpty()) {
                    menuItemList.removeAt(menuItemList.lastIndex)
                }
            } else {
                menuItemList.add("K124")
                menuItemList.add("K126")
                // With chat not allowed, this leaves only K124 when editing is disallowed or the
                // group is suspended.
                if ((!isAllowToEdit || isForSuspendedGroup) && menuItemList.isNotEmpty()) {
                    menuItemList.removeAt(menuItemList.lastIndex)
                }
            }
        }
    }

    /**
     * Handles chat menu items for regular users viewing other users
     */
    private fun handleOtherChatMenu(
        isConnected: Boolean,
        isConnectionAllowed: Boolean,
        isChatAllowed: Boolean,
        isConnectionPending: Boolean,
        menuItemList: MutableList<String>
    ) {
        // K124 is always the first entry for a non-admin viewer, whatever the flags are.
        menuItemList.add("K124")
        // Example: not connected, connection not allowed, chat allowed and isConnectionPending
        // true gives K124, K874, K125. The same flags with chat not allowed give K124, K874.
        if (isConnected != true && !isConnectionAllowed) {
            if (isChatAllowed) {
                if (isConnectionPending) {
                    menuItemList.add("K874")
                }
                menuItemList.add("K125")
            } else if (isConnectionPending) {
                menuItemList.add("K874")
            }
        } else {
            // Connected, or connection allowed, with chat allowed gives K124, K125. With chat not
            // allowed, only K124 remains.
            if (isChatAllowed) {
                menuItemList.add("K125")
            }
        }
    }
}
