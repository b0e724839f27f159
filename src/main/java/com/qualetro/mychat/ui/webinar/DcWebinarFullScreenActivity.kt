/*
 * Hosts webinar list screens in a fragment frame registered under container id 19 in
 * DCFragmentTransaction. The launcher puts the deep link, title and analytics info into the intent
 * and keeps the model and ids in companion fields. onCreate and onNewIntent both call
 * initFragment, which adds a DCTabListFragment for the two webinar list deep links or otherwise
 * closes with a toast. Results, permissions and back presses are forwarded to DCFragment instances
 * in that frame, newest first, and the frame is unregistered on finish, back exit and destroy.
 */
package com.qualetro.mychat.ui.webinar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcWebinarFullScreenActivity : DCBaseActivity() {
    var appDeepLink: String? = ""
    var id: Int? =0
    var binding: DcFragmentFullScreenActivityBinding?=null
    var companion: Companion = Companion
    val TAG = "DcWebinarFullScreenActivity"


    companion object{

        var data:Any?=Any()
        var mId:Any?=Any()
        var mProductId:Any?=Any()
          /**
           * Only the deep link, title and analytics info travel in the intent. bModel, id and
           * productId go into the companion fields, which are shared by every instance and hold
           * the latest call's values. The list fragment reads data when it is built.
           */
          fun openDcFragmentFullScreenActivity(context: Context?,deepLinkText: String? , bModel:Any?=null,id:Any? =Any(), productId:Any? =Any(), toolBarTitle: String? =""
                                               ,analyticsUIInfo: AnalyticsUIInfo
        ) {
            val intent = Intent(context, DcWebinarFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
              data=bModel
              mId=id
            mProductId=productId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding =
            DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        if (getIntent() != null) {
            if (getIntent().getStringExtra("deepLinkData") != null) {
                appDeepLink = getIntent().getStringExtra("deepLinkData")
            }
        }
        // A nonzero intent_id extra overrides the id stored by the launcher; 0 counts as absent.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            mId = intent.getIntExtra("intent_id", 0)
        }

        // appDeepLink starts non-null and is only replaced by a non-null extra, so initFragment
        // runs on every create and checks the link itself.
        if (appDeepLink != null) {
            initFragment(intent, false)
        }
    }

    /**
     * isScreenAlreadyOpen is false from onCreate and true from onNewIntent, and it must be
     * non-null for the list branch. Frame 19 is registered with this activity's layout and
     * fragment manager only when it is not registered yet, so a new intent reuses it.
     */
    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (DCFragmentTransaction.isParentInitalize(19) == false) {
            DCFragmentTransaction.initParentFrameForActivity(
                19,
                DCModelFlow(binding!!.frameLayout, supportFragmentManager)
            )
        }
        var deepLinkText: String? = null
        var toolBarTitle: String? = ""
        var analyticsUIInfo: AnalyticsUIInfo? = null
        if (intent != null) {
            deepLinkText = intent.getStringExtra("deepLinkData")
            toolBarTitle = intent.getStringExtra("toolBarTitle")
            analyticsUIInfo = intent.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        }
        // Both list deep links build the same fragment and differ only in the text passed to it.
        // Any other non-null value closes the activity after the invalid deep link toast.
        if (deepLinkText != null) when (deepLinkText) {
            "intent_webinar_main_list", "intent_webinar_live_list" -> {
                // The list screen's back handling goes through this global listener, which closes
                // this activity; each added list fragment replaces it.
                DCGlobalDataHolder.webinarListBackPressListener = object : OnBackPressHandleListener {
                    override fun onBackPressed() {
                       finish()
                    }
                }
                val fragment =
                    DCTabListFragment.newInstance(data, deepLinkText, toolBarTitle, analyticsInfo = analyticsUIInfo)
                DCFlowOrganizer.addFragment(
                    19,
                    fragment,
                    isScreenAlreadyOpen!!,
                    fragment.arguments
                )
            }

            else -> {
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }

    /**
     * Unregistering the frame here, in onDestroy and on back exit lets the next launch register it
     * afresh in initFragment.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(19)
    }

    /**
     * Every DCFragment in the frame receives the result, newest first, before the activity's own
     * handling.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentsList: List<Fragment>

        val manager = DCFragmentTransaction.getFragmentManager(19)
        if (null != manager) {
            fragmentsList = manager.fragments
            for (i in fragmentsList.indices.reversed()) {
                val currentFragment = fragmentsList[i] as? DCFragment

                if (currentFragment != null) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A fragment returning true lets the activity pop one entry while frame 19 still has back
     * entries. Otherwise the loop moves on to older fragments. If nothing stops it, the frame is
     * removed and the default back behaviour runs.
     */
    override fun onBackPressed() {
        val fragmentsList: List<Fragment>

        val manager = DCFragmentTransaction.getFragmentManager(19)
        if (null != manager) {
            fragmentsList = manager.fragments
            for (i in fragmentsList.indices.reversed()) {
                if (fragmentsList[i] is DCFragment) {
                    val currentFragment = fragmentsList[i] as DCFragment
                    val innerFragment = currentFragment.onBackPressed()
                    // The fragment handled the back press itself
                    if (!innerFragment) return
                    if (!DCFragmentTransaction.hasNoMoreBacks(19)) {
                        DCFragmentTransaction.popUpBackTo(19, 1)
                        return
                    }
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(19)
        super.onBackPressed()
    }

    /**
     * After analytics logging, only the newest DCFragment gets the permission result, unlike
     * onActivityResult, which reaches all of them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val fragmentsList: List<Fragment>
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val manager = DCFragmentTransaction.getFragmentManager(19)
        if (null != manager) {
            fragmentsList = manager.fragments
            for (i in fragmentsList.indices.reversed()) {
                val currentFragment = fragmentsList[i] as? DCFragment

                if (currentFragment != null) {
                    currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(19)
    }
}
