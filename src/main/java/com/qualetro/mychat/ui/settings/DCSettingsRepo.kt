/*
 * Sends the account-settings requests (logout, account deletion, deletion impact and reason
 * lookup, notification status) and reports each outcome through a shared LiveData and an optional
 * listener. Every request follows the same path: build a DCNetworkBase, call initializeService on
 * it, wrap it in a DCNetworkRequest with the endpoint and body, then handle onSuccess, onFailed or
 * onException. Each handler writes a status into enumAnnotation, using 3 on success and 7 on
 * failure or exception, and passes results or messages to the OnGlobalCallListener. Logout is
 * reached only through the suspend logOutApi, which first makes sure a token exists.
 */
package com.qualetro.mychat.ui.settings

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.magistrate.domain.action.TokenValidationAction
import com.qualetro.mychat.ui.settings.deleteprofile.DeletionReasonResponse
import com.qualetro.mychat.ui.settings.deleteprofile.ProfileHashToken
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.utilres.DCNetworkRequestBuilder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The caller owns enumAnnotation and observes it; every method here writes its status codes into
 * it, so one instance reports all of its requests through a single LiveData.
 */
class DCSettingsRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    internal val TAG = "DCSettingsRepo"
    private val magistrateRepo = MagistrateRepository()
/**
 * This is the parent job of serviceScope, so cancelling it would also cancel any pending
 * main-thread updates that logout has launched.
 */
