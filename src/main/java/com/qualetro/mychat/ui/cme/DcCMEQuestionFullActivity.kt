/*
 * Hosts a full-screen flow on parent frame 33 and picks which fragment to show from the
 * "deepLinkData" intent extra. Callers go through the companion's open functions. These launch the
 * activity and keep the model, ids and product type in companion fields, because only the
 * deep-link text travels in the intent. initFragemnt reads those fields when it builds a fragment.
 * Back presses, activity results and permission results go from the activity to the DCFragment
 * instances in frame 33, newest first. The frame is released when the activity finishes, is
 * destroyed or backs out.
 */
package com.qualetro.mychat.ui.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.cme.fragment.CmeNextStepFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeQuestionFragment
import com.qualetro.mychat.ui.cme.fragment.DcCmeResultFragment
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCMEQuestionFullActivity : DCBaseActivity() {

    val TAG = DcCMEQuestionFullActivity::class.java.simpleName
    var binding: DcFragmentFullScreenActivityBinding? = null
    /**
     * Starts as an empty string and is only replaced by a non-null extra, so it is never null
     * after onCreate reads the intent.
     */
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion: Companion = Companion
    /**
     * Kept so onDestroy can tell whether the global back-press listener is still the one this
     * activity registered.
     */
    private var cmeResultListener: OnBackPressHandleListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        if (intent != null) {
            // Only a non-null extra overwrites the default, so the let below runs on every create.
            if (intent.getStringExtra("deepLinkData") != null)
                appDeepLink = intent.getStringExtra("deepLinkData")
        }

        // Zero counts as no id, so a missing extra leaves the companion's mId as it was.
        if (intent.getIntExtra("intent_id", 0) != 0)
            mId = intent.getIntExtra("intent_id", 0)

        // initFragemnt reads the extra again from the intent rather than using appDeepLink.
        appDeepLink?.let { initFragemnt(intent, false) }
        isToShowProfileNudge = false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the question flow's listener only while it is still this activity's own.
        if (DCGlobalDataHolder.cmeResultListener === cmeResultListener) DCGlobalDataHolder.setCmeResultListener(null)
        // Both onDestroy and finish release frame 33, so the next initFragemnt builds it again
        // against the new binding instead of reusing an old one.
        DCFragmentTransaction.removeParentFrame(33)
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(33)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch while this activity is on top adds the new fragment to the existing frame
        // rather than recreating the activity.
        initFragemnt(intent, true)
    }

    /**
     * Fragments get their payload from companion fields rather than from the intent, so those
     * fields must hold the intended values before this runs.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // 33 is the id of this screen's parent frame
        if (!DCFragmentTransaction.isParentInitalize(33)) {
            // The frame is created only once while it stays registered, so later calls from
            // onNewIntent reuse it.
            DCFragmentTransaction.initParentFrameForActivity(
                33,
                DCModelFlow(binding!!.frameLayout, supportFragmentManager)
            )
        }

        val deepLinkData = intent?.getStringExtra("deepLinkData")

        // pass bModel directly in
        when (deepLinkData) {
            null -> {
                // no deep link given, nothing to open
            }
            "intent_cme_attempt_question" -> DCFlowOrganizer.addFragment(33,
                DcCmeQuestionFragment.newInstance("intent_cme_attempt_question", data))
            "intent_cme_result" -> {
                // Result routing, checked in order: hasParent == 1 opens DcCmeResultFragment.
                // Otherwise a non-null formTarget opens CmeResultsFragment with it in a bundle.
                // Anything else, including data that is not a DcCmeBModel, also opens
                // DcCmeResultFragment.
                if (data is DcCmeBModel) {
                    if ((data as DcCmeBModel).hasParent == 1) {
                        DCFlowOrganizer.addFragment(33,
                            DcCmeResultFragment.newInstance("intent_cme_result", data))
                    } else if ((data as DcCmeBModel).formTarget != null) {
                        val bundle = Bundle()
                        val cmeFragment = CmeResultsFragment.instance
                        bundle.putParcelable("form_target", (data as DcCmeBModel).formTarget)
                        // The same bundle is set as the fragment's arguments and is also passed to
                        // addFragment.
                        cmeFragment.arguments = bundle
                        DCFlowOrganizer.addFragment(33, cmeFragment, bundle = bundle)
                    } else {
                        DCFlowOrganizer.addFragment(33,
                            DcCmeResultFragment.newInstance("intent_cme_result", data))
                    }
                }else{
                    DCFlowOrganizer.addFragment(33,
                        DcCmeResultFragment.newInstance("intent_cme_result", data))
                }
            }
            "intent_cme_next_step_journey" -> DCFlowOrganizer.addFragment(33,
                CmeNextStepFragment.newInstance("intent_cme_next_step_journey", productId, productType))
            else -> {
                // Any deep-link text not matched above shows the invalid-link toast and closes the
                // screen.
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }

        // Only the question flow registers a global listener, and its back press closes this whole
        // activity rather than popping a fragment.
        if (deepLinkData == "intent_cme_attempt_question") {
            cmeResultListener = object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    finish()
                }

                override fun cmeGettingOpened() {
                    super.cmeGettingOpened()
                }
            }
            // Replaces any listener already held globally, and onDestroy clears it only if it is
            // still this one.
            DCGlobalDataHolder.setCmeResultListener(cmeResultListener)
        }
    }

    /**
     * Static state shared across launches: each open call overwrites its own fields, and values
     * from an earlier launch stay until they are replaced.
     */
    companion object {
        var productType: Int? = 0
        var productId: Any? = null
        var mProductId: Any? = Any()
        var data: Any? = Any()
        var mId: Any? = Any()
        var safeUrl: String? = ""

        /**
         * Sets data, mId and mProductId and leaves productId and productType untouched.
         * initFragemnt passes data on to the question and result fragments.
         */
        fun openDcFragmentFullScreenActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            id: Any? = Any(),
            productId: Any? = Any()
        ) {
            // Only the deep-link text goes into the intent.
            val intent = CallbackHelper.createIntent(context, DcCMEQuestionFullActivity::class.java,
                "deepLinkData",
                deepLinkText)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
        }


        /**
         * Sets productId, productType and safeUrl. initFragemnt hands the first two to
         * CmeNextStepFragment.
         */
        fun openDcFragmentNextModuleActivity(
            context: Context?,
            deepLinkText: String?,
            productTypeId: Any?,
            productType: Int? = 0,
            safeUrl: String? = ""
        ) {
            val intent = CallbackHelper.createIntent(context, DcCMEQuestionFullActivity::class.java,
                "deepLinkData",
                deepLinkText)
            DCFlowOrganizer.openActivity(intent)
            this.productId = productTypeId
            this.productType = productType
            this.safeUrl = safeUrl
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to every DCFragment in frame 33, from the last added back to the
        // first, before the activity's own handling.
        val childFragmentList: List<Fragment>? = DCFragmentTransaction.getFragmentManager(33)?.fragments
        if (childFragmentList != null) {
            for (i in childFragmentList.indices.reversed())
                if (childFragmentList.get(i) is DCFragment)
                    childFragmentList.get(i)?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(
            applicationContext, "APP_PERMISSION_POPUP",
            "", "", permissions, grantResults
        )
        // Unlike activity results, only the topmost DCFragment receives the permission result,
        // because the loop breaks after the first match.
        val childFragmentList: List<Fragment>? = DCFragmentTransaction.getFragmentManager(33)?.fragments
        if (childFragmentList != null) {
            for (i in childFragmentList.indices.reversed())
                if (childFragmentList.get(i) is DCFragment) {
                    (childFragmentList.get(i) as DCFragment)!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        val childFragmentList: List<Fragment>? = DCFragmentTransaction.getFragmentManager(33)?.fragments
        if (childFragmentList != null) {
            // Walks the DCFragments newest first. A false return means the fragment handled the
            // back itself. Otherwise, if frame 33 still has back entries, one is popped. Only when
            // a fragment lets the back through and nothing is left to pop does the loop move on to
            // the next older DCFragment. Example: a single DCFragment returns true with no backs
            // left, so the loop ends and the activity handles the back.
            for (i in childFragmentList.indices.reversed()) {
                if (childFragmentList.get(i) is DCFragment) {
                    if (!(childFragmentList.get(i) as DCFragment)!!.onBackPressed())
                        return@onBackPressed
                    if (!DCFragmentTransaction.hasNoMoreBacks(33)) {
                        DCFragmentTransaction.popUpBackTo(33, 1)
                        return@onBackPressed
                    }
                }
            }
        }
        // Reached only when no fragment consumed the back and nothing was popped.
        DCFragmentTransaction.removeParentFrame(33)
        super.onBackPressed()
    }
}
