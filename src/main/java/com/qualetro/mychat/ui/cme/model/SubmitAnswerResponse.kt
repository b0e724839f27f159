/*
 * Wraps another network callback to handle a submit result. On success it clears any
 * offline-submit record, rebuilds the CME from the cme_data JSON and copies remark, reattempt and
 * attempt data into the caller's model. It also rewrites the stored Realm copy when an offline
 * submit existed, broadcasts the result and forwards the rebuilt model. On failure it may delete
 * the stored CME, or mark the model passed and close the result listener, before forwarding. Every
 * path hands the outcome to the wrapped callback and, when liveData is present, signals it with 3.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace

import org.json.JSONObject

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * model is the caller's CME and is changed in place; response is the wrapped callback that
 * receives each final outcome.
 */
class SubmitAnswerResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?
                           , private val model: DcCmeBModel
                           , private val response: DCNetworkRequest.IOnResponse) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(resultCode: Int?, messageCode: String?, responseObject: Any?, mResponse: String?) {
        val enumResponse = liveData
        val iOnResponse = response
        try {
            // The !! throws if the lookup gives null, and the catch below then reports the call as
            // failed. The flag is read before clearOfflineSubmit runs, so the Realm rewrite
            // further down still happens.
            val isOfflineSubmitedCME = DCRealmController.isOfflineSubmitedCME(SingleInstace.getInstace().getRealm(), model.courseId)!!
            if (isOfflineSubmitedCME) {
                DCRealmController.clearOfflineSubmit(SingleInstace.getInstace().getRealm(), model.courseId)
            }

            // A non-String responseObject makes the cast throw, and invalid JSON throws
            // JSONException; both go to onFailed. A missing cme_data gives null.
            val cmeData = JSONObject(responseObject as String).optJSONObject("cme_data")
            val targetFormBModel =  model.parsingFormTarget(responseObject)
            val updatedModel = model.clone(cmeData)
            updatedModel?.formTarget = targetFormBModel
            val remark = updatedModel?.remark

            /*this is used to set that the particular Cme contains the action*/
            try {
                var mModel: DcActionModel? = null
                // Only an action whose type is non-empty sets isAnyActionAvailable on the rebuilt
                // model; a parse error leaves it unset.
                mModel = Gson().fromJson(mResponse, DcActionModel::class.java)
                if (mModel != null && mModel != null) {
                    val actionObj = mModel.action
                    if (actionObj != null && actionObj.type.length > 0 && updatedModel != null) {
                            updatedModel?.isAnyActionAvailable = true
                    }
                }
            }
            catch (e: Exception)
            {
                // a response without a parsable action leaves the flag unset
            }


            // Empties answersArray on the caller's model and copies the remark, reattempt flag and
            // attempt data from the rebuilt model.
            model.answersArray = ""
            model.remark = remark
            model.isReattemptAllowed = updatedModel?.isReattemptAllowed
            model.attempted = updatedModel?.attempted
            if (isOfflineSubmitedCME) {
                // Reloads the stored copy, clears its answers, sets the remark and resets
                // isCmeSubmited to 0, then writes it back.
                val bModel = DCRealmController.getCME(SingleInstace.getInstace().getRealm(), model.courseId)
                val newModel = model.cloneFromDB(bModel)
                newModel?.answersArray = ""
                newModel?.remark = remark
                newModel?.isCmeSubmited = 0
                DCRealmController.insertCME(SingleInstace.getInstace().getRealm(), newModel)
            }

            // The success broadcast sends code 3, remark, reattempt flag, attempt count and course
            // id; the failure broadcast sends only the remark and course id.
            DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel", 3, model.remark, model.isReattemptAllowed, model.attempted?.attempted, model.courseId)

            model.messageResponse = messageCode
            updatedModel?.messageResponse = messageCode
            // The rebuilt model, not the caller's, is forwarded as responseObject.
            iOnResponse.onSuccess(resultCode, messageCode, updatedModel, mResponse)
            if (enumResponse != null) {
                enumResponse.value = (DCEnumAnnotation(3))
            }
        } catch (e: Exception) {
            if (enumResponse != null) {
                CallbackHelper.setEnumValue(enumResponse, 3)
            }
            iOnResponse.onFailed(resultCode, messageCode, responseObject, mResponse)
        }
    }

    override fun onFailed(resultCode: Int?, messageCode: String?, responseObject: Any?, mResponse: String?) {
        val connected = NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
        // With a connection and code 1014, an offline-submitted CME is removed from Realm, whereas
        // success keeps and updates it.
        if (connected && resultCode != null && resultCode == 1014) {
            val isOfflineSubmitedCME = DCRealmController.isOfflineSubmitedCME(SingleInstace.getInstace().getRealm(), model.courseId)!!
            if (isOfflineSubmitedCME) {
                DCRealmController.removeCME(SingleInstace.getInstace().getRealm(), model.courseId)
            }
        }
        // For codes that DCGlobalUtil flags, the model is marked passed with its answers cleared,
        // the broadcast is sent, and cmeResultListener's onBackPressed is called if a listener is
        // set.
        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(resultCode)) {
            model.answersArray = ""
            model.remark = "passed"
            DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel", 3, model.remark, model.courseId)
            val dcPowerPointConfigBModel1 = DCGlobalDataHolder.cmeResultListener
            dcPowerPointConfigBModel1?.onBackPressed()
        }

        if (liveData != null) {
            CallbackHelper.setEnumValue(liveData, 3)
        }
        response.onFailed(resultCode, messageCode, responseObject, mResponse)
    }

    override fun onException(throwable: Throwable?) {
        // Forwards before signalling liveData, the reverse of the order in onFailed.
        response.onException(throwable)
        if (liveData == null) {
            return
        }
        CallbackHelper.setEnumValue(liveData, 3)
    }
}
