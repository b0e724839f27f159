/*
 * Turns a submit-poll response into UI models. The response unwraps to its data, the data keeps
 * its pollId, and each option is converted one by one.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollApiResponse
import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollData
import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollOption
import com.qualetro.feature.composite.webinar.adapters.model.DQSubmitPollOptionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQSubmitPollUiModel

object DQSubmitPollUiMapper {
    /**
     * Yields null when the response carries no data, so callers must handle the absent case.
     */
    fun DQSubmitPollApiResponse.toSubmitPollUiModel(): DQSubmitPollUiModel? =
        data?.toSubmitPollUiModel()

    fun DQSubmitPollData.toSubmitPollUiModel(): DQSubmitPollUiModel =
        DQSubmitPollUiModel(
            pollId = pollId,
            options = options.map { it.toSubmitPollOptionUiModel() }
        )

    /**
     * Every option comes out with isSelected false whatever its data holds. Only optionId and
     * percentage are carried over.
     */
    fun DQSubmitPollOption.toSubmitPollOptionUiModel(): DQSubmitPollOptionUiModel =
        DQSubmitPollOptionUiModel(
            optionId = optionId,
            percentage = percentage,
            isSelected = false
        )
}
