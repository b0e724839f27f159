/*
 * An OnPollSelectedListener whose pollSelected callback ignores every position and data.
 */
package com.qualetro.util

import com.qualetro.listener.OnPollSelectedListener

class PollUpdatedListener : OnPollSelectedListener {
    override fun pollSelected(position: Int?, data: Any?) {

    }
}
