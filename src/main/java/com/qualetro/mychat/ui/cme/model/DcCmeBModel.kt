/*
 * Holds one CME course as Gson parses it from server JSON, and acts on that course: it fetches
 * detail, module, next-step and certificate data, and submits answers and bookmarks. Each of these
 * requests hands its reply to its own response handler, usually together with this model. A
 * downloaded course is kept in Realm as a CMEDb row whose jsonResponse is this whole model
 * serialized by getDbModel; cloneFromDB reads it back and lays the row's submission and video
 * state and the resource folder's presence over it. Live instances of the same course keep in step
 * through local broadcasts on "broadcastCmeBModel", which downloadResource, saveOfflineSubmit and
 * broadcastForReAttempt send. The receiver set up by initReceiver matches them by courseId,
 * updates fields and passes changes to the listener given to registerUpdateCallBackListener;
 * finalize unregisters it.
 */
package com.qualetro.mychat.ui.cme.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.cme.CMEDb
import com.qualetro.data.composite.grandround.network.model.response.CmeFormTarget
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.cme.utils.DCDownloadCertificate
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.network.DCNetworkRequest.IOnResponse
import src.dcapputils.utilities.DCEnumAnnotation

class DcCmeBModel {
    private val TAG = DcCmeBModel::class.java.simpleName

    @SerializedName("cme_name")
    var detailTitle: String? = ""

    @SerializedName("certificate")
    var certificate: Int? = 0

    @SerializedName("course_id")
    var courseId: Int? = 0

    @SerializedName("course_code")
    var courseCode: String? = ""

    @SerializedName("course_name")
    var courseName: String? = ""

    @SerializedName("course_summary")
    var courseSummary: String? = ""

    @SerializedName("start_date")
    var startDate: Long? = 0

    @SerializedName("expiry_date")
    var expiryDate: Long? = 0

    @SerializedName("end_date")
    var endDate: Long? = 0

    @SerializedName("resource_url")
    var resourceUrl: String? = ""

    @SerializedName("number_of_user")
    var numberOfUser: String? = ""

    @SerializedName("classification")
    var classification: String? = "";

    @SerializedName("posted_by")
    var postedBy: String? = "";

    @SerializedName("cme_type")
    var cmeType: String? = "";

    @SerializedName("cme_detail_url")
    var cmeDetailUrl: String? = "";

    @SerializedName("remark")
    var remark: String? = "";

    @SerializedName("date_of_submission")
    var dateOfSubmission: Long? = 0

    @SerializedName("cme_share_url")
    var cmeShareUrl: String? = "";

    @SerializedName("source_type")
    var sourceType: String? = "";

    @SerializedName("is_editable")
    var isEdit: Int? = 0

    @SerializedName("certificate_url")
    var certificateUrl: String? = ""

    var certificatePreviewUrl: String? = ""

    @SerializedName("quiz_leaderboard_url")
    var quizLeaderBoardUrl: String? = ""

    @SerializedName("type")
    var type: String? = ""

    @SerializedName("media")
    var mediaList: MutableList<DCMediaBModel>? = ArrayList()

    @SerializedName("rules")
    var rulesList: MutableList<DCRulesBModel>? = ArrayList()

    @SerializedName("is_bookmarked")
    var isBookmarked: Int? = 0

    @SerializedName("associations")
    var associationList: MutableList<DCAssociationNewBModel>? = ArrayList()

    @SerializedName("speciality")
    var specialityList: MutableList<DCSpecialtyNewBModel>? = ArrayList()

    /**
     * Gson does not fill this from a key; clone appends one DcCmeQuestionBModel for each entry of
     * "question_option", with the options parsed by hand.
     */
    var questionsList: MutableList<DcCmeQuestionBModel>? = ArrayList()

    var answersArray: String? = ""

    /**
     * The whole reply that parseQuestion received. clone() with no argument reparses its "course"
     * object, and every clone carries it on, so a clone can itself be cloned the same way.
     */
    internal var rawJsonResponse: String? = ""

    var messageResponse: String? = ""

    /**
     * Never taken from the server. It is recomputed from whether the course's resource folder
     * exists each time clone, cloneFromDB or getDetail builds a model, and case 4 of the receiver
     * sets it. The receiver and clone dereference it with !!, so it has to stay non-null.
     */
    var isDownloaded: Boolean? = false

