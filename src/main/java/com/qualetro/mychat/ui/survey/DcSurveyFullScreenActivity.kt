/*
 * Hosts survey screens in one activity that shows fragments in the container registered as slot
 * 16, chosen by a deep-link string carried in the intent. The companion's launcher starts the
 * activity and then stores the payload and ids in static fields that every instance shares, and
 * initFragemnt reads that payload when onCreate or onNewIntent routes the deep link. Back presses,
 * activity results and permission results are passed to the DCFragment instances in slot 16,
 * newest first. The slot is released on finish, on the final back press and on destroy, and
 * onDestroy also resets the shared survey result counter.
 */
package com.qualetro.mychat.ui.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.survey.fragment.DcSurveyResultFragment
import com.qualetro.mychat.ui.webview.model.DcWebActionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD
import java.util.Calendar
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcSurveyFullScreenActivity : DCBaseActivity() {

    /**
     * These static fields carry the payload and ids from the launcher to the activity, because
     * only the deep link and title go into the intent extras.
     */
    companion object{
        var data: Any?=Any()
        var mId:Any?= Any()
        var mProductId:Any?= Any()
         /**
          * Puts the deep link under "deepLinkData" and the title under "toolBarTitle", opens the
          * activity, and only then overwrites the shared fields, so each launch replaces the
          * values that earlier screens read.
          */
         fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id:Any?=Any(),productId:Any?=Any(), toolBarTitle: String?="") {
            val intent: Intent = CallbackHelper.createIntent(context, DcSurveyFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle",toolBarTitle)
            DCFlowOrganizer.openActivity(intent)
            data=bModel
            mId=id
            mProductId=productId
        }
    }
    /**
     * Stays null until onCreate inflates the layout, and initFragemnt needs it set because its
     * frameLayout becomes the slot 16 container.
     */
    var binding: DcFragmentFullScreenActivityBinding?=null
    val TAG = DcSurveyFullScreenActivity::class.java.simpleName

    var appDeepLink: String? = ""

    var companion: Companion = DcSurveyFullScreenActivity.Companion

    /**
     * Builds the survey dashboard visit event, with the SURVEY product type, the payload's
     * productId and the current time as start time, and sends it only when the payload is a
     * DcWebActionBModel; any other payload sends nothing.
     */
    private fun sendSurveyEvent(data: Any?) {
        if (data is DcWebActionBModel) {
            val model = DcAnalyticsBModel()
            model.screenName= com.quarero.resourcelib.R.string.analytic_screen_survey_dashboard
            model.eventName= com.quarero.resourcelib.R.string.analytic_event_survey_dashboard_visit
            model.startTime=(Calendar.getInstance().timeInMillis)
            model.productType= DQProductType.SURVEY.numVal
            model.productTypeId=data.productId
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model)
        }
    }

    var id: Int? = 0

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(16);
    }

    /**
     * Registers the container only if slot 16 is not already set up, then routes by deep link: the
     * three list links add a tab list fragment, the result link adds a result fragment, and any
     * other link shows an invalid-deeplink toast and closes the screen. A null link adds nothing.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(16)) {
            DCFragmentTransaction.initParentFrameForActivity(
                16,
                DCModelFlow(
                    binding!!.frameLayout,
                    supportFragmentManager
                )
            )
        }

        // These come from the intent passed in, so on onNewIntent they come from the new intent
        // and not from the activity's first one.
        val deeplink: String? = intent?.getStringExtra("deepLinkData");
        val toolBarTitle: String? = intent?.getStringExtra("toolBarTitle");
        if (deeplink != null) {
            when (deeplink) {
                "intent_survey_list","intent_survey_saved_list","intent_survey_completed_list"->{
                    val fragment = DCTabListFragment.newInstance(data, deeplink, toolBarTitle, analyticsInfo = null)
                    DCFlowOrganizer.addFragment(
                        16,
                        fragment,
                        false,
                        fragment.arguments
                    )
                }
                "intent_survey_result" -> {
                    // The dashboard visit event is sent only for the first result opened
                    if (DCGlobalDataHolder.surveyEndCount == 0) {
                        sendSurveyEvent(data)
                    }
                    // The counter is reset only in onDestroy, so opening three results in one
                    // activity life sends one event: the count goes 0 (event sent), then 1, then
                    // 2.
                    DCGlobalDataHolder.surveyEndCount = DCGlobalDataHolder.surveyEndCount + 1
                    val fragment = DcSurveyResultFragment()
                    fragment.initData(data, deeplink)
                    DCFlowOrganizer.addFragment(16,fragment,isScreenAlreadyOpen!!)
                }
                else -> {
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    /**
     * Passes the result to every DCFragment in slot 16, from the last added to the first, before
     * the activity's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragments = DCFragmentTransaction.getFragmentManager(16)?.fragments
        if (fragments != null) {
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment){
                    fragments[i].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The newest DCFragment goes first. If its onBackPressed returns false, the press is consumed.
     * Otherwise one entry is popped when slot 16 has more back entries, and only when none remain
     * does the loop move to the next fragment.
     */
    override fun onBackPressed() {

        val fragments = DCFragmentTransaction.getFragmentManager(16)?.fragments
        if (fragments != null) {
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    if (!(fragments[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(16)) {
                        DCFragmentTransaction.popUpBackTo(
                            16,
                            1
                        )
                        return
                    }
                }
            }
        }
        // This is reached only when no fragment consumed the press or popped an entry, so the
        // container is released before the activity closes.
        DCFragmentTransaction.removeParentFrame(16);
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =DataBindingUtil.setContentView(this,R.layout.dc_fragment_full_screen_activity)

        // Without the extra, appDeepLink keeps its non-null empty default, so initFragemnt still
        // runs but finds no link and adds no fragment.
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }

        // An intent_id of 0 counts as absent and leaves the shared mId unchanged.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            mId = intent.getIntExtra("intent_id", 0)
        }

        if (appDeepLink != null) {
            initFragemnt(intent, false);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the counter lets the next instance send the dashboard event again for its
        // first result.
        DCGlobalDataHolder.surveyEndCount = 0
        DCFragmentTransaction.removeParentFrame(16);
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true);
    }

    /**
     * Logs the permission outcome, then gives it only to the newest DCFragment in slot 16, since
     * the break stops after the first match.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragments = DCFragmentTransaction.getFragmentManager(16)?.fragments
        if (fragments != null) {
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment){
                    fragments[i].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break;
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
