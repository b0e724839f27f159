package com.qualetro.obfuscated

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import src.dcapputils.utilities.DCColorPicker

object BuilderHelper {

    @JvmStatic
    fun applyBalloonStyle(builder: Balloon.Builder, rules: ArrowPositionRules, arrowSize: Int, arrowPosition: Float, padding: Int): Balloon.Builder =
        builder.setArrowPositionRules(rules).setArrowSize(arrowSize).setArrowPosition(arrowPosition).setPadding(padding)

    @JvmStatic
    fun applyBalloonBackground(picker: DCColorPicker, builder: Balloon.Builder): Balloon.Builder =
        builder.setBackgroundColor(Color.parseColor(picker.BLACK))

    @JvmStatic
    fun createIntent(context: Context, target: Class<*>, key: String, value: String?): Intent =
        Intent(context, target).putExtra(key, value)
}
