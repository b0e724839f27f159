/*
 * Activity that hosts DCGameDetailFragment in fragment frame slot 56. Callers go through
 * openDcGameDetailActivity, which requests the launch and then writes its arguments into companion
 * fields. initFragment, run from onCreate or onNewIntent, reads the "deepLinkData" extra and, for
 * "intent_game_detail", builds the fragment from those static fields. Back presses are offered to
 * the hosted fragments first, then to the frame's back stack. Frame 56 is released on finish,
 * destroy and the final back.
 */
package com.qualetro.mychat.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R.layout
import com.qualetro.mychat.databinding.DcGameDetailActivityBinding
import com.qualetro.mychat.ui.game.fragments.DCGameDetailFragment
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGameDetailActivity : DCBaseActivity()
{
    companion object
    {
        // Companion fields are shared by every instance, so each call to openDcGameDetailActivity
        // overwrites the values left by the previous one.
        var productType: Int? = 0
        var productTypeId: Int? = 0
        var toolBarTitle: String? = ""
        var toolBarIcon: Any? = Any()
        var playerCount: Int = 0
        var model: Any? = Any()
        var subtypeUrl: String = ""
        var subtypeTarget: String = ""
        var subtypeIdentifier: String = ""

        fun openDcGameDetailActivity(context: Context?,
                                         deepLinkText: String?,
                                         data: Any?,
                                         productType: Int? = -1,
                                         productTypeId: Int? = -1,
                                         toolBarTitle: String? = "",
                                         toolBarIcon: Any? = null,
                                         playerCount: Int = 0,
                                         subtypeIdentifier: String = "",
                                         subtypeTarget: String = "",
                                         subtypeUrl: String = ""
        )
        {
            var lintent = CallbackHelper.createIntent(context, DCGameDetailActivity::class.java, "deepLinkData", deepLinkText)
            lintent.putExtra("toolBarTitle",toolBarTitle)
            // The data object travels in the intent only as text: "" + data yields "null" for a
            // null argument.
            lintent.putExtra("intent_data", "" + data)
            DCFlowOrganizer.openActivity(lintent)
            DCGameDetailActivity.productType = productType
            DCGameDetailActivity.productTypeId = productTypeId
            // For a DCNcpModel, the first product's type and type id replace the arguments. With a
            // null ncp_product both become null, even if -1 was passed.
            if (data is DCNcpModel)
            {
                DCGameDetailActivity.productType = data.ncp_product?.get(0)?.product_type
                DCGameDetailActivity.productTypeId = data.ncp_product?.get(0)?.product_type_id
            }
            // An Int replaces only productTypeId; productType keeps the argument.
            if (data != null && data is Int)
            {
                DCGameDetailActivity.productTypeId = data
            }
            // The raw data object is kept as is, whatever its type.
            DCGameDetailActivity.model = data
            DCGameDetailActivity.playerCount = playerCount
            DCGameDetailActivity.toolBarTitle = toolBarTitle
            DCGameDetailActivity.toolBarIcon = toolBarIcon
            DCGameDetailActivity.subtypeIdentifier = subtypeIdentifier
            DCGameDetailActivity.subtypeTarget = subtypeTarget
            DCGameDetailActivity.subtypeUrl = subtypeUrl
        }
    }

    var binding: DcGameDetailActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var TAG = DCGameDetailActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout.dc_game_detail_activity)
        // appDeepLink starts as "" and only takes non-null values, so the check below always
        // passes. A missing extra then leaves the frame empty without finishing.
        if (intent != null && intent.getStringExtra("deepLinkData") != null)
        {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        if (appDeepLink != null)
        {
            initFragment(intent, false)
        }
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }

    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?)
    {
        // The frame is registered once, against this binding's frameLayout. binding must already
        // be set by onCreate, or the !! throws.
        if (!DCFragmentTransaction.isParentInitalize(56))
        {
            DCFragmentTransaction.initParentFrameForActivity(56, DCModelFlow(binding!!.frameLayout, getSupportFragmentManager()))
        }
        val lDeepLinkObj = intent?.getStringExtra("deepLinkData")
        if(lDeepLinkObj != null)
        {
            when (lDeepLinkObj)
            {
                "intent_game_detail" ->
                {
                    val lFragment = DCGameDetailFragment()
                    // The icon is forwarded only when it is a String; any other type, including
                    // the default Any(), becomes null.
                    if (toolBarIcon is String)
                        lFragment.initData(productType,productTypeId,toolBarTitle, toolBarIcon as String,subtypeIdentifier, subtypeTarget, subtypeUrl)
                    else
                        lFragment.initData(productType,productTypeId,toolBarTitle, null,subtypeIdentifier, subtypeTarget, subtypeUrl)
                    // isScreenAlreadyOpen is true when called from onNewIntent, letting
                    // addFragment tell a reused screen from a new one.
                    DCFlowOrganizer.addFragment(56, lFragment, isScreenAlreadyOpen!!)
                }
                else ->
                {
                    // Any other link value is rejected with a toast and closes the activity.
                    ToastD.displayToast(this,DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }

        }
    }

    override fun finish() {
        super.finish()
        // Both finish and onDestroy remove frame 56, so it is released on either path, possibly
        // twice in a single close.
        DCFragmentTransaction.removeParentFrame(56)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(56)
    }

    /**
     * Fragments are walked newest first, and non-DCFragment entries are skipped. A DCFragment
     * returning false consumes the press. Otherwise, if the frame still has back entries, one
     * level is popped and the walk stops. For example, with two fragments both returning true and
     * no back entries left, the loop ends, the frame is removed and default back handling runs.
     */
    public override fun onBackPressed() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(56)
        val fragments = fragmentManager?.fragments
        if (fragments != null) {
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    if (!(fragments[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(56)) {
                        DCFragmentTransaction.popUpBackTo(56, 1)
                        return
                    }
                }
            }
        }
        DCFragmentTransaction.removeParentFrame(56)
        super.onBackPressed()
    }


}
