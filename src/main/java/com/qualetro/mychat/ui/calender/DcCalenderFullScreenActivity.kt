/*
 * Full-screen host activity that shows a calendar fragment chosen by a deep-link extra.
 * openDcFragmentFullScreenActivity builds the intent, hands it to DCFlowOrganizer.openActivity and
 * stores extra values in companion fields. onCreate and onNewIntent pass the intent to
 * initFragemnt, which registers parent frame 22 with DCFragmentTransaction and adds a
 * DcNewCalenderFragment through DCFlowOrganizer. Back presses, activity results and permission
 * results go to the DCFragments in that same frame, newest first. finish and onDestroy reset the
 * global permission listeners and unregister the frame.
 */
package com.qualetro.mychat.ui.calender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCalenderFullScreenActivity : DCBaseActivity() {

    val TAG = DcCalenderFullScreenActivity::class.java.simpleName
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var toolBarTitle: String? = ""
    var id: Int? = 0
    var companion = Companion



    override fun finish() {
        super.finish()
        // Resets the process-wide permission callbacks and unregisters frame 22; onDestroy repeats
        // the same steps, so either exit path leaves this state cleared.
        DCGlobalDataHolder.onPermissionListener=null
        DCGlobalDataHolder.checkForCameraAudioPermission=null
        DCFragmentTransaction.removeParentFrame(22)
    }

    /*Called by onCreate and onNewIntent to read the intent extras and add the matching fragment to the flow organizer.*/
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // Registers the frame only once; binding must already be set by onCreate or the !! throws.
        if (!DCFragmentTransaction.isParentInitalize(22)) {
            DCFragmentTransaction.initParentFrameForActivity(22, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val deepLink = intent?.getStringExtra("deepLinkData")
        if (intent?.getStringExtra("toolBarTitle") != null) {
            // The title is overwritten only when the extra is present, so a later intent without
            // one keeps the earlier title.
            toolBarTitle = intent.getStringExtra("toolBarTitle")
        }
        var analyticsUiInfo:AnalyticsUIInfo?=null
        // Nothing is added when the intent has no deep link; analytics info is used only when the
        // extra really is an AnalyticsUIInfo.
        if (deepLink != null) {
            val serializableExtra = intent?.getSerializableExtra("analytics_info")
            if (serializableExtra is AnalyticsUIInfo) {
                analyticsUiInfo = serializableExtra
            }
            if (deepLink == "intent_calender_main_list") {
                val calenderListFragment = DcNewCalenderFragment()
                calenderListFragment.analyticsInfo(analyticsUiInfo)
                calenderListFragment.initData(toolBarTitle)
                // isScreenAlreadyOpen is false from onCreate and true from onNewIntent, and must
                // be non-null here.
                DCFlowOrganizer.addFragment(22, calenderListFragment, isScreenAlreadyOpen!!)
            } else if (deepLink == "intent_calender_meeting_list") {
                val calenderMeetingListFragment = DcNewCalenderFragment()
                calenderMeetingListFragment.initData(toolBarTitle)
                calenderMeetingListFragment.analyticsInfo(analyticsUiInfo)
                // The meeting list differs from the main list only by this default calendar type.
                calenderMeetingListFragment.initDefaultCalenderType(2)
                DCFlowOrganizer.addFragment(22, calenderMeetingListFragment, isScreenAlreadyOpen!!)
            }  else {
                // Any other deep-link text shows an error toast and closes the activity.
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DcFragmentFullScreenActivityBinding>(this, R.layout.dc_fragment_full_screen_activity)
        if (intent != null) {
            if (intent?.getStringExtra("deepLinkData") != null) {
                appDeepLink = intent?.getStringExtra("deepLinkData")
            }
            if (intent?.getStringExtra("toolBarTitle") != null) {
                toolBarTitle = intent?.getStringExtra("toolBarTitle")
            }
            // A zero or missing intent_id leaves the companion mId as set by
            // openDcFragmentFullScreenActivity; otherwise the extra replaces it.
            if (intent?.getIntExtra("intent_id", 0) != 0) {
                mId = intent?.getIntExtra("intent_id", 0)
            }
            if (appDeepLink != null) {
                initFragemnt(intent, false)
            }
        }
    }
    /*Method call to remove the parent FrameLayout from FlowOrganizer.*/
    final override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.onPermissionListener=null
        DCGlobalDataHolder.checkForCameraAudioPermission=null
        DCFragmentTransaction.removeParentFrame(22)
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    /*Passes the result on to every child DCFragment, top-most first.*/
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(22)
        val fragmentList = fragmentManager?.fragments
        if (fragmentList != null) {
            // Reversed indices visit the most recently added fragments first; other fragment types
            // are skipped, and a null manager skips the loop entirely.
            for (i in fragmentList.indices.reversed()) {
                if (fragmentList[i] is DCFragment) {
                    fragmentList[i].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /*Method overriding in activity/fragments to handle Back Stack on back pressed, according to their child fragments.*/
    override fun onBackPressed() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(22)
        val fragmentList = fragmentManager?.fragments
        if (fragmentList != null) {
            for (i in fragmentList.indices.reversed()) {
                if (fragmentList[i] is DCFragment) {
                    // A false return means the fragment handled the back press itself, so nothing
                    // else runs.
                    if (!(fragmentList[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    // With entries left on the back stack one is popped; otherwise the loop moves
                    // to the next older DCFragment. Example: fragments A then B and no back
                    // entries, B returns true, so A is asked; if A also returns true, control
                    // reaches the exit below.
                    if (!DCFragmentTransaction.hasNoMoreBacks(22)) {
                        DCFragmentTransaction.popUpBackTo(22, 1)
                        return
                    }
                }
            }
        }
        // No fragment consumed the press, so the frame is unregistered before the default back
        // handling runs.
        DCFragmentTransaction.removeParentFrame(22)
        super.onBackPressed()

    }


    /*Logs the permission popup and forwards the result to the top-most DCFragment.*/
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Each permission result is logged with its permissions and grant codes before being
        // forwarded.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragmentManager = DCFragmentTransaction.getFragmentManager(22)
        val fragmentList = fragmentManager?.fragments
        if (fragmentList != null) {
            for (i in fragmentList.indices.reversed()) {
                if (fragmentList[i] is DCFragment) {
                    fragmentList[i].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /*Companion Obect for exposing method upto calling fragment or activity.*/
    companion object {

        /**
         * Process-wide values shared by every instance; each openDcFragmentFullScreenActivity call
         * replaces them after the intent is handed to DCFlowOrganizer, and they start as plain
         * Any() objects rather than null.
         */
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), toolBarTitle: String? = "", analyticsInfo: AnalyticsUIInfo?) {
            val intent = CallbackHelper.createIntent(context, DcCalenderFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
        }

    }

}
