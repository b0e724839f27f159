/*
 * Shows a popup menu and hands clicked options on to the caller only while the device is online.
 * showPopup asks PopupMenuItemGenerator for the items of a menu type and config, and passes them
 * to generatePopUpMenu with a click handler. That handler turns each clicked item into a
 * PopupMenuItemHolder.
 */
package com.qualetro.feature.composite.grandround.view.popup

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.feature.core.view.popup.generatePopUpMenu
import com.qualetro.util.core.showToast
import javax.inject.Inject

class PopupMenuManager @Inject constructor(
    private val popupMenuItemGenerator: PopupMenuItemGenerator,
    private val popupMenuClickHandler: PopupMenuClickHandler,
    private val networkManager: NetworkManager,
    private val localizationManager: LocalizationManager
){
    /**
     * Returns the PopupMenu built by generatePopUpMenu. By default the config is a fresh
     * PopMenuConfig.Custom and the callback does nothing.
     */
    fun showPopup(
        anchorView: View,
        menuType: PopupMenuType,
        config: PopMenuConfig.Custom = PopMenuConfig.Custom(),
        menuItemCallback: (PopupMenuItemHolder) -> Unit = {}
    ): PopupMenu {
        return generatePopUpMenu(
            anchorView = anchorView,
            menuItems = popupMenuItemGenerator.getMenuItems(menuType, config)
        ) {
            // The clicked item is turned into a holder before the connectivity check, so this call
            // runs even when the click is then dropped.
            val popupMenuItemHolder = popupMenuClickHandler.processPopupMenuItem(it)
            // Connectivity is read when the item is clicked, not when the menu is built. If the
            // device is offline, the callback is skipped and a toast is shown instead.
            if (networkManager.isConnected) {
                menuItemCallback(popupMenuItemHolder)
            } else {
                // Localized "no internet connection" message
                anchorView.context.showToast(localizationManager.getString("K1544"))
            }
        }
    }
}
