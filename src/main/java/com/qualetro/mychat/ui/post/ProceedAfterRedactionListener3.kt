/*
 * Handles a global data response by casting it to a specialty model and reading its name.
 */
package com.qualetro.mychat.ui.post

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel

class ProceedAfterRedactionListener3 : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        // The cast throws ClassCastException for any other value type; the name is not kept.
        DCPostingFeed.TAG
        (value as DCSpecialtyNewBModel).specialityName

    }
}
