package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.domain.composite.grandround.model.webinar.HeaderDataModel
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * UI model for tabs.
 *
 * @property key Tab key/identifier
 * @property label Display text
 * @property position Position in the tab list
 * @property contentType Content type to display
 * @property pageSize Number of items per page
 * @property queryParam API query parameter value
 * @property iconRes Tab icon resource (optional)
 * @property iconResSelected Selected tab icon resource (optional)
 * @property isActive Whether this tab is currently selected
 */
data class TabUiModelV2(
    val key: String,
    val label: String,
    val position: Int,
    val contentType: String? = null,
    val pageSize: Int? = null,
    val queryParam: String? = null,
    val iconRes: Int? = null,
    val iconResSelected: Int? = null,
    val isActive: Boolean = true
) {

    /**
     * Convert to TextUiModel for display.
     */
    fun toTextUiModel(): TextUiModel = TextUiModel(title = label)

    /**
     * Generate display title with fallback.
     */
    fun getDisplayTitle(): String {
        // An empty label shows the position instead. For example, position 2 displays "Tab 2".
        return label.ifEmpty { "Tab $position" }
    }

    /**
     * Checks if tab matches a given key.
     */
    fun hasKey(targetKey: String): Boolean = key == targetKey

    /**
     * Checks if this tab is at a specific position.
     */
    fun isAtPosition(targetPosition: Int): Boolean = position == targetPosition

    /**
     * Checks if this is the first tab in the list.
     */
    fun isFirstTab(): Boolean = position == 1

    /**
     * Checks if this is the last tab in the list (position == 3).
     */
    fun isLastTab(): Boolean = position == 3

    /**
     * This factory is the only place here that maps header data into a tab.
     */
    companion object {
        /**
         * Build TabUiModelV2 from HeaderDataModel.
         *
         * @param headerData Raw header data
         * @param iconRes Optional icon for unselected state
         * @return UI model ready for rendering
         */
        fun fromHeaderData(
            headerData: HeaderDataModel,
            iconRes: Int? = null
        ): TabUiModelV2 {
            // Missing key and label become empty strings and a missing position becomes 0, so such
            // a tab is never first and its title falls back to "Tab 0". The selected icon stays
            // null and isActive stays true.
            return TabUiModelV2(
                key = headerData.key ?: "",
                label = headerData.label ?: "",
                position = headerData.position ?: 0,
                contentType = headerData.contentType,
                pageSize = headerData.pageSize,
                queryParam = headerData.queryParam,
                iconRes = iconRes
            )
        }
    }
}
