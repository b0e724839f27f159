/*
 * Builds a MaskedUiModel from channel visibility data or, when that is null, from handler data,
 * returning null if both are null; channel text comes from the data, handler text from localized
 * keys.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.domain.composite.grandround.model.GRHandlerDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.toTextUiModel

object MaskMapperV2 {
    fun map(
        fromChannel: GRContentVisibilityDataModel?,
        fromHandler: GRHandlerDataModel?,
        localizationManager: LocalizationManager
    ): MaskedUiModel? {
        // Display 0 masks and shows the button with the message in the title slot; display 2 masks
        // with the title first and no button; any other value unmasks and hides both text and
        // button but still passes the title.
        if (fromChannel != null) {
            val display = fromChannel.display
            val shouldMask = (display == 0 || display == 2)
            val isVisible = display == 0
            val title = fromChannel.title ?: ""
            val msg = fromChannel.message ?: ""
            // For display 0 the title and message slots are swapped
            return MaskedUiModel(
                shouldMask,
                shouldMask,
                if (isVisible) msg.toTextUiModel() else title.toTextUiModel(),
                if (isVisible) title.toTextUiModel() else msg.toTextUiModel(),
                isVisible

            )
        }
        if (fromHandler != null) {
            // A null maskingContent counts as unmasked, yet textVisibility stays true and the
            // button shows.
            val maskingContent: Boolean = fromHandler.maskingContent ?: false
            val title: String = localizationManager.getString("m27")
            val msg: String = localizationManager.getString("m95")
            val isVisible = true
            return MaskedUiModel(
                maskingContent,
                true,
                title.toTextUiModel(),
                msg.toTextUiModel(),
                isVisible
            )
        }
        return null
    }
}
