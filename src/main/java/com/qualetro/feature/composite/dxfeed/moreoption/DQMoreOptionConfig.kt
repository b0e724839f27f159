/*
 * Carries option-tab visibility flags, bookmark state, entity details and optional analytics and
 * repost-source fields as one Parcelable value whose parceling code @Parcelize generates.
 */
package com.qualetro.feature.composite.dxfeed.moreoption

import android.os.Parcelable
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import kotlinx.parcelize.Parcelize

/**
 * Only entityInfo has no default, so callers must pass it; the publisher, report, interest and
 * bookmark tabs default to shown, while edit, delete and withdraw default to hidden.
 */
@Parcelize
data class DQMoreOptionConfig(
    val showPublisherTab: Boolean = true,
    val publisherType: PublisherType = PublisherType.CHANNEL,
    val showReportTab: Boolean = true,
    val showInterestTab: Boolean = true,
    val showBookmarkTab: Boolean = true,
    val showEditTab: Boolean = false,
    val showDeleteTab: Boolean = false,
    val isBookmarked: Boolean = false,
    val entityInfo: EntityInfo,
    val showWithdrawTab: Boolean = false,
    val withdrawAnalyticsEntityCode: String? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null,
    val repostSourceProductId: Int? = null,
    val repostSourceProductType: Int? = null,
    val repostSourceEntityCode: String? = null,
    val repostSourceEntitySubType: String? = null,

) : Parcelable
