package com.qualetro.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The app's video surface (layout dc_video_player, the doctalk and CME detail players, the
 * full-screen player): ExoPlayer's PlayerView with its controller, under the name the players use.
 */
class DcVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr)
