/*
 * Adapter item with no data: id returns a new object on every call, and content is always false.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.model

import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem

class EmptyDelegateModel: DelegateAdapterItem {
    override fun id(): Any {
        return Any()
    }

    override fun content(): Boolean {
        return false
    }

}
