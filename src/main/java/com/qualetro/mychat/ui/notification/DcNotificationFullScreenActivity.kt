/*
 * Hosts the notification list full-screen. The companion launcher puts the deep-link key, toolbar
 * title and analytics info into an Intent and keeps the model and ids in shared companion fields.
 * onCreate and onNewIntent both pass the intent to initFragemnt, which sets up frame 24 over the
 * layout's frameLayout and adds a DcNotificationFragment only for the "intent_notification_list"
 * key. Result, back and permission callbacks are relayed to the DCFragments in frame 24, starting
 * from the last-added one. Frame 24 is removed on finish, on destroy, or when a back press leaves
 * the screen.
 */
package com.qualetro.mychat.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.notification.fragment.DcNotificationFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Activity hosting DcNotificationFragment; its companion opens this activity with the given deep link data.
 * The fragment stack of this activity uses parent frame id 24.
 */
class DcNotificationFullScreenActivity : DCBaseActivity() {
    val TAG = "DcNotificationFullScreenActivity"
    var binding: DcFragmentFullScreenActivityBinding?=null
    var appDeepLink: String? = ""
    var toolBarTitle: String? = ""
    var id: Int? = 0
    var companion = Companion

    companion object{

        /**
         * These companion fields are shared by every instance and overwritten on each launcher
         * call; they default to a fresh Any() rather than null.
         */
        var data: Any? = Any()

        var mId: Any? = Any()

        var mProductId: Any? = Any()

        /**
         * Only deepLinkText, toolBarTitle and analyticsInfo travel in the Intent; bModel, id and
         * productId go into the companion fields after the activity is requested.
         */
        fun openDcFragmentFullScreenActivity(context: Context?,deepLinkText:String?,bModel: Any? = null,id: Any? = Any(),productId: Any? = Any(),toolBarTitle: String? = "", analyticsInfo: AnalyticsUIInfo?) {
            val intent= CallbackHelper.createIntent(context, DcNotificationFullScreenActivity::class.java,
                    "deepLinkData",deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initFragemnt runs, because it dereferences binding!! to reach
        // the frame layout.
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null)
            appDeepLink = intent.getStringExtra("deepLinkData")

        if (intent != null && intent.getStringExtra("toolBarTitle") != null)
            toolBarTitle = intent.getStringExtra("toolBarTitle")

        // A non-zero intent_id extra replaces the shared mId; 0, which is the default when the
        // extra is missing, leaves it unchanged.
        if ((intent.getIntExtra("intent_id", 0))!=0)
            mId = (intent.getIntExtra("intent_id", 0))

        // initFragemnt reads deepLinkData again, so when that extra is absent it adds no fragment
        // and shows no toast, leaving the frame empty.
        if (appDeepLink != null)
            initFragemnt(intent, false)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes true to addFragment because the screen is already showing; onCreate passes false
        // instead.
        initFragemnt(intent, true)
    }

    override fun finish() {
        super.finish()
        // Frame 24 is removed in both finish and onDestroy, so it is dropped whichever of the two
        // ends the activity.
        DCFragmentTransaction.removeParentFrame(24)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(24)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The parent frame is created only when it is not yet registered, so a later onNewIntent
        // reuses the existing frame.
        if (!DCFragmentTransaction.isParentInitalize(24)) {
            DCFragmentTransaction.initParentFrameForActivity(24, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }

        val strData = intent?.getStringExtra("deepLinkData")

        // A title from the newer intent replaces the stored one; if the extra is missing, the
        // previous title stays.
        if (intent != null && (intent.getStringExtra("toolBarTitle") != null))
            toolBarTitle = intent.getStringExtra("toolBarTitle")

        if (strData != null) {
            when (strData) {
                "intent_notification_list" -> {
                    val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                    val dcNotificationFragment = DcNotificationFragment()
                    dcNotificationFragment.analyticsInfo(analyticsInfo)
                    dcNotificationFragment.initData(toolBarTitle)
                    DCFlowOrganizer.addFragment(24, dcNotificationFragment, isScreenAlreadyOpen!!)
                }
                else -> {
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager: FragmentManager? = DCFragmentTransaction.getFragmentManager(24)
        val fragments=fragmentManager?.fragments
        fragments?.let {
            // Every DCFragment in the frame gets the result, last-added first; fragments of other
            // types are skipped.
            for (i in fragments.size- 1 downTo 0) {
                if (fragments[i] !is DCFragment) {
                   continue
                }
                (fragments[i] as DCFragment).onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragmentManager: FragmentManager? = DCFragmentTransaction.getFragmentManager(24)
        var isFragBackDone = false
        val fragments=fragmentManager?.fragments
        fragments?.let {
            for (i in  fragments.size- 1 downTo 0) {
                if (fragments[i] !is DCFragment) {
                    continue
                }
                    // A false return from a DCFragment ends handling here. On true, one entry is
                    // popped if frame 24 still has back steps; otherwise the loop moves on to the
                    // next fragment down.
                    isFragBackDone = (fragments[i] as DCFragment).onBackPressed()
                    if (!isFragBackDone) {
                        return
                    }
                if (!DCFragmentTransaction.hasNoMoreBacks(24)) {
                    DCFragmentTransaction.popUpBackTo(24, 1)
                    return
                }
            }
        }
        // Reached when there are no fragments, no DCFragment, or every DCFragment returned true
        // with no back steps left.
        DCFragmentTransaction.removeParentFrame(24)
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragmentManager: FragmentManager? = DCFragmentTransaction.getFragmentManager(24)
        val fragments=fragmentManager?.fragments
        fragments?.let {
            for (i in  fragments.size- 1 downTo 0) {
                if (fragments[i] !is DCFragment) {
                    continue
                }
                (fragments[i] as DCFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
                // Unlike onActivityResult, only the last-added DCFragment receives the permission
                // result.
                break
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
