/*
 * Gives typed access to the custom player-controller views inside a PlayerView. The companion bind
 * wraps the view, and building the binding resolves every listed id into a field straight away.
 * The fields cover the playback buttons, the time bar and time texts, the watch-time labels, the
 * action icons, and live tags for landscape and portrait. Constraint groups show or hide sets of
 * these views together.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.R

/**
 * The constructor is private, so instances come only from bind, which makes the player view the
 * root for every lookup.
 */
class ExoPlayerControlsBinding private constructor(
    val rootView: View
) {
    /**
     * Each lookup runs once, when the binding is built. The declared types are non-null, so an id
     * missing from the inflated hierarchy makes construction throw rather than leave a null field.
     */
    val exoPlay: ImageButton = rootView.findViewById(R.id.exo_play)
    val exoPause: ImageButton = rootView.findViewById(R.id.exo_pause)
    val exoRewind: ImageButton = rootView.findViewById(R.id.exo_rewind)
    val exoForward: ImageButton = rootView.findViewById(R.id.exo_forward)
    val exoProgress: DefaultTimeBar = rootView.findViewById(R.id.exo_progress)
    val exoPosition: TextView = rootView.findViewById(R.id.exo_position)
    val exoSeparator: TextView = rootView.findViewById(R.id.exo_separator)
    val exoDuration: TextView = rootView.findViewById(R.id.exo_duration)
    val exoDot: ImageView = rootView.findViewById(R.id.exo_dot)
    val exoWatchTimeLabel: TextView = rootView.findViewById(R.id.exo_watchtime_label)
    val exoWatchTime: TextView = rootView.findViewById(R.id.exo_watchtime)
    val exoWatchTimeLabelEnd: TextView = rootView.findViewById(R.id.exo_watchtime_label_end)
    val exoBackBtn: ImageView = rootView.findViewById(R.id.exo_back_btn)
    val exoFullscreenIcon: ImageView = rootView.findViewById(R.id.exo_fullscreen_icon)
    val exoLike: ImageView = rootView.findViewById(R.id.exo_like)
    val exoComment: ImageView = rootView.findViewById(R.id.exo_comment)
    val exoRepost: ImageView = rootView.findViewById(R.id.exo_repost)
    val exoShare: ImageView = rootView.findViewById(R.id.exo_share)
    val exoSeparatorLandscape: View = rootView.findViewById(R.id.exo_separator_landscape)
    val exoPoll: TextView = rootView.findViewById(R.id.exo_poll)
    val exoSurvey: TextView = rootView.findViewById(R.id.exo_survey)
    val exoCertificate: TextView = rootView.findViewById(R.id.exo_certificate)
    val exoWebsiteRedirection: TextView = rootView.findViewById(R.id.exo_website_redirection)
    val exoRecommendationIcon: ImageView = rootView.findViewById(R.id.exo_recommendation_icon)
    val exoForwardFlowIcon: ImageView = rootView.findViewById(R.id.exo_forward_flow_icon)
    val exoPipIcon: ImageView = rootView.findViewById(R.id.exo_pip_icon)
    val exoSubtitleIcon: ImageView = rootView.findViewById(R.id.exo_subtitle_icon)
    val exoSettingIcon: ImageView = rootView.findViewById(R.id.exo_setting_icon)
    val exoHeading: TextView = rootView.findViewById(R.id.exo_heading)
    /**
     * A Group only sets the visibility of the views it references, so changing it hides or shows
     * that whole set at once.
     */
    val group: Group = rootView.findViewById(R.id.group)
    val groupBottomItems: Group = rootView.findViewById(R.id.group_bottom_items)
    val viewShown: View = rootView.findViewById(R.id.viewShown)
    /**
     * The landscape and portrait live-tag groups mirror each other, and each has its own tag and
     * user-count text.
     */
    val groupLandscapeLiveTagUi: Group = rootView.findViewById(R.id.group_landscape_live_ui)
    val exoLiveTag: TextView = rootView.findViewById(R.id.exo_live_tag)
    val exoLiveUserCount: TextView = rootView.findViewById(R.id.exo_live_user_count)
    val groupPortraitLiveTagUi: Group = rootView.findViewById(R.id.group_portrait_live_ui)
    val exoPortraitLiveTag: TextView = rootView.findViewById(R.id.exo_portrait_live_tag)
    val exoPortraitLiveUserCount: TextView = rootView.findViewById(R.id.exo_portrait_live_user_count)
    val liveFrame: FrameLayout = rootView.findViewById(R.id.live_frame)
    val playPauseContainer: FrameLayout = rootView.findViewById(R.id.play_pause_container)

    companion object {
        // Lookups search the whole hierarchy of the given PlayerView, so every id must belong to a
        // view inside it, such as one in its controller layout.
        fun bind(view: PlayerView): ExoPlayerControlsBinding {
            return ExoPlayerControlsBinding(view)
        }
    }
}
