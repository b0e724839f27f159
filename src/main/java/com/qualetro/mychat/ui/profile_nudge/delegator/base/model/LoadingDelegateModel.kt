/*
 * Data-free adapter item whose id is a fresh object on each call and whose content is always
 * false.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.model

import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem

class LoadingDelegateModel: DelegateAdapterItem {
    override fun id(): Any {
        return Any()
    }

    override fun content(): Boolean {
        return false
    }

}
