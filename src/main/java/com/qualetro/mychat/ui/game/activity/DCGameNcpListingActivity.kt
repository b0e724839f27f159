/*
 * Hosts the NCP game listing in one activity whose fragments sit in a parent frame keyed 55 in
 * DCFragmentTransaction. openDcGameNcpListingActivity launches it with a deepLinkData extra and
 * parks the product ids, raw data, title and icon in companion fields. initFragment, run from
 * onCreate or onNewIntent, hands them to a DCGameNcpListFragment. Frame 55 is released on finish,
 * in onDestroy and when back leaves the activity.
 */
package com.qualetro.mychat.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.databinding.DcGameNcpListingActivityBinding
import com.qualetro.mychat.ui.game.fragments.DCGameNcpListFragment
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGameNcpListingActivity: DCBaseActivity() {
   /**
    * Bound in onCreate and unwrapped with !! by initFragment, so initFragment must not run before
    * setContentView.
    */
   var binding: DcGameNcpListingActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var TAG = "DCGameNcpListingActivity"

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(55)
    }

    /**
     * Sets up frame 55 once, then acts on deepLinkData. The value intent_game_ncp_list adds a
     * listing fragment, an unknown value shows the invalid-deep-link toast and closes the
     * activity, and a missing extra does nothing more. The isScreenAlreadyOpen flag is false on
     * first create and true on a new intent; it is unwrapped, so null is not allowed.
     */
    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(55)) {
            DCFragmentTransaction.initParentFrameForActivity(55, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val deepLinkData = intent?.getStringExtra("deepLinkData")
        deepLinkData?.let {
            when (it) {
                "intent_game_ncp_list" -> {
                    val fragment = DCGameNcpListFragment()
                    // The icon goes to initData only when toolBarIcon is a String; the default
                    // Any() or a null falls to the call without it. model is the raw data given to
                    // the opener, such as a DCNcpModel.
                    when (toolBarIcon) {
                        is String -> {
                            fragment.initData(productType,productTypeId,model,toolBarTitle,toolBarIcon as String)
                        }
                        else -> {
                            fragment.initData(productType,productTypeId,model,toolBarTitle)
                        }
                    }
                    DCFlowOrganizer.addFragment(55, fragment, isScreenAlreadyOpen!!)
                }
                else -> {
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    /**
     * Asks the fragments from the top down, ignoring any that is not a DCFragment. A fragment
     * returning false stops handling there. One returning true leads to popUpBackTo(55, 1) unless
     * hasNoMoreBacks, in which case the next lower fragment is asked. With no fragment left to
     * stop it, or no fragment manager, frame 55 is released and the default back runs.
     */
    override fun onBackPressed() {
        val currentDCFragment = DCFragmentTransaction.getFragmentManager(55)?.fragments
        if (currentDCFragment != null) {
            for (item in currentDCFragment.indices.reversed()) {
                if (currentDCFragment[item] is DCFragment) {
                    if (!(currentDCFragment[item] as DCFragment).onBackPressed()) return else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(55)) {
                            DCFragmentTransaction.popUpBackTo(55, 1)
                            return
                        }
                    }
                }
            }
            DCFragmentTransaction.removeParentFrame(55)
            super.onBackPressed()
        } else{
            DCFragmentTransaction.removeParentFrame(55)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.qualetro.mychat.R.layout.dc_game_ncp_listing_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }

        if (appDeepLink != null) {
            initFragment(intent, false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(55)
    }

    /**
     * The new intent's deepLinkData is routed again in this instance with isScreenAlreadyOpen
     * true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }
    companion object {
        // Kept statically so initFragment can read them once the activity is shown
        var productType:Int? = 0
        var productTypeId:Int? = 0
        var toolBarTitle:String? = ""
        var toolBarIcon:Any? = Any()
        var model:Any? = Any()
        var playerCount:Int = 0

        /**
         * Launches first, then fills the companion fields. data is also put into the intent as a
         * string, so data = null gives intent_data "null". An Int data such as 7 sets
         * productTypeId to 7, while productType keeps its argument.
         */
        fun openDcGameNcpListingActivity(
            context: Context?,
            deepLinkText: String?,
            data: Any?,
            productType: Int? = -1,
            productTypeId: Int? = -1,
            toolBarTitle: String? = "",
            toolBarIcon: Any? = null,
            playerCount: Int = 0
        ) {
            val intent = CallbackHelper.createIntent(context, DCGameNcpListingActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("intent_data", "" + data)
            DCFlowOrganizer.openActivity(intent)
            this.productType = productType
            this.productTypeId = productTypeId
            // Only the first ncp_product of a DCNcpModel is used. Other data types keep the
            // productType and productTypeId arguments.
            data.let {
                if (data is DCNcpModel) {
                    // If ncp_product is null, both fields become null rather than keeping the
                    // arguments.
                    this.productType = (data).ncp_product?.get(0)?.product_type
                    this.productTypeId = (data).ncp_product?.get(0)?.product_type_id
                }
                if (data is Int) {
                    this.productTypeId = (data)
                }
            }
            this.toolBarTitle = toolBarTitle
            this.toolBarIcon = toolBarIcon
            this.playerCount = playerCount
            this.model = data
        }
    }
}
