/*
 * Holds the display texts of one nudge as TextUiModel values, plus its logo field code as a plain
 * String; every field is mutable.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel

data class LabelUiModel(
        var nudgeMasterCode:TextUiModel,
        var nudgeCode:TextUiModel,
        var nudgeTitle:TextUiModel,
        var nudgeDescription:TextUiModel,
        var nudgeParameter:TextUiModel,
        var nudgeType:TextUiModel,
        var logoFieldCode:String
)
