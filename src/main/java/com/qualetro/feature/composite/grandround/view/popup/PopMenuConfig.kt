/*
 * Holds the flags a popup menu builder reads to decide which entries to show. Custom is the only
 * subtype: its Int? flags default to 0, and its Boolean views are derived from those flags.
 */
package com.qualetro.feature.composite.grandround.view.popup

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.util.core.toBoolean

sealed class PopMenuConfig {
    /**
     * The Int? fields are kept raw. Each Boolean getter below recomputes its value through
     * toBoolean() every time it is read. isConnected is also compared directly with
     * ConnectionStatus ids.
     */
    data class Custom(
        val selectedChatId: Int? = 0,
        val adminChatId: Int? = 0,
        val isConnected: Int? = 0,
        val isChatAllowed: Int? = 0,
        val isConnectionAllowed: Int? = 0,
        val isForSuspendedGroup: Boolean = false,
        val isDownloaded: Boolean = false,
        val isAllowToEdit: Boolean = true,
        val isUserBlocked: Int = 0
    ) : PopMenuConfig() {

        val isChatAllowedBoolean: Boolean get() = isChatAllowed.toBoolean()
        val isConnectedBoolean: Boolean get() = isConnected.toBoolean()

        val isConnectionAllowedBoolean: Boolean
            get() = isConnectionAllowed.toBoolean()

        // True when no connection request is pending in either direction
        val isConnectionPendingBoolean: Boolean
            get() = this.isConnected != ConnectionStatus.ACCEPT_PENDING.id &&
                    this.isConnected != ConnectionStatus.SENT_PENDING.id
    }

}
