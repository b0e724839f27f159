/*
 * Shows a full-screen host for the nudge list, opened by deep link, and closes it when the shared
 * nudge listener reports that the flow has stopped. openDcFragmentFullScreenActivity starts the
 * screen and stores the model and ids in companion fields, which outlive any one instance.
 * onCreate and onNewIntent both go through initFragemnt, which sets up the fragment frame and
 * picks the fragment from the "deepLinkData" extra. Back presses, permission results and activity
 * results are passed through the fragments of that frame, starting from the last one. Every call
 * uses frame id 30, so all of them must change together.
 */
package com.qualetro.mychat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.fragment.DcFragmentNudgeList
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcNudgeFullScreenActivity  : DCBaseActivity() {
    var id: Int? = 0
    var companion= Companion
    val TAG="DcNudgeFullScreenActivity"
    var appDeepLink: String?="";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed listener registration runs on that thread.
     */
    private val nudgeHandler = Handler()
    private var nudgeListener: OnActivityCallbackListener? = null

    companion object {
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()

        /**
         * The deep-link text goes to CallbackHelper.createIntent under the key "deepLinkData",
         * which onCreate and initFragemnt read back.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any()) {
            val intent: Intent = CallbackHelper.createIntent(context, DcNudgeFullScreenActivity::class.java, "deepLinkData",deepLinkText)

            DCFlowOrganizer.openActivity(intent)

            // Only the last call's values are kept, because these are shared static fields;
            // initFragemnt passes data to DcFragmentNudgeList.
            data = bModel
            mId = id
            mProductId = productId;
        }
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(30)
    }
    var binding: DcFragmentFullScreenActivityBinding? = null

    /**
     * Walks the fragments from the top down; a DCFragment whose onBackPressed returns false has
     * consumed the press. If its frame still has history, one entry is popped instead; if not, the
     * next fragment down is asked. For example, a top fragment that returns true with no history
     * left hands the press to the fragment below.
     */
    override fun onBackPressed() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(30)
        val fragments: List<Fragment>? = fragmentManager?.getFragments()
        if (fragments != null) {
            var i = fragments.size - 1
            while (true) {
                if (i <= -1) break
                if (fragments.get(i) is DCFragment) {
                    val fragment: DCFragment = fragments.get(i) as DCFragment

                    if(!fragment.onBackPressed()) {
                        return
                    }
                    if(!DCFragmentTransaction.hasNoMoreBacks(30)) {
                        DCFragmentTransaction.popUpBackTo(30, 1);
                        return;
                    }
                }
                i--
            }
        }
        // Reached only when no fragment consumed the press or popped, so the frame is removed
        // before the activity itself goes back.
        DCFragmentTransaction.removeParentFrame(30)
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        nudgeHandler.removeCallbacksAndMessages(null)
        // The identity check clears the global listener only if it is still the one this instance
        // registered.
        if (DCGlobalDataHolder.onNudgeListener === nudgeListener) DCGlobalDataHolder.setOnNudgeListener(null)
        DCFragmentTransaction.removeParentFrame(30)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext,
            "APP_PERMISSION_POPUP", "", "",
            permissions, grantResults)

        val fragmentManager = DCFragmentTransaction.getFragmentManager(30)
        var fragments: List<Fragment>? = fragmentManager?.getFragments()
        if (fragments != null) {
            var i = fragments.size - 1
            while (true) {
                if (i <= -1) break
                // Only the topmost DCFragment gets the permission result; the loop stops at the
                // first match.
                if (fragments.get(i) is DCFragment) {
                    val fragment: DCFragment = fragments.get(i) as DCFragment
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
                i--
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initFragemnt, which uses its frameLayout as the parent
        // frame.
        binding=DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.dc_fragment_full_screen_activity) as DcFragmentFullScreenActivityBinding



        if (intent != null && intent.getStringExtra("deepLinkData") !=null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }

        // A non-zero "intent_id" replaces the companion mId with an Int; zero counts as absent.
        if (intent.getIntExtra("intent_id",0) != 0) {
            mId = intent.getIntExtra("intent_id",0)
        }

        if (appDeepLink !==null) {
            initFragemnt(intent,false)
        }
    }
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        initFragemnt(newIntent,true)
    }
    /**
     * isScreenAlreadyOpen is false from onCreate and true from onNewIntent, and it is passed on to
     * DCFlowOrganizer.addFragment.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is set up once, so repeated new intents reuse it.
        if(!DCFragmentTransaction.isParentInitalize(30)) {
            DCFragmentTransaction.initParentFrameForActivity(30, DCModelFlow(binding!!.frameLayout, getSupportFragmentManager()))
        }


        // set current fragment
        val deeplink= intent?.getStringExtra("deepLinkData")
        deeplink?.let {

            // Only "intent_nudge_list" is accepted. Any other non-null value shows a toast and
            // finishes the screen, while a missing extra adds nothing.
            if(deeplink.equals("intent_nudge_list")) {

                var fragment =  DcFragmentNudgeList()
                fragment.initData(data)
                DCFlowOrganizer.addFragment(30, fragment, isScreenAlreadyOpen!!)
            } else {
                ToastD.displayToast(this@DcNudgeFullScreenActivity, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }

        }



        // Closes this screen when the nudge flow reports that it has stopped
        nudgeHandler.postDelayed({
            // The registration runs a second later, so it is skipped if the screen has closed in
            // the meantime; onDestroy also removes any pending posts.
            if (isFinishing || isDestroyed) return@postDelayed
            nudgeListener = object : OnActivityCallbackListener {
                override fun onPause() {
                }

                override fun onResume() {
                }

                override fun onStopped() {
                    if (this@DcNudgeFullScreenActivity.isDestroyed) return
                    DCFragmentTransaction.removeParentFrame(30)
                    this@DcNudgeFullScreenActivity.finish()
                }

            }
            DCGlobalDataHolder.setOnNudgeListener(nudgeListener)
        }, 1000)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(30)
        var fragments: List<Fragment>? = fragmentManager?.getFragments()
        if (fragments != null) {
            var i = fragments.size - 1
            while (true) {
                if (i <= -1) break
                // Unlike the permission path, every DCFragment receives the result, from top to
                // bottom.
                if (fragments.get(i) is DCFragment) {
                    val fragment: DCFragment = fragments.get(i) as DCFragment
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
                i--
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

}
