/*
 * Watches in-app update install progress. Once the update has finished downloading, it asks the
 * repo to show its completion snackbar for the same AppUpdateManager. Every other install status
 * is ignored.
 */
package com.qualetro.mychat.ui

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

internal class InAppInstallStateListener(private val repo: DCBackgroundRepo, private val manager: AppUpdateManager) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        val TAG1 = repo.TAG
        state.installStatus()
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> repo.popupSnackbarForCompleteUpdate(manager)
        }
    }
}
