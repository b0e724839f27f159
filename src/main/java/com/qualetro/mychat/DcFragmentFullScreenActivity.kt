/*
 * Opens one full-screen screen picked by a deep-link string. The static launcher puts the deep
 * link, toolbar title and analytics info into Intent extras and keeps the model, id and product id
 * in companion fields. onCreate inflates the layout and calls initFragemnt, which registers parent
 * frame 4 on the binding's frame layout. It then either hands a fragment to
 * DCFlowOrganizer.addFragment for frame 4 or shows a bottom sheet. Back presses, permission
 * results and activity results go to the DCFragment instances in frame 4's fragment manager, and
 * the frame is removed on finish and destroy.
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.like.DCLikeDialogList
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCScreenDataBModel
import com.qualetro.mychat.ui.referal.fragment.DcReferEarnFragment
import com.qualetro.mychat.ui.settings.DCSettingsFragment
import com.qualetro.mychat.ui.settings.deleteprofile.DCDeleteProfileFragment
import com.qualetro.mychat.ui.verify.fragment.DCSelectAssociationFragment
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcFragmentFullScreenActivity : DCBaseActivity(){

    /**
     * Set in onCreate by setContentView; initFragemnt force-unwraps it, so frame setup must run
     * after inflation.
     */
    var binding: DcFragmentFullScreenActivityBinding?= null
    /**
     * Starts non-null and is only replaced by a non-null extra, so the check in onCreate always
     * passes and initFragemnt always runs; a missing extra then lands in the null branch.
     */
    var appDeepLink : String? = ""
    var toolbarTitle : String? = ""
    val TAG : String = "DcFragmentFullScreenActivity"
    var id : Int? = 0
    var companion: Companion = Companion

    companion object{
        /**
         * Companion fields are static and shared by every instance; each launch overwrites them,
         * so the last launch's values are what any open screen reads.
         */
        private var mId: Any? = Any()
        /**
         * Request code given to DCSelectAssociationFragment on the for-result route.
         */
        private var mRequestCode: Int = 0
        private var mProductId: Any? = Any()
        private var extraData: Any? = null
        /**
         * Model passed in as bModel; read by the association-upload route and by the profile
         * speciality and interest sheets, which show nothing when it is null.
         */
        private var data: Any? = Any()

        /**
         * Only three values travel in the Intent; bModel, id and productId are written to the
         * companion after the openActivity call, and only initFragemnt reads them. id and
         * productId default to a fresh Any() rather than null.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText : String?, bModel : Any? = null,
                                             id : Any? = Any(), productId: Any? = Any(), toolbarTitle: String? = "", analyticsUIInfo: AnalyticsUIInfo? = null) {
            val intent = Intent(context, DcFragmentFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolbarTitle)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
            this.data = bModel
            this.mId = id
            this.mProductId = productId
        }
    }

    private fun mediaListToolBar(){
    }

    /**
     * Frame 4 is also removed in onDestroy, so a finish followed by destruction calls
     * removeParentFrame twice.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(4)
    }

    /**
     * isScreenAlreadyOpen is false from onCreate and true from onNewIntent and is force-unwrapped
     * for addFragment. Frame 4 is registered only once, so a new intent reuses the existing frame
     * and fragment manager.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen : Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(4)) {
            DCFragmentTransaction.initParentFrameForActivity(4,
                    DCModelFlow(binding!!.frameLayout,supportFragmentManager))
        }
        val deepLinkText = intent?.getStringExtra("deepLinkData")
        val toolbarTitle = intent?.getStringExtra("toolBarTitle")
        var analyticsUIInfo: AnalyticsUIInfo? = null
        // Any extra that is not an AnalyticsUIInfo, including a missing one, leaves
        // analyticsUIInfo null.
        val resINfo = (intent?.getSerializableExtra(
            "analytics_info"))
        if (resINfo is AnalyticsUIInfo) {
            analyticsUIInfo = resINfo
        }


        // Routes either to a fragment added to frame 4 or to a DCDialogListNewBottomSheetFragment
        // shown on the activity's own fragment manager; any unknown string toasts and closes the
        // screen.
        when (deepLinkText) {
            // Without a deep link there is nothing to open
            null -> {
            }
            "intent_association_data" ->{
                val fragment = DCUploadDocumentFragment.newInstance("intent_association_data",data)
                DCFlowOrganizer.addFragment(4, fragment, isScreenAlreadyOpen!!)
            }
            "intent_settings_from_profile",
            "intent_settings" ->{
                // The local named intent shadows the parameter. Both settings deep links share
                // this branch, and the fragment receives the string that matched.
                val intent = DCSettingsFragment()
                intent.initData(toolbarTitle,deepLinkText)

                intent.initAnalyticsUIInfo(analyticsUIInfo)
                DCFlowOrganizer.addFragment(4, intent,
                    isScreenAlreadyOpen!!,null,true)
            }
            "intent_refer_n_earn" ->{
                val fragment = DcReferEarnFragment()
                fragment.initData(toolbarTitle)
                DCFlowOrganizer.addFragment(4, fragment, isScreenAlreadyOpen!!)
            }
            "intent_profile_speciality_add" ->{
                // SOFT_INPUT_ADJUST_NOTHING keeps the window from being resized or panned while
                // the keyboard is open over the sheet.
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                var fragment: DCDialogListNewBottomSheetFragment? = null
                // When data is null no sheet is created, and the activity stays open with an empty
                // frame.
                data?.let {
                    // The listener ignores the response, so this activity does nothing with the
                    // sheet's result.
                    fragment = DCDialogListNewBottomSheetFragment.newInstance(16, it, object: OnGlobalDataListener {
                            override fun onResponse(value: Any) {
                            }
                        },analyticsUIInfo)
                }
                fragment?.show(supportFragmentManager, "DCDialogListNewBottomSheet")
            }
            "intent_profile_views_list" ->{
                // A fresh AnalyticsUIInfo is built with the screen name PROFILE_VIEWS, keeping
                // only the source screen and dre meta from the incoming info. urlAppendIdentifier
                // is mId only when mId is a String; an Int stored from intent_id in onCreate
                // becomes null.
                val intent = DCLikeDialogList()
                intent.initData(mId, mProductId,"intent_profile_views_list", toolbarTitle,
                    AnalyticsUIInfo(
                        "PROFILE_VIEWS",
                        analyticsUIInfo?.sourceScreenName,
                        urlAppendIdentifier = mId as? String,
                        productId = 14,
                        analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
                    )
                )
                DCFlowOrganizer.addFragment(4, intent,
                    isScreenAlreadyOpen!!,null,true)
            }
            "intent_delete_user_account" ->{
                val intent = DCDeleteProfileFragment()
                intent.initData(toolbarTitle,deepLinkText)

                intent.initAnalyticsUIInfo(analyticsUIInfo)
                DCFlowOrganizer.addFragment(4, intent,
                    isScreenAlreadyOpen!!, null, true)
            }
            "intent_select_speciality" ->{
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                // The local variable shadows the class name. The sheet is shown from both
                // callbacks, so it opens whether or not loading from preferences succeeds.
                var DCRegistrationBModel = DCRegistrationBModel()
                DCRegistrationBModel.initDataFromPreference(object: OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // Copies with the first property set to the onboarding screen name and
                        // stores the copy back in the captured variable; a null info stays null.
                        analyticsUIInfo = analyticsUIInfo?.copy("ONBOARDING_SELECT_SPECIALTY")
                        DCDialogListNewBottomSheetFragment.newInstance(3,
                            DCRegistrationBModel, object : OnGlobalDataListener {
                                override fun onResponse(value: Any) {

                                }
                            },analyticsUIInfo)
                            .show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }

                    override fun onError(value: Any) {
                        analyticsUIInfo = analyticsUIInfo?.copy("ONBOARDING_SELECT_SPECIALTY")
                        DCDialogListNewBottomSheetFragment.newInstance(3,
                            DCRegistrationBModel, object : OnGlobalDataListener {
                                override fun onResponse(value: Any) {

                                }
                            },analyticsUIInfo)
                            .show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }
                })
            }
            "intent_select_association_for_result" -> {
                // Uses the two-argument addFragment, so isScreenAlreadyOpen is not passed on this
                // route.
                val fragment = DCSelectAssociationFragment()
                fragment.initData(deepLinkText, mRequestCode)
                DCFlowOrganizer.addFragment(4, fragment)
            }
            "intent_select_interest_for_doctor" -> {
                // Sets a global flag before the sheet opens; it stays set after this screen
                // closes.
                DCGlobalDataHolder.isToSelectInterestForDoctor = true
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                var DCRegistrationBModel = DCRegistrationBModel()
                // Unlike the other selection routes, the model is built directly from the global
                // token and the select_interest screen identifier instead of from preferences, so
                // the sheet opens at once.
                DCRegistrationBModel.mAuthToken = DCGlobalDataHolder.myTokenId
                DCRegistrationBModel.mScreenData = DCScreenDataBModel()
                DCRegistrationBModel.mScreenData?.identifier = "select_interest"
                analyticsUIInfo = analyticsUIInfo?.copy("ONBOARDING_SELECT_INTEREST")
                DCDialogListNewBottomSheetFragment.newInstance(15, DCRegistrationBModel, object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                    }
                },analyticsUIInfo)
                    .show(supportFragmentManager, "DCDialogListNewBottomSheet")
            }
            "intent_select_association" ->{
                val fragment = DCSelectAssociationFragment()
                DCFlowOrganizer.addFragment(4, fragment)
            }
            "intent_like_list" ->{
                // Unlike the profile views route, no toolbar title is passed and the incoming
                // analytics info is used as it is.
                val intent = DCLikeDialogList()
                intent.initData(mId, mProductId,"intent_like_list",analyticsInfo = analyticsUIInfo)
                DCFlowOrganizer.addFragment(4, intent,
                    isScreenAlreadyOpen!!,null,true)
            }
            "intent_select_interest" ->{
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                var DCRegistrationBModel = DCRegistrationBModel()
                DCRegistrationBModel.initDataFromPreference(object: OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        analyticsUIInfo = analyticsUIInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        // Same flow as the speciality route but with sheet mode 4 and the interest
                        // screen name.
                        DCDialogListNewBottomSheetFragment.newInstance(4,
                            DCRegistrationBModel, object : OnGlobalDataListener {
                                override fun onResponse(value: Any) {

                                }
                            },analyticsUIInfo)
                            .show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }

                    override fun onError(value: Any) {
                        analyticsUIInfo = analyticsUIInfo?.copy("ONBOARDING_SELECT_INTEREST")
                        DCDialogListNewBottomSheetFragment.newInstance(4,
                            DCRegistrationBModel, object : OnGlobalDataListener {
                                override fun onResponse(value: Any) {

                                }
                            },analyticsUIInfo)
                            .show(supportFragmentManager, "DCDialogListNewBottomSheet")
                    }
                })
            }
            "intent_connection_list_other_user" ->{
                val intent = DCLikeDialogList()
                intent.initData(mId, mProductId,"intent_connection_list_other_user",analyticsInfo = analyticsUIInfo)
                DCFlowOrganizer.addFragment(4, intent,
                    isScreenAlreadyOpen!!,null,true)
            }
            "intent_profile_interest_add",
            "intent_profile_interest_edit" ->{
                // Add and edit share this branch and open the same sheet with data as its model.
                runOnUiThread { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
                var fragment:DCDialogListNewBottomSheetFragment? = null
                data?.let {
                    fragment = DCDialogListNewBottomSheetFragment.newInstance(15, it,object:OnGlobalDataListener{
                        override fun onResponse(value: Any) {
                        }
                    },analyticsUIInfo)
                }
                fragment?.show(supportFragmentManager, "DCDialogListNewBottomSheet")
            }
            else -> {
                // When this runs from onNewIntent, it also closes a screen that is already open.
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }


        }
    }
    /**
     * Permission results are logged, then passed only to the topmost DCFragment in frame 4, found
     * by scanning from the end of the list and stopping at the first match.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "",
            "", permissions, grantResults);
        val fragmentManager = DCFragmentTransaction.getFragmentManager(4)
        val fragments = fragmentManager?.fragments
        fragments?.let {
            for (i in it.indices.reversed()) {
                if (it.get(i) is DCFragment) {
                    it.get(i)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Walks from the topmost DCFragment down. A false from its onBackPressed consumes the press.
     * On true, frame 4 is popped if it still has back entries; otherwise the next DCFragment below
     * is asked. When every fragment agrees, the frame is removed and the activity goes back. Any
     * exception is swallowed, which leaves the screen open.
     */
    override fun onBackPressed() {
        try {
            val fragmentManager = DCFragmentTransaction.getFragmentManager(4)
            val fragments = fragmentManager?.fragments
            fragments?.let {
                for (i in it.indices.reversed()) {
                    if (it.get(i) is DCFragment) {
                        if (!(it.get(i)
                                as DCFragment).onBackPressed()) {
                            return
                        }
                        if (!DCFragmentTransaction.hasNoMoreBacks(4)) {
                            DCFragmentTransaction.popUpBackTo(4, 1)
                            return
                        }
                    }
                }
            }
            DCFragmentTransaction.removeParentFrame(4)
            super.onBackPressed()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before inflation and put back into the same intent, so initFragemnt reads the same
        // object (or null) again.
        val analyticsUiInfo :AnalyticsUIInfo? = if (intent?.getSerializableExtra("analytics_info") is AnalyticsUIInfo)
            intent?.getSerializableExtra("analytics_info") as AnalyticsUIInfo
        else  null
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        if(intent!=null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A nonzero intent_id replaces the companion mId with an Int; 0 counts as absent.
        if(intent.getIntExtra("intent_id",0) != 0)
            mId = intent.getIntExtra("intent_id",0)
        if( appDeepLink != null) {
            getIntent().putExtra("analytics_info", analyticsUiInfo)
            initFragemnt(intent, false)
        }
    }

    /**
     * Unlike permission results, activity results go to every DCFragment in frame 4, top to
     * bottom, without stopping.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, Intent: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(4)
        val fragments = fragmentManager?.fragments
        fragments?.let {
            for (i in fragments.indices.reversed()) {
                if (fragments.get(i) is DCFragment) {
                    fragments.get(i)
                        .onActivityResult(requestCode, resultCode, Intent)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, Intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(4)
    }

    /**
     * super.onNewIntent does not replace the activity's intent, so only this call sees the new
     * extras; onCreate's values stay in getIntent().
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }
}
