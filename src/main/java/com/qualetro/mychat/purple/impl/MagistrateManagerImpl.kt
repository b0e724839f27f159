/*
 * Handles gateway error codes reported through onMagistrateError. The logout code sends a
 * system-logout analytics event, forces an analytics sync on the main thread, and logs out only
 * after all stored user analytics have been sent. Any other code asks TokenManager which action to
 * take. That leads either to an immediate refresh notice or to a token fetch on an IO coroutine,
 * after which MagistrateRetryCoordinator's in-progress flag is cleared and its queued retries are
 * run. DCGlobalUtil.isLogOutRunning and TokenManager.isTokenInProgress are shared state that keep
 * repeated errors from starting the work again.
 */
package com.qualetro.mychat.purple.impl

import android.content.Context
import com.quarero.resourcelib.R
import com.qualetro.data.network.manager.MagistrateManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.magistrate.domain.action.TokenValidationAction
import com.qualetro.mychat.ui.cme.utils.AnalyticsStates
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.core.coroutines.flow.MagistrateRetryCoordinator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.utilities.DCGlobalCallBack

/**
 * Only an exact match with this code takes the logout path; every other code goes to token
 * handling.
 */
private const val ERROR_CODE_LOGOUT = "GATEWAY-1010"
class MagistrateManagerImpl @Inject constructor(@ApplicationContext private val context: Context) : MagistrateManager {
    private val magistrateRepo = MagistrateRepository()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onMagistrateError(mc: String) {
        if (mc.equals(ERROR_CODE_LOGOUT)) {
            // compareAndSet lets only one caller through; any logout error that arrives while the
            // flag is already true returns at once, without analytics or logout.
            if (!DCGlobalUtil.isLogOutRunning.compareAndSet(false, true)) {
                return
            }
            analyticSystemLogout()
            // Force an analytics sync first, then log out once it has been sent.
            scope.launch {

                delay(100L)
                withContext(Dispatchers.Main) {
                    DCAnalyticsUtil.analyticsWork(isForce = true){ state ->
                        when (state) {
                            is AnalyticsStates.OnAnalyticsSync -> {
                                // Only a forced sync leads to sending the stored analytics and
                                // logging out; every other sync state is ignored.
                                if(state.isForced){
                                    AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB {
                                        DCGlobalUtil.performLogOut(context)
                                    }
                                }
                            }

                            else -> {}
                        }

                    }
                }
            }
        } else {
            // While a token request is in progress, this method drops the error and starts
            // nothing.
            if (!TokenManager.isTokenInProgress) {
                when (TokenManager.validateToken()) {
                    is TokenValidationAction.Continue -> {
                        // Continue makes no network call: listeners are told of the refresh, then
                        // the retry flag is cleared and the queued retries run.
                        DCGlobalCallBack.onMagistrateListener?.onTokenRefreshed()
                        scope.launch {
                            MagistrateRetryCoordinator.setTokenRefreshInProgress(false)
                            MagistrateRetryCoordinator.executePendingRetries()
                        }
                    }

                    is TokenValidationAction.CallRefreshTokenApi -> {
                        scope.launch {
                            val token = magistrateRepo.getToken()
                            // If the token or its data is null, the flag is still cleared and queued
                            // retries are run; the queued callbacks get their 401s unless another
                            // fetch is still running.
                            if (token?.data != null && token.data != null) {
                                TokenManager.releaseErrorResList(); DCGlobalCallBack.onMagistrateListener?.onTokenRefreshed()
                            } else if (!TokenManager.isTokenInProgress) TokenManager.releaseErrorResList(false)
                            // Both outcomes reach these two steps, so queued retries are never
                            // left waiting after a fetch.
                            MagistrateRetryCoordinator.setTokenRefreshInProgress(false)
                            MagistrateRetryCoordinator.executePendingRetries()
                        }
                    }

                    is TokenValidationAction.CallGenTokenApi -> {
                        // Takes the same steps as the refresh branch, including the same
                        // repository call.
                        scope.launch {
                            val token = magistrateRepo.getToken()
                            if (token?.data != null && token.data != null) {
                                TokenManager.releaseErrorResList(); DCGlobalCallBack.onMagistrateListener?.onTokenRefreshed()
                            } else if (!TokenManager.isTokenInProgress) TokenManager.releaseErrorResList(false)
                            MagistrateRetryCoordinator.setTokenRefreshInProgress(false)
                            MagistrateRetryCoordinator.executePendingRetries()
                        }
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * Sends the system-logout event as background analytics work; it is sent before the forced
     * sync starts.
     */
    private fun analyticSystemLogout() {
        DCAnalysticsEvent.backgroundWork(
            context, DcAnalyticsBModel().apply {
                eventName = R.string.analytic_event_system_logout
            }, true
        )
    }
}
