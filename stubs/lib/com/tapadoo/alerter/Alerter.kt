/*
 * Stand-in for the Alerter banner library (com.tapadoo.alerter), which no registry serves: the members the app
 * calls. create() builds a text banner for the activity; show() puts it at the top of the activity's content for
 * the set duration (a swipe or tap dismisses it when enabled); hide() takes down the banner on screen.
 */
package com.tapadoo.alerter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

class Alerter private constructor(private val activity: Activity?) {
    private var text: CharSequence? = null
    private var typeface: Typeface? = null
    private var durationMs = 3000L
    private var contentGravity = Gravity.START
    @StyleRes private var textAppearance = 0
    @ColorRes private var backgroundColorRes = 0
    private var swipeToDismiss = false

    fun setText(text: CharSequence?) = apply { this.text = text }
    fun setTextTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
    fun setDuration(milliseconds: Long) = apply { durationMs = milliseconds }
    fun setDuration(milliseconds: Int) = setDuration(milliseconds.toLong())
    /** The banner shows no icon in this stand-in either way. */
    fun hideIcon() = apply { }
    fun setContentGravity(gravity: Int) = apply { contentGravity = gravity }
    fun setTextAppearance(@StyleRes style: Int) = apply { textAppearance = style }
    fun setBackgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColorRes = colorRes }
    fun enableSwipeToDismiss() = apply { swipeToDismiss = true }

    @SuppressLint("ClickableViewAccessibility")
    fun show(): TextView? {
        val act = activity?.takeUnless { it.isFinishing } ?: return null
        val root = act.findViewById<ViewGroup>(android.R.id.content) ?: return null
        hide()
        val banner = TextView(act).apply {
            if (textAppearance != 0) TextViewCompat.setTextAppearance(this, textAppearance)
            this@Alerter.typeface?.let { typeface = it }
            text = this@Alerter.text
            gravity = contentGravity
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            if (backgroundColorRes != 0) setBackgroundColor(ContextCompat.getColor(act, backgroundColorRes))
            if (swipeToDismiss) setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) hide()
                true
            }
        }
        root.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        current = banner
        main.postDelayed(dismiss, durationMs)
        return banner
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private var current: TextView? = null
        private val dismiss = Runnable { hide() }

        @JvmStatic
        fun create(activity: Activity?): Alerter = Alerter(activity)

        @JvmStatic
        fun hide() {
            main.removeCallbacks(dismiss)
            current?.let { (it.parent as? ViewGroup)?.removeView(it) }
            current = null
        }
    }
}
