package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qualetro.obfuscated.RefreshNudgeClickListener

/**
 * The "see what's new" pill over the feed: an up arrow, a title and a close icon. It starts
 * hidden; showWithAnimation fades it in. A tap on the text, the arrow or the pill runs the nudge
 * listener; a tap on the close icon runs the close listener.
 */
class RefreshNudgeTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val nudgeIcon = ImageView(context)
    private val titleView = TextView(context)
    private val closeIcon = ImageView(context)
    private var onNudgeClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * density).toInt()
        setPadding(2 * padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = 20 * density
            setColor(0xFF1F6FEB.toInt())
        }
        titleView.setTextColor(0xFFFFFFFF.toInt())
        nudgeIcon.setImageResource(R.drawable.arrow_up_small_v1_5)
        closeIcon.setImageResource(R.drawable.ic_close_v1_5)
        closeIcon.setPadding(padding, 0, 0, 0)
        addView(nudgeIcon)
        addView(titleView)
        addView(closeIcon)
        titleView.setOnClickListener(RefreshNudgeClickListener(this, 0))
        nudgeIcon.setOnClickListener(RefreshNudgeClickListener(this, 1))
        setOnClickListener(RefreshNudgeClickListener(this, 2))
        closeIcon.setOnClickListener(RefreshNudgeClickListener(this, 3))
        visibility = View.GONE
    }

    fun setTitleText(text: String) {
        titleView.text = text
    }

    fun setOnNudgeClickListener(listener: () -> Unit) {
        onNudgeClick = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClick = listener
    }

    fun showWithAnimation() {
        animate().cancel()
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(ANIMATION_MS).start()
    }

    /** Fades out, then hides the view and runs [onEnd]. */
    fun hideWithAnimation(onEnd: (() -> Unit)? = null) {
        animate().cancel()
        animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction {
            visibility = View.GONE
            onEnd?.invoke()
        }.start()
    }

    companion object {
        private const val ANIMATION_MS = 200L

        @JvmStatic
        fun onNudgeTextClick(tooltip: RefreshNudgeTooltipView, view: View) {
            tooltip.onNudgeClick?.invoke()
        }

        @JvmStatic
        fun onNudgeIconClick(tooltip: RefreshNudgeTooltipView, view: View) {
            tooltip.onNudgeClick?.invoke()
        }

        @JvmStatic
        fun onRootClick(tooltip: RefreshNudgeTooltipView, view: View) {
            tooltip.onNudgeClick?.invoke()
        }

        @JvmStatic
        fun onCloseIconClick(tooltip: RefreshNudgeTooltipView, view: View) {
            tooltip.onCloseClick?.invoke()
        }
    }
}
