/*
 * Loads what comes after a finished item and shows one of three outcomes: a congratulations state,
 * a jump to the CME result screen, or a next-step card. init stores the id and type and starts the
 * request. The response is kept in bModel and routed by generate_certificate and target. The
 * congrats and next-step paths fill plain text fields and then post to one of two LiveData streams
 * the screen observes, while the certificate path fetches lesson detail and navigates.
 * onNextStepButtonClick later reads the same bModel, so it navigates only once a response with a
 * known target type has been stored.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.ui.cme.model.CmeNextStepModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

class CmeNextStepFragmentVM : DCToolBarPVM() {
    /**
     * Identifier and type sent with the next-step request; both are read by getCmeNextStepDetail
     * rather than passed to it.
     */
    var pId: Any? = null
    var pType: Int? = null
    var isToShowCongrats = false
    var isToShowNextStep = false
    var textTitle: String? = ""
    var textSubTitle: String? = ""
    var productTitle: String? = ""
    var channelName: String? = ""
    var cmeLabel: String? = ""
    var cmePoint: String? = ""
    var btnText: String? = ""
    /**
     * Last next-step response of any branch; onNextStepButtonClick reads its target when the
     * button is pressed.
     */
    var bModel: CmeNextStepModel? = null
    var isWebinarType = false
    var isCmeType = false

    /**
     * Receives the model only on the next-step branch, after updateUi has filled the text fields.
     */
    private val cmeNextStepModelLiveDataMutable = MutableLiveData<CmeNextStepModel>()
    val cmeNextStepModelLiveData: LiveData<CmeNextStepModel> get() = cmeNextStepModelLiveDataMutable

    /**
     * Receives only true, on the congrats branch; observers read textTitle and textSubTitle from
     * this view model.
     */
    private val cmeCongratslLiveDataMutable = MutableLiveData<Boolean>()
    val cmeCongratslLiveData: LiveData<Boolean> get() = cmeCongratslLiveDataMutable

    private val keeperRepo = KeeperRepository()

    // Product type codes for each target type
    private val typeToProductMap = mapOf(
        "webinar" to 27,
        "cme" to 8,
        "survey" to 25
    )

    /**
     * The fields are stored before the request starts because getCmeNextStepDetail reads pId and
     * pType from them.
     */
    fun init(pId: Any? = null, pType: Int? = 0, safeUrl: String? = "") {
        this.pId = pId
        this.pType = pType
        getCmeNextStepDetail()
    }

    private fun getCmeNextStepDetail() {
        val cmeBModel = DcCmeBModel()
        // Only a CmeNextStepModel response changes anything; failures and exceptions leave every
        // field and both LiveData streams as they were.
        cmeBModel.getCmeNextStepDetail(mProgressState, pType, pId, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                if (data is CmeNextStepModel) {
                    bModel = data
                    // generate_certificate 1 wins whatever the target is. With 0, a null target
                    // means congrats and a non-null target means next step. Any other value stores
                    // bModel but shows nothing. Example: generate_certificate 0 with a target set
                    // goes to showNextStep.
                    if (data.generate_certificate == 0 && data.target == null) {
                        showCongrats(data)
                    } else if (data.generate_certificate == 1) {
                        getCmeDetailViaLesson(data)
                    } else if (data.generate_certificate == 0 && data.target != null) {
                        showNextStep(data)
                    }
                }
            }

            override fun onFailed(responseCode: Int?, message: String?, data: Any?, rawResponse: String?) {
            }

            override fun onException(t: Throwable?) {
            }
        })
    }

    private fun getCmeDetailViaLesson(bModel: CmeNextStepModel) {
        val cmeBModel = DcCmeBModel()
        // The lesson_id from the next-step response picks the detail to fetch; a DcCmeBModel
        // result is handed whole to the result screen, and anything else is dropped.
        cmeBModel.getDetail(mProgressState, null, bModel.lesson_id, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                if(data is DcCmeBModel){
                    navigateToCmeResultScreen(data)
                }
            }

            override fun onFailed(responseCode: Int?, message: String?, data: Any?, rawResponse: String?) {
            }

            override fun onException(t: Throwable?) {
            }
        })
    }

    private fun navigateToCmeResultScreen(data:DcCmeBModel){
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_result", data)
    }

    /**
     * Only the two header texts are set on this branch; the product, channel and credit fields
     * keep their earlier values.
     */
    private fun showCongrats(bModel: CmeNextStepModel) {
        isToShowCongrats = true
        textTitle = bModel.header_text
        textSubTitle = bModel.sub_header_text
        cmeCongratslLiveDataMutable.postValue(true)
    }

    /**
     * updateUi runs before postValue so the text and type flags are already filled when observers
     * react to the posted model.
     */
    private fun showNextStep(bModel: CmeNextStepModel) {
        isToShowNextStep = true
        updateUi( bModel)
        cmeNextStepModelLiveDataMutable.postValue(bModel)
    }

    fun updateUi(bModel: CmeNextStepModel) {
        this.textTitle = bModel.header_text
        this.textSubTitle = bModel.sub_header_text
        this.productTitle = bModel.product_title
        this.channelName = bModel.channel?.poweredName
        this.cmeLabel = bModel.total_point?.pointLabel
        // With a null total_point or score, Kotlin's nullable toString gives the string "null"
        // here.
        this.cmePoint = bModel.total_point?.score.toString()
        this.btnText = bModel.target?.button?.title

        // An unknown or missing target type gives null, which leaves both flags false. Example:
        // "webinar" maps to 27, and isWebinarType is true only if 27 equals
        // DQProductType.WEBINAR.numVal.
        val productType: Int? = bModel.target?.type?.let { getProductType(it) }
        isWebinarType = productType == DQProductType.WEBINAR.numVal
        isCmeType = productType == DQProductType.CME.numVal
    }

    fun getProductType(type: String): Int? {
        return typeToProductMap[type]
    }

    /**
     * The current activity is finished first, and then the target opens; a null or unmatched
     * target type finishes without opening anything. pType is overwritten with the type's code,
     * and webinar and cme ids go through toInt() while the survey id is passed as it is.
     */
    fun onNextStepButtonClick() {
        ApplicationLifecycleManager.mActivity.finish()
        when (bModel?.target?.type) {
            "webinar" -> {
                pType = 27
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,
                    "webinar", id = bModel?.target?.id?.toInt())
            }
            "cme" -> {
                pType = 8
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,
                    "cme", id = bModel?.target?.id?.toInt())
            }
            "survey" -> {
                pType = 25
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,
                    "survey", id =bModel?.target?.id)
            }
        }

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Opens the grand round feed without finishing the current activity.
     */
    fun onQuareroExploreBtnClick(){
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "intent_grand_round_feed_normal"
           )
    }

    /**
     * Suspends until KeeperRepository returns the file for the code, so it must be called from a
     * coroutine.
     */
    suspend fun loadUrlFromKeeper(code: String): String? = keeperRepo.readFile(code)

    /**
     * Same progress LiveData that both network calls in this class report to.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
}
