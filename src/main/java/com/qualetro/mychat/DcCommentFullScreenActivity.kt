/*
 * Hosts comment screens in a full-screen activity and picks the fragment to show from the
 * "deepLinkData" string extra. Callers start it through openDcFragmentFullScreenActivity, which
 * puts the action and analytics info in the intent and stores the model and subtype arguments in
 * companion fields. onCreate and onNewIntent then pass the intent to initFragemnt, which builds
 * the fragment from those fields. Fragments go into a parent frame registered under key 31 with
 * DCFragmentTransaction. Back presses, activity results and permission results are routed to the
 * DCFragment instances in that frame, starting from the last entry.
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.fragment.DCFragmentDetailList
import com.qualetro.mychat.ui.fragment.DcEditCommentFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCommentFullScreenActivity : DCBaseActivity() {

    val TAG = "DcCommentFullScreenActivity"
    var binding: DcFragmentFullScreenActivityBinding?= null
    var appDeepLink:String?="";
    var id:Int?=0;
    var companion = DcCommentFullScreenActivity.Companion
    /**
     * These fields are static, so every instance shares them, and each open call overwrites the
     * values that a later initFragemnt reads.
     */
    companion object {
        var mRequestCode = 0
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId:Any? = Any()
        var mSubtypeIdentifier = ""
        var mSubtypeTarget = ""
        var mSubtypeUrl = ""
        var mMainProductType:Int = -1

        /**
         * deepLinkText selects the fragment in initFragemnt. analyticsInfo travels as the
         * "analytics_info" extra and is read back there as a Serializable.
         */
        fun openDcFragmentFullScreenActivity(context: Context?,  deepLinkText: String?, bModel: Any? = null , id:Any? = Any() , productId : Any? = Any(),
                                                           subtypeIdentifier:String = "",subtypeTarget:String = "",subtypeUrl:String = "", mainProductType:Int=-1, analyticsInfo: AnalyticsUIInfo?) {
            val intent = CallbackHelper.createIntent(context, DcCommentFullScreenActivity::class.java as Class<*>?, "deepLinkData", deepLinkText)
            intent.putExtra("analytics_info", analyticsInfo)
            DCFlowOrganizer.openActivity(intent)
            // The model and subtype values are not put in the intent; they reach the fragment only
            // through these companion fields.
            data = bModel
            mId = id
            mProductId = productId
            mSubtypeIdentifier = subtypeIdentifier
            mSubtypeTarget = subtypeTarget
            mSubtypeUrl = subtypeUrl
            mMainProductType = mainProductType

        }
    }

    override fun finish() {
        super.finish()
        // Releases the frame registered in initFragemnt, so a later open registers a fresh one.
        DCFragmentTransaction.removeParentFrame(31)
    }


    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is registered only once. When onNewIntent reaches this on a running activity,
        // the existing frame and its fragment manager are reused.
        if (!DCFragmentTransaction.isParentInitalize(31)) {
            DCFragmentTransaction.initParentFrameForActivity(31, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val intentAction = intent?.getStringExtra("deepLinkData")
        val obj = intent?.getSerializableExtra("analytics_info")
        // A missing extra, or one of another type, leaves the analytics info null instead of
        // failing the cast.
        val analyticsUIInfo = if (obj != null && obj is AnalyticsUIInfo) obj else null
        // With no action extra, no fragment is added and the activity stays open and empty.
        if (intentAction != null) {
            when (intentAction) {

                //comment section
                "intent_comment_reply_list_clinical_resource",
                "intent_comment_list_clinical_resource",
                "intent_comment_list_feed",
                "intent_comment_list_event_session",
                "intent_comment_list_doctalk",
                "intent_comment_ncp_product",
                "intent_comment_list_event",
                "intent_comment_reply_list_feed",
                -> {
                    // All eight comment-list actions share one fragment type. The action string is
                    // passed along so the fragment can tell them apart.
                    val postFeedCommentList = DCFragmentDetailList()
                    postFeedCommentList.analyticsInfo(analyticsUIInfo)
                    postFeedCommentList.initInstance(intentAction, data, data, mSubtypeIdentifier,mSubtypeTarget,mSubtypeUrl)
                    DCFlowOrganizer.addFragment(31, postFeedCommentList)
                }

                "intent_edit_comment" -> {
                    val editCommentFragment = DcEditCommentFragment()
                    editCommentFragment.initInstance(data, mMainProductType)
                    // isScreenAlreadyOpen is false from onCreate and true from onNewIntent.
                    DCFlowOrganizer.addFragment(31, editCommentFragment, isScreenAlreadyOpen!!)
                }

                else -> {
                    // An unknown action shows the invalid-deeplink toast and closes the activity.
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = DataBindingUtil.setContentView(this,R.layout.dc_fragment_full_screen_activity)
        // appDeepLink starts as an empty string and is replaced only by a non-null value, so the
        // later null check always passes.
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A nonzero "intent_id" extra overrides the companion mId; 0 is treated as absent.
        if (getIntent().getIntExtra("intent_id", 0) != 0) {
            mId = getIntent().getIntExtra("intent_id", 0)
        }
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused activity adds the new fragment on top of the existing frame.
        initFragemnt(intent, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(31)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every DCFragment receives the result, from the last entry back to the first.
        if (DCFragmentTransaction.getFragmentManager(31)?.fragments != null) {
            val fragments = DCFragmentTransaction.getFragmentManager(31)!!.fragments
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For a DCFragment, a false return consumes the back press. A true return pops one entry if
     * the frame has more back steps; otherwise the next earlier fragment is tried. If none
     * consumes it, for example a single fragment returning true with no back steps, the frame is
     * removed and the activity closes.
     */
    override fun onBackPressed() {
        if (DCFragmentTransaction.getFragmentManager(31)?.fragments != null) {
            val fragments = DCFragmentTransaction.getFragmentManager(31)!!.fragments
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    if (!(fragments[i] as DCFragment).onBackPressed()) return
                    else if (!DCFragmentTransaction.hasNoMoreBacks(31)) {
                        DCFragmentTransaction.popUpBackTo(31, 1)
                        return
                    }
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(31)
        super.onBackPressed()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Analytics are sent before any fragment sees the result.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", arrayOf(*permissions), grantResults)
        if (DCFragmentTransaction.getFragmentManager(31)?.fragments != null) {
            val fragments = DCFragmentTransaction.getFragmentManager(31)!!.fragments
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // Only the last DCFragment receives the permission result.
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
