/*
 * Hosts one full-screen container for CME and event certificate screens and picks the fragment to
 * show from a "deepLinkData" string extra. The companion launcher puts only the key and toolbar
 * title into the Intent. It then keeps the model, id, product id and source screen name in
 * companion fields, which initFragemnt reads when it builds a fragment. All fragment work goes
 * through DCFragmentTransaction under parent frame key 13, which is registered on first use and
 * removed on finish, destroy and final back. Back presses, permission results and activity results
 * are passed on to the DCFragment instances in that frame, newest first.
 */
package com.qualetro.mychat.ui.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.cme.fragment.DcAddSkpPointFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeCertificateDetailFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocWebinarStatsListFragment
import com.qualetro.mychat.ui.event.model.DCEventCertificateBModel
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCMEFullScreenActivity : DCBaseActivity() {

    /**
     * These fields live as long as the process and each launch overwrites them, so an already open
     * screen that rebuilds through onNewIntent sees the latest values. Their default is a plain
     * Any(), which matches neither the DCEventCertificateBModel check nor the Int check in
     * initFragemnt.
     */
    companion object {
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
        var sourceScreenName: String = ""
        /**
         * DCFlowOrganizer.openActivity is called before the companion fields are assigned.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any?=null, id: Any?=Any(), productId : Any? = Any(),toolBarTitle : String?= "",sourceScreenName : String = ""){
            val intent = Intent(context, DcCMEFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
            Companion.sourceScreenName = sourceScreenName
        }
    }

    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var id : Int? = 0
    var companion: Companion = Companion
    val TAG = "DcCMEFullScreenActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        if (intent != null) {
            if (intent!!.getStringExtra("deepLinkData") != null) {
                appDeepLink = intent.getStringExtra("deepLinkData")
            }
        }

        // getIntExtra returns 0 when the key is absent, so a zero "intent_id" is treated as
        // missing and mId keeps its companion value.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            mId = intent.getIntExtra("intent_id", 0)
        }

        // The field starts as an empty string and is only replaced by a non-null extra, so this
        // branch always runs; without the extra, initFragemnt reads null and adds nothing, which
        // leaves the frame empty.
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }

    }

    /**
     * A repeat launch arrives here and passes true, so addFragment is told the screen already
     * exists; setIntent is not called, so getIntent still returns the first launch's Intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // Frame 13 is bound to this activity's frameLayout and fragment manager only once; binding
        // must already be set, which onCreate guarantees by calling setContentView first.
        if (!DCFragmentTransaction.isParentInitalize(13)) {
            DCFragmentTransaction.initParentFrameForActivity(13, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val appDeepLink = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        if (appDeepLink != null){
            // For example, "intent_cme_main_tab_active_cmevault" builds a DCCmeListFragment with
            // identifier "offline", while "intent_cme_main_tab" uses "online".
            when (appDeepLink) {
                "intent_cme_certificate_tab" -> {
                    val fragment = DCTabListFragment.newInstance(data, "intent_cme_certificate_tab", analyticsInfo = null)
                    DCFlowOrganizer.addFragment(13, fragment, isScreenAlreadyOpen!!, fragment.arguments)
                }
                "intent_cme_certificate_detail" -> {
                    DCFlowOrganizer.addFragment(13, DcCmeCertificateDetailFragment.newInstance(appDeepLink,data), isScreenAlreadyOpen!!)
                }
                "intent_event_certificate_detail_new" -> {
                    DCFlowOrganizer.addFragment(13, DcCmeCertificateDetailFragment.newInstance(appDeepLink,data), isScreenAlreadyOpen!!)
                }
                "intent_event_certificate_detail" -> {
                    // Any other data type, such as the default Any(), adds no fragment and the
                    // activity stays open.
                    if(data is DCEventCertificateBModel || data is Int) {
                        DCFlowOrganizer.addFragment(13, DcCmeCertificateDetailFragment.newInstance(appDeepLink,data), isScreenAlreadyOpen!!)
                    }
                }
                "intent_cme_main_tab" -> {
                    val fragment = DCCmeListFragment()
                    fragment.initData(identifier = "online")
                    DCFlowOrganizer.addFragment(13, fragment, isScreenAlreadyOpen!!)
                }
                "intent_cme_main_tab_active_cmevault" -> {
                    val fragment = DCCmeListFragment()
                    fragment.initData(identifier = "offline")
                    DCFlowOrganizer.addFragment(13, fragment, isScreenAlreadyOpen!!)
                }
                "intent_cme_webinar_stats_tab" -> {
                    DCFlowOrganizer.addFragment(13, DcDocWebinarStatsListFragment.newInstance(sourceScreenName), isScreenAlreadyOpen!!)
                }
                "intent_cme_offline_certificate_detail" -> {
                    DCFlowOrganizer.addFragment(13, DcCmeCertificateDetailFragment.newInstance(appDeepLink,data), isScreenAlreadyOpen!!)
                }
                "intent_cme_add_offline_source" ->{
                    val addSkpFragment = DcAddSkpPointFragment()
                    // This fragment takes its model through a property instead of newInstance
                    // arguments.
                    addSkpFragment.data = data
                    DCFlowOrganizer.addFragment(13, addSkpFragment, isScreenAlreadyOpen!!)
                }
                else -> {
                    // An unknown key shows the invalid deep-link toast and closes the screen; the
                    // finish override also removes frame 13.
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    /**
     * finish and the final back press also remove frame 13, so this removal can run a second time
     * after them.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(13)
    }

    /**
     * Fragments are checked from newest to oldest. The first DCFragment that returns false
     * consumes the back press. If it returns true and the frame still has back entries, one entry
     * is popped. If the frame has no back entries left, the loop moves on to older fragments. When
     * nothing consumes the press, the frame is removed and the default back closes the activity.
     */
    override fun onBackPressed() {
        val fragments = DCFragmentTransaction.getFragmentManager(13)?.fragments

        if (fragments != null) {
            for(i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    if (!(fragments[i] as DCFragment).onBackPressed()) {
                        return
                    } else {
                        if(!DCFragmentTransaction.hasNoMoreBacks(13)) {
                            DCFragmentTransaction.popUpBackTo(13, 1)
                            return
                        }
                    }
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(13)
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(13)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Analytics is sent for every result, even when the frame has no fragment manager.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragments = DCFragmentTransaction.getFragmentManager(13)?.fragments
        if (fragments != null) {
            // The global permission listener runs before the fragment does.
            val permissionListener = DCGlobalDataHolder.permissionListener
            if (permissionListener != null) {
                permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            // Only the topmost DCFragment receives the result, because the loop breaks after the
            // first match.
            for(i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    (fragments[i] as DCFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragments = DCFragmentTransaction.getFragmentManager(13)?.fragments
        if (fragments != null) {
            // Unlike permission results, every DCFragment in the frame receives the activity
            // result, newest first.
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
