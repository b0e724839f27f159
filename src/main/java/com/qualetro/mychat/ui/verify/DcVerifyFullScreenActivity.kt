/*
 * Hosts several full-screen flows, each chosen by a deep-link string. Callers use the companion's
 * open functions, which put the string and any analytics info into an intent, start this activity
 * through DCFlowOrganizer, and store the payload, ids and request code in companion fields.
 * onCreate and onNewIntent hand the intent to initFragemnt, which makes sure parent frame 25 is
 * registered with DCFragmentTransaction and then adds a fragment to it or shows a dialog or bottom
 * sheet. Back presses, activity results and permission results are forwarded to the DCFragment
 * instances in frame 25, newest first. Visit analytics for the pre-upload screen are opened on
 * resume and sent on pause.
 */
package com.qualetro.mychat.ui.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.cme.fragment.DcAddSkpPointFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeCertificateDetailFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeQuestionFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeResultFragment
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.dialog.DCPreUploadDialog
import com.qualetro.mychat.ui.dialog.DCSuccessDialog
import com.qualetro.mychat.ui.event.model.DCEventCertificateBModel
import com.qualetro.mychat.ui.fragment.DCFragmentDetailList
import com.qualetro.mychat.ui.fragment.DcEditCommentFragment
import com.qualetro.mychat.ui.like.DCLikeDialogList
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.settings.DCSettingsFragment
import com.qualetro.mychat.ui.verify.fragment.DCSelectAssociationFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcVerifyFullScreenActivity: DCBaseActivity() {
    /**
     * Set in onCreate and dereferenced with !! in initFragemnt, so initFragemnt must not run
     * before setContentView.
     */
    var binding: DcFragmentFullScreenActivityBinding? = null
    /**
     * True only after the pre-upload branch has run, and reset at every initFragemnt call; onPause
     * and onResume check it before sending or reopening the visit event.
     */
    var checkForAnalytic = false
    /**
     * The visit event that is currently open. It is null after onPause has sent it, which tells
     * onResume to start a new one.
     */
    var analytic: DcAnalyticsBModel?=null
    /**
     * Starts as "" and is replaced by the "deepLinkData" extra when the intent carries one.
     */
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion = Companion

    val TAG = "DcVerifyFullScreenActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DcFragmentFullScreenActivityBinding>(this, R.layout.dc_fragment_full_screen_activity)
        if (this.intent!= null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A non-zero "intent_id" extra overrides the mId stored by the open function. For example,
        // intent_id 42 sets mId to the Int 42, which the like-list branch then passes to
        // DCLikeDialogList.initData.
        if (intent.getIntExtra("intent_id", 0) != 0) mId= intent.getIntExtra("intent_id", 0)
        // The analytics info is read here and put back on the intent under the same key, and
        // initFragemnt reads it again from that intent.
        val analyticsInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        if (appDeepLink != null) {
            intent.putExtra("analytics_info", analyticsInfo)
            initFragemnt(intent, false)
        }
    }

    /**
     * These fields live in the companion, so all instances share them and each open call
     * overwrites the values from the previous call. initFragemnt reads them, so they must be set
     * before it runs for the matching deep link.
     */
    companion object {
        /**
         * The defaults are non-null Any() objects. The bModel parameter of the open functions
         * defaults to null, though, so a caller who omits it stores null here.
         */
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
        /**
         * Only the for-result opener sets this, and only the intent_select_association_for_result
         * branch reads it.
         */
        var mRequestCode = 0
        /**
         * Builds the intent with the deep link under "deepLinkData", attaches the analytics info,
         * starts the activity through DCFlowOrganizer, and then stores the payload, id and product
         * id for initFragemnt.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(),productId: Any?=Any(),analyticsUIInfo: AnalyticsUIInfo?) {
            var intent = CallbackHelper.createIntent(context, DcVerifyFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
        }

        /**
         * Starts the activity with requestCode and also keeps it in mRequestCode so the
         * association fragment can report back with it. This opener attaches no analytics info, so
         * initFragemnt gets a null analyticsInfo.
         */
        fun openDcFragmentFullScreenActivityForResult(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(),productId: Any?=Any(), requestCode: Int) {
            var intent = CallbackHelper.createIntent(context, DcVerifyFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivityStartForResult(intent, requestCode)

            data = bModel
            mId = id
            mRequestCode = requestCode
            mProductId = productId
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passing true marks the screen as already open. Several branches pass it on as
        // isToAddBack, and the pre-upload branch uses it to send the visit event at once.
        initFragemnt(intent, true)
    }

    // 25 is the id of this activity's parent fragment frame
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is registered only once per activity. A later call through onNewIntent reuses
        // the same parent frame, so new fragments are added on top of the existing ones.
        if(!DCFragmentTransaction.isParentInitalize(25)){
            DCFragmentTransaction.initParentFrameForActivity(25, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }

        val deepLink = intent?.getStringExtra("deepLinkData")
        var analyticsInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        // Reset before dispatch so that only the pre-upload branch turns visit tracking on. Moving
        // to any other deep link through onNewIntent stops onPause and onResume from sending the
        // visit event.
        checkForAnalytic = false
        // With no deep link nothing is shown, and the activity stays open with an empty frame.
        if (deepLink == null) return
        val fragment: DCFragmentDetailList?
        when (deepLink) {
            "intent_comment_reply_list_feed" -> {
                fragment = DCFragmentDetailList()
                fragment.initInstance(deepLink, data, data)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_comment_list_feed", "intent_comment_list_doctalk", "intent_comment_list_event", "intent_comment_list_event_session",
            "intent_comment_list_clinical_resource", "intent_comment_reply_list_clinical_resource"
                -> {
                fragment = DCFragmentDetailList()
                fragment.initInstance(deepLink, data, data)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_like_list" -> {
                val fragment = DCLikeDialogList()
                // The like list is built from mId and mProductId rather than from data.
                fragment.initData(mId, mProductId, deepLink)
                DCFlowOrganizer.addFragment(25, fragment,isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_select_association" -> {
                val fragment = DCSelectAssociationFragment()
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_select_association_for_result" -> {
                val fragment = DCSelectAssociationFragment()
                fragment.analyticsInfo(analyticsInfo)
                // The request code stored by the for-result opener is handed on so that the
                // association fragment can return its result under it.
                fragment.initData(deepLink, mRequestCode)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_association_data" -> {

                // The upload-document fragment receives the association payload from data along
                // with the analytics info.
                var fragment = DCUploadDocumentFragment.newInstance(deepLink, data)
                fragment.initAnalyticsUIInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_association_data_success" -> {
                // The success dialogs are shown over the activity itself, and nothing is added to
                // frame 25.
                DCSuccessDialog(deepLink, this, data,analyticsInfo).show()
            }
            "intent_select_association_success" -> {
                DCSuccessDialog(deepLink, this, data,analyticsInfo).show()
            }
            "intent_select_interest_for_doctor" -> {
                var bModel = DCRegistrationBModel()
                // Registration data is loaded from preferences through a listener. The bottom
                // sheet is shown on success and on error alike, so it always appears; the error
                // path simply uses whatever bModel holds.
                bModel.initDataFromPreference(object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // Only this branch sets the "select_interest" identifier;
                        // intent_select_interest shows the same sheet with the same first argument
                        // but without it.
                        bModel.mScreenData?.identifier = "select_interest"
                        // The captured analyticsInfo is replaced by a copy carrying
                        // "ONBOARDING_SELECT_INTEREST". If no analytics info arrived, it stays
                        // null.
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        var fragmentName = DCDialogListNewBottomSheetFragment.newInstance(4, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)

                        fragmentName.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }

                    override fun onError(value: Any) {
                        bModel.mScreenData?.identifier = "select_interest"
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        var fragmentName = DCDialogListNewBottomSheetFragment.newInstance(4, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)

                        fragmentName.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }
                })

            }
            "intent_select_speciality" -> {
                // SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing the window under the
                // bottom sheet.
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                var bModel = DCRegistrationBModel()
                bModel.initDataFromPreference(object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_SPECIALTY")
                        var fragment = DCDialogListNewBottomSheetFragment.newInstance(3, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)
                        fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }

                    override fun onError(value: Any) {
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_SPECIALTY")
                        var fragment = DCDialogListNewBottomSheetFragment.newInstance(3, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)
                        fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }
                })

            }
            "intent_select_interest" -> {
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }

                var bModel = DCRegistrationBModel()
                bModel.initDataFromPreference(object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        var fragment = DCDialogListNewBottomSheetFragment.newInstance(4, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)
                        fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }

                    override fun onError(value: Any) {
                        analyticsInfo = analyticsInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        var fragment = DCDialogListNewBottomSheetFragment.newInstance(4, bModel,object : OnGlobalDataListener{
                            override fun onResponse(value: Any) {

                            }
                        },analyticsInfo)
                        fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }
                })
            }
            "intent_profile_interest_add", "intent_profile_interest_edit" -> {
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }

                // These profile branches skip the preference load and pass data!! straight to the
                // sheet, so they need a non-null payload stored by the opener.
                var fragment =
                    DCDialogListNewBottomSheetFragment.newInstance(15, data!!,object : OnGlobalDataListener{
                        override fun onResponse(value: Any) {

                        }
                    },analyticsInfo)

                fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
            }
            "intent_profile_speciality_add" -> {
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }

                var fragment =
                    DCDialogListNewBottomSheetFragment.newInstance(16, data!!,object : OnGlobalDataListener{
                        override fun onResponse(value: Any) {

                        }
                    },analyticsInfo)

                fragment.show(supportFragmentManager, "DCDialogListNewBottomSheet")
            }
            "intent_cme_result" -> {
                var fragment = DcCmeResultFragment.newInstance(deepLink, data)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_cme_main_tab" -> {
                // Analytics info is forced to null here, and the fragment's own arguments bundle
                // is forwarded to addFragment.
                var fragment = DCTabListFragment.newInstance(data, deepLink, analyticsInfo = null)
                DCFlowOrganizer.addFragment(25, fragment, bundle = fragment.arguments)
            }
            "intent_cme_certificate_tab" -> {
                var fragment = DCTabListFragment.newInstance(data, deepLink, analyticsInfo = null)
                // Unlike the main tab, this branch passes isScreenAlreadyOpen as the third
                // positional argument, together with the arguments bundle.
                DCFlowOrganizer.addFragment(25, fragment, isScreenAlreadyOpen!!, fragment.arguments)
            }
            "intent_event_certificate_detail_new" -> {
                var fragment = DcCmeCertificateDetailFragment.newInstance(deepLink, data)
                DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_settings" -> {
                var fragment = DCSettingsFragment()
                DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_edit_comment" -> {

                var fragment = DcEditCommentFragment()
                fragment.initInstance(data)
                DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_event_certificate_detail" -> {
                // Only a DCEventCertificateBModel or an Int payload opens the detail. Any other
                // payload leaves the frame unchanged without any message.
                if (data is DCEventCertificateBModel || data is Int) {

                    var fragment = DcCmeCertificateDetailFragment.newInstance(deepLink, data)
                    DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
                }
            }
            "intent_cme_certificate_detail", "intent_cme_offline_certificate_detail" -> {
                var fragment = DcCmeCertificateDetailFragment.newInstance(deepLink, data)
                DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_cme_add_offline_source" -> {

                var fragment = DcAddSkpPointFragment()
                fragment.data = data
                DCFlowOrganizer.addFragment(25, fragment, isToAddBack = isScreenAlreadyOpen!!)
            }
            "intent_cme_attempt_question" -> {
                // SOFT_INPUT_ADJUST_RESIZE lets the window shrink when the keyboard opens for
                // answering questions.
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }

                var fragment = DcCmeQuestionFragment.newInstance(deepLink, data)
                DCFlowOrganizer.addFragment(25, fragment)
            }
            "intent_pre_upload_screen"-> {
                checkForAnalytic=true
                // On first open, the onResume that follows onCreate starts the event because
                // analytic is still null. When this branch is reached through onNewIntent, the
                // event is started here, and the onResume that follows skips it because analytic
                // is already set.
                if(isScreenAlreadyOpen!!){
                    analytic=DcAnalyticsBModel()
                    analytic?.screenName = com.quarero.resourcelib.R.string.analytic_screen_verify_screen
                    analytic?.eventName = com.quarero.resourcelib.R.string.analytic_event_verify_screen_visit
                    analytic?.let { CallbackRouter.stampStartTime(it) }
                    DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity,analytic)
                }

                DCPreUploadDialog(deepLink,this,data).show()
            }

            else -> {
                // An unknown deep link shows a toast and closes the activity; finish also
                // unregisters frame 25.
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }
    }
    override fun finish() {
        super.finish()
        // onDestroy removes the frame as well, so removeParentFrame can run twice for one
        // instance.
        DCFragmentTransaction.removeParentFrame(25)
    }

    override fun onBackPressed() {
        // Walks the fragments newest first. The first DCFragment that returns false from
        // onBackPressed consumes the back press. If it returns true and frame 25 still has back
        // entries, one level is popped. If it returns true and no back entries remain, the loop
        // goes on and asks the next older DCFragment. When the loop ends, the frame is removed and
        // the default back press closes the activity.
        val fragmentManager = DCFragmentTransaction.getFragmentManager(25)
        val fragments = fragmentManager?.fragments
        if (fragments != null) {
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    if (!(fragments[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(25)) {
                        DCFragmentTransaction.popUpBackTo(25, 1)
                        return
                    }
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(25)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(25)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to every DCFragment in frame 25, newest first, not only to the fragment
        // that started the request, so each fragment has to check requestCode itself.
        val fm = DCFragmentTransaction.getFragmentManager(25)
        var fragments = fm?.fragments
        if (fragments != null) {
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission outcome is logged first. The global permissionListener is called only
        // when frame 25 has a fragment list, and then only the newest DCFragment receives the
        // result, because of the break.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext,"APP_PERMISSION_POPUP","","",arrayOf(*permissions),grantResults)
        val fm = DCFragmentTransaction.getFragmentManager(25)
        var fragments = fm?.fragments
        if (fragments != null){
            DCGlobalDataHolder.permissionListener?.onRequestPermissionsResult(requestCode,arrayOf(*permissions), grantResults)
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onPause() {
        super.onPause()
        if(checkForAnalytic){
            // The open visit event is sent through backgroundWork and cleared, so the next
            // onResume starts a new one with a new start time.
            analytic?.let { DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, it) }
            analytic=null
        }
    }
    override fun onResume() {
        super.onResume()
        // The event is reopened only while the pre-upload screen is tracked and none is open. This
        // makes resume and pause bracket each visible period.
        if(checkForAnalytic&&analytic==null){
            analytic=DcAnalyticsBModel()
            analytic?.screenName = com.quarero.resourcelib.R.string.analytic_screen_verify_screen
            analytic?.eventName = com.quarero.resourcelib.R.string.analytic_event_verify_screen_visit
            analytic?.let { CallbackRouter.stampStartTime(it) }
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity,analytic)
        }
    }

}
