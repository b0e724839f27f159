/*
 * Holds one section's key, display name and the adapter items listed under it.
 */
package com.qualetro.feature.composite.grandround.model.ui.webinar

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarRecordsItemBaseUIModel(
    val sectionKey: String,
    val sectionName : String,
    val list : List<DelegateAdapterItem>
)
