/*
 * A sealed set of view states, one per click on a product card or its controls, each carrying the
 * product ids and card positions needed to handle that click.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
internal sealed class GameAdapterViewState : ViewState {

    data class OnPlayNowClicked(
        val childProductId: String,
        val parentProductId: String? = null,
        val listSize: Int? = null
    ) : GameAdapterViewState()

    data class OnViewAllClicked(val id: Int) : GameAdapterViewState()

    /**
     * Both positions default to -1, so -1 marks a position the caller did not supply.
     */
    data class OnHeaderClicked(
        val childProductId: String,
        val parentProductId: String? = null,
        val listSize: Int? = null,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1,
    ) : GameAdapterViewState()

    data class OnLikeClicked(
        val productId: String,
        val productType: String,
        val isLiked: Boolean,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1,
    ) : GameAdapterViewState()

    data class OnCommentClicked(
        val productId: String,
        val productType: String,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1,
    ) : GameAdapterViewState()

    data class OnShareClicked(
        val productId: String,
        val productType: String,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1,
        val childProductId: String? = null,
        val parentProductId: String? = null,
    ) : GameAdapterViewState()

    /**
     * Carries no data, so one shared instance serves every click; it is also a MaskState and
     * matches checks for either type.
     */
    object OnMaskButtonClicked : GameAdapterViewState(), MaskState
}
