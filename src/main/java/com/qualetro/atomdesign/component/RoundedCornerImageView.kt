package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * A RoundedImageView configured with one radius for all corners (rciCornerRadius) and a border
 * (rciBorderWidth, rciBorderColor).
 */
class RoundedCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        val radius = typedArray.getDimension(R.styleable.RoundedCornerImageView_rciCornerRadius, 0f)
        setCornerRadii(radius, radius, radius, radius)
        setBorder(
            typedArray.getDimension(R.styleable.RoundedCornerImageView_rciBorderWidth, 0f),
            typedArray.getColor(R.styleable.RoundedCornerImageView_rciBorderColor, Color.TRANSPARENT)
        )
        typedArray.recycle()
    }

    /** One radius for all four corners, as rciCornerRadius sets it from the layout. */
    fun setCornerRadius(radius: Float) = setCornerRadii(radius, radius, radius, radius)
}
