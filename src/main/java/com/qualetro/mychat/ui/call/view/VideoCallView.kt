package com.qualetro.mychat.ui.call.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

/**
 * The video area of a call: [viewLarge] fills the view and holds the main video, [viewSmall] sits
 * over its top end corner at a quarter of the width and holds the other one. Callers add and remove
 * the video surfaces in them.
 */
class VideoCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val viewLarge: FrameLayout = FrameLayout(context)
    val viewSmall: FrameLayout = FrameLayout(context)

    init {
        addView(viewLarge, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(viewSmall, LayoutParams(0, 0, Gravity.TOP or Gravity.END))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewSmall.layoutParams = (viewSmall.layoutParams as LayoutParams).apply {
            width = w / 4
            height = h / 4
        }
    }
}
