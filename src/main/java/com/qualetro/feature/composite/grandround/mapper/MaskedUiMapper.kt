/*
 * Maps non-null channel visibility data to a MaskedUiModel by display code, like the channel
 * branch of MaskMapperV2 except that the title is blanked when the content is not masked.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class MaskedUiMapper @Inject constructor(): Mapper<GRContentVisibilityDataModel, MaskedUiModel> {
    override fun convert(from: GRContentVisibilityDataModel): MaskedUiModel {
        val display = from.display
        val shouldMask = (display == 0 || display == 2)
        val isVisible = display == 0
        // With display 1, for example, titleText becomes empty and text carries the message,
        // though textVisibility is false.
        val title = if (shouldMask) { from.title ?: "" } else ""
        val msg = from.message ?: ""

        // For display 0 the title and message slots are swapped
        return MaskedUiModel (
            isMasked = shouldMask,
            textVisibility = shouldMask,
            titleText = if (isVisible) msg.toTextUiModel() else title.toTextUiModel(),
            text = if (isVisible) title.toTextUiModel() else msg.toTextUiModel(),
            buttonVisibility = isVisible,
        )
    }
}
