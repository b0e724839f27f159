/*
 * Hosts a full-screen web view in a fragment stack registered with DCFragmentTransaction under the
 * key 58, which every method here uses. The static opener stores the product type id in companion
 * fields, and onCreate or onNewIntent later read it to build a DcWebViewFragment and add it to
 * that stack. Back presses, activity results and permission results go to the fragments from the
 * topmost downward. The parent frame is removed on finish, on destroy or on the final back press.
 */
package com.qualetro.mychat.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCGameWebViewActivity : DCBaseActivity() {
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion: Companion = Companion
    val TAG = "DcWebViewFullScreenActivity"

    /**
     * These companion fields are shared across instances, so every later initFragemnt call reads
     * the value set by the most recent launch.
     */
    companion object {
     var  mProductType : Int? = -1
        var  ncpProductTypeId  = mProductType
        var  gameWebViewUrl : String? = ""

        fun openDcGameWebViewActivity(context: Context?, deepLink: String?, id: Int? = -1) {
            val i = CallbackHelper.createIntent(context, (DCGameWebViewActivity::class.java), "deepLinkData", deepLink)
            // Stored before the activity starts so that initFragemnt can read it; when the caller
            // omits id, this is -1, not null.
            ncpProductTypeId = id
            mProductType = GRProductType.GAME.id
            DCFlowOrganizer.openActivity(i)
        }
    }

    /**
     * Calls onResume on the last fragment in the manager's list, which assumes the list holds at
     * least one fragment.
     */
    fun callOnResumeOfCurrentFragment() {
        val list = DCFragmentTransaction.getFragmentManager(58)?.fragments
        list?.let {
            val addedFragment = it[it.size - 1]
            if (addedFragment is DCFragment) {
                addedFragment.onResume()
            }
        }
    }

    /**
     * The frame is also removed in onDestroy and on the final back press, so the shown exit paths
     * each remove it.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(58)
    }


    /**
     * Every DCFragment gets the result, from the last added down to the first, before the
     * activity's own handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val list = DCFragmentTransaction.getFragmentManager(58)?.fragments
        list?.let {
            for (i in it.size - 1 downTo 0) {
                val fragment = it[i]
                if (fragment is DCFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The parent frame is set up only once, using the bound frameLayout, so binding must
        // already be assigned; onCreate does this before calling here.
        if (!DCFragmentTransaction.isParentInitalize(58)) {
            DCFragmentTransaction.initParentFrameForActivity(58, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        intent?.getStringExtra("deepLinkData")
        var toolBarTitle = intent?.getStringExtra("toolBarTitle")
        val fragment = DcWebViewFragment()
        // For example, openDcGameWebViewActivity(ctx, link) leaves ncpProductTypeId at -1, so the
        // fragment gets productTypeId = -1; the plain overload runs only when null was passed
        // explicitly.
        if (ncpProductTypeId!=null){
            fragment.initData(4, toolBarTitle, productTypeId = ncpProductTypeId as Int)
        }else {
            fragment.initData(4, toolBarTitle)
        }

        // Each call adds a new fragment, so onNewIntent stacks another web view over the current
        // one.
        DCFlowOrganizer.addFragment(58, fragment, false)
    }

    override fun onBackPressed() {
        val list = DCFragmentTransaction.getFragmentManager(58)?.fragments
        list?.let {
            for (i in it.size - 1 downTo 0) {
                val fragment = it.get(i)
                if (fragment is DCFragment) {
                    val response = fragment.onBackPressed()
                    // A false answer means the fragment handled the back press itself, so nothing
                    // else runs.
                    if (!response) {
                        return
                    }
                    // While the stack can still go back, one entry is popped and the press ends;
                    // otherwise the loop asks the next lower fragment.
                    if (!DCFragmentTransaction.hasNoMoreBacks(58)) {
                        DCFragmentTransaction.popUpBackTo(58, 1)
                        // Resume the fragment that becomes visible once the pop has settled
                        Handler().postDelayed({ callOnResumeOfCurrentFragment() }, 500)
                        return
                    }
                }
            }
        }
        // Reached only when no fragment handled the press and nothing could be popped, so the
        // frame is removed before the activity closes.
        DCFragmentTransaction.removeParentFrame(58)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data.toString()
        // Must come before initFragemnt, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        initFragemnt(intent, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(58)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val parentList = DCFragmentTransaction.getFragmentManager(58)?.fragments
        parentList?.let {
            // Unlike activity results, only the topmost DCFragment receives permission results;
            // the loop breaks after it.
            for (i in it.size - 1 downTo 0) {
                val fragment = it[i]
                if (fragment is DCFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
