/*
 * Opens a full-screen container that shows one share fragment, chosen by a deep-link string.
 * Callers use openDcFragmentFullScreenActivity, which keeps the share model in companion state and
 * launches the screen with a "deepLinkData" extra. onCreate and onNewIntent pass the intent to
 * initFragemnt, which sets up parent frame 35 once and then adds the matching fragment, or shows a
 * toast and finishes. Back presses, activity results and permission results go to the DCFragment
 * instances in frame 35, topmost first. Finishing, destruction and the final back press clear
 * productType and remove frame 35.
 */
package com.qualetro.mychat.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.share.fragment.DCShareConnectionSearchListFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcShareFullScreenActivity : DCBaseActivity() {

    val TAG = "DcShareFullScreenActivity"
    var binding: DcFragmentFullScreenActivityBinding? = null
    var id: Int? = 0
    var appDeepLink: String? = ""
    var companion: Companion = Companion

    companion object {
        var productType: Int? = null
        var bModel: Any? = null

        fun  openDcFragmentFullScreenActivity(context: Context?,deepLinkText:String?,data:Any?) {
            // The new data is stored in bModel first, so productType is read from the model just
            // passed in. bModel lives in the companion so the opened screen can hand it to its
            // fragment in initFragemnt; it stays set after the screen closes.
            bModel=data
            setScreenName()
            // The deep-link text travels as the "deepLinkData" extra, which initFragemnt reads
            // back to pick the fragment.
            val intent = CallbackHelper.createIntent(
                    context,
                    DcShareFullScreenActivity::class.java,
                    "deepLinkData",
                    deepLinkText
            )
            DCFlowOrganizer.openActivity(intent)
        }

        // Takes the product type from the current share model, if it is one
        private fun setScreenName() {
            if(bModel is DCShareBModel) {
                // The safe cast leaves productType null when the model's productType is not an
                // Int. When bModel is not a DCShareBModel, productType keeps whatever value it
                // already had.
                productType = (bModel as DCShareBModel).productType as? Int
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        // If the extra is absent, appDeepLink keeps its non-null initial value, so initFragemnt
        // still runs; it rereads the extra itself and adds nothing.
        if(null != intent && intent.getStringExtra("deepLinkData")!= null){
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        if(null != appDeepLink) {
            initFragemnt(intent, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // On a reused instance, frame 35 is already initialized, so only the new deep link's
        // fragment is added to it.
        initFragemnt(intent, true)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // 35 is the id of this screen's parent fragment frame
        if (!DCFragmentTransaction.isParentInitalize(35)) {
            DCFragmentTransaction.initParentFrameForActivity(35,
                    DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }

        val deepLinkData = intent?.getStringExtra("deepLinkData")
        if (deepLinkData != null) {
            when(deepLinkData){
                "intent_share_to_connection"->{
                    val fragment=DCShareConnectionSearchListFragment()
                    // The fragment receives the companion bModel, which is the model from the
                    // latest openDcFragmentFullScreenActivity call.
                    fragment.initData(null,bModel)
                    DCFragmentTransaction.add(35, fragment)
                }
                else -> {
                    // Any other deep-link string shows the invalid-link toast and closes the
                    // screen, and finish also clears productType and frame 35.
                    ToastD.displayToast(
                            this@DcShareFullScreenActivity,
                            DCGlobalDataHolder.INVALID_DEEPLINK
                    )
                    finish()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Clearing here as well as in onDestroy drops productType and frame 35 as soon as the
        // screen starts closing; bModel is left set.
        productType = null
        DCFragmentTransaction.removeParentFrame(35)
    }

    override fun onDestroy() {
        super.onDestroy()
        productType = null
        DCFragmentTransaction.removeParentFrame(35)
    }

    override fun onBackPressed() {
        var isActionBarBackPressed = true
        val fragments: List<Fragment>? = DCFragmentTransaction.getFragmentManager(35)?.fragments
        fragments?.let {
            // Walks frame 35's fragments from the last one down. If a DCFragment returns false, it
            // handled the press and the walk stops. If it returns true and hasNoMoreBacks(35) is
            // false, popUpBackTo(35, 1) runs and the walk stops. Otherwise the walk moves to the
            // next lower fragment.
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    isActionBarBackPressed = (fragments[i] as DCFragment).onBackPressed()
                    if (!isActionBarBackPressed) {
                        return
                    } else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(35)) {
                            DCFragmentTransaction.popUpBackTo(35, 1)
                            return
                        }
                    }
                }
            }
        }
        // This is reached only when no fragment stopped the walk. For example, a single fragment
        // that returns true with no back entries left ends up here, and the default back closes
        // the screen.
        DCFragmentTransaction.removeParentFrame(35)
        productType = null
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every DCFragment in frame 35 gets the result, topmost first, before the activity's own
        // handling.
        DCFragmentTransaction.getFragmentManager(35)?.fragments?.let {
            for (i in it.indices.reversed()) {
                if (it[i] is DCFragment) {
                    (it[i] as DCFragment).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission outcome is sent to analytics before any fragment sees it.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext,  "APP_PERMISSION_POPUP", "",  "",  arrayOf(*permissions) , grantResults);
        DCFragmentTransaction.getFragmentManager(35)?.fragments?.let {
            for (i in it.indices.reversed()) {
                if (it[i] is DCFragment) {
                    (it[i] as DCFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // Unlike activity results, only the topmost DCFragment receives the permission
                    // result.
                    break;

                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
