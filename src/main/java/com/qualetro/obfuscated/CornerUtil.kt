package com.qualetro.obfuscated

import com.google.android.material.shape.ShapeAppearanceModel

object CornerUtil {

    /** Top corners of the given sizes, each in the given corner family (0 is rounded); the bottom corners stay square. */
    @JvmStatic
    fun buildCornerShape(topLeftSize: Float, topRightSize: Float, topLeftFamily: Int, topRightFamily: Int): ShapeAppearanceModel =
        ShapeAppearanceModel.Builder()
            .setTopLeftCorner(topLeftFamily, topLeftSize)
            .setTopRightCorner(topRightFamily, topRightSize)
            .build()
}