    var certificateType: Int? = 0

    /**
     * Copied from the Realm row's is_submit. When it is 1, clone also restores answersArray and
     * remark from that row.
     */
    var isCmeSubmited: Int? = 0
    /**
     * This flag and the duration below come only from the Realm row, from isVideoWatched as an int
     * turned into a boolean and from videoPlayedTime.
     */
    var isVideoWatched: Boolean = false
    var videoWatchedDuration: Long? = 0

    @SerializedName("is_paid")
    var isPaid: Int? = 0

    @SerializedName("is_reattempt_allow")
    var isReattemptAllowed: Int? = 0

    @SerializedName("module_count")
    var moduleCount: String? = ""

    @SerializedName("has_parent")
    var hasParent: Int? = 0

    /**
     * Gson looks for a "formTarget" key here, not "form_target". parsingFormTarget builds a
     * CmeFormTarget but leaves assigning it to the caller.
     */
    var formTarget: CmeFormTarget? = null

    @SerializedName("payment_info")
    var paymentInfo: DcPaymentInfoBModel? = null

    @SerializedName("module_validation")
    var moduleValidation: ModuleValidation? = null

    @SerializedName("passing_msg")
    var certificateMessage: DcCmeCertificateMessageBModel? = null

    @SerializedName("achieve_points")
    var achievePoints: DcPointBModel? = null

    @SerializedName("total_points")
    var totalPoint: DcPointBModel? = null

    @SerializedName("attempts")
    var attempted: DcCmeAttemptsBModel? = null

    @SerializedName("channel")
    var channelModel: DCChannelBModel? = null

    @SerializedName("repost_default_image")
    var repostDefaultImage: String? = null

    @SerializedName("publisher")
    var publisher: DcPublisherBModel? = null

    @SerializedName("accreditated")
    var accreditation: DcAccreditationBModel? = null

    @SerializedName("share_content")
    var share: DCShareBModel? = null

    @SerializedName("banner_url")
    var bannerUrl: String? = null

    @SerializedName("hl")
    var handler: DCHandlerResponse? = null

    @SerializedName("timer")
    var timer: Int? = null

    @SerializedName("tnc")
    var tncUrl: String? = null

    var header: DcGrandRoundHeader? = null
    var isAnyActionAvailable: Boolean = false

    var certificateKeeperCode: String? = null


