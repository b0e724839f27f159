/*
 * Shows the game leaderboard in one activity whose fragments sit in a parent frame that
 * DCFragmentTransaction tracks under key 57. openDcGameLeaderboardActivity starts it with a
 * deepLinkData extra and stores product, title, icon and player count in companion fields.
 * initFragment, run from onCreate or onNewIntent, reads those fields to build a
 * DCGameLeaderboardFragment. finish, onDestroy and the last back press each release frame 57.
 */
package com.qualetro.mychat.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.databinding.DcGameLeaderboardActivityBinding
import com.qualetro.mychat.ui.game.fragments.DCGameLeaderboardFragment
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGameLeaderboardActivity : DCBaseActivity() {

    /**
     * Assigned in onCreate; initFragment unwraps it with !!, so initFragment may only run after
     * setContentView.
     */
    var binding: DcGameLeaderboardActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var TAG = "DCGameLeaderboardActivity"

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(57)
    }

    /**
     * Registers frame 57 if needed, then routes on deepLinkData. The value intent_game_leaderboard
     * adds a leaderboard fragment, any other value shows the invalid-deep-link toast and finishes,
     * and a missing extra stops after the frame setup. isScreenAlreadyOpen must be non-null, since
     * it is unwrapped for addFragment.
     */
    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        if (!DCFragmentTransaction.isParentInitalize(57)) {
            DCFragmentTransaction.initParentFrameForActivity(57, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val deepLinkData = intent?.getStringExtra("deepLinkData")
        deepLinkData?.let {
            when (it) {
                "intent_game_leaderboard" -> {
                    val fragment = DCGameLeaderboardFragment()
                    // toolBarIcon is typed Any?, so the icon is passed only when it is a String;
                    // null, an Int or the default Any() all take the call without an icon.
                    when (toolBarIcon) {
                        is String -> {
                            fragment.initData(
                                productType,
                                productTypeId,
                                toolBarTitle,
                                toolBarIcon as String,
                                playerCount
                            )
                        }
                        else -> {
                            fragment.initData(productType, productTypeId, toolBarTitle, toltalPlayerCount = playerCount)
                        }
                    }
                    DCFlowOrganizer.addFragment(57, fragment, isScreenAlreadyOpen!!)
                }
                else -> {
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }
    }

    /**
     * Walks the fragments from the top down, skipping any that is not a DCFragment. A false
     * onBackPressed result ends handling there. A true result calls popUpBackTo(57, 1) unless
     * hasNoMoreBacks, in which case the walk moves to the next lower fragment. When the walk runs
     * out, or there is no fragment manager, frame 57 is released and the default back runs.
     */
    override fun onBackPressed() {
        val currentDCFragment = DCFragmentTransaction.getFragmentManager(57)?.fragments
        if (currentDCFragment != null) {
            for (item in currentDCFragment.indices.reversed()) {
                if (currentDCFragment[item] is DCFragment) {
                    if (!(currentDCFragment[item] as DCFragment).onBackPressed()) return else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(57)) {
                            DCFragmentTransaction.popUpBackTo(57, 1)
                            return
                        }
                    }
                }
            }
            DCFragmentTransaction.removeParentFrame(57)
            super.onBackPressed()
        } else{
            DCFragmentTransaction.removeParentFrame(57)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.qualetro.mychat.R.layout.dc_game_leaderboard_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        if (appDeepLink != null) {
            initFragment(intent, false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(57)
    }

    /**
     * A new intent to this running instance goes through initFragment with isScreenAlreadyOpen
     * true, so the fragment is added to the existing frame 57.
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
         * Starts the activity through DCFlowOrganizer first, then sets all six companion fields.
         * data also goes into the intent as a string under intent_data. For example, data = 42
         * gives the extra "42" and productTypeId 42, and productType keeps its argument. data =
         * null gives "null" and keeps both arguments.
         */
        fun openDcGameLeaderboardActivity(
            context: Context?,
            deepLinkText: String?,
            data: Any?,
            productType: Int? = -1,
            productTypeId: Int? = -1,
            toolBarTitle: String? = "",
            toolBarIcon: Any? = null,
            playerCount: Int = 0
        ) {
            val intent = CallbackHelper.createIntent(context, DCGameLeaderboardActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("intent_data", "" + data)
            DCFlowOrganizer.openActivity(intent)
            // For a DCNcpModel only the first ncp_product is read. When data is neither type,
            // productType and productTypeId keep the values passed as arguments.
            this.productType = productType
            this.productTypeId = productTypeId
            data.let {
                if (data is DCNcpModel) {
                    // A DCNcpModel whose ncp_product is null sets both fields to null instead of
                    // keeping the arguments.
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
