/*
 * No-op poll selection listener, passed where a poll adapter requires one.
 */
package com.qualetro.util

import com.qualetro.listener.OnPollSelectedListener

class EmptyPollSelectedListener : OnPollSelectedListener{
    override fun pollSelected(position: Int?, data: Any?) {
    }
}