    /**
     * Returns null when the row is null, its jsonResponse is empty, or anything throws, such as
     * bad JSON or a null courseId at the !!; the exception is dropped. Fields come from the stored
     * JSON, and then the row's is_submit, video flag and played time replace the stored values.
     * isDownloaded reflects whether the resource folder exists now, not the row's isDownload
     * column.
     */
    fun cloneFromDB(dbModel: CMEDb?): DcCmeBModel? {
        try {
            if (dbModel != null && !DCValidation.isInputPurelyEmpty(dbModel.jsonResponse)) {
                val mModel = Gson().fromJson(dbModel.jsonResponse, DcCmeBModel::class.java)
                mModel.isCmeSubmited = dbModel.is_submit
                mModel.isVideoWatched = DCGlobalUtil.getBooleanValueFromInt(dbModel.isVideoWatched)
                mModel.videoWatchedDuration = dbModel.videoPlayedTime
                mModel.isDownloaded = !CmeUtils.isNoResourceFolderExist(SingleInstace.getInstace().realm, ApplicationLifecycleManager.mActivity, mModel.courseId!!)
                // A submitted row always reads back with remark "offline_submited", the same text
                // saveOfflineSubmit broadcasts. A model loaded from Realm therefore shows the same
                // state as one updated by the broadcast.
                if (DCGlobalUtil.getBooleanValueFromInt(dbModel.is_submit))
                    mModel.remark = "offline_submited"
                return mModel
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * With an argument, it parses that object. Without one, it takes "course" from rawJsonResponse
     * and returns this unchanged when there is no raw response, no such object or the JSON is bad.
     * Otherwise the result is a new Gson-built instance on which initReceiver has not been called,
     * so it has no receiver registered.
     */
    fun clone(cmeJsonObject: JSONObject? = null): DcCmeBModel? {
        // The parameter is shadowed by a var so the fallback parsed from rawJsonResponse can take
        // its place.
        var cmeJsonObject: JSONObject? = cmeJsonObject
        if (cmeJsonObject == null) {
            if (rawJsonResponse == null)
                return this
            else {
                try {
                    cmeJsonObject = JSONObject(rawJsonResponse).optJSONObject("course") ?: return this
                } catch (e: Throwable) {
                    return this
                }
            }
        }
        val model: DcCmeBModel? = Gson().fromJson(cmeJsonObject.toString(), DcCmeBModel::class.java)
        // Questions are parsed by hand so that the nested "data_range" of each option can be
        // copied into inputDataMinLength and inputDataMaxLength.
        val optJSONArray = cmeJsonObject?.optJSONArray("question_option")
        if (optJSONArray != null) {
            for (i in 0 until optJSONArray.length()) {
                val temp = optJSONArray.optJSONObject(i)
                val tempQuestion = Gson().fromJson(temp.toString(), DcCmeQuestionBModel::class.java)
                val optionArray = temp.optJSONArray("options")
                val optionList = mutableListOf<DcCmeQuestionOptionBModel>()
                for (j in 0 until optionArray.length()) {
                    val opObj = optionArray.optJSONObject(j)
                    val option = Gson().fromJson(opObj.toString(), DcCmeQuestionOptionBModel::class.java)
                    val range = opObj.optJSONObject("data_range")
                    // For example, "data_range": {"min": 2} gives min 2 and max 0, since optInt
                    // falls back to 0 for a missing key. An option with no data_range gets null
                    // for both.
                    option.inputDataMinLength = range?.optInt("min")
                    option.inputDataMaxLength = range?.optInt("max")
                    optionList.add(option)
                }
                tempQuestion.options = optionList
                // Appended to whatever list the Gson pass left in questionsList; if that list is
                // null, the ?. call skips the add.
                model?.questionsList?.add(tempQuestion)
            }
        }
        // Passed on so the copy can later be cloned without an argument too.
        model?.rawJsonResponse = rawJsonResponse
        // courseId must be non-null here. The folder check decides whether the Realm row is read
        // below.
        model?.isDownloaded = !CmeUtils.isNoResourceFolderExist(SingleInstace.getInstace().realm, ApplicationLifecycleManager.mActivity, model!!.courseId!!)
        // For a downloaded course, submission state comes from the Realm row and not from the
        // server JSON. Answers and remark are copied only when is_submit is 1, so an unsubmitted
        // download keeps the server's remark; a submitted one gets "offline_submited" and the
        // stored answers.
        if (model?.isDownloaded!!) {
            val dbModel = DCRealmController.getCME(SingleInstace.getInstace().realm, model?.courseId)
            val dbModelClone = cloneFromDB(dbModel)
            // If the row is missing or does not parse, dbModelClone is null, isCmeSubmited becomes
            // null and the copy below is skipped.
            model.isCmeSubmited = dbModelClone?.isCmeSubmited
            if (model.isCmeSubmited != null && model.isCmeSubmited == 1) {
                model.answersArray = dbModelClone?.answersArray
                model.remark = dbModelClone?.remark
            }
        }
        return model
    }

    /**
     * LocalBroadcastManager drops every filter of a receiver in one call, so this releases both
     * actions registered in initReceiver. If initReceiver was never called, receiver!! throws and
     * the catch prints the trace.
     */
    fun finalize() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * At most one per model. initReceiver sets it, and finalize or the next initReceiver
     * unregisters it.
     */
    private var receiver: BroadcastReceiver? = null
    fun initReceiver() {
        // A row bound again to this model calls this again: the earlier receiver is released
        // first, so it is not left registered where finalize no longer reaches it.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        // Every live model registered here receives every broadcast. Each branch compares
        // broadcastForID with this model's courseId, so only models of the same course change, and
        // unlisted types are ignored.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    // Intents that arrive through the second action registered below fail this
                    // check and have no effect.
                    if (intent.action == "broadcastCmeBModel") {
                        val broadcastType = intent.getIntExtra("broadcastForKey", 0)
                        when (broadcastType) {
                            // bookmark state changed
                            1 -> {
                                // This local copy shadows the property, which is why the lines
                                // below use this@DcCmeBModel. Used as the default, it means a
                                // broadcast with no value leaves the bookmark as it is and fires
                                // nothing.
                                val isBookmarked = isBookmarked
                                val mIsBookmarked = intent.getIntExtra("broadcastKeyValue", isBookmarked!!)
                                val mId = intent.getIntExtra("broadcastForID", 0)
                                if (courseId != null && mId == courseId) {
                                    // The listener fires only on a real change, so sending the
                                    // same value again does nothing.
                                    if (this@DcCmeBModel.isBookmarked == null || this@DcCmeBModel.isBookmarked != mIsBookmarked) {
                                        this@DcCmeBModel.isBookmarked = mIsBookmarked
                                        // Only downloaded courses have a Realm row to update.
                                        if (isDownloaded!!) {
                                            DCRealmController.updateBookmarkForDownloadedCME(SingleInstace.getInstace().realm, this@DcCmeBModel)
                                        }
                                        if (callBackListener != null) {
                                            callBackListener?.valueUpdated(broadcastType, mIsBookmarked)
                                        }
                                    }
                                }
                            }
                            // remark, editable flag and certificate state changed
                            3 -> {
                                val mId = intent.getIntExtra("broadcastForID", 0)
                                if (mId == courseId) {
                                    val mRemark = intent.getStringExtra("broadcastKeyValue")
                                    // A -1 default marks an extra as absent, and the matching
                                    // callback below is skipped. All three changes report under
                                    // type 3, so the listener tells them apart by value: a String
                                    // remark, a Boolean editable flag or an Int certificate state.
                                    // For example, saveOfflineSubmit's broadcast only triggers the
                                    // remark call, with "offline_submited".
                                    val is_editable = intent.getIntExtra("broadcastKeyIntalue", -1)
                                    val certified = intent.getIntExtra("broadcastKeyAnotherValue", -1)
                                    // The listener hears about the remark only when it differs
                                    // from the current one.
                                    if (!remark!!.equals(mRemark)) {
                                        remark = mRemark
                                        if (callBackListener != null) {
                                            callBackListener?.valueUpdated(broadcastType, remark)
                                        }
                                    }
                                    if (is_editable > -1) {
                                        val mIsiseditable = DCGlobalUtil.getBooleanValueFromInt(is_editable)
                                        if (callBackListener != null) {
                                            callBackListener?.valueUpdated(broadcastType, mIsiseditable)
                                        }
                                    }
                                    if (certified > -1) {
                                        if (callBackListener != null) {
                                            callBackListener?.valueUpdated(broadcastType, certified)
                                        }
                                    }
                                }
                            }

                            // Type 10 is what broadcastForReAttempt sends. The remark it carries
                            // is not read here: the listener gets only the type and a placeholder
                            // object.
                            10, 11 -> {
                                val mId = intent.getIntExtra("broadcastForID", 0)
                                if (mId == courseId) {
                                    if (callBackListener != null) {
                                        callBackListener?.valueUpdated(broadcastType, Any())
                                    }
                                }
                            }
                            // resource download progress
                            4 -> {
                                val mId = intent.getIntExtra("broadcastForID", 0)
                                if (mId == courseId) {
                                    // At progress 100, a value of false marks the course
                                    // downloaded and reports 4. A value of true removes the Realm
                                    // row, clears the flag and reports 3. Any other progress, or a
                                    // missing Download extra, reports 2, as the progress-0
                                    // broadcast from downloadResource does.
                                    val isGetOfflineRecord = intent.getBooleanExtra("broadcastKeyValue",
                                            false)
                                    val downloadProgress = intent.getParcelableExtra<Download>("download")
                                    if (downloadProgress != null && downloadProgress.progress == 100) {
                                        if (!isGetOfflineRecord) {
                                            this@DcCmeBModel.isDownloaded = true
                                            if (callBackListener != null) {
                                                callBackListener?.valueUpdated(broadcastType, 4)
                                            }
                                            DCRealmController.updateDowloadedCMEStatus(SingleInstace.getInstace().realm, courseId)
                                        } else {
                                            this@DcCmeBModel.isDownloaded = false
                                            //remove from realm
                                            DCRealmController.removeCME(SingleInstace.getInstace().realm, courseId)
                                            if (callBackListener != null) {
                                                callBackListener?.valueUpdated(broadcastType, 3)
                                            }
                                        }
                                    } else {
                                        if (callBackListener != null) {
                                            callBackListener?.valueUpdated(broadcastType, 2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The same receiver is registered under two filters, and one unregister call in finalize
        // releases both.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter("broadcastCmeBModel"))
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter("com.qualetro.mychat.downloadcme_course"))
    }

    // With shareOnSuccess set, no dialogs are shown: progress goes to mProgressState and the PDF is shared
    fun downloadCertificate(context: Context?, shareOnSuccess: Boolean = false, mProgressState: MutableLiveData<DCEnumAnnotation>? = null) {
        // Stays null in share mode, so the dismiss calls below do nothing there. Outside share
        // mode, context must be non-null for the dialog.
        var cp: AlertDialog? = null
        if (!shareOnSuccess) {
            cp = AlertDialogUtil.showLoadingDialogCustomize(DCLocale.getInstance().k1028, context!!)
        } else if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val loadingText = DCLocale.getInstance().k1028
        val downloadCertificage = DCDownloadCertificate()
        // courseId must be non-null. certificateUrl is passed on as it is.
        downloadCertificage.startDownload(context, courseId!!, certificateUrl, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                // The success value is treated as a path. The dialog shows its absolute path when
                // the file exists, or the value's text otherwise.
                var message = value.toString()
                val filePDF = File(value.toString())
                if (filePDF.exists())
                    message = filePDF.absolutePath

                if (!shareOnSuccess) {
                    AlertDialogUtil.showDialog(null, DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1024, message), DCLocale.getInstance().k1025, null, context as? android.app.Activity,
                            DownloadCertificateOpenListener(this@DcCmeBModel, value))
                } else {
                    if (mProgressState != null) {
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    }
                    // The file to share is looked up again in the app's external documents folder,
                    // under the name taken from certificateUrl and not from the success value. If
                    // no such file exists, nothing is shared although the progress is already 3.
                    if (certificateUrl != null) {
                        val downloadDirectory = ApplicationLifecycleManager.mActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                        val pdfFile = File(downloadDirectory!!.path + File.separator + FileUtils.getFileNameFromFullPath(certificateUrl))
                        if (pdfFile.exists()) {
                            val mUri = DCGlobalUtil.getUrilFromFileProvider(pdfFile)
                            DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity, mUri)
                        }
                    }

                }
                try {
                    cp?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only calls the listener's default handling, so this override shows no dialog and
            // sets no progress.
            override fun onErrorWithCode(value: Any, errorCode: String) {
                super.onErrorWithCode(value, errorCode)
            }

            // In share mode an error only sets the progress to 7, since no loading dialog was
            // shown.
            override fun onError(value: Any) {
                if (!shareOnSuccess) {
                    AlertDialogUtil.showDialog(null, DCLocale.getInstance().k1026, DCLocale.getInstance().k1027, null, context as? android.app.Activity,
                            DownloadCertificateErrorDialogListener(this@DcCmeBModel, context!!))
                    try {
                        cp?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (mProgressState != null) {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                }
            }
        })
    }

    /**
     * Sets the progress to 1 when a state is given and posts this courseId to
     * GENERATE_CME_CERTIFICATE. GenerateCertificateResponse receives this model, the state and the
     * listener; any later progress changes and the listener call happen there.
     */
    fun generateCertificate(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: IOnResponse?) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        // Every request in this class follows the same order. It builds params with
        // DCNetworkRequestBuilder, creates a DCNetworkBase from an api code and
        // ApplicationLifecycleManager.mActivity, calls initializeService, builds the
        // DCNetworkRequest and passes a response handler to callService. An activity must
        // therefore be set.
        val params = DCNetworkRequestBuilder.getCmeCertificate(this.courseId)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.GENERATE_CME_CERTIFICATE, DCEnumAnnotation(2), params)
        dcNetworkRequest.callService(GenerateCertificateResponse(mProgressState, this, listener))
    }

    /**
     * Sends "delete" with this courseId to SUBMIT_OFFLINE_CME. Its handler gets only the state and
     * the listener, not this model.
     */
    fun removeTheCertificate(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: IOnResponse?) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val params = DCNetworkRequestBuilder.removeOfflineCME("delete", this.courseId)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SUBMIT_OFFLINE_CME, DCEnumAnnotation(2), params)
        dcNetworkRequest.callService(RemoveCertificateResponse(mProgressState, listener))
    }

    /**
     * Does not set the progress itself; the state goes to CmeDetailResponse as is. The id
     * argument, not this.courseId, picks the course, so any instance can fetch any course. mType
     * defaults to "preview", while getDetail defaults to "download".
     */
    fun getCmeDetail(mProgressState: MutableLiveData<DCEnumAnnotation>? = null
                     , mType: String? = "preview", id: Int?, listener: IOnResponse) {
        val params = DCNetworkRequestBuilder.getCmeDetail(id, mType)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.GET_CME_DETAIL, DCEnumAnnotation(1), params)
        dcNetworkBase.requestHeader.apiVersion = "5.3"
        dcNetworkRequest.callService(CmeDetailResponse(mProgressState, this, listener))
    }

    /**
     * Unlike the other detail calls, this one sets the header version before initializeService.
     */
    fun getModuleDetail(mProgressState: MutableLiveData<DCEnumAnnotation>? = null, id: Int?, listener: IOnResponse) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val params = DCNetworkRequestBuilder.getCmeModuleDetail(id)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.requestHeader.apiVersion = "5.3"
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.GET_CME_MODULE_DETAIL, DCEnumAnnotation(1), params)
        dcNetworkRequest.callService(ModuleDetailResponse(mProgressState, this, listener))
    }

    /**
     * pId is passed to the params builder untyped. CmeNextStepDetailResponse gets no model, only
     * the state and the listener.
     */
    fun getCmeNextStepDetail(mProgressState: MutableLiveData<DCEnumAnnotation>? = null, pType: Int?, pId: Any?, listener: IOnResponse) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val params = DCNetworkRequestBuilder.getCmeNextStepDetail(pId, pType)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.GET_CME_NEXT_STEP_DETAIL, DCEnumAnnotation(1), params)
        dcNetworkBase.requestHeader.apiVersion = "5.3"
        dcNetworkRequest.callService(CmeNextStepDetailResponse(mProgressState, listener))
    }

