/*
 * Hosts DCPaymentWebViewFragment inside a parent frame that DCFragmentTransaction tracks under key
 * 46. The companion launcher puts the "deepLinkData" marker and the toolbar title in an intent,
 * opens it through DCFlowOrganizer, and keeps the model, id and product id in companion fields.
 * The created activity later reads Companion.data into the fragment. onCreate and onNewIntent both
 * go through initFragemnt to add the fragment. Back presses, permission results and activity
 * results are routed to the DCFragments of frame 46, starting from the top, and finish and
 * onDestroy unregister the frame.
 */
package com.qualetro.mychat.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCPaymentWebViewActivity : DCBaseActivity() {
    val TAG: String = DCPaymentWebViewActivity::class.java.simpleName
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion: Companion = Companion

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(46)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    companion object {
        var mId: Any? = null

        var data: Any? = Any()

        var mProductId: Any? = Any()


        fun openDCPaymentWebViewActivity(context:Context?,deepLinkText: String?,bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(),toolBarTitle: String? = "") {
            val intent = CallbackHelper.createIntent(context, DCPaymentWebViewActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivity(intent)
            // These fields are shared by every instance and stay set until the next launch or an
            // intent_id overwrites them.
            Companion.data = bModel
            mId = id
            mProductId = productId
        }
    }

    fun initFragemnt(intent: Intent?, mIsScreenAlreadyOpen: Boolean?) {
        // The frame is registered only once, so a later onNewIntent reuses the existing container
        // instead of binding it again.
        if (DCFragmentTransaction.isParentInitalize(46).not()) {
            DCFragmentTransaction.initParentFrameForActivity(46, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
         var toolbarTitle: String? = null
        val data: String? = intent?.getStringExtra("deepLinkData")
        toolbarTitle =  intent?.getStringExtra("toolBarTitle")
        if (data != null) {
            // Only this marker adds a fragment; any other deep link value leaves the frame empty.
            if (data == "intent_payment_webview") {
                var fragment = DCPaymentWebViewFragment()
                fragment.initData(0, Companion.data, toolbarTitle)
                // The flag is false from onCreate and true from onNewIntent; a null value would
                // throw here.
                DCFlowOrganizer.addFragment(46, fragment, mIsScreenAlreadyOpen!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var intent=getIntent()
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A nonzero intent_id replaces the companion model, so intent_id=7 makes the fragment
        // receive data=7 instead of the launcher's model.
        if(intent.getIntExtra("intent_id",0)!=0){
            var id=intent.getIntExtra("intent_id",0)
            if(id!=0){
                data=id
                mId=id
            }
        }
        // appDeepLink starts as "" and is overwritten from the intent, so initFragemnt is still
        // called even without a deep link, but then adds nothing.
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP",
                "", "", permissions, grantResults)
        var fragmentList = DCFragmentTransaction.getFragmentManager(46)?.fragments
        fragmentList?.let {
            // Permissions go to the topmost DCFragment only; the loop breaks after the first
            // match.
            for (i in it.size - 1 downTo 0) {
                if (it[i] is DCFragment) {
                    (it[i] as DCFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        var fragmentList = DCFragmentTransaction.getFragmentManager(46)?.fragments
        fragmentList?.let {
            // Walks fragments from top to bottom. A DCFragment returning false from onBackPressed
            // consumes the press. Otherwise one back entry is popped if any remain, and if none
            // remain the loop moves to the next lower fragment and finally to super, which closes
            // the activity.
            for (i in it.size - 1 downTo 0) {
                var fragments = it[i]
                fragments.toString()
                if (fragments is DCPaymentWebViewFragment) {
                    DCGlobalDataHolder.backPressListenerForWebView?.onBackPressed()
                }
                if (fragments is DCFragment) {
                    if (!(fragments as DCFragment).onBackPressed()) return
                    if (!DCFragmentTransaction.hasNoMoreBacks(46)) {
                        DCFragmentTransaction.popUpBackTo(46, 1)
                        // The delay lets the pop finish before the new top fragment is resumed.
                        Handler().postDelayed({ callOnResumeOfCurrentFragment() }, 500)
                        return
                    }
                }
            }
        }
        super.onBackPressed()
    }

    fun callOnResumeOfCurrentFragment() {
        var fragmentList = DCFragmentTransaction.getFragmentManager(46)?.fragments
        fragmentList?.let {
            // Only the top-most fragment is resumed
            val i = it.size - 1
            if (it[i] is DCFragment) {
                (it[i] as DCFragment).onResume()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var fragmentList = DCFragmentTransaction.getFragmentManager(46)?.fragments
        fragmentList?.let {
            // Unlike permission results, every DCFragment in the frame receives the activity
            // result, with no break.
            for (i in it.size - 1 downTo 0) {
                if (it[i] is DCFragment) {
                    (it[i] as DCFragment).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun finish() {
        super.finish()
        // Both finish and onDestroy unregister frame 46, so it is released on either path.
        DCFragmentTransaction.removeParentFrame(46)
    }

}
