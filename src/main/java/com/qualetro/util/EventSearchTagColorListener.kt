/*
 * Receives tag color updates for event search and ignores them.
 */
package com.qualetro.util

import com.qualetro.listener.OnEventAdpListner

class EventSearchTagColorListener : OnEventAdpListner{
    override fun updateTagColor(color: String) {
    }
}
