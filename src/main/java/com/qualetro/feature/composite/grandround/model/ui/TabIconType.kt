package com.qualetro.feature.composite.grandround.model.ui

import androidx.annotation.DrawableRes
import com.qualetro.atomdesign.component.R

/**
 * Tab icons of the webinar dashboard, by the header key the server sends. A key with no entry has
 * no icon, and the tab then falls back to the for-you icon.
 */
enum class TabIconType(
    val key: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int
) {
    FOR_YOU("WBALLHN", R.drawable.ic_tab_for_you_v2, R.drawable.ic_tab_for_you_v2),
    LIVE("WBLIVHN", R.drawable.red_dot_live, R.drawable.red_dot_live),
    COMPLETED("WBCMPHN", R.drawable.ic_completed, R.drawable.ic_completed);

    companion object {
        fun getIconResByKey(key: String?): Int? = entries.firstOrNull { it.key == key }?.iconRes

        fun getSelectedIconResByKey(key: String?): Int? = entries.firstOrNull { it.key == key }?.selectedIconRes
    }
}
