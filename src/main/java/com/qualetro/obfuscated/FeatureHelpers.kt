package com.qualetro.obfuscated

import android.view.View
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.model.base.TextUiModel

object FeatureHelpers {

    /** Shows or hides the unlock button first, then gives the button's text. */
    @JvmStatic
    fun getButtonText(model: MaskedUiModel, button: View): TextUiModel? {
        button.toggleVisibility(model.buttonVisibility)
        return model.text
    }

    /** Shows or hides the mask's title first, then gives the title's text. */
    @JvmStatic
    fun getHeaderText(model: MaskedUiModel, textView: View): TextUiModel? {
        textView.toggleVisibility(model.textVisibility)
        return model.titleText
    }

    @JvmStatic
    fun setEventMetaAttr(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder =
        builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)
}
