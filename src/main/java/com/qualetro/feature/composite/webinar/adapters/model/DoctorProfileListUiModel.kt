package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class DoctorProfileListUiModel(
    val id: String,
    val sectionTitle: String,
    val viewAllText: String = LocalizationHelper.getLocaleKey(WebinarLocalEnums.VIEW_ALL),
    val showViewAll: Boolean = true,
    val doctorProfiles: List<SpeakerProfileUiModel>,
    val currentOffset: Int = 1,
    val hasMoreData: Boolean = true,
    val isLoadingMore: Boolean = false
) : DelegateAdapterItem {

    override fun id(): Any = id

    /**
     * With exactly one profile, content() marks that item with isFullWidth = true, so it differs
     * from the stored list; longer lists pass through unchanged.
     */
    override fun content(): Any = doctorProfiles.map {
        if (doctorProfiles.size == 1) it.copy(isFullWidth = true) else it
    }
}
