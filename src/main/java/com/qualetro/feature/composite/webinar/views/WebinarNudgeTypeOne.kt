/*
 * Shows the first webinar nudge variant: init reads the fullScreen_One attribute, styles the
 * inflated layout from it, wires the close button and then adds the inflated root as the single
 * child. Full-screen mode shows the close button over translucent black; otherwise padding is
 * zeroed, the button is hidden and a gradient is used.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.NudgeWebinarOneBinding

class WebinarNudgeTypeOne @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: NudgeWebinarOneBinding = NudgeWebinarOneBinding.inflate(LayoutInflater.from(context))

    private var fullScreenMode: Boolean = false

    init {
        removeAllViews()

        context.obtainStyledAttributes(attrs, com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeOne).apply {
            fullScreenMode = getBoolean(com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeOne_fullScreen_One, false)
            // The typed array is released here and must not be read after this call.
            recycle()
        }

        handleFullScreen()
        setClickListeners()
        addView(binding.root)
    }

    private fun handleFullScreen() {
        if (fullScreenMode){
            binding.btnCrossTopNudgeFour.makeVisible()
            binding.ivBgNudgeOne.setBackgroundResource(R.color.color_black_opacity)
        }else{
            binding.root.setPadding(0, 0, 0, 0)
            binding.btnCrossTopNudgeFour.makeGone()
            binding.ivBgNudgeOne.setBackgroundResource(com.qualetro.feature.composite.R.drawable.gradient_linear_sea_blue)
        }
    }

    private fun setClickListeners() {
        binding.btnCrossTopNudgeFour.setOnClickListener {
            // Hides the inflated root, not this FrameLayout, and nothing in this class shows it
            // again.
            binding.root.makeGone()
        }
    }
}
