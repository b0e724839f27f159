/*
 * Hosts deep-link flows in a full-screen fragment frame. The companion openers start it through
 * DCFlowOrganizer with the deep-link text under "deepLinkData", and one of them also stores a
 * payload in the shared data field. onCreate registers the bound frame layout with
 * DCFragmentTransaction under id 7. Back presses and activity results then go through that frame's
 * fragments, and finish and onDestroy remove the frame.
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcHoldFragmentNewActivity : DCBaseActivity() {
    /**
     * Set in onCreate only when the launching Intent carries a "deepLinkData" extra; otherwise it
     * stays an empty string.
     */
    var appDeepLink: String? = ""
    var binding: DcFragmentFullScreenActivityBinding? = null

    lateinit var viewModel: DCSearchListPVM
    var companion: Companion = Companion
     var arrayData: ArrayList<Any> = arrayListOf()

    val TAG = "DcHoldFragmentNewActivity"


    fun initArrayData(arrayData: ArrayList<Any>) {
        this.arrayData = arrayData
        val size = this.arrayData.size
    }

    fun initData(data: Any){

    }


    companion object {
        /**
         * Shared by every instance; each call of the three-argument opener overwrites it.
         */
        var data: Any = Any()

        fun openDcFragmentHoldActivity(context: Context, deepLinkText: String) {
            val activityIntent = CallbackHelper.createIntent<DcHoldFragmentNewActivity>(
                context,
                DcHoldFragmentNewActivity::class.java,
                "deepLinkData",
                deepLinkText
            )
            DCFlowOrganizer.openActivity(activityIntent)
        }

        /**
         * The caller must pass a non-null data, because the !! on it throws NullPointerException
         * before the activity is started.
         */
        fun openDcFragmentHoldActivity(context: Context, data: Any?, deepLinkText: String) {
            val activityIntent = Intent(context, DcHoldFragmentNewActivity::class.java)
            activityIntent.putExtra("deepLinkData", deepLinkText)
            this.data = data!!
            DCFlowOrganizer.openActivity(activityIntent)
        }

    }

    override fun finish() {
        super.finish()
        // Drops the frame registered under id 7 in onCreate; onDestroy makes the same call.
        DCFragmentTransaction.removeParentFrame(7)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentList = DCFragmentTransaction.getFragmentManager(7)?.fragments
        if (fragmentList != null)
            // Passes the result to each DCFragment, last in the list first, before the activity's
            // own handling.
            for (index in fragmentList.size - 1 downTo 0) {
                if (fragmentList[index] is DCFragment) {
                    (fragmentList[index] as DCFragment).onActivityResult(requestCode, resultCode, data)
                }
            }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragmentList = DCFragmentTransaction.getFragmentManager(7)?.fragments
        if (fragmentList != null)
            // Fragments are checked from the end of the list: with DCFragments [A, B], B is asked
            // first, and A only if B returns true while frame 7 has no back entries left.
            for (index in fragmentList.size - 1 downTo 0) {
                if (fragmentList[index] is DCFragment) {
                    // A false return ends handling here, so the activity stays open.
                    if (!(fragmentList[index] as DCFragment).onBackPressed()) {
                        return
                    }
                    // With back entries left in frame 7, the stack is popped and the activity
                    // stays open; otherwise the next fragment down is asked.
                    if (!DCFragmentTransaction.hasNoMoreBacks(7)) {
                        DCFragmentTransaction.popUpBackTo(7, 1)
                        return
                    }
                }
            }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@DcHoldFragmentNewActivity,
            R.layout.dc_fragment_full_screen_activity
        )

        DCFragmentTransaction.initParentFrameForActivity(
            7,
            DCModelFlow(binding!!.frameLayout, supportFragmentManager)
        )

        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        if(this.appDeepLink == null){
            ToastD.displayToast(this@DcHoldFragmentNewActivity,DCGlobalDataHolder.INVALID_DEEPLINK)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(7)
    }

}
