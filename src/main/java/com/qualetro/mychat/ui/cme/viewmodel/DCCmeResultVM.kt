/*
 * Builds the result screen shown after a CME course, quiz or module attempt. initData reads a
 * DcCmeBModel, fills the display fields inherited from DCCmeResultPVM, broadcasts the outcome and
 * then branches on remark. A passed attempt either requests certificate generation or builds a
 * certificate adapter view model straight away; either way it then loads suggestions and may
 * schedule a story nudge. A failed attempt only sets a title and loads suggestions. The other
 * overrides read the stored bModel and callBackListener, so initData must first run with a
 * DcCmeBModel, and onResume creates the analytic model that onPause reports.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCCmeResultPVM
import com.qualetro.mychat.ui.cme.listener.OnCertificateAdapterListener
import com.qualetro.mychat.ui.cme.listener.OnCmeResultListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * View model whose state lives in the parent class; this class fills it in and responds to screen
 * events.
 */
class DCCmeResultVM: DCCmeResultPVM() {

    init {
        TAG = "DCCmeResultVM"
    }

    /**
     * Any bModel that is not a DcCmeBModel goes to the generic error placeholder. callBackListener
     * must implement OnCmeResultListener, because the cast below throws otherwise.
     */
    override fun initData(bModel: Any?, callBackListener: Any?) {

        if (bModel is DcCmeBModel){
            this.bModel = bModel
            cmeTitleText = bModel.courseName
            // Joins the accreditation's joiningText and title with a single space.
            textAccreditationText = (bModel?.accreditation?.joiningText) + " ${bModel?.accreditation?.title}"
            btnShareText = DCLocale.instance.k957
            isCmeType = bModel?.cmeType
            accreditationUrl = bModel?.accreditation?.url
            this.callBackListener = callBackListener as OnCmeResultListener
            // Only a "failed" remark gets button text; any other remark leaves it empty. A failed
            // attempt whose isReattemptAllowed maps to false also sets isReattemptDisabled.
            var mRemoveBtnText = if (bModel?.remark == "failed") {
                if (!DCGlobalUtil.getBooleanValueFromInt(bModel.isReattemptAllowed)) {
                    isReattemptDisabled = true
                }
                DCLocale.instance.k234
            } else ""
            var mEnumState     = R.drawable.ic_cme_success_v1_5
                // The success icon is kept only for a remark of exactly "passed"; null or any
                // other remark gets the fail icon.
                mEnumState     = if ((bModel).remark == "passed")           mEnumState              else R.drawable.ic_cme_fail_v1_5

            var message        = (bModel).messageResponse
                // Module results replace the server's messageResponse with fixed locale text.
                message        = if ((bModel is DcCmeBModel) && (bModel).cmeType == "module")      DCLocale.instance.k2079   else message

            errorState       = DCUIPlaceHolderItem().setData("", message, mRemoveBtnText, "",mEnumState, false, false, false)
            CallbackHelper.setEnumValue(localProgress, 2)
            val courseId = bModel?.courseId
            var score                    = bModel?.totalPoint?.score
            var status                   = bModel?.remark
            // Sent for every outcome, so listeners on "broadcastCmeMainList" get the status, score
            // and courseId whether the attempt passed or not.
            DCLocalBroadcastManager.sendBroadcast("broadcastCmeMainList", 11, status, score, courseId)
            // Only the types "cme", "quiz" and "module" show the layout, and the non-pass branch
            // below turns it off again.
            isToShowLayout = (isCmeType.equals("cme") || isCmeType.equals("quiz") || isCmeType.equals("module"))

            if (bModel.remark == "passed") {
                // Notifies the shared finish listener, if one is set, before switching to the
                // passed state.
                DCGlobalDataHolder.cmeFinishListener?.onBackPressed()
                isPassed = true
                mToolBarTitle = ""
                // The integer certificate flag chooses between generating a certificate over the
                // network and building the certificate view directly.
                if (DCGlobalUtil.getBooleanValueFromInt(bModel?.certificate)) {
                    if (bModel is DcCmeBModel) {
                        // Generation reports progress through mProgressState, the same LiveData
                        // that getState returns.
                        bModel.generateCertificate(mProgressState, object: DCNetworkRequest.IOnResponse{
                            override fun onSuccess(
                                statusCode: Int?, statusMessage: String?,
                                responseModel: Any?, strJson: String?
                            ) {

                                // Builds the certificate view model with certificateType 3 and
                                // marks it to close previous screens before passing it to the
                                // listener.
                                val behaviourDCCmeCertificateAdapterVM = DCCmeCertificateAdapterVM()
                                (bModel as DcCmeBModel).certificateType = 3
                                behaviourDCCmeCertificateAdapterVM.initData(bModel, 3,
                                    object: OnCertificateAdapterListener{
                                        override fun requestForPermission() {
                                        }
                                    })
                                behaviourDCCmeCertificateAdapterVM.isToClosePreviousScreens = true
                                (callBackListener as OnCmeResultListener).onCertificateLoaded(behaviourDCCmeCertificateAdapterVM)
                                loadSuggestions()
                                // Waits one second off the main thread, then checks
                                // isAnyActionAvailable back in viewModelScope. Only an explicit
                                // false triggers the nudge; null skips it.
                                viewModelScope.launch {
                                    withContext(Dispatchers.IO) {
                                        delay(1000)
                                    }
                                    if (bModel?.isAnyActionAvailable == false) {
                                        StoryUtils.storyNudgeRedirectionHandler(
                                            bModel,
                                            5
                                        )
                                    }
                                }

                            }

                            // On failure the screen falls back to the plain title and still loads
                            // suggestions. The suggestion listener's back press runs only for
                            // status codes that the helper accepts.
                            override fun onFailed(statusCode: Int?, statusMessage: String?, responseModel: Any?, strJson: String?) {
                                if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(statusCode)) {
                                    DCGlobalDataHolder.cmeSuggestionClickedListener?.onBackPressed()
                                }
                                mToolBarTitle = DCLocale.instance.k512
                                (callBackListener as OnCmeResultListener).onTitleUpdated()
                                loadSuggestions()
                            }

                            // Follows the same fallback as onFailed, without the back press.
                            override fun onException(excption: Throwable?) {
                                mToolBarTitle = DCLocale.instance.k512
                                (callBackListener as OnCmeResultListener).onTitleUpdated()
                                loadSuggestions()
                            }
                        })
                    }
                }
                else {
                    // Repeats the success path synchronously for a pass without a certificate and
                    // sets isCmeWithoutCertificate.
                    isCmeWithoutCertificate = true
                    val behaviourDCCmeCertificateAdapterVM = DCCmeCertificateAdapterVM()
                    (bModel as DcCmeBModel).certificateType = 3
                    behaviourDCCmeCertificateAdapterVM.initData(bModel, 3,
                        object: OnCertificateAdapterListener{
                            override fun requestForPermission() {
                            }
                        })
                    behaviourDCCmeCertificateAdapterVM.isToClosePreviousScreens = true
                    (callBackListener as OnCmeResultListener).onCertificateLoaded(behaviourDCCmeCertificateAdapterVM)
                    loadSuggestions()

                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            delay(1000)
                        }
                        if (bModel?.isAnyActionAvailable == false) {
                            StoryUtils.storyNudgeRedirectionHandler(
                                bModel,
                                5
                            )
                        }
                    }
                }
            }
            else {
                // Covers "failed" and every other remark, including null.
                isToShowLayout = false
                isPassed     = false
                mToolBarTitle = DCLocale.instance.k512
                loadSuggestions()
            }
        }
        else {
            // A missing or wrongly typed model shows the global error text and retry button with
            // the fail icon.
            errorState = DCUIPlaceHolderItem().setData("", DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, DCGlobalDataHolder.globalRetryButton,"",
                R.drawable.ic_cme_fail_v1_5, false, false, false)
            CallbackHelper.setEnumValue(localProgress, 2)
        }
    }

    /**
     * Always leaves the current screen. When the attempt did not pass, it reopens the course
     * detail screen with the moduleCount and courseId.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
        if(!isPassed){
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_detail", (bModel as DcCmeBModel).moduleCount,(bModel as DcCmeBModel).courseId, null, 0, null, true)
        }
    }

    /**
     * analytic is set only by onResume, and only for a passed result, so other results report
     * nothing here.
     */
    override fun onPause() {
        if (analytic != null)
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel,false)
    }

    override fun onResume() {
        // Builds a fresh analytic model on each resume of a passed result, replacing the one
        // onPause last reported.
        if (bModel != null && bModel is DcCmeBModel && (bModel as DcCmeBModel).remark == "passed") {

            analytic = DcAnalyticsBModel()
            (analytic as DcAnalyticsBModel).productType = GRProductType.CME.id
            (analytic as DcAnalyticsBModel).productTypeId = (bModel as DcCmeBModel).courseId
            (analytic as DcAnalyticsBModel).screenName = com.quarero.resourcelib.R.string.analytic_screen_cme_congratulation
            (analytic as DcAnalyticsBModel).eventName = com.quarero.resourcelib.R.string.analytic_event_cme_congratulation_visit
            // Stamps the start time before the data payload is built.
            CallbackRouter.stampStartTime(analytic  as DcAnalyticsBModel)
            // If building the payload fails, the error is printed and the event is still sent
            // without data.
            try {
                (analytic as DcAnalyticsBModel).data = DcAnalyticDataBuilder.dataForCmeVisit(
                    (bModel as DcCmeBModel).totalPoint?.score,
                    DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList),
                    DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                )
            }catch (e:Throwable){
                e?.printStackTrace()
            }
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity,analytic as DcAnalyticsBModel)
        }
    }

    /**
     * Runs only for a "failed" result. It leaves the screen and reopens the course detail, passing
     * an empty string where onBackPressed passes moduleCount.
     */
    override fun reAttemptClick() {
        if (bModel != null && bModel is DcCmeBModel && (bModel as DcCmeBModel).remark == "failed") {
            ApplicationLifecycleManager.mActivity.onBackPressed()
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_detail", "",(bModel as DcCmeBModel).courseId, null, 0, null, true)
        }
    }

    /**
     * Shares the course by courseId together with its speciality list, which is cast to
     * MutableList<Any>.
     */
    override fun shareClick() {
        if (bModel != null && bModel is DcCmeBModel) {
            if (bModel is DcCmeBModel) {
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity!!, 8, (bModel as DcCmeBModel).courseId, (bModel as DcCmeBModel).specialityList as MutableList<Any>)
            }
        }
    }

    /**
     * Called from every branch of initData, and does nothing unless bModel is a DcCmeBModel.
     * courseId must be non-null because of the !! below. Load errors are ignored, and so is any
     * exception the listener throws.
     */
    fun loadSuggestions() {
        when(bModel) {
            is DcCmeBModel-> {
                val suggestionRepo = DCSuggestionRepo()
                val bModel  = (bModel  as DcCmeBModel)
                suggestionRepo.getSuggestionList(1, 8, bModel.courseId!!, "feed_detail", object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        try {
                            (callBackListener as OnCmeResultListener).onSuggestionLoaded(value as MutableList<Any>)
                        } catch (e: Throwable) {
                        }
                    }

                    override fun onError(value: Any) {
                    }
                })
            }
        }
    }

    /**
     * Exposes localProgress, which initData sets once the placeholder is ready.
     */
    override fun updateLocalProgressState(): MutableLiveData<DCEnumAnnotation>? {
        return localProgress
    }

    /**
     * Exposes mProgressState, the state that certificate generation updates.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
