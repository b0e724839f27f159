/*
 * Closed set of states for a poll item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

sealed interface DQPollItemState {
    object Alive : DQPollItemState
    object Unanswered : DQPollItemState
    object Expired : DQPollItemState
    /**
     * Selected and Result are plain classes, so two instances with equal percent are still
     * unequal.
     */
    class Selected(val percent: Int) : DQPollItemState
    class Result(val percent: Int) : DQPollItemState
}
