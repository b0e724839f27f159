/*
 * A slimmer variant of the toolbar, inflated from its own layout binding in init. It offers a back
 * button, a title, a background colour and a three-dot menu icon, plus a setter that swaps the
 * title's typography for a theme heading style. Apart from that setter, its members behave the
 * same way as the matching ones in Toolbar.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.Toolbar20LayoutBinding
import com.qualetro.atomdesign.component.extensions.makeVisible

class Toolbar20 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: Toolbar20LayoutBinding

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this during init means the children exist before any caller can reach the
        // binding.
        binding = Toolbar20LayoutBinding.inflate(inflater, this, true)
    }

    fun setBackButtonClickListener(listener: OnClickListener) {
        binding.toolbarBack.setOnClickListener(listener)
    }

    val backButton : ImageButton
        get() = binding.toolbarBack

    fun setBackButtonVisible(visible: Boolean) {
        binding.toolbarBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setToolbarBackgroundColor(color: Int) {
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    /**
     * Same rule as in Toolbar: alignStart true pins the title to the parent's start (id 0) and
     * clears its end constraint; false does the reverse.
     */
    fun setTitleAlignment(alignStart: Boolean) {
        val params = binding.toolbarTitle.layoutParams as LayoutParams
        params.endToEnd = if (alignStart) LayoutParams.UNSET else 0
        params.startToStart = if (alignStart) 0 else LayoutParams.UNSET
        binding.toolbarTitle.layoutParams = params
    }

    fun setThreeDotClickListener(listener: OnClickListener) {
        binding.toolbarMoreIcon.makeVisible()
        binding.toolbarMoreIcon.setOnClickListener(listener)
    }

    val threeDotIcon : ImageView
        get() = binding.toolbarMoreIcon

    fun setToolbarTitleFont() {
        // Applies the heading text appearance from the theme module, replacing the title's text
        // styling attributes without changing its text.
        binding.toolbarTitle.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading3)
    }
}
