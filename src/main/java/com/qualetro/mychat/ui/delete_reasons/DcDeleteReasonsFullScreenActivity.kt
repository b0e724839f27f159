/*
 * Hosts the delete-reasons screen inside fragment frame 49. The companion launcher puts the
 * deep-link text, toolbar title and analytics info into the intent, and it stores productType and
 * productTypeId in companion fields. onCreate and onNewIntent both route through initFragment,
 * which registers the frame and adds DcDeleteReasonsFragment for "intent_delete_reasons", or shows
 * a toast and finishes for any other link. Back presses go to the hosted fragments from the top
 * down before the frame is released and the activity closes.
 */
package com.qualetro.mychat.ui.delete_reasons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.delete_reasons.fragment.DcDeleteReasonsFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDeleteReasonsFullScreenActivity : DCBaseActivity() {
    /**
     * These companion fields are shared by every instance and keep their values after the screen
     * closes, until a later launch overwrites them.
     */
    companion object {
        var productType: Int? = 0
        var productTypeId: Any? = Any()
        fun openDcFragmentFullScreenActivity(
            context: Context?,
            deepLinkText: String?,
            productType: Any?,
            productTypeId: Any?,
            toolBarTitle:String?=""
        ,analyticsUIInfo: AnalyticsUIInfo? = null)
        {
            val i = CallbackHelper.createIntent(context, DcDeleteReasonsFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            i.putExtra("toolBarTitle",toolBarTitle)
            i.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(i)
            // A productType that is not an Int leaves the earlier value in place, while
            // productTypeId is always overwritten, even with null.
            if(productType is Int){
                this.productType = productType
            }
            this.productTypeId = productTypeId
        }
    }

    var binding: DcFragmentFullScreenActivityBinding?=null

    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion: Companion = Companion
    var TAG = DcDeleteReasonsFullScreenActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@DcDeleteReasonsFullScreenActivity, R.layout.dc_fragment_full_screen_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A non-zero intent_id extra overrides the stored productType, and a zero or missing extra
        // keeps it.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            productType = intent.getIntExtra("intent_id", 0)
        }
        if (appDeepLink != null) {
            initFragment(
                intent,
                false
            )
        }
    }

    /**
     * Frame 49 is registered only once and is then reused by later calls from onNewIntent.
     * isScreenAlreadyOpen is force-unwrapped when the link matches, so a null value throws at that
     * point.
     */
    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(49)) {
            DCFragmentTransaction.initParentFrameForActivity(49, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        // The extras come from the intent that is passed in, not from the activity's own intent,
        // so onNewIntent works with the new values.
        val APP_DEEPLINK = if (intent != null) intent.getStringExtra("deepLinkData") else null
        val toolBar_title = if (intent != null) intent.getStringExtra("toolBarTitle") else null
        val serializableExtra =  if (intent != null) intent.getSerializableExtra("analytics_info") else null
        // The analytics extra is kept only when it deserializes as an AnalyticsUIInfo, and
        // otherwise it becomes null.
        val analyticsUIInfo: AnalyticsUIInfo? = if(serializableExtra is AnalyticsUIInfo) serializableExtra else null
        if (APP_DEEPLINK != null) {
            when (APP_DEEPLINK) {
                "intent_delete_reasons" -> {
                    val deleteReasonsFragment = DcDeleteReasonsFragment()
                    // The fragment receives the companion values, which may have been set by an
                    // earlier launch.
                    deleteReasonsFragment.initData(productType, productTypeId, toolBar_title)
                    deleteReasonsFragment.initAnalyticsUIInfo(analyticsUIInfo)
                    DCFlowOrganizer.addFragment(49, deleteReasonsFragment, isScreenAlreadyOpen!!)
                }
                else -> {
                    // An unknown link shows a toast and closes the screen, while a null link does
                    // nothing.
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The loop walks fragments from last to first. The first DCFragment whose onBackPressed
        // returns false consumes the back press. If it returns true and the frame still has back
        // entries, one entry is popped. Otherwise the walk continues to earlier fragments, and
        // once the list is exhausted the frame is released and the activity goes back.
        var fragmentList = DCFragmentTransaction.getFragmentManager(49)?.fragments
        var mVisibleFragment: Fragment? = null
        if (fragmentList != null) {
            var i = fragmentList.size - 1
            while (i > -1) {
                if (fragmentList[i] is DCFragment) {
                    mVisibleFragment = fragmentList[i]
                    if (!(mVisibleFragment as DCFragment).onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(49)) {
                        DCFragmentTransaction.popUpBackTo(49, 1)
                        return
                    }
                }
                i--
            }
        }
        DCFragmentTransaction.removeParentFrame(49)
        super.onBackPressed()
    }


    /**
     * Releasing frame 49 here covers exits that pass through neither onBackPressed nor finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(49)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Passing true tells addFragment that the activity is already on screen.
        initFragment(intent, true)
    }

    /* Program to handle finish() activity */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(49)
    }
}
