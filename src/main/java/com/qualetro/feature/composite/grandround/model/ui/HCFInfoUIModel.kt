/*
 * Gathers ten nullable parts, badge through channel, into one model whose equals and hashCode are
 * written by hand over those same ten properties.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import java.util.Objects

data class HCFInfoUIModel(
    val badge: HCFBadgeUIModel?,
    val banner: BackgroundUiModel?,
    val cardTarget: HCFCardTargetUIModel?,
    val creator: HCFCreatorUIModel?,
    val impression: HCFImpressionUIModel?,
    val subtitle: TextUiModel?,
    val target: GrTargetUIModel?,
    val title: TextUiModel?,
    val time: HCFTimeUIModel?,
    val channel: HCFChannelUIModel?,
) {

    /**
     * True when other is an HCFInfoUIModel whose ten properties each match this one's by ==, where
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HCFInfoUIModel && other.target == this.target && other.badge == this.badge &&
            other.banner == this.banner && other.cardTarget == this.cardTarget && other.creator == this.creator &&
            other.impression == this.impression && other.subtitle == this.subtitle && other.title == this.title &&
            other.time == this.time && other.channel == this.channel
        ) {
            return true
        }
        // On any mismatch this falls to Any's equals, true only for the same instance.
        return super.equals(other)
    }

    /**
     * Objects.hash folds the ten values in order, a null counting as zero, and the sum is then
     * multiplied by 32 with Int wraparound.
     */
    override fun hashCode(): Int =
        Objects.hash(badge, banner, cardTarget, creator, impression, subtitle, target, title, time, channel) * 32

    override fun toString(): String =
        "HCFInfoUIModel(badge=$badge, banner=$banner, cardTarget=$cardTarget, creator=$creator, impression=$impression, " +
                "subtitle=$subtitle, target=$target, title=$title, time=$time, channel=$channel)"
}
