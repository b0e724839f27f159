/*
 * Two poll phases, LIVE and END, held in a poll's state.
 */
package com.qualetro.feature.composite.webinar.adapters.model

enum class DQPollState {
    LIVE,

    END
}
