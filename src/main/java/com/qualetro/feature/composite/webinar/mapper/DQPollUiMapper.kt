/*
 * Converts a network poll item into its UI model. It turns the raw state text into a poll state,
 * turns the canAlter text flag into a boolean, and maps each option with a selected flag derived
 * from the user's chosen option.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQPollItem
import com.qualetro.data.composite.webinar.network.model.response.DQPollOption
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQPollState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollUiModel

object DQPollUiMapper {
    /**
     * State matching ignores case, so "Live" becomes LIVE. "end", an empty string and any unknown
     * value all fall back to END. canAlter is true only for exactly "1", so "true" or "01" give
     * false.
     */
    fun DQPollItem.toPollUiModel(): DQPollUiModel =
        DQPollUiModel(
            pollId = pollId,
            title = title,
            state = when (state.lowercase()) {
                "live" -> DQPollState.LIVE
                "end" -> DQPollState.END
                else -> DQPollState.END
            },
            canAlter = canAlter == "1",
            userSelectedOption = userSelectedOption,
            options = options.map { it.toPollOptionUiModel(userSelectedOption) }
        )

    /**
     * isSelected compares each option against the poll-level userSelectedOption. For example, a
     * selection of 3 marks only the option whose id is 3, and if two options share that id, both
     * are marked.
     */
    private fun DQPollOption.toPollOptionUiModel(userSelectedOption: Int): DQPollOptionUiModel =
        DQPollOptionUiModel(
            optionId = optionId,
            value = value,
            percentage = percentage,
            isSelected = optionId == userSelectedOption
        )
}
