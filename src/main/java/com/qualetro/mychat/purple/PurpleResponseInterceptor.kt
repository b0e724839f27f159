/*
 * Retrofit callback that screens every response for HTTP 401 before handing it to the open
 * single-argument onResponse hook. A 401 whose JSON error body carries the logout code starts one
 * app-wide logout. Any other 401 goes through TokenManager: it is queued while a token fetch runs,
 * starts a new fetch, or is retried once. Transport failures skip the 401 checks and go straight
 * to the hook.
 */
package com.qualetro.mychat.purple

import android.os.Handler
import android.os.Looper
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.magistrate.domain.action.TokenValidationAction
import com.qualetro.mychat.ui.cme.utils.AnalyticsStates
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import src.dcapputils.utilities.DCSharedPrefUtils

open class PurpleResponseInterceptor<T : Any>(
    private val magistrateRepo: MagistrateRepository,
    private val retrySent: Boolean
) : Callback<T> {

    private val TAG = PurpleResponseInterceptor::class.simpleName

    /**
     * Each callback instance owns an IO-dispatcher scope, used only for the token fetch launched
     * below.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    companion object {
        // JSON field in the 401 error body that is checked for the logout code.
        private const val ERROR_CODE_KEY = "mc"
        private const val ERROR_CODE_LOGOUT = "GATEWAY-1010"
    }

    private fun analyticSystemLogout() {
        val modelClass = DcAnalyticsBModel()
        modelClass.eventName = com.quarero.resourcelib.R.string.analytic_event_system_logout
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, modelClass,true)
    }

    /**
     * A failure becomes a 200 response with a null body and goes directly to the hook, so
     * subclasses cannot tell it apart from an empty success.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        val noNetworkResponse = Response.success<T>(null)
        onResponse(noNetworkResponse)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        val oldAccessToken =
            DCSharedPrefUtils.getInstance().getFromPreferences("pref_at_ex")
        val data = response.body().toString()
        val header = response.headers().toString()
        val url = response.raw().request.url.toString()
        if (response.code() == 401) {

            // Reading consumes the error body, so the same response forwarded later no longer has
            // it.
            val errorBody = response.errorBody()?.string()

            // Unparseable or empty bodies give null. A missing field gives "" from optString. Both
            // fall to the token branch; only {"mc":"GATEWAY-1010"} takes the logout branch.
            val  errorCode=try {

                val jsErrorResponse = if (!errorBody.isNullOrEmpty()) JSONObject(errorBody) else null
                jsErrorResponse?.optString(ERROR_CODE_KEY)
            } catch (e: Exception) {
                null
            }
            if (errorCode != null && errorCode == ERROR_CODE_LOGOUT) {
                // compareAndSet lets only the first of several concurrent logout 401s run the
                // logout. The flag is not reset here.
                if (DCGlobalUtil.isLogOutRunning.compareAndSet(false, true)) {
                    analyticSystemLogout()
                    //logout
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Runs on the main thread after 100 ms. Only a forced analytics sync goes
                        // on to send every user's stored analytics, and then logs out the current
                        // activity.
                        DCAnalyticsUtil.analyticsWork(true){ analyticsStates ->
                            when(analyticsStates) {
                                is AnalyticsStates.OnAnalyticsSync -> {
                                    if (analyticsStates.isForced) {
                                        AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB {
                                            val currentActivity = ApplicationLifecycleManager.mActivity
                                            DCGlobalUtil.performLogOut(currentActivity)
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    },100)
                }
            } else {
                // While another fetch is running, this callback just waits in the shared queue for
                // TokenManager to release it.
                if (TokenManager.isTokenInProgress) {
                    TokenManager.errorResList.add(this)
                } else {
                    val tokenValidationAction = TokenManager.validateToken()
                    // Any action other than the three handled here delivers nothing to this
                    // callback.
                    when (tokenValidationAction) {
                        is TokenValidationAction.CallGenTokenApi,
                        is TokenValidationAction.CallRefreshTokenApi -> {
                            // Queued before the fetch starts, so the release includes this
                            // callback. If getToken returns no data, the queue gets its 401s.
                            TokenManager.errorResList.add(this)
                            //getNewToken
                            scope.launch {
                                // Runs on the IO dispatcher. A null result, or one with null data,
                                // counts as a failed fetch.
                                val it = magistrateRepo.getToken()
                                if (it?.data != null) {
                                    TokenManager.releaseErrorResList()
                                } else if (!TokenManager.isTokenInProgress) {
                                    // A null for a fetch already running leaves the queue to it.
                                    TokenManager.releaseErrorResList(false)
                                }
                            }
                        }
                        is TokenValidationAction.Continue -> {
                            // A first attempt asks the subclass to retry. A callback already
                            // marked as a retry receives the 401 instead, so retries cannot loop.
                            if (!retrySent)
                                onRetry()
                            else
                                onResponse(response)
                        }
                        else -> {}
                    }
                }
            }
        } else {
            onResponse(response)
        }
    }

    /**
     * Empty default hooks. Subclasses override them to re-issue the call and to receive the final
     * response.
     */
    open fun onRetry() {}
    open fun onResponse(response: Response<T>) {}

    // Without a new token a queued call gets a 401, on the main thread as Retrofit's responses.
    internal fun onTokenFailed() {
        // Calls the hook directly, so this made-up 401 never re-enters the token handling above.
        Handler(Looper.getMainLooper()).post { onResponse(Response.error<T>(401, "".toResponseBody())) }
    }


}
