/*
 * Hosts the first onboarding flow in one frame layout and picks its opening fragment from the
 * "deepLinkData" string extra. The companion launchers build an intent carrying the deep-link type
 * and the "analytics_info" serializable, then hand it to DCFlowOrganizer.
 * openFreshActivityFromOutside first finishes the current activity's task affinity. onCreate and
 * onNewIntent both go through openViaIntent, which registers the frame under key 1 when needed and
 * then adds or replaces a fragment there. Activity and permission results go to fragments held by
 * the manager registered under that same key, and finish and onDestroy release it.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcActivityFrameBinding
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCSharedPrefUtils

class DCOnBoardingGetStartedActivity : DCBaseActivity() {
    val TAG:String="DCOnBoardingGetStartedActivity"
    var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcActivityFrameBinding
    companion object {
        /**
         * Payload handed to the fragments built in openViaIntent. It sits in the companion, so
         * every instance of this activity reads the same value.
         */
        var data: Any? = Any()

        fun openNormalActivity(context: Context?, deeplinkType: String?,analyticsUIInfo: AnalyticsUIInfo?){

            // The "deepLinkData" key and the type are passed to CallbackHelper.createIntent;
            // openViaIntent reads that extra back to choose the fragment.
            val intent = CallbackHelper.createIntent(context, DCOnBoardingGetStartedActivity::class.java,"deepLinkData",deeplinkType)
            intent.putExtra("analytics_info", analyticsUIInfo)

            // NEW_TASK lets the launch start from a non-activity context. SINGLE_TOP makes an
            // instance already on top receive onNewIntent instead of a second copy being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            DCFlowOrganizer.openActivity(intent)
        }


        fun openFreshActivityFromOutside(context: Context?, deeplinkType: String?,analyticsUIInfo: AnalyticsUIInfo?){
            val intent = CallbackHelper.createIntent(context, DCOnBoardingGetStartedActivity::class.java,"deepLinkData",deeplinkType)
            intent.putExtra("analytics_info", analyticsUIInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The activity in ApplicationLifecycleManager.mActivity and those below it with the
            // same affinity are finished before the launch, so back does not return to the old
            // screens.
            ActivityCompat.finishAffinity(ApplicationLifecycleManager.mActivity)
            DCFlowOrganizer.openActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before openViaIntent, which reads binding.frameLayout when it
        // registers the parent frame.
        binding=DataBindingUtil.setContentView(this,R.layout.dc_activity_frame)
        // false keeps the first fragment off the back stack in the branches that take this flag.
        openViaIntent(intent,false)
    }

    override fun finish() {
        super.finish()
        // The frame registered under key 1 is released here, and onDestroy does the same, so both
        // ways out clear it.
        DCFragmentTransaction.removeParentFrame(1)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data1: Intent?) {
        var fragmentManager=DCFragmentTransaction.getFragmentManager(1)
        var frags = fragmentManager?.getFragments()
        if (frags != null) {
            // Fragments are walked from last to first, and every DCFragment receives the result,
            // not just the top one. A null manager skips forwarding entirely.
            for (i in (frags.size - 1) downTo 0) {
                if (frags[i] is DCFragment ) {
                    var fragment= frags[i]  as DCFragment
                    fragment.onActivityResult(requestCode, resultCode, data1)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The user counts as logged in only when the boolean flag is true and the stored
        // "pref_signature" is non-empty. The result goes with the permission analytics event.
        val isLoggedinUser =  DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean(
            "isloggedinUser") && DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature").length >0
        AnalyticsUtil.sendAnalyticsForRequestPermission(this.applicationContext,"APP_PERMISSION_POPUP","","",permissions,grantResults,isLoggedinUser)

        var fragmentManager=DCFragmentTransaction.getFragmentManager(1)
        var frags = fragmentManager?.getFragments()
        if (frags != null) {
            // Only the last DCFragment in the list gets the permission result; the break stops the
            // walk after it.
            for (i in (frags.size - 1) downTo 0) {
                if (frags[i] is DCFragment ) {
                    var fragment= frags[i]  as DCFragment
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(1)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // true puts fragments opened by later intents on the back stack in the branches that take
        // this flag, so back returns to the previous screen.
        openViaIntent(intent,true)
    }

    override fun onBackPressed() {
        // Back handling goes through the base class with the same frame key and the analytics info
        // from the latest intent.
        super.onBackPressedInnerFunc(1, analyticsUIInfo)
    }

    fun openViaIntent(intent: Intent?,isAddToBackStack:Boolean){
        // The frame is registered only once. On a new intent it already exists, so registration is
        // skipped.
        val isParentInitialize= DCFragmentTransaction.isParentInitalize(1)
        if(!isParentInitialize)
            DCFragmentTransaction.initParentFrameForActivity(1, DCModelFlow(binding.frameLayout, this.supportFragmentManager))

        var s: String? = intent?.getStringExtra("deepLinkData")
        val analyticsDummyData = intent?.getSerializableExtra("analytics_info")
        // A missing extra, or one of another type, leaves analyticsUIInfo null, and the fragments
        // below then receive null.
        analyticsUIInfo = if (analyticsDummyData is AnalyticsUIInfo) analyticsDummyData else null;
        DCGlobalUtil.showRootedDeviceDialogAndCheck()
        if (s != null) {
            // Each known key builds its own fragment. An unknown key gets the get-started fragment
            // with a fixed "ONBOARDING_PROPOSITION" label, while a missing key gets it without
            // analytics.
            when (s) {
                "intent_select_profession" -> {
                    var dcOnBoardingSelectProfessionFrag=DCOnBoardingSelectProfessionFrag()
                    dcOnBoardingSelectProfessionFrag.initData(data = data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(1, dcOnBoardingSelectProfessionFrag)
                }
                "intent_register_personal_info" -> {
                    var dcOnBoardingSelectProfessionFrag=DCFragmentOnBoardingRegisterForm()
                    dcOnBoardingSelectProfessionFrag.setData(data = data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(1, dcOnBoardingSelectProfessionFrag)
                }
                "intent_upload_registration_number" -> {
                    var dcOnBoardingSelectProfessionFrag=
                        com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment.newInstance("intent_upload_registration_number",
                            data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(1, dcOnBoardingSelectProfessionFrag)
                }

                "intent_invite_progress" -> {
                    val dcInviteCodeFragment = DCInviteCodeFragment()
                    dcInviteCodeFragment.newInstance(data)
                    // This branch always uses isToAddBack = true, whatever isAddToBackStack holds.
                    DCFlowOrganizer.addFragment(1, dcInviteCodeFragment, isToAddBack = true)
                }

                "intent_select_university" -> {
                    var dcOnBoardingSelectProfessionFrag=
                        DCUploadDocumentFragment.newInstance("intent_select_university",
                            data)
                    dcOnBoardingSelectProfessionFrag.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(1, dcOnBoardingSelectProfessionFrag)
                }

                "inputMobile_normal_with_replace" -> {
                    val frag = DCOnBoardingGetStartedFragment()

                    // This branch replaces the current fragment instead of adding over it. Back
                    // stack use follows isAddToBackStack.
                    DCFlowOrganizer.replaceFragment(1,frag,isAddToBackStack)
                }
                "language_full_screen"->{
                    val frag = DCLanguageFullScreenFragment()
                    frag.analyticsInfo(analyticsUIInfo)
                    // When the language screen reports a response, it navigates with the same key
                    // the branch above handles.
                    frag.registerCallBack(false,object : OnGlobalDataListener {
                        override fun onResponse(value: Any) {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "inputMobile_normal_with_replace"
                            )
                        }

                    })
                    DCFlowOrganizer.replaceFragment(1, frag)
                }

                else -> {
                    val frag = DCOnBoardingGetStartedFragment()
                    frag.analyticsInfo(AnalyticsUIInfo("ONBOARDING_PROPOSITION"))
                    DCFlowOrganizer.addFragment(1,frag,isAddToBackStack)
                }
            }
        }else{
            DCFlowOrganizer.addFragment(1, DCOnBoardingGetStartedFragment(), isAddToBackStack)
        }
    }

}
