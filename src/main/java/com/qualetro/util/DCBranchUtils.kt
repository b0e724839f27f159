/*
 * Consumes one pending deeplink that earlier code stored in shared preferences and sends the user
 * to the matching screen through DCNavigateTo. doBranchWork reads every stored field, deletes
 * them, optionally logs a click analytics event, and then picks a route. Survey deeplinks may go
 * to the DFS helpers, which finish asynchronously and report back through their own callbacks.
 * Every other path calls the listener's onSuccess with the ptype, so callers can treat that call
 * as the end of deeplink handling.
 */
package com.qualetro.util

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailFromLegacyIdUseCase
import com.qualetro.listener.OnBranchNavigationListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.DCCampaignUtil
import com.qualetro.mychat.ui.inapp.model.DCAdditionalInfoBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.survey.data.repo.DfsRepoImpl
import com.qualetro.mychat.ui.survey.domain.repo.DfsRepo
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBranchUtils @Inject constructor(private val cmeDetailFromLegacyIdUseCase: GetCmeDetailFromLegacyIdUseCase) {

    private val TAG: String = "DCBranchUtils"
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Opens the "cme" target screen marked as coming from a deeplink; of its arguments, only the
     * context and entity code are passed on.
     */
    private fun branchWorkForCME(mContext: Context, listener: OnBranchNavigationListner?, ptype: String?, id: Int, entityCode: String?) {
        DCNavigateTo.targetScreen(mContext, "cme", source = "DEEPLINK", entityCode = entityCode)
    }

    /**
     * Fetches the DFS survey for pid and, on success, opens the DFS listing with the fetched text
     * as its data. On failure it shows an alert dialog whose button and cancel handlers report
     * completion. Completion reaches the listener later, from the repository callback, not when
     * this method returns.
     */
    private fun branchingWorkForDfs(pid: String?, subTypeAction: String, listener: OnBranchNavigationListner?, ptype: String?) {
        try {
            val repo: DfsRepo = DfsRepoImpl()
            // A null pid skips the fetch entirely, so no callback and no listener call follow.
            pid?.let {
                repo.getDfsDetail(pid, object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        (value as? String)?.let { message ->
                            val obj = JSONObject()
                            obj.put("action", subTypeAction)
                            obj.put("isComingFromDeeplink", true)
                            obj.put("surveyId", pid)
                            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "dfs_listing", jdata = message, miscData = obj, source = "DEEPLINK")
                            listener?.onSuccess(ptype)
                        }
                    }

                    // A String error is shown to the user, and the listener is told only after the
                    // dialog is confirmed or cancelled. Any other error value completes straight
                    // away without a dialog.
                    override fun onError(value: Any) {
                        if (value is String) {
                            val listItemDialog = AlertDialog.Builder(ApplicationLifecycleManager.mActivity, src.dcapputils.R.style.AlertDialog).create()
                            // Only this one locale message has literal backslash-n sequences
                            // turned into real line breaks. Other messages are shown unchanged.
                            if (value == DCLocale.getInstance().k1976) {
                                listItemDialog.setMessage(value.toString().replace("\\n", "\n"))

                            } else {
                                listItemDialog.setMessage(value)
                            }
                            listItemDialog.setButton(AlertDialog.BUTTON_POSITIVE, DCLocale.getInstance().k481, DialogInterface.OnClickListener { di, i -> confirmError(value, listener, ptype, di, i) })
                            listItemDialog.setOnCancelListener(DialogInterface.OnCancelListener { di -> cancelError(listener, ptype, di) })
                            listItemDialog.show()
                        } else {
                            listener?.onSuccess(ptype)
                        }
                    }

                    // Handles coded errors the same way as onError, using the WithCode dialog
                    // handlers.
                    override fun onErrorWithCode(value: Any, errorCode: String) {
                        if (value is String) {
                            val listItemDialog = AlertDialog.Builder(ApplicationLifecycleManager.mActivity, src.dcapputils.R.style.AlertDialog).create()
                            if (value == DCLocale.getInstance().k1976) {
                                listItemDialog.setMessage(value.toString().replace("\\n", "\n"))

                            } else {
                                listItemDialog.setMessage(value)
                            }
                            listItemDialog.setButton(AlertDialog.BUTTON_POSITIVE, DCLocale.getInstance().k481, DialogInterface.OnClickListener { di, i -> confirmErrorWithCode(value, listener, ptype, di, i) })
                            listItemDialog.setOnCancelListener(DialogInterface.OnCancelListener { di -> cancelErrorWithCode(listener, ptype, di) })
                            listItemDialog.show()
                        } else {
                            listener?.onSuccess(ptype)
                        }
                    }
                }, false, false)
            }

        } catch (ex: Exception) {
            listener?.onSuccess(ptype)
        }
    }

    /**
     * Hands the survey id to DCNavigateTo.callSurveyDetailApi on the current activity. The
     * listener gets onSuccess whether that call succeeds or fails, so the deeplink flow always
     * moves on.
     */
    private fun branchingWorkForExternalDfs(pId: String?, listener: OnBranchNavigationListner?, pType: String?) {

        try {
           pId?.let {
               DCNavigateTo.callSurveyDetailApi(
                   ApplicationLifecycleManager.mActivity,
                   pId,
                   object : OnGlobalCallListener {
                       override fun onSuccess(value: Any) {
                           listener?.onSuccess(pType)
                       }

                       override fun onError(value: Any) {
                           listener?.onSuccess(pType)
                       }
                   }
               )
            }
        } catch (ex: Exception) {
            listener?.onSuccess(pType)
        }
    }

    /**
     * Main entry point. It snapshots all pending deeplink preferences, clears them, and routes by
     * ptype. The DFS branches and the media branch return early, so the campaign update and the
     * final listener call at the end run only on the other paths and when an exception is
     * swallowed.
     */
    fun doBranchWork(mContext: Context, listener: OnBranchNavigationListner? = null, source: String?) {

        // All values are read before any key is removed below, because removal would make later
        // reads return nothing.
        var ptype = DCSharedPrefUtils.getInstance().getFromPreferences("ptype")
        val pid = DCSharedPrefUtils.getInstance().getFromPreferences("pid")
        var pData: String? = DCSharedPrefUtils.getInstance().getFromPreferences("pdata")
        val purl = DCSharedPrefUtils.getInstance().getFromPreferences("purl")
        val pref_action_deeplink = DCSharedPrefUtils.getInstance().getFromPreferences("pref_action_deeplink")
        val pref_is_to_open_externally = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("is_to_open_externally")
        val pref_sub_type = DCSharedPrefUtils.getInstance().getFromPreferences("pref_sub_type")
        val pref_boolean_manual = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_from_notification")
        val contentData = DCSharedPrefUtils.getInstance().getFromPreferences("content_data")
        val pref_et = DCSharedPrefUtils.getInstance().getFromPreferences("et")
        val productCode = DCSharedPrefUtils.getInstance().getFromPreferences("ec")
        val pref_est = DCSharedPrefUtils.getInstance().getFromPreferences("est")
        val pref_storyCode = DCSharedPrefUtils.getInstance().getFromPreferences("storyCode")
        // Filled only for survey deeplinks. It stays empty otherwise, which skips the DFS JSON
        // handling.
        var pref_sub_target = ""
        // The keys are removed only when a ptype exists, so each stored deeplink is handled once,
        // even if this method runs again. The campaign session id is read at the end and is not
        // removed here.
        if (!Validation.isEmptyString(ptype)) {
            DCSharedPrefUtils.getInstance().removeKey("ptype")
            DCSharedPrefUtils.getInstance().removeKey("purl")
            DCSharedPrefUtils.getInstance().removeKey("pid")
            DCSharedPrefUtils.getInstance().removeKey("pdata")
            DCSharedPrefUtils.getInstance().removeKey("pref_action_deeplink")
            DCSharedPrefUtils.getInstance().removeKey("is_to_open_externally")
            DCSharedPrefUtils.getInstance().removeKey("pref_sub_type")
            DCSharedPrefUtils.getInstance().removeKey("storyCode")
            DCSharedPrefUtils.getInstance().removeKey("pref_from_notification")
            DCSharedPrefUtils.getInstance().removeKey("content_data")
            DCSharedPrefUtils.getInstance().removeKey("et")
            DCSharedPrefUtils.getInstance().removeKey("ec")
            DCSharedPrefUtils.getInstance().removeKey("est")
            DCAppConstant.BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION = true
            // Numeric target id; 0 means the pid was missing or not numeric.
            var mSubTarget = 0
            try {
                // Stays true when pid is not purely digits, so the raw pid can later be passed as
                // the URL argument.
                var checkPid = true
                // The stored pid may carry surrounding quotes; a numeric pid is used as the target id
                val pidValue = pid.trim().replace("\"", "")
                // Example: a stored pid of "\"1234\"" becomes "1234", so mSubTarget is 1234 and
                // checkPid is false. A pid of "abc" leaves mSubTarget at 0 and checkPid true.
                if (pidValue.isNotEmpty() && TextUtils.isDigitsOnly(pidValue)) {
                    mSubTarget = pidValue.toInt()
                    checkPid = false
                }
                // The click event is logged only when the deeplink did not come from a
                // notification. Analytics failures are swallowed so they never block navigation.
                if (!pref_boolean_manual) {
                    try {
                        val analyticsBModel = DcAnalyticsBModel()
                        var productType = 0
                        var productTypeId = 0
                        try {
                            // An identifier with no product type gives 0. A conversion failure
                            // also leaves both values at 0.
                            productType = DCGlobalUtil.getProductTypeFromItenditier(ptype)?.toInt() ?: 0
                            productTypeId = mSubTarget
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        analyticsBModel.eventName = R.string.analytic_event_branch_deeplink_click
                        analyticsBModel.productCode = productCode
                        analyticsBModel.productType = productType
                        analyticsBModel.productTypeId = productTypeId
                        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The sub-type JSON is consulted only when the identifier maps to the survey
                    // product type id.
                    if ((DCGlobalUtil.getProductTypeFromItenditier(ptype)?.toInt()?: 0) == GRProductType.SURVEY.id) {
                            pref_sub_target = pref_sub_type
                    }
                    if (pref_sub_target.isNotBlank()) {
                        // Expects a JSON object such as
                        // {"service":"dfs","identifier":"internal","action":"open","tab":"x"}.
                        // Missing fields read as empty strings, and invalid JSON throws into the
                        // outer catch, which skips routing.
                        val actionObj = JSONObject(pref_sub_target)
                        val service = actionObj.optString("service")
                        val identifier = actionObj.optString("identifier")
                        val action = actionObj.optString("action")
                        val tab = actionObj.optString("tab")
                        // An internal identifier always goes to the repository fetch. An external
                        // one takes the survey-detail call only when ptype is "survey" and pid is
                        // not a URL. Otherwise the code falls through to the tab check.
                        if (service == "dfs") {
                            if (identifier.lowercase() == "internal") {
                                branchingWorkForDfs(pid, action, listener, ptype)
                                return
                            } else if (identifier.lowercase() == "external" && ptype == "survey") {
                                if ( !FileUtils.checkIsUrl(pid)){
                                    branchingWorkForExternalDfs(pid, listener, ptype)
                                    return
                                }
                            }
                            var targetUrl = tab
                            // With tab "abc", the listing opens the survey web view base followed
                            // by "/abc". An empty tab drops through to the generic routing below.
                            if (targetUrl.isNotEmpty()) {
                                DCNavigateTo.targetScreen(mContext, "dfs_listing", jdata = DCInitNetworkUtils.surveyWebView + "/" + targetUrl, source = source)
                                listener?.onSuccess(ptype)
                                return
                            }
                        }
                    }

                    if (pData != null && !pData.isBlank()){
                        try {
                            // This branch runs only for product type 15. Once it is entered, the
                            // method returns here even if the data type is not "media".
                            if (DCGlobalUtil.getProductTypeFromItenditier(ptype)?.toInt() == 15){
                                val dataObj = JSONObject(pData)
                                val type = dataObj.optString("type")
                                val id = dataObj.optInt("media_id")
                                if (type == "media"){
                                 // Loads the detail for mSubTarget asynchronously. The listener
                                 // call at the end of this branch runs immediately, before this
                                 // response arrives.
                                 DCGlobalUtil.getDrugDetail(mContext, mSubTarget, object : DCNetworkRequest.IOnResponse {
                                     override fun onSuccess(code: Int?, message: String?, `object`: Any?, response: String?) {
                                         if (`object` != null && `object` is DCDrugBModel) {
                                             val listMedia = `object`.listMedia
                                             // Falls back to index 0 when no media id matches the
                                             // deeplink's media_id. For example, with items whose
                                             // ids are 7, 9 and 12 and a media_id of 9, startIndex
                                             // becomes 1.
                                             var startIndex = 0
                                             if (listMedia != null && listMedia.isNotEmpty()) {
                                                 // Open the gallery at the first media whose id matches the deeplink
                                                 for ((index, model) in listMedia.withIndex()) {
                                                     val idstr = model.id
                                                     if (idstr != null && idstr.toInt() == id) {
                                                         startIndex = index
                                                         break
                                                     }
                                                 }
                                                 // Opens the fullscreen media viewer with the whole
                                                 // list. The start index travels in the productId
                                                 // argument.
                                                 DCNavigateTo.screen(
                                                     ApplicationLifecycleManager.mActivity,
                                                     "intent_media_fullscreen_global",
                                                     model = listMedia,
                                                     productId = startIndex,
                                                     source = source
                                                 )
                                             }
                                         }
                                     }

                                     override fun onFailed(code: Int?, message: String?, `object`: Any?, response: String?) {

                                     }

                                     override fun onException(e: Throwable?) {

                                     }
                                 }, null)
                                }
                                listener?.onSuccess(ptype)
                                return
                            }
                        }catch (e: Throwable){
                            e.printStackTrace()
                        }
                    }
                    // Without an event type, the screen is chosen from the URL or the pid. With
                    // one, a single call passes the event type, entity code and sub-entity type
                    // together.
                    if (pref_et.isEmpty()) {
                        if (!purl.isNullOrBlank()) {
                            // A story code is forwarded inside an additional-info model. Otherwise
                            // the same call is made without it.
                            if (pref_storyCode.isNotEmpty()) {
                                var storyData = DCAdditionalInfoBModel()
                                storyData.storyCode = pref_storyCode
                                DCNavigateTo.targetScreen(mContext, ptype, 0, purl, action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, additionalInfo = storyData, source = source)
                            } else {
                                DCNavigateTo.targetScreen(mContext, ptype, 0, purl, action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, source = source)
                            }
                        } else {
                            // Priority order: a numeric pid is used as the target id; otherwise a
                            // non-numeric, non-blank pid is passed as the URL argument; otherwise
                            // the stored content data is passed.
                            if (mSubTarget != 0) {
                                DCNavigateTo.targetScreen(mContext, ptype, mSubTarget, "", action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, source = source)
                            } else if (checkPid && !pid.isNullOrBlank()) {
                                DCNavigateTo.targetScreen(mContext, ptype, 0, pid, action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, source = source)
                            } else {
                                DCNavigateTo.targetScreen(mContext, ptype, mSubTarget, "", action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, source = source, contentData = contentData)
                            }
                        }
                    } else {
                        DCNavigateTo.targetScreen(mContext, ptype, mSubTarget, purl, action = pref_action_deeplink, isToOpenExternally = pref_is_to_open_externally, additionalInfo = null, source = source, eventType = pref_et, entityCode = productCode, subEntityType = pref_est)
                    }
                } catch (ex: Exception) {
                }
            } catch (ex: Exception) {

            }
        } else {
            // No pending ptype: the target screen is still called with all-empty values and the
            // current source.
            DCNavigateTo.targetScreen(mContext, "", 0, "", action = "", source = source)
        }
        val campaignId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("campaignSessionId")
        // A stored, non-zero campaign session id triggers an "update" call. This also happens when
        // no deeplink was pending.
        if (campaignId != 0L) {
            DCCampaignUtil(mContext).callApi("update")
        }
        listener?.onSuccess(ptype)
    }

    /**
     * Runs only for the positive button. For the one locale message it reports completion alone;
     * any other message first opens the survey list and then reports completion.
     */
    private fun confirmError(o: Any?, listner: OnBranchNavigationListner?, s: String?, di: DialogInterface?, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            if (o == DCLocale.getInstance().k1976) {
                listner?.onSuccess(s ?: null)
            } else {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_survey_list", source = "DEEPLINK")
                listner?.onSuccess(s ?: null)
            }
        }
    }

    /**
     * Dismissing the dialog without the button still reports success, so the deeplink flow is not
     * left waiting.
     */
    private fun cancelError(listner: OnBranchNavigationListner?, s: String?, di: DialogInterface?) {
        listner?.onSuccess(s ?: null)
    }

    /**
     * Same behaviour as confirmError, for errors that arrive with a code.
     */
    private fun confirmErrorWithCode(o: Any?, listner: OnBranchNavigationListner?, s: String?, di: DialogInterface?, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            if (o == DCLocale.getInstance().k1976) {
                listner?.onSuccess(s ?: null)
            } else {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_survey_list", source = "DEEPLINK")
                listner?.onSuccess(s ?: null)
            }
        }
    }

    /**
     * Same as cancelError, for dialogs shown after coded errors.
     */
    private fun cancelErrorWithCode(listner: OnBranchNavigationListner?, s: String?, di: DialogInterface?) {
        listner?.onSuccess(s ?: null)
    }
}
