/*
 * A ConstraintLayout-based toolbar that inflates its child views once, at construction, and then
 * acts as a facade over them for the host screen. Most setters reach through the shared binding to
 * one child view. Each click-listener setter first calls a visibility helper on its target and
 * then attaches the listener, so a button appears once a handler is set. Getters hand out the
 * underlying views for direct customisation. Every member depends on the binding, which is
 * assigned in init.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.ToolbarLayoutBinding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible

class Toolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any public member can run, so every accessor below can safely
     * dereference it after construction.
     */
    private lateinit var binding: ToolbarLayoutBinding

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToParent true adds the inflated views as children of this layout
        // rather than returning a detached tree.
        binding = ToolbarLayoutBinding.inflate(inflater, this, true)
    }

    fun setBackButtonClickListener(listener: OnClickListener) {
        binding.toolbarBack.setOnClickListener(listener)
    }

    val backButton : ImageButton
    get() = binding.toolbarBack

    /**
     * The button is revealed in the same call that attaches the listener, so callers never need a
     * separate show call for it.
     */
    fun setFilterButtonClickListener(listener: OnClickListener) {
        binding.toolbarFilterBtn.makeVisible()
        binding.toolbarFilterBtn.setOnClickListener(listener)
    }

    fun setFollowCtaClickListener(listener: OnClickListener) {
        binding.tvFollowCta.makeVisible()
        binding.tvFollowCta.setOnClickListener(listener)
    }

    val followCta : TextView
    get() = binding.tvFollowCta

    /**
     * Unlike setRightText, this also reveals the view, so setting text alone is enough to show the
     * call-to-action.
     */
    fun setFollowCtaText(text: String) {
        binding.tvFollowCta.text = text
        binding.tvFollowCta.makeVisible()
    }

    fun setSearchButtonClickListener(listener: OnClickListener) {
        binding.toolbarSearchBtn.makeVisible()
        binding.toolbarSearchBtn.setOnClickListener(listener)
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        binding.toolbarRightBtn.makeVisible()
        binding.toolbarRightBtn.setOnClickListener(listener)
    }

    val rightButton: ImageButton
    get() = binding.toolbarRightBtn

    /**
     * Only the text changes here; the view keeps its current visibility until
     * setRightTextClickListener reveals it.
     */
    fun setRightText(text:String){
        binding.toolbarRightText.text = text
    }

    val rightText: TextView
    get() = binding.toolbarRightText

    fun setRightTextClickListener(listener: OnClickListener) {
        binding.toolbarRightText.makeVisible()
        binding.toolbarRightText.setOnClickListener(listener)
    }

    fun setBackButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so constraints tied to the back button collapse and
        // neighbours can shift into its space.
        binding.toolbarBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setToolbarBackgroundColor(color: Int) {
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    /**
     * 0 is the parent id in ConstraintLayout. With alignStart true, the title's start is pinned to
     * the parent's start and its end constraint is cleared; with false, the reverse applies. The
     * cast throws unless the title's params are ConstraintLayout.LayoutParams.
     */
    fun setTitleAlignment(alignStart: Boolean) {
        val params = binding.toolbarTitle.layoutParams as LayoutParams
        params.endToEnd = if (alignStart) LayoutParams.UNSET else 0
        params.startToStart = if (alignStart) 0 else LayoutParams.UNSET
        // Reassigning the params is what makes the changed constraints take effect in the next
        // layout pass.
        binding.toolbarTitle.layoutParams = params
    }

    fun setThreeDotClickListener(listener: OnClickListener) {
        binding.toolbarMoreIcon.makeVisible()
        binding.toolbarMoreIcon.setOnClickListener(listener)
    }

    val threeDotIcon : ImageView
        get() = binding.toolbarMoreIcon

    fun setRightButtonDrawable(@DrawableRes drawable: Int) {
        binding.toolbarRightBtn.setImageResource(drawable)
    }

    fun setToolbarFilterVisibilityGone() {
        binding.toolbarFilterBtn.makeGone()
    }

    fun setToolbarSeperatorVisibilityInvisible() {
        binding.toolbarSeparator.makeInvisible()
    }

    fun setToolbarFilterVisibilityVisible() {
        binding.toolbarFilterBtn.makeVisible()
    }
}
