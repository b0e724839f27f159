package com.qualetro.feature.composite.dashboard.model

import androidx.fragment.app.Fragment

/**
 * Data class to configure a product tab.
 */
data class ProductTabConfig(
    val tabTitle: String,
    val iconRes: Int? = null,
    val selectedIconRes: Int? = null,
    val tabId: String? = null,
    val listScreenNameForAnalytics: String? = null,
    val fragmentFactory: () -> Fragment // Factory to provide the Fragment for the tab
)
