/*
 * Inflates a fixed toolbar layout into this ConstraintLayout during construction, then exposes the
 * inflated views through read-only getters. Setter methods pass title text, container background
 * color, back-click listener and title color and size to those views. The getters all read the
 * binding set in init, so they work once the constructor returns.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.qualetro.atomdesign.component.databinding.ToolbarBottomsheet20LayoutBinding

class ToolbarBottomsheet20 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in initViews, which init calls; every getter and setter reads it.
     */
    private lateinit var binding: ToolbarBottomsheet20LayoutBinding
    val backButton get() = binding.toolbarBack
    val headerTitle get() = binding.toolbarHeader
    val toolbarCmeDetail get() = binding.toolbarCmeDetail
    val cmeGroup: Group get() = binding.groupCmeDetail


    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing true attaches the layout root as a child of this view, so no addView call is
        // needed.
        binding = ToolbarBottomsheet20LayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setTitle(title: String) {
        headerTitle.text = title
    }

    fun setToolbarBackgroundColor(color: Int) {
        // Colors the inner container view rather than this view itself.
        binding.toolbarContainer.setBackgroundColor(color)
    }

    fun setBackButtonClickListener(listener: View.OnClickListener) {
        backButton.setOnClickListener(listener)
    }



    fun setTextColorAndSizeDp(color: Int, sizeDp: Float) {
        headerTitle.apply {
            setTextColor(color)
            // The size is in dp, so 20f becomes 20 × screen density pixels and ignores the user's
            // font scale, unlike sp.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp)
        }
    }

}
