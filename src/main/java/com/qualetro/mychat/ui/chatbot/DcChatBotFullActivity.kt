/*
 * Shows the chat bot message screen in a full-screen activity that hosts its fragments in a frame
 * registered under key 48 with DCFragmentTransaction. openDcFragmentFullScreenActivity sends only
 * the deep-link text and analytics info in the intent. The model, id and product id go into
 * companion fields, which are assigned after DCFlowOrganizer.openActivity is called. The activity
 * picks the fragment from the deep-link extra in onCreate or onNewIntent. It forwards activity
 * results, permission results and back presses to the DCFragment instances in that frame's
 * fragment manager. It unregisters the frame on finish, on final back and on destroy.
 */
package com.qualetro.mychat.ui.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcChatBotFullActivity : DCBaseActivity() {
    /**
     * Assigned in onCreate by setContentView; the frame setup uses binding!!, so it must run after
     * that call.
     */
    var binding: DcFragmentFullScreenActivityBinding?=null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion = DcChatBotFullActivity.Companion

    val TAG="DcChatBotFullActivity"


    companion object {
        /**
         * These companion fields are shared by every instance of the activity, and each call to
         * openDcFragmentFullScreenActivity overwrites them. They default to a fresh Any() rather
         * than null, so initData gets a plain object until a caller supplies a model.
         */
        var data:Any?=Any()
        var mId:Any?=Any()
        var mProductId:Any?=Any()
        /**
         * analyticsInfo is read back in initFragemnt with getSerializableExtra and is ignored
         * unless it is an AnalyticsUIInfo; id and productId go only to the companion fields, never
         * into the intent.
         */
        fun openDcFragmentFullScreenActivity(context:Context?, deepLinkText:String?, bModel:Any?=null, id:Any?=Any(), productId: Any?=Any(), analyticsInfo: AnalyticsUIInfo? ) {
            var intent = Intent(context,DcChatBotFullActivity::class.java)
            intent.putExtra("analytics_info",analyticsInfo)
            intent.putExtra("deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivity(intent)
            data=bModel
            mId=id
            mProductId=productId


        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.dc_fragment_full_screen_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // 0 is both the default and the "missing" value, so mId changes only for a non-zero extra;
        // for example, intent_id 7 sets mId to 7, and intent_id 0 keeps the id from the opener.
        if (intent.getIntExtra("intent_id",0)!=0){
            mId=intent.getIntExtra("intent_id",0)
        }
        // appDeepLink starts as "" and is only overwritten with a non-null extra, so this branch
        // runs on every first creation; a missing extra is handled inside initFragemnt. On
        // recreation the fragment manager restores the fragments, so only frame 48 is set up.
        if(appDeepLink!=null && savedInstanceState==null){
            initFragemnt(intent,false)
        } else if (!DCFragmentTransaction.isParentInitalize(48)) {
            DCFragmentTransaction.initParentFrameForActivity(48,  DCModelFlow(binding!!.frameLayout, getSupportFragmentManager()))
        }

    }
    // 48 is the parent frame key used for this activity's fragment stack
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen:Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(48)) {
            DCFragmentTransaction.initParentFrameForActivity(48,  DCModelFlow(binding!!.frameLayout, getSupportFragmentManager()))
        }
        // Reads from the intent passed in rather than the activity's own, so onNewIntent decides
        // the fragment from the new intent.
        val deepLink= intent?.getStringExtra("deepLinkData")
        var analyticsInfo: AnalyticsUIInfo? = null
        val mData = intent?.getSerializableExtra("analytics_info")
        if(mData is AnalyticsUIInfo){
            analyticsInfo = mData
        }
        // A null deep link adds nothing and leaves the activity open with an empty frame.
        if(deepLink!=null) {
            when (deepLink) {
                "intent_chat_bot" -> {
                    val fragment= DCChatBotMessageFragment()
                    fragment.analyticsInfo(analyticsInfo)
                    fragment.initData(data)
                    // isScreenAlreadyOpen is false from onCreate and true from onNewIntent; a null
                    // here would throw.
                    DCFlowOrganizer.addFragment(48, fragment,isScreenAlreadyOpen!!)
                }
                else->{
                    // Any other deep-link value shows the error toast and closes the screen, and
                    // finish also unregisters frame 48.
                    ToastD.displayToast(this, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                    finish()
                }

            }
        }
    }


    override fun finish() {
        super.finish()
        // removeParentFrame also runs from onBackPressed and onDestroy, so a single instance can
        // call it more than once.
        DCFragmentTransaction.removeParentFrame(48)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent,true)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var fragmentManager = DCFragmentTransaction.getFragmentManager(48)


        var fragmentList = fragmentManager?.getFragments()

        if (fragmentList != null) {
            // Walks from the last fragment to the first, and every DCFragment receives the result
            // because there is no break.
            var i = fragmentList.size - 1
            while (i >= 0) {
                if (fragmentList.get(i) is DCFragment) {
                    (fragmentList.get(i) as DCFragment).onActivityResult(requestCode, resultCode, data)

                }
                i--
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission analytics event is sent before any fragment sees the result.
        AnalyticsUtil.sendAnalyticsForRequestPermission( applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)

        var fragmentManager = DCFragmentTransaction.getFragmentManager(48)

        var fragmentList = fragmentManager?.getFragments()

        if (fragmentList != null) {
            var i = fragmentList.size - 1
            while (i >= 0) {
                if (fragmentList.get(i) is DCFragment) {
                    (fragmentList.get(i) as DCFragment).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // Unlike activity results, only the last DCFragment in the list receives
                    // permission results.
                    break
                }
                i--
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onBackPressed() {
        var fragmentManager = DCFragmentTransaction.getFragmentManager(48)
        var fragmentList = fragmentManager?.getFragments()
        if (fragmentList != null) {
            var i = fragmentList.size - 1
            while (i >= 0) {
                if (fragmentList.get(i) is DCFragment) {
                    var fragment: DCFragment = fragmentList.get(i) as DCFragment
                    // A fragment returning false consumes the back press. If it returns true, one
                    // entry is popped when frame 48 still has back entries; otherwise the loop
                    // moves on to earlier fragments. For example, if the only fragment returns
                    // true and there are no more backs, the frame is removed and the activity
                    // closes.
                    if (fragment.onBackPressed()) {
                        if (!DCFragmentTransaction.hasNoMoreBacks(48)) {
                            DCFragmentTransaction.popUpBackTo(48, 1)
                            return
                        }
                    } else {
                        return
                    }
                }
                i--
            }
        }
        DCFragmentTransaction.removeParentFrame(48)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(48)
    }
}
