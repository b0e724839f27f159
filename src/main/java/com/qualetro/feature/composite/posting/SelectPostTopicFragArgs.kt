/*
 * Serializable arguments carrying the community, any already chosen topic, and analytics info.
 */
package com.qualetro.feature.composite.posting

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import java.io.Serializable

data class  SelectPostTopicFragArgs(
val communityId: String?,
val existingTopicId: String?,
val analyticsInfo: AnalyticsUIInfo?):Serializable
