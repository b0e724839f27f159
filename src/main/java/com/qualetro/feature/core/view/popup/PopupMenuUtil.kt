/*
 * Builds an AppCompat PopupMenu themed with PopupMenuBase, adding one item per string in list
 * order and routing clicks to the callback. The popup is returned unshown, so the caller must call
 * show().
 */
package com.qualetro.feature.core.view.popup

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.qualetro.feature.core.R

fun generatePopUpMenu(anchorView: View, menuItems: List<String>, menuItemCallback: (menuItem: MenuItem) -> Unit = {}): PopupMenu {
    val wrapper: Context = ContextThemeWrapper(anchorView.context, R.style.PopupMenuBase)
    val popup = PopupMenu(wrapper, anchorView)
    menuItems.forEach {
        popup.menu.add(it)
    }
    // Returning true marks every click as handled, even with the default no-op callback.
    popup.setOnMenuItemClickListener {
        menuItemCallback(it)
        true
    }
    return popup
}
