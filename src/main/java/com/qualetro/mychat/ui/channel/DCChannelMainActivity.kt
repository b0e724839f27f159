/*
 * Hosts several channel screens in one activity, picking which fragment goes into frame 14 from a
 * type string. openChannelMainActivity puts the type and toolbar title into the intent, but keeps
 * the id and extra data in companion fields, so initFragment reads them from shared static state.
 * onCreate and onNewIntent both pass the type to the view model and then call initFragment. Back
 * presses go through the fragments in that frame before the activity itself closes.
 */
package com.qualetro.mychat.ui.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelMainActivityBinding
import com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelMainActivityVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import java.util.Objects
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCChannelMainActivity : DCBaseActivity() {

    private val TAG: String = "DCChannelMainActivity"

    companion object {
        /**
         * Both start as a bare Any(), so a branch reached without openChannelMainActivity sees a
         * value that is neither an Int nor a String.
         */
        var mId: Any? = Any()
        var mExtraData: Any? = Any()

        /**
         * Each call overwrites mId and mExtraData for every instance, so initFragment sees the
         * values from the latest call.
         */
        fun openChannelMainActivity(
            context: Context?,
            type: String?,
            id: Any?,
            toolBarTitle: String? = "",
            extraData: Any? = ""
        ) {

            // CallbackHelper gets the key deepLinkData and the type; onCreate and onNewIntent read
            // the type back from that extra.
            var intent: Intent = CallbackHelper.createIntent(
                context,
                DCChannelMainActivity::class.java,
                "deepLinkData",
                type
            )
            intent.putExtra("toolBarTitle", toolBarTitle)
            mId = id
            mExtraData = extraData
            context?.startActivity(intent)
        }
    }

    lateinit var binding: DcChannelMainActivityBinding
    lateinit var viewModel: DCChannelMainActivityPVM
    var type: String? = ""


    /**
     * isAlreadyOpen is false on first creation and true from onNewIntent, and it is passed on to
     * each add call; the guard below registers frame 14 only once.
     */
    private fun initFragment(isAlreadyOpen: Boolean) {
        if (!DCFragmentTransaction.isParentInitalize(14)) {
            DCFragmentTransaction.initParentFrameForActivity(
                14,
                DCModelFlow(binding.frameLayout, supportFragmentManager)
            )
        }

        var toolbarTitle: String? = intent.getStringExtra("toolBarTitle")
        // A type that matches no branch adds nothing and leaves the frame empty.
        when (viewModel.mType) {
            "intent_channel_main" -> {
                var mfragment: DCFragment = DCChannelMainFragment()
                (mfragment as DCChannelMainFragment).initData(toolbarTitle)
                DCFragmentTransaction.add(14, mfragment, isAlreadyOpen)
            }
            "intent_channel_list_by_section" -> {
                try {
                    Objects.toString(mExtraData)
                    var fragemnt = DCChannelFullScreenFragemnt()
                    // With the default extraData of "" the cast succeeds; if mExtraData still
                    // holds the initial Any(), the cast throws ClassCastException, the catch
                    // prints it, and no fragment is added.
                    fragemnt.initData(mExtraData as String)
                    DCFragmentTransaction.add(
                        14,
                        fragemnt,
                        isAlreadyOpen
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "intent_channel_list_by_pharma" -> {
                try {
                    Objects.toString(mExtraData)
                    var fragemnt = DCChannelFullScreenFragemnt()
                    // This branch passes an empty string and mId, so extraData does not reach the
                    // fragment here.
                    fragemnt.initData("", mId)
                    DCFragmentTransaction.add(
                        14,
                        fragemnt,
                        isAlreadyOpen
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "intent_channel_subscribed_list" -> {
                var fragemnt = DCChannelFullScreenFragemnt()
                fragemnt.initData("subscribed_channel")
                DCFragmentTransaction.add(
                    14,
                    fragemnt,
                    isAlreadyOpen
                )
            }
            "intent_pharma_detail" -> {
                var fragemnt = DCChannelPharmaDetail()
                fragemnt.initData(mId)
                DCFragmentTransaction.add(
                    14,
                    fragemnt,
                    isAlreadyOpen
                )
            }
            "intent_channel_detail" -> {
                // mId as? Int gives 0 for anything that is not an Int; for example, an id passed
                // as the string "42" opens detail for 0.
                var channelDetailFragment =
                    ChannelDetailFragment.getInstance((mId as? Int) ?: 0, null)
                DCFlowOrganizer.addFragmentWithoutBundleArgs(
                    14,
                    channelDetailFragment, isAlreadyOpen
                )
            }
        }
    }

    override fun finish() {
        super.finish()

        // Drops frame 14's registration after finishing; onDestroy and onBackPressed call the same
        // removal.
        DCFragmentTransaction.removeParentFrame(14)
    }

    override fun onBackPressed() {

        val fragmentList = DCFragmentTransaction.getFragmentManager(14)?.fragments
        if (fragmentList != null) {
            // Walks the manager's fragment list from the last entry down to the first.
            for (i in fragmentList.size - 1 downTo 0) {

                if (fragmentList[i] is DCFragment) {
                    // A false result ends back handling here, with no pop and no close.
                    if (!(fragmentList[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    // If the frame still has back entries, one is popped and handling stops;
                    // otherwise the loop moves to the next lower fragment.
                    if (!DCFragmentTransaction.hasNoMoreBacks(14)) {
                        if (fragmentList[i] is ChannelDetailFragment) {
                            // Clears the global alert flag before popping a channel detail
                            // fragment.
                            DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
                        }
                        DCFragmentTransaction.popUpBackTo(14, 1)
                        return
                    }
                }
            }
        }
        // Reached only when no fragment stopped handling; the frame is removed before the default
        // back closes the activity.
        DCFragmentTransaction.removeParentFrame(14)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initFragment, which uses binding.frameLayout as the parent
        // frame.
        binding = DataBindingUtil.setContentView(this, R.layout.dc_channel_main_activity)

        type = intent.getStringExtra("deepLinkData")

        // The provider returns a DCChannelMainActivityVM, stored in a
        // DCChannelMainActivityPVM-typed field, and keeps that instance across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(DCChannelMainActivityVM::class.java)
        viewModel.initData(type, Any())
        binding.viewModel = viewModel

        initFragment(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(14)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The type comes from the new intent, but initFragment reads toolBarTitle through
        // getIntent(), which still returns the launching intent because setIntent is not called.
        type = intent.getStringExtra("deepLinkData")
        viewModel.initData(type, Any())
        initFragment(true)
    }
}
