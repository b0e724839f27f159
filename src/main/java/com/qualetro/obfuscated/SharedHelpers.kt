package com.qualetro.obfuscated

import android.view.View
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.model.base.TextUiModel

object SharedHelpers {

    /** Shows or hides the unlock button first, then gives the button's text. */
    @JvmStatic
    fun buttonVisibilityText(model: MaskedUiModel, button: View): TextUiModel? {
        button.toggleVisibility(model.buttonVisibility)
        return model.text
    }

    /** Shows or hides the mask's title first, then gives the title's text. */
    @JvmStatic
    fun titleVisibilityText(model: MaskedUiModel, textView: View): TextUiModel? {
        textView.toggleVisibility(model.textVisibility)
        return model.titleText
    }

    @JvmStatic
    fun concatThree(first: Any?, second: String?, third: String?): String = "$first$second$third"

    @JvmStatic
    fun withScreenAndEntity(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder =
        builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)

    /** The share of the range that [index] of [total] files has reached, from [start]: 5 + 1 * 45 / 3 = 20. */
    @JvmStatic
    fun scaleProgress(index: Int, range: Int, total: Int, start: Int): Int = start + index * range / total

    @JvmStatic
    fun purpleEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)
}
