/*
 * Runs the hospital lookup again through repo.getHospitalList with the hospital name and listener
 * it was built with.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.listener.MagistrateRetryCallback

class HospitalListRetryCallback(val listener: OnGlobalCallListener, val repo: DCProfileRepo, val hospitalName: String?) : MagistrateRetryCallback {
    override fun onRetry() {
        repo.getHospitalList(hospitalName, listener)
    }
}
