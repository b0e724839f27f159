package com.qualetro.mychat.ui.call.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * The video area of a call: [viewLarge] fills the view and holds the main video, [viewSmall] lies over it and holds
 * the other one; it fills the view too until the call screen gives it its place and size (RelativeLayout params).
 * Callers add and remove the video surfaces in them.
 */
class VideoCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val viewLarge: FrameLayout = FrameLayout(context)
    val viewSmall: FrameLayout = FrameLayout(context)

    init {
        addView(viewLarge, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(viewSmall, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
