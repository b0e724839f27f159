/*
 * Bundles nullable text fields with nested badge, target, creator, impression, time and channel
 * models.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * isUpdatePresent defaults to false, so callers may leave it out.
 */
data class HCFInfoDataModel(val badge: HCFBadgeDataModel?, val banner: String?, val cardTarget: HCFCardTargetDataModel?, val creator: HCFCreatorDataModel?, val impression: HCFImpressionDataModel?, val subtitle: String?, val target: GRTargetDataModel?, val title: String?, val time: HCFTimeDataModel?,val channel: HCFChannelDataModel?, val isUpdatePresent: Boolean = false)
