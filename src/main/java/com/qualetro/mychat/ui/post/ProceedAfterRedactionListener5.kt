/*
 * Handles a global data response by safe-casting it to community info and reading its id.
 */
package com.qualetro.mychat.ui.post

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo

class ProceedAfterRedactionListener5 : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        DCPostingFeed.TAG
        // A value of another type yields null here rather than an exception.
        val model = value as? DCCommunityInfo
        model?.id

    }
}
