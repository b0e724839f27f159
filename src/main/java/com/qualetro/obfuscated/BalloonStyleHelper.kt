package com.qualetro.obfuscated

import android.graphics.Color
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import src.dcapputils.utilities.DCColorPicker

object BalloonStyleHelper {

    @JvmStatic
    fun applyBalloonStyle(builder: Balloon.Builder, rules: ArrowPositionRules, arrowSize: Int, arrowPosition: Float, padding: Int): Balloon.Builder =
        builder.setArrowPositionRules(rules).setArrowSize(arrowSize).setArrowPosition(arrowPosition).setPadding(padding)

    @JvmStatic
    fun applyBackgroundColor(picker: DCColorPicker, builder: Balloon.Builder): Balloon.Builder =
        builder.setBackgroundColor(Color.parseColor(picker.BLACK))

    @JvmStatic
    fun applyBackground(picker: DCColorPicker, builder: Balloon.Builder): Balloon.Builder =
        builder.setBackgroundColor(Color.parseColor(picker.BLACK))

    @JvmStatic
    fun applyArrow(builder: Balloon.Builder, rules: ArrowPositionRules, arrowSize: Int, arrowPosition: Float, padding: Int): Balloon.Builder =
        builder.setArrowPositionRules(rules).setArrowSize(arrowSize).setArrowPosition(arrowPosition).setPadding(padding)
}
