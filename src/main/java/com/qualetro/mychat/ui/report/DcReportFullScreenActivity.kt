/*
 * Hosts a report screen in its own activity. A companion helper packs a deep-link key, toolbar
 * title and analytics info into an intent and stores the product type and id in companion fields.
 * onCreate and onNewIntent pass the intent to initFragemnt, which builds a DcReportFragment only
 * for the "intent_report" key. Fragments live in the parent frame registered under 27 with
 * DCFragmentTransaction; that frame is set up on first use and removed on back-out, finish and
 * destroy. Back presses, activity results and permission results are passed on to the hosted
 * DCFragment instances, topmost first.
 */
package com.qualetro.mychat.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.report.fragment.DcReportFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcReportFullScreenActivity : DCBaseActivity() {
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * These fields are shared by every instance, and initFragemnt reads the product type and id
     * from here rather than from the intent, so they must hold the right values by the time the
     * fragment is built.
     */
    companion object {
        var productType:Int? =0
        var productTypeId:Any? = Any()
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText:String?,productType:Any?,productTypeId:Any?,toolBarTitle:String?="",analyticsUIInfo:AnalyticsUIInfo?) {
            val mIntent = CallbackHelper.createIntent(context,DcReportFullScreenActivity::class.java,"deepLinkData", deepLinkText)
            mIntent.putExtra("toolBarTitle",toolBarTitle)
            mIntent.putExtra("analytics_info",analyticsUIInfo)
            DCFlowOrganizer.openActivity(mIntent)
            // productType is replaced only when an Int is passed, so a Long such as 5L or a null
            // keeps the previous value; productTypeId is overwritten on every call, null included.
            if(productType is Int)
                this.productType = productType
            this.productTypeId = productTypeId
        }
    }
    var id:Int? =0
    var companion = Companion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        if (intent != null) {
            intent.getStringExtra("deepLinkData")?.let {
                appDeepLink = intent.getStringExtra("deepLinkData")
            }
        }
        // A non-zero "intent_id" extra overrides the shared productType; the default of 0 stands
        // for an absent extra and leaves it unchanged.
        if (intent.getIntExtra("intent_id", 0) != 0)
            productType = intent.getIntExtra("intent_id", 0)


        // appDeepLink starts non-null, so this check passes even with no deep-link extra;
        // initFragemnt then reads a null key and adds nothing.
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }
    }

    /**
     * isScreenAlreadyOpen is false from onCreate and true from onNewIntent and is forwarded to
     * addFragment, so it must not be null.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // 27 identifies the parent frame that hosts this activity's fragments
        if (!DCFragmentTransaction.isParentInitalize(27)) {
            DCFragmentTransaction.initParentFrameForActivity(27, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        var fragment: DcReportFragment
        var analyticsUIInfo:AnalyticsUIInfo? = null
        val deepLinkData = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        when {
            // A missing deep-link key matches no branch, so nothing is added and the activity
            // stays open.
            deepLinkData != null -> {
                when (deepLinkData) {

                    "intent_report" -> {
                        analyticsUIInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                        fragment = DcReportFragment()
                        fragment.initAnalytics(analyticsUIInfo)
                        fragment.initData(productType, productTypeId, toolBarTitle, deepLinkData)
                        DCFlowOrganizer.addFragment(27, fragment, isScreenAlreadyOpen!!)
                    }

                    else -> {
                        // Any key other than "intent_report" shows the invalid-deep-link toast and
                        // closes the activity.
                        ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                        finish()
                    }
                }
            }
        }
    }
    val TAG = "DcReportFullScreenActivity"

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }
    /**
     * Fragments are walked from the top down. The first DCFragment that returns false consumes the
     * press. If one returns true and the frame still has back entries, one entry is popped.
     * Otherwise the walk moves on to the next fragment.
     */
    override fun onBackPressed() {
        DCFragmentTransaction.getFragmentManager(27)?.fragments?.let {
            for (i in it.size - 1 downTo 0) {
                val manager = it[i]
                if (manager is DCFragment) {
                    if (!manager.onBackPressed()) {
                        return
                    } else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(27)) {
                            DCFragmentTransaction.popUpBackTo(27, 1)
                            return
                        }
                    }
                }
            }
        }
        // Reached only when no fragment consumed the press, so the frame is released before the
        // default back behaviour runs.
        DCFragmentTransaction.removeParentFrame(27)
        super.onBackPressed()
    }

    /**
     * Every hosted DCFragment receives the result, topmost first, before the activity's own
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DCFragmentTransaction.getFragmentManager(27)?.fragments?.let {
            for (i in it.size - 1 downTo 0) {
                val manager = it[i]
                if (manager is DCFragment) {
                    manager.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * The permission outcome is logged to analytics first. Then only the topmost DCFragment
     * receives it, because of the break below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(this.applicationContext,"APP_PERMISSION_POPUP","","",arrayOf(*permissions),grantResults)
        DCFragmentTransaction.getFragmentManager(27)?.fragments?.let {
            for (i in it.size - 1 downTo 0) {
                val manager = it[i]
                if (manager is DCFragment) {
                    manager.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The frame is released in both finish and onDestroy, so it is dropped whichever of the two
     * runs.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(27)
    }
    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(27)
    }
}
