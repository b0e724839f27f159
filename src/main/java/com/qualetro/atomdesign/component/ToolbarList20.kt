/*
 * Inflates a list-style toolbar layout into this ConstraintLayout at construction and exposes its
 * back, title, report, search and filter views through getters backed by one binding. The setters
 * route title text, container color, title color and size, and click listeners to those views.
 * Setting a search listener also makes the search button visible in the same call. Two separate
 * methods show or hide the filter button. The report icon has no setter, so callers set it up
 * directly through its getter.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.ToolbarList20LayoutBinding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible

class ToolbarList20 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init; any getter used before inflation would throw.
     */
    private lateinit var binding: ToolbarList20LayoutBinding
    val backButton get() = binding.toolbarBack
    val headerTitle get() = binding.toolbarHeader
    val reportIcon get() = binding.toolbarReport

    val searchButton get() = binding.toolbarSearch

    val filterButton get() = binding.toolbarFilter


    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Attaches the layout root to this view.
        binding = ToolbarList20LayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setTitle(title: String) {
        headerTitle.text = title
    }

    fun setToolbarBackgroundColor(color: Int) {
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setBackButtonClickListener(listener: View.OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    fun setSearchButtonClickListener(listener: View.OnClickListener) {
        // Made visible first so the button appears once a handler exists; a later call replaces
        // the previous listener.
        searchButton.makeVisible()
        searchButton.setOnClickListener(listener)
    }

    fun setTextColorAndSizeDp(color: Int, sizeDp: Float) {
        headerTitle.apply {
            setTextColor(color)
            // Treats sizeDp as dp, which is unaffected by the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp)
        }
    }

    fun setToolbarFilterVisibilityVisible(){
        // makeVisible and makeGone are used as the only show and hide paths for this button.
        filterButton.makeVisible()
    }

    fun setToolbarFilterVisibilityGone(){
        filterButton.makeGone()
    }


}
