/*
 * Turns a tapped popup entry back into an option type by matching the entry's displayed title
 * against the localized strings of known keys. This works only because the item generator builds
 * the titles from those same keys. The matched type is wrapped into a PopupMenuItemHolder via
 * toPopMenuItemHolder().
 */
package com.qualetro.feature.composite.grandround.view.popup

import android.view.MenuItem
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.grandround.view.popup.extensions.toPopMenuItemHolder
import javax.inject.Inject

class PopupMenuClickHandler @Inject constructor(
    private val localizationManager: LocalizationManager
) {
    fun processPopupMenuItem(item: MenuItem): PopupMenuItemHolder {
        // Matching is done on the visible text, so a title that equals none of the listed
        // localized strings becomes UNKNOWN.
        val title = item.title.toString()

        // Branches are tested from top to bottom and the first match wins. K568 is listed under
        // both REPORT and CHAT_MESSAGE, so it resolves to REPORT. Two keys that localize to the
        // same text resolve to the earlier branch.
        return when (title) {
            localizationManager.getString("K124"),
            localizationManager.getString("K112"),
            localizationManager.getString("K601"),
            localizationManager.getString("K284"),
            localizationManager.getString("K681")
                -> PopupMenuOptionType.VIEW_PROFILE.toPopMenuItemHolder()

            localizationManager.getString("K517"),
            localizationManager.getString("K129"),
            localizationManager.getString("K559"),
            localizationManager.getString("K568"),
            localizationManager.getString("K590"),
            localizationManager.getString("K817"),
            localizationManager.getString("K875")
                -> PopupMenuOptionType.REPORT.toPopMenuItemHolder()

            localizationManager.getString("K125"),
            localizationManager.getString("K128"),
            localizationManager.getString("K101"),
            localizationManager.getString("K568")
                -> PopupMenuOptionType.CHAT_MESSAGE.toPopMenuItemHolder()

            localizationManager.getString("K850"),
            localizationManager.getString("K874")
                -> PopupMenuOptionType.CONNECT.toPopMenuItemHolder()

            localizationManager.getString("K566"),
            localizationManager.getString("K680"),
            localizationManager.getString("K507")
                -> PopupMenuOptionType.REMOVE.toPopMenuItemHolder()

            localizationManager.getString("K679")
                -> PopupMenuOptionType.EDIT.toPopMenuItemHolder()

            else
                -> PopupMenuOptionType.UNKNOWN.toPopMenuItemHolder()
        }
    }
}
