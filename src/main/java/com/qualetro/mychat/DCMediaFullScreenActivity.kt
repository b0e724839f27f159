/*
 * Hosts a full-screen media fragment chosen by a deep-link string. The companion's open methods
 * start this activity with an intent carrying "deepLinkData", then store the model, id, product id
 * and extra data in static fields, which initFragemnt reads when it builds the fragment.
 * initFragemnt sets up fragment frame 43 on first use, then adds a DCMediaFullScreen fragment for
 * one of three accepted deep links, or shows a toast and finishes otherwise. Back presses,
 * activity results and permission results are passed to the DCFragment instances in frame 43,
 * scanning the fragment list from last to first.
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnMediaFullScreenListner
import com.qualetro.mychat.databinding.DcMediaFullScreenActivityBinding
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCMediaFullScreenActivity : DCBaseActivity() {
    var binding: DcMediaFullScreenActivityBinding? = null
    var appDeepLink :String? = ""
    var toolbarTitle: String? = ""
    var id: Int? = 0
    var companion: Companion = Companion
    val TAG = "DCMediaFullScreenActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@DCMediaFullScreenActivity, R.layout.dc_media_full_screen_activity) as DcMediaFullScreenActivityBinding
        
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A non-zero "intent_id" overrides the id stored by the companion: intent_id 5 sets mId to
        // 5, while a missing extra reads as 0 and keeps the earlier value.
        if (intent.getIntExtra("intent_id",0)!=0) {
            mId = intent.getIntExtra("intent_id", 0)
        }

        if(this.appDeepLink != null){
            // Called with false here and with true from onNewIntent. That flag is passed on to
            // DCFragmentTransaction.add.
            initFragemnt(intent,false)
        }
    
    }

    override fun finish() {
        super.finish()
        // Frame 43 is released both here and in onDestroy, so the registration made in
        // initFragemnt is cleared whichever path ends the activity.
        DCFragmentTransaction.removeParentFrame(43)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(43)
    }
    
    private fun mediaListToolBar() {
    }
    /**
     * These fields are static and shared by every instance. Each open call overwrites them, so a
     * screen reads the values from the most recent call.
     */
    companion object Companion {
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
        var extraData: Any? = null
        var mRequestCode: Int = 0
        /**
         * id and productId default to a new Any() rather than null. An Any() id is not an Int, so
         * initFragemnt passes 0 as the fragment id.
         */
        fun openDCMediaFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), toolbarTitle: String? = "", extraData: Any? = null) {
            val intent = CallbackHelper.createIntent(context, DCMediaFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivity(intent)
            data = bModel
            mId = id
            mProductId = productId
            DCMediaFullScreenActivity.extraData = extraData
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            
        }
        
        /**
         * extraData is reset here, so a value left by an earlier openDCMediaFullScreenActivity
         * call is not passed to the fragment.
         */
        fun openDCMediaFullScreenActivityForResult(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), requestCode: Int, ) {
            val intent = CallbackHelper.createIntent(context, DCMediaFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivityStartForResult(intent, requestCode)
            data = bModel
            mId = id
            // mRequestCode is set only on this path. The plain open method leaves the previous
            // value in place.
            mRequestCode = requestCode
            mProductId = productId
            DCMediaFullScreenActivity.extraData = null
        }
    }
    
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        
        // The frame is registered only once, binding it to this activity's frameLayout. A later
        // onNewIntent reuses the existing frame.
        if(!DCFragmentTransaction.isParentInitalize(43)) {
            DCFragmentTransaction.initParentFrameForActivity(43, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        
        // This local shadows the field and is read from the intent passed in, so onNewIntent acts
        // on the new intent's link. A missing link does nothing.
        var appDeepLink = intent?.getStringExtra("deepLinkData")
        if (appDeepLink != null) {
            if (appDeepLink == "intent_media_fullscreen_chat" || appDeepLink == "intent_media_fullscreen_global" || appDeepLink == "intent_media_fullscreen_posting") {
                mediaListToolBar()
                val fragment = DCMediaFullScreen()
                // Only an Int id is used: mId = 7 gives 7, while a String "7" or the default Any()
                // gives 0.
                val mMsId = if (mId is Int) mId as Int else 0
                fragment.initData(appDeepLink,data, object : OnMediaFullScreenListner {
                    override fun updateList(url: ArrayList<Any>?) {

                    }

                    // Returns the selection to the caller under "result" with RESULT_OK and closes
                    // the screen.
                    override fun sendMedia(optionValueSelected: ArrayList<Any>?) {
                        val intent = Intent()
                        intent.putExtra("result", optionValueSelected)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun updateCaptionText(text: String?) {

                    }

                    override fun updateSelectedPos(imagePos: Int) {

                    }

                    override fun rotateButtonClick() {
                    }
                }, mMsId, extraData)
                DCFragmentTransaction.add(43, fragment, isScreenAlreadyOpen!!)
            } else {
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The top DCFragment can stop the back press by returning false. If it allows it and frame
        // 43 still has back entries, one entry is popped. Otherwise the scan moves down to lower
        // fragments. The frame is removed and the activity closes only when no fragment handles
        // the press.
        val fragmentManager = DCFragmentTransaction.getFragmentManager(43)
        
        val fragmentList = fragmentManager?.fragments
        if(fragmentList!=null) {
            var count = fragmentList.size - 1
            while (count >= 0) {
                if (fragmentList[count] is DCFragment) {
                    var fragment = fragmentList[count] as DCFragment
                    if (!fragment.onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(43)) {
                        DCFragmentTransaction.popUpBackTo(43, 1)
                        return
                    }
                }
                count--
            }
        }

        DCFragmentTransaction.removeParentFrame(43)
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent,true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every DCFragment in frame 43 gets the result, from last to first, before the superclass
        // handles it.
        val fragmentManager = DCFragmentTransaction.getFragmentManager(43)
        val fraglist: List<Fragment>?
        if (fragmentManager != null)
            fraglist = fragmentManager.fragments
        else
            fraglist = null
        if (fraglist != null) {
            var count = fraglist.size - 1
            while (count >= 0) {
                if (fraglist[count] is DCFragment) {
                    val fragment = fraglist[count]
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
                count--
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission outcome is logged before dispatch. Only the last DCFragment in the list
        // receives it, because of the break below.
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", arrayOf(*permissions), grantResults)
        val fragmentManager = DCFragmentTransaction.getFragmentManager(43)
        val fraglist: List<Fragment>?
        if (fragmentManager != null) {
            fraglist = fragmentManager.fragments
        }
        else
            fraglist = null

        if (fraglist != null) {
            var count = fraglist.size - 1
            while (count >= 0) {
                if (fraglist[count] is DCFragment) {
                    val fragment = fraglist[count]
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
                count--
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