    /**
     * Offline, local first: a Realm record that parses answers synchronously with code 0 and skips the
     * network. Online, or with no record that parses, the server answers: it says what the course is now.
     */
    fun getDetail(mProgressState: MutableLiveData<DCEnumAnnotation>? = null
                  , mType: String? = "download", id: Int?, listener: IOnResponse) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        // Offline with a Realm row for this id, the row is read again on the next line and parsed.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity) && DCRealmController.getCME(SingleInstace.getInstace().realm, id) != null) {
            val model2 = cloneFromDB(DCRealmController.getCME(SingleInstace.getInstace().realm, id))
            if (model2 != null) {
                // id must be non-null on this offline path.
                model2.isDownloaded = !CmeUtils.isNoResourceFolderExist(SingleInstace.getInstace().realm, ApplicationLifecycleManager.mActivity, id!!)
                // The listener is called synchronously with code 0 and empty strings, before the
                // progress becomes 3.
                listener.onSuccess(0, "", model2, "");
                if (mProgressState == null)
                    return
                CallbackHelper.setEnumValue(mProgressState, 3)
                return;
            }

        }
        // Reached online, or offline when the row is missing or does not parse. The progress is
        // set to 1 a second time here.
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val params = DCNetworkRequestBuilder.getCmeDetail(id, mType)
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.GET_CME_DETAIL, DCEnumAnnotation(1), params)
        dcNetworkBase.requestHeader.apiVersion = "5.3"
        dcNetworkRequest.callService(DetailResponse(mProgressState, this, listener))
    }

    /**
     * Snapshots the whole model with Gson, including answersArray and rawJsonResponse, so the row
     * also holds the full reply. courseId must be non-null. cloneFromDB later lets the row's
     * is_submit replace the isCmeSubmited stored in the JSON.
     */
    fun getDbModel(isSubmitted: Boolean = false): CMEDb {
        val db = CMEDb()
        db.lesson_id = courseId!!
        db.isDownload = DCGlobalUtil.getIntValueFromBoolean(isDownloaded)
        db.jsonResponse = Gson().toJson(this)
        if (isSubmitted) {
            db.is_submit = 1
        } else
            db.is_submit = 0
        return db
    }

    /**
     * Reads the top-level "form_target" object. Missing type, id or url become "" through
     * optString, and the result is null when the object is absent. Text that is not valid JSON
     * makes the JSONObject constructor throw.
     */
    fun parsingFormTarget(response: String): CmeFormTarget? {
        var formTarget: CmeFormTarget? = null
        var rootJsonObject = JSONObject(response)
        val formTargetObject = rootJsonObject.optJSONObject("form_target")
        if(formTargetObject != null){
            val typeValue = formTargetObject.optString("type")
            val id  = formTargetObject.optString("id")
            val url  = formTargetObject.optString("url")
            formTarget = CmeFormTarget(type = typeValue, id = id, url = url)
        }
        return formTarget
    }

    /**
     * First broadcasts type 4 at progress 0 for this course, so models of the course report 2. It
     * then starts the download through the broadcast helper with cmeDetailUrl and resourceUrl, and
     * inserts this model into Realm. When progress reaches 100, the receiver's case 4 calls
     * updateDowloadedCMEStatus for this courseId.
     */
    fun downloadResource(context: Context?) {
        val intent = DCLocalBroadcastManager.getBroadcastIntent("broadcastCmeBModel", 4, false, courseId)
        val down = Download()
        down.progress = 0
        intent?.putExtra("download", down)
        DCLocalBroadcastManager.sendBroadCast(intent)
        DCLocalBroadcastManager.sendBroadcastForDownload(context, "broadcastCmeBModel", true, "cme_offline", 4, courseId
                , cmeDetailUrl, resourceUrl)
        DCRealmController.insertCME(SingleInstace.getInstace().realm, this)
    }

    /**
     * A null array is stored as the text "null", from Kotlin's toString on a null receiver. The
     * broadcast goes out first so that every live model of this course takes the
     * "offline_submited" remark; then the Realm row is read back, given the answers and written
     * again.
     */
    fun saveOfflineSubmit(answersArray: JSONArray?) {
        this.answersArray = answersArray.toString()
        DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel", 3, "offline_submited", courseId)
        var model = cloneFromDB(DCRealmController.getCME(SingleInstace.getInstace().realm, courseId))
        model?.answersArray = this.answersArray
        DCRealmController.updateOfflineSubmitCME(SingleInstace.getInstace().realm, model)
    }

    /**
     * Receivers of the same course only pass type 10 and a placeholder to their listeners; the
     * remark sent here is not read.
     */
    fun broadcastForReAttempt() {
        DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel", 10, remark, courseId)
    }

    /**
     * Sends content type 8, this courseId and a flag taken from the current isBookmarked to
     * ADD_BOOKMARK. isBookmarked is not changed here; BookmarkCmeResponse receives this model, the
     * state and the listener.
     */
    fun bookmarkCme(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: IOnResponse?) {
        val pFlag = if (isBookmarked == null || isBookmarked != 0) "add" else "delete"
        val apiCode = DCEnumAnnotation(21)
        val params = DCNetworkRequestBuilder.addBookmark(8, courseId, pFlag)
        val dcNetworkBase = DCNetworkBase(apiCode, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.ADD_BOOKMARK, DCEnumAnnotation(2), params)
        dcNetworkRequest.callService(BookmarkCmeResponse(mProgressState, this, listener))
    }

    /**
     * The caller's map is sent as the parameters unchanged; nothing from this model is added to
     * it. The model only goes to SubmitAnswerResponse.
     */
    fun submitAnswer(mProgressState: MutableLiveData<DCEnumAnnotation>? = null, map: HashMap<String, Any?>, listener: IOnResponse) {
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val api = DCEnumAnnotation(28)
        val dcNetworkBase = DCNetworkBase(api, ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SUBMIT_CME_QUIZ_ANSWER, DCEnumAnnotation(2), map)
        dcNetworkRequest.callService(SubmitAnswerResponse(mProgressState, this, listener))
    }

    /**
     * A single slot: a new listener replaces the old one, and null stops notifications. The
     * receiver reads it at each broadcast, so the change applies to the next broadcast.
     */
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }

    /**
     * Stores the response on this model even when no listener is given, so a later clone() with no
     * argument can use it. Text that is not valid JSON throws here. When "course" is missing,
     * cmeObject is null, clone() reparses the raw text, finds no course and returns this, so the
     * listener receives this model itself.
     */
    fun parseQuestion(response: String?, listener: OnGlobalDataListener?) {
        rawJsonResponse = response
        val cmeObject = JSONObject(rawJsonResponse).optJSONObject("course")
        if (listener != null) {
            val modelClone = clone(cmeObject)
            listener.onResponse(modelClone!!)
        }
    }

    private var callBackListener: OnValueUpdateViaBroadcastListener? = null
}
