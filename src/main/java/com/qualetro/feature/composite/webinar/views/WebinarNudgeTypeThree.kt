/*
 * Shows the third webinar nudge variant: after reading the fullScreen_Three attribute, init styles
 * the inflated layout, wires the close button and adds the inflated root as its single child. In
 * full-screen mode the close button sits over translucent black; otherwise padding is zeroed, the
 * button is hidden and a gradient background is set.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.NudgeWebinarThreeBinding

class WebinarNudgeTypeThree @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: NudgeWebinarThreeBinding = NudgeWebinarThreeBinding.inflate(LayoutInflater.from(context))

    private var fullScreenMode: Boolean = false

    init {
        // Clears any existing children so that binding.root, added last in init, is the only
        // child.
        removeAllViews()

        context.obtainStyledAttributes(attrs, com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeThree).apply {
            fullScreenMode = getBoolean(com.qualetro.feature.composite.R.styleable.WebinarNudgeTypeThree_fullScreen_Three, false)
            recycle()
        }

        handleFullScreen()
        setClickListeners()
        addView(binding.root)
    }

    private fun handleFullScreen() {
        if (fullScreenMode){
            binding.btnCrossTopNudgeThree.makeVisible()
            binding.ivBgNudgeThree.setBackgroundResource(R.color.color_black_opacity)
        }else{
            // Outside full-screen mode the root's padding is set to zero on every side.
            binding.root.setPadding(0, 0, 0, 0)
            binding.btnCrossTopNudgeThree.makeGone()
            binding.ivBgNudgeThree.setBackgroundResource(com.qualetro.feature.composite.R.drawable.gradient_linear_sea_blue)
        }
    }

    private fun setClickListeners() {
        binding.btnCrossTopNudgeThree.setOnClickListener {
            binding.root.makeGone()
        }
    }

        fun setSpannableText(span1: String, span2: String){

        }
}
