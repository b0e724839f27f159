/*
 * Turns either a channel or a handler response into a MaskedUiModel that says whether content is
 * masked, which texts to show and whether the expand button appears. The channel wins when both
 * are non-null, and the result is null when both are null.
 */
package com.qualetro.util

import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.service.DCLocale

object MaskMapperV1 {
    fun mask(
        channel: DCChannelBModel?, handler: DCHandlerResponse?
    ): MaskedUiModel? {

        if (channel != null) {
            // Only display values 0 and 2 mask the content; a null display or any other value
            // leaves it unmasked.
            val isMasked = channel?.contentVisibility?.display?.let { it == 0 } ?: false
                    || channel?.contentVisibility?.display?.let { it == 2 } ?: false

            // The button appears only for display 0.
            val expandable = channel?.contentVisibility?.display == 0

            val title = channel?.contentVisibility?.title ?: ""
            val default = channel?.contentVisibility?.message ?: ""
            // Display 0 swaps the two texts, so the message becomes the masked text; display 2
            // shows the title as masked text and the message as title text.
            val masked = if (channel?.contentVisibility?.display == 0) default else title
            val unmasked = if (channel?.contentVisibility?.display == 0) title else default
            // textVisibility always mirrors isMasked here.
            return MaskedUiModel(
                isMasked = isMasked,
                textVisibility = isMasked,
                text = masked.toTextUiModel(),
                titleText = unmasked.toTextUiModel(),
                buttonVisibility = expandable
            )
        } else if (handler != null) {

            // A null maskingContent counts as unmasked. This branch always shows the text and the
            // button.
            val isMasked = handler?.maskingContent ?: false
            // The handler branch ignores the response text and always uses the fixed locale
            // strings m95 and m27.
            val title = DCLocale.getInstance().m95
            val message = DCLocale.getInstance().m27

            return MaskedUiModel(
                isMasked = isMasked,
                textVisibility = true,
                text = title.toTextUiModel(),
                titleText = message.toTextUiModel(),
                buttonVisibility = true
            )

        }

        // Reached only when both inputs are null.
        return null
    }
}
