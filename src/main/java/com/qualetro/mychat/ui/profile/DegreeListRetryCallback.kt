/*
 * Retries the degree lookup by calling repo.getDegreeList again with the same degree name and
 * listener.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.listener.MagistrateRetryCallback

class DegreeListRetryCallback(val listener: OnGlobalCallListener, val repo: DCProfileRepo, val degreeName: String?) : MagistrateRetryCallback {
    override fun onRetry() {
        repo.getDegreeList(degreeName, listener)
    }
}
