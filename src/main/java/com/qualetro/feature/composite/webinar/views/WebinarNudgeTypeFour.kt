/*
 * Shows a webinar nudge whose look depends on a fullScreen XML attribute: init reads the flag,
 * styles the inflated layout from it, wires the clicks and only then adds the inflated root as the
 * single child. Full-screen mode shows a close button over translucent black; otherwise padding is
 * cleared, the button is hidden and a gradient is drawn. Closing hides the inflated root, and the
 * expand button toggles a bottom description using isExpanded.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.NudgeWebinarFourBinding

class WebinarNudgeTypeFour @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with no parent, so init must attach binding.root itself with addView.
     */
    private val binding: NudgeWebinarFourBinding = NudgeWebinarFourBinding.inflate(LayoutInflater.from(context))

    private var fullScreenMode: Boolean = false
    private var isExpanded = false

    init {
        removeAllViews()

        context.obtainStyledAttributes(attrs, com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeFour).apply {
            fullScreenMode = getBoolean(com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeFour_fullScreen_Four, false)
            recycle()
        }

        // Must follow the attribute read, as it branches on fullScreenMode.
        handleFullScreen()
        setClickListeners()
        addView(binding.root)
    }

    private fun handleFullScreen() {
        if (fullScreenMode){
            binding.btnCrossTopNudgeFour.makeVisible()
            binding.ivBgNudgeFour.setBackgroundResource(R.color.color_black_opacity)
        }else{
            binding.root.setPadding(0, 0, 0, 0)
            binding.btnCrossTopNudgeFour.makeGone()
            binding.ivBgNudgeFour.setBackgroundResource(com.qualetro.feature.composite.R.drawable.gradient_linear_sea_blue)
        }
    }

    private fun setClickListeners() {
        binding.btnCrossTopNudgeFour.setOnClickListener {
            binding.root.makeGone()
        }
        binding.btnExpandNudgeFour.setOnClickListener {
            // The first tap shows the description and the next tap hides it.
            isExpanded = !isExpanded
            if (isExpanded ){
                binding.tvDesBottomNudgeFour.makeVisible()
            }else{
                binding.tvDesBottomNudgeFour.makeGone()
            }
        }
    }
}
