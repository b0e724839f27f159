package com.qualetro.obfuscated

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

object CornerUtil {

    /** Rounded corners: top left, top right, bottom right, bottom left. */
    @JvmStatic
    fun buildCornerShape(topLeft: Float, topRight: Float, bottomRight: Int, bottomLeft: Int): ShapeAppearanceModel =
        ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
            .setTopRightCorner(CornerFamily.ROUNDED, topRight)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight.toFloat())
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft.toFloat())
            .build()
}
