/*
 * Hosts a second onboarding flow under frame key 38 and picks its fragment from the "deepLinkData"
 * extra. The companion launchers set extras, and in one case the shared data payload, before
 * handing the intent to DCFlowOrganizer. onCreate registers the frame on every create. It then
 * runs openViaIntent on a first start, or hands the payload back to restored fragments after
 * recreation. onNewIntent reruns openViaIntent. Activity and permission results are forwarded to
 * fragments of the manager under the same key.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcActivityFrameBinding
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.SingleInstace
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCOnBoardingGetStartedTwoActivity : DCBaseActivity() {

    val TAG:String="DCOnBoardingGetStartedTwoActivity"
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcActivityFrameBinding
    companion object {
        /**
         * Payload for the fragments built in openViaIntent. openActivityFromOutside overwrites it
         * before launching, and because it lives in the companion it outlives any single instance.
         */
        var data: Any? = Any()

        /**
         * bundle defaults to a fresh Any(), so callers that omit it still replace the previous
         * payload.
         */
        fun openActivityFromOutside(context: Context?, deeplinkType: String?=null,bundle: Any?=Any(), analyticsUIInfo: AnalyticsUIInfo?){
            val activity=ApplicationLifecycleManager.mActivity
            // An instance already on screen is finished before the new one starts. No intent flags
            // are added here.
            if(activity is DCOnBoardingGetStartedTwoActivity){
                activity.finish()
            }
            SingleInstace.getInstace().setFirstOnBoardingScreen(false)
            val intent= Intent(context, DCOnBoardingGetStartedTwoActivity::class.java)
            intent.putExtra("deepLinkData",deeplinkType)
            intent.putExtra("analytics_info", analyticsUIInfo)
            data = bundle
            DCFlowOrganizer.openActivity(intent)
        }

        /**
         * Unlike openActivityFromOutside, this neither sets data nor passes analytics info.
         * openViaIntent then sees a null analyticsUIInfo and whatever payload the previous launch
         * left.
         */
        fun openFreshActivityFromOutside(context: Context?, deeplinkType: String?){
            var intent= Intent(context, DCOnBoardingGetStartedTwoActivity::class.java)
            intent.putExtra("deepLinkData",deeplinkType)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ActivityCompat.finishAffinity(ApplicationLifecycleManager.mActivity)
            DCFlowOrganizer.openActivity(intent)
        }

        fun openNormalActivity(context: Context?, deeplinkType: String?){
            var intent= CallbackHelper.createIntent(
                context,
                DCOnBoardingGetStartedTwoActivity::class.java,"deepLinkData",deeplinkType)
            // This clears the affinity as above but adds no flags to the intent.
            ActivityCompat.finishAffinity(ApplicationLifecycleManager.mActivity)
            DCFlowOrganizer.openActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.dc_activity_frame)
        // Registration happens on every create, including recreation, so key 38 points at this
        // instance's frame and fragment manager before fragments are added or looked up.
        DCFragmentTransaction.initParentFrameForActivity(38, DCModelFlow(binding.frameLayout, this.supportFragmentManager))

        // On a first start the fragment comes from the intent. After recreation the fragment
        // manager has already restored its fragments, and running the switch again would add
        // another on top.
        if (savedInstanceState == null) {
            openViaIntent(intent)
        } else {
            // Only the analytics info is read back from the intent; the key switch does not run
            // again.
            analyticsUIInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
            // Restored fragments lost the payload openViaIntent gave them; it is handed over again.
            for (fragment in supportFragmentManager.fragments) {
                when (fragment) {
                    is DCOnBoardingSelectProfessionFrag -> fragment.initData(data)
                    is DCFragmentOnBoardingRegisterForm -> fragment.setData(data)
                    is DCInviteCodeFragment -> fragment.data = data
                }
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // cancelled results are not forwarded
        if(resultCode!=0) {
            // Any exception thrown while forwarding, or in the super call, is printed and
            // swallowed, so the activity keeps running.
            try {
                var fragmentManager =
                    DCFragmentTransaction.getFragmentManager(38)
                var frags = fragmentManager?.getFragments()
                if (frags != null) {
                    // Every DCFragment, last to first, receives the result, and super runs only
                    // after them.
                    for (i in (frags.size - 1) downTo 0) {
                        if (frags[i] is DCFragment) {
                            var fragment = frags[i] as DCFragment
                            fragment.onActivityResult(requestCode, resultCode, data)
                        }
                    }
                }
                super.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Unlike the first flow, this event is sent without a logged-in flag.
        AnalyticsUtil.sendAnalyticsForRequestPermission(this.applicationContext,"APP_PERMISSION_POPUP","","",permissions,grantResults)
        var fragmentManager=DCFragmentTransaction.getFragmentManager(38)
        var frags = fragmentManager?.getFragments()
        if (frags != null) {
            // Only the last DCFragment in the list gets the permission result; the break ends the
            // walk there.
            for (i in frags.size - 1 downTo 0) {
                if (frags[i] is DCFragment) {
                    val fragment = frags[i] as DCFragment
                    fragment.onRequestPermissionsResult(
                        requestCode,
                        permissions,
                        grantResults
                    )
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onNewIntent(intent: Intent) {
        // super.onNewIntent is not called, and the activity's intent is not replaced. The restore
        // path in onCreate therefore reads the first launch's analytics info.
        openViaIntent(intent)
    }

    override fun onBackPressed() {
        // Back uses key 38 and the analytics info of the latest intent.
        super.onBackPressedInnerFunc(38, analyticsUIInfo)
    }

    fun openViaIntent(intent: Intent?){
        var s: String? = intent?.getStringExtra("deepLinkData")
        val analyticsDummyData = intent?.getSerializableExtra("analytics_info")
        analyticsUIInfo = if (analyticsDummyData is AnalyticsUIInfo) analyticsDummyData else null;
        if (s != null) {
            when (s) {
                "intent_select_profession" -> {
                    var dcOnBoardingSelectProfessionFrag=DCOnBoardingSelectProfessionFrag()
                    dcOnBoardingSelectProfessionFrag.initData(data = data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(38, dcOnBoardingSelectProfessionFrag)
                }
                "intent_register_personal_info" -> {
                    var dcOnBoardingSelectProfessionFrag=DCFragmentOnBoardingRegisterForm()
                    dcOnBoardingSelectProfessionFrag.setData(data = data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(38, dcOnBoardingSelectProfessionFrag)
                }

                "intent_upload_registration_number" -> {
                    // The back stack under key 38 is emptied first, so this upload screen becomes
                    // the base and back cannot reach earlier onboarding fragments.
                    DCFragmentTransaction.clearBackStack(38);
                    var dcOnBoardingSelectProfessionFrag=DCUploadDocumentFragment.newInstance("intent_upload_registration_number",data)
                    // A copy carrying "ATTACH_VERIFY_MRN_ID" is passed. When analyticsUIInfo is
                    // null, the elvis falls back to that same null.
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo?.copy("ATTACH_VERIFY_MRN_ID") ?: analyticsUIInfo)
                    DCFlowOrganizer.addFragment(38, dcOnBoardingSelectProfessionFrag)
                }

                "intent_invite_progress" -> {
                    val dcInviteCodeFragment = DCInviteCodeFragment()
                    dcInviteCodeFragment.newInstance(data)
                    dcInviteCodeFragment.initAnalyticsUIInfo(analyticsUIInfo)
                    // Unlike the other branches, this one adds with isToAddBack = true.
                    DCFlowOrganizer.addFragment(38, dcInviteCodeFragment, isToAddBack = true)
                }

                "intent_select_university" -> {
                    DCFragmentTransaction.clearBackStack(38);
                    var dcOnBoardingSelectProfessionFrag=DCUploadDocumentFragment.newInstance("intent_select_university",data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(38, dcOnBoardingSelectProfessionFrag)
                }
                else -> {
                    // Unknown keys and a missing key both open the get-started fragment, here
                    // without any analytics info.
                    DCFlowOrganizer.addFragment(38, DCOnBoardingGetStartedFragment())
                }
            }
        }else{
            DCFlowOrganizer.addFragment(38, DCOnBoardingGetStartedFragment())
        }
    }
}
