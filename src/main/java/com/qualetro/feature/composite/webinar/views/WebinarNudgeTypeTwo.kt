/*
 * Shows the second webinar nudge variant in a fixed init order: read fullScreen_Two, style the
 * inflated layout from it, wire the close button, then add the inflated root as the single child.
 * Full-screen mode shows the close button over translucent black; otherwise padding is zeroed, the
 * button is hidden and a gradient is applied.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.NudgeWebinarTwoBinding

class WebinarNudgeTypeTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: NudgeWebinarTwoBinding = NudgeWebinarTwoBinding.inflate(LayoutInflater.from(context))

    private var fullScreenMode: Boolean = false

    init {
        removeAllViews()

        context.obtainStyledAttributes(attrs, com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeTwo).apply {
            // Defaults to false when the attribute is absent or attrs is null.
            fullScreenMode = getBoolean(com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeTwo_fullScreen_Two, false)
            recycle()
        }

        handleFullScreen()
        setClickListeners()
        addView(binding.root)
    }

    private fun handleFullScreen() {
        if (fullScreenMode){
            binding.btnCrossTopNudgeTwo.makeVisible()
            binding.ivBgNudgeTwo.setBackgroundResource(R.color.color_black_opacity)
        }else{
            binding.root.setPadding(0, 0, 0, 0)
            binding.btnCrossTopNudgeTwo.makeGone()
            binding.ivBgNudgeTwo.setBackgroundResource(com.qualetro.feature.composite.R.drawable.gradient_linear_sea_blue)
        }
    }

    private fun setClickListeners() {
        binding.btnCrossTopNudgeTwo.setOnClickListener {
            // Closing hides only the inflated root, while this view stays in its parent.
            binding.root.makeGone()
        }
    }
}