private val serviceJob: CompletableJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * This is private and runs only after logOutApi has checked the token. It launches every
     * LiveData update and listener call on Dispatchers.Main, so they are safe whichever thread
     * delivers the callback. The launch that sets 1 is queued rather than run at once, so the
     * request may start before that value is set.
     */
    private fun logout(listener: OnGlobalCallListener?) {
        serviceScope.launch(Dispatchers.Main) {
            CallbackHelper.setEnumValue(enumAnnotation, 1)
        }
        // Each call builds a new DCNetworkBase and initialises it before handing it to
        // DCNetworkRequest, and every method in this class keeps that order.
        val networkRequestData = DCNetworkBase(DCEnumAnnotation(103), ApplicationLifecycleManager.mActivity)
        networkRequestData.initializeService()
        val request = DCNetworkRequestBuilder.logOut()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkRequestData,
            RetrofitUrlPathUtil.LOG_OUT
            , DCEnumAnnotation(2),
            request
        ).callService(object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {

                serviceScope.launch(Dispatchers.Main) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    listener?.let {
                        CallbackRouter.notifySuccess(it)
                    }
                }

            }

            override fun onFailed(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                serviceScope.launch(Dispatchers.Main) {
                    CallbackHelper.setEnumValue(enumAnnotation, 7)
                    listener?.onError(msg!!)
                }

            }

            override fun onException(throwable: Throwable?) {
                serviceScope.launch(Dispatchers.Main) {
                    CallbackHelper.setEnumValue(enumAnnotation, 7)
                    // The listener is told only when the throwable carries a message. With a null
                    // message the state still becomes 7, but onError is never called.
                    throwable?.message?.let {
                        listener?.onError(it)

                    }
                }
            }
        })
    }

    /**
     * The token and timestamp come from profileHashToken, and the reason defaults to an empty
     * string. Unlike logout, no status is set before the request starts. The callbacks also call
     * setValue-backed helpers directly, with no switch to the main thread.
     */
    fun deleteUserAccount(
        listener: OnGlobalCallListener? = null,
        profileHashToken: ProfileHashToken,
        deletionReason: String = ""
    ) {
        val networkRequestData =
            DCNetworkBase(DCEnumAnnotation(55), ApplicationLifecycleManager.mActivity)
        networkRequestData.initializeService()
        val token = profileHashToken.profileToken
        val request = DCNetworkRequestBuilder.deleteAccountRequest(
            token,
            profileHashToken.timestamp,
            deletionReason
        )
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkRequestData,
            RetrofitUrlPathUtil.DELETE_USER_ACCOUNT
            , DCEnumAnnotation(2),
            request
        ).callService(object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                listener?.let {
                    CallbackRouter.notifySuccess(it)

                }
            }

            override fun onFailed(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                listener?.onError(msg!!)
            }

            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                throwable?.message?.let {
                    listener?.onError(it)
                }
            }
        })
    }

    /**
     * The type is appended unencoded as a query parameter, so a type of "impact" requests
     * GET_DELETE_IMPACT_AND_REASONS + "?type=impact" with an empty body. The first setValue runs
     * synchronously, and LiveData allows that only on the main thread, so callers must be on it.
     */
    fun getImpactAreaAndDeletionReasonList(listener: OnGlobalCallListener? = null, type: String) {
        enumAnnotation.setValue(DCEnumAnnotation(1))
        val networkRequestData =
            DCNetworkBase(DCEnumAnnotation(55), ApplicationLifecycleManager.mActivity)
        networkRequestData.initializeService()
        val request = HashMap<String, Any?>()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkRequestData,
            RetrofitUrlPathUtil.GET_DELETE_IMPACT_AND_REASONS + "?type=" + type
            , DCEnumAnnotation(1),
            request
        ).callService(object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                enumAnnotation.setValue(DCEnumAnnotation(3))

                // Only the "data" object of the raw JSON is reserialised and mapped by Gson into
                // DeletionReasonResponse. If the "data" key is missing, getJSONObject throws a
                // JSONException.
                val rootData = (JSONObject(rawData!!).getJSONObject("data")).toString()
                val typeToken = object : TypeToken<DeletionReasonResponse>() {}.type
                val response = Gson().fromJson<DeletionReasonResponse?>(rootData, typeToken)
                listener?.onSuccess(response!!)

            }

            override fun onFailed(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                listener?.onError(msg!!)
            }

            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                throwable?.message?.let {
                    listener?.onError(it)
                }
            }
        })
    }

    // Makes sure a usable token exists before calling the logout API.
    suspend fun logOutApi(listener: OnGlobalCallListener? = null) {
        // There are three handled outcomes. CallGenTokenApi logs out only if magistrateRepo
        // already holds a token. CallRefreshTokenApi logs out only if the refresh succeeds.
        // Continue logs out directly. Any other action reaches the empty else, which sends no
        // request, changes no state and calls no listener.
        when (val action = TokenManager.validateToken()) {
            is TokenValidationAction.CallGenTokenApi -> {
                if (magistrateRepo.getToken() != null) {
                    logout(listener = listener)
                } else {
                    // The status update is switched to Main because LiveData must be written
                    // there, while the onError call that follows runs back in the caller's
                    // coroutine context.
                    withContext(
                        Dispatchers.Main) {
                        CallbackHelper.setEnumValue(enumAnnotation, 7)
                    }
                    listener?.onError("Error")
                }
            }

            is TokenValidationAction.CallRefreshTokenApi -> {
                // getRefreshToken returns a Boolean, so a false result takes the same error path
                // as a missing token: status 7 and onError("Error").
                val tempLog = magistrateRepo.getRefreshToken(action.refreshToken)
                if (tempLog) {
                    logout(listener = listener)
                } else {
                    withContext(
                        Dispatchers.Main) {
                        CallbackHelper.setEnumValue(enumAnnotation, 7)
                    }
                    listener?.onError("Error")
                }
            }

            is TokenValidationAction.Continue -> {
                logout(listener = listener)

            }

            else -> {}
        }
    }

    /**
     * The listener here is non-null, unlike the other methods. The body is built from
     * notifiacationStatus before the status is set to 1.
     */
    fun setNotificationStatus(notifiacationStatus: Int?, listner: OnGlobalCallListener) {
        val request = DCNetworkRequestBuilder.setNotificationStatus(notifiacationStatus)
        enumAnnotation.setValue(DCEnumAnnotation(1))
        val networkRequestData =
            DCNetworkBase(DCEnumAnnotation(42), ApplicationLifecycleManager.mActivity)
        networkRequestData.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkRequestData,
            RetrofitUrlPathUtil.SET_NOTIFICATION
            , DCEnumAnnotation(2),
            request
        ).callService(object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                // Here the listener is notified before the status is set to 3. If onSuccess
                // throws, the catch passes the exception to onError and sets 7, so 3 is never
                // written.
                try {
                    listner?.onSuccess(Any())
                    enumAnnotation.setValue(DCEnumAnnotation(3))

                } catch (e: Exception) {
                    listner?.onError(e).also {
                    CallbackHelper.setEnumValue(enumAnnotation, 7)
                }
                }
            }

            override fun onFailed(
                statusCode: Int?,
                msg: String?,
                responseObject: Any?,
                rawData: String?
            ) {
                // This sets 7 with setValue directly rather than through
                // CallbackHelper.setEnumValue as the other failure paths do.
                enumAnnotation.setValue(DCEnumAnnotation(7))

                listner.onError(msg!!)
            }

            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                throwable?.message?.let {
                    listner?.onError(it)
                }
            }
        })
    }
}
