package com.qualetro.mychat.ui.profile_nudge.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose height is capped at the maxHeight attribute (no cap when it is not set), so
 * the profile nudge's popups scroll instead of growing past it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, com.qualetro.mychat.R.styleable.MaxHeightRecyclerView)
        maxHeight = typedArray.getDimensionPixelSize(com.qualetro.mychat.R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
