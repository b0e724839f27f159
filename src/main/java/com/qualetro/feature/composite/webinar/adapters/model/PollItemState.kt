package com.qualetro.feature.composite.webinar.adapters.model

/**
 * Selected and Result carry a percent to display; Alive and Expired carry nothing and are
 * singletons.
 */
sealed interface PollItemState {

    /**
     * Poll alive, user has not selected any option
     */
    object Alive : PollItemState


    /**
     * Poll over, user did not select any option
     */
    object Expired : PollItemState

    /**
     * User has selected this option before the poll expired
     */
    class Selected(val percent:Int) : PollItemState


    /**
     * Poll over, user did not select any option
     */
    class Result(val percent: Int) : PollItemState

}
