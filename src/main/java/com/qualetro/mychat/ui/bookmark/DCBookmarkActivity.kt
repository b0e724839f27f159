/*
 * Hosts bookmark lists inside a fragment frame registered with DCFragmentTransaction.
 * openDCBookmarkActivity builds an intent carrying a deepLinkData type, a toolbar title and
 * analytics info, hands it to DCFlowOrganizer, and stores the caller's data in a companion field.
 * onCreate and onNewIntent both pass their intent to initFragment, which adds a DCTabListFragment
 * only for the "intent_bookmark_home" type. Back presses walk the frame's fragments from the top
 * down. finish, onDestroy and the final back path each remove the frame.
 */
package com.qualetro.mychat.ui.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBookmarkActivityBinding
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

// 25 is the parent frame id under which this activity's fragments are registered
class DCBookmarkActivity : DCBaseActivity() {
    lateinit var binding: DcBookmarkActivityBinding
    var type: String? = ""
    private val TAG = "DCBookmarkActivity"

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(25)
    }

    override fun onBackPressed() {
        val fm = DCFragmentTransaction.getFragmentManager(25)
        // A null manager or list skips the loop and goes straight to removing the frame and
        // closing.
        val fragmentList = fm?.fragments
        if (fragmentList != null) {
            // Walks from the last-added fragment downward and skips entries that are not
            // DCFragment.
            for (i in fragmentList.size-1 downTo 0) {
                if (fragmentList[i] is DCFragment) {
                    val fragment = fragmentList[i] as DCFragment
                    // A false result means the fragment handled back itself, so the activity
                    // returns and stays open. A true result pops one entry if the frame has any
                    // left; otherwise the loop tries the next lower fragment.
                    if (fragment.onBackPressed()) {
                        if (DCFragmentTransaction.hasNoMoreBacks(25)) {

                        } else {
                            DCFragmentTransaction.popUpBackTo(25, 1)
                            return
                        }
                    } else {
                        return
                    }
                }
            }
        }
        // Reached only when no fragment kept the back press, so the frame is removed before the
        // activity closes.
        DCFragmentTransaction.removeParentFrame(25)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (DataBindingUtil.setContentView(this, R.layout.dc_bookmark_activity) as DcBookmarkActivityBinding)
        initFragment(intent, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(25)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passing true tells the add call that this instance is already on screen and is being
        // reused for a new intent.
        initFragment(intent, true)
    }

    private fun initFragment(intent: Intent?, isAlreadyOpen: Boolean) {
        var mFragment: Fragment
        // The frame is registered only once, so onNewIntent reuses the registration made in
        // onCreate.
        if (!DCFragmentTransaction.isParentInitalize(25))
            DCFragmentTransaction.initParentFrameForActivity(25,
                DCModelFlow(binding.frameLayout, supportFragmentManager))
        val type = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        // A missing extra gives null; a non-null value of another type makes this cast throw.
        val anNotificationUIInfo = intent?.getSerializableExtra("analytics_info") as AnalyticsUIInfo?

        if (type == "intent_bookmark_home") {
            mFragment = DCTabListFragment.newInstance(Any(), type, toolBarTitle, false,anNotificationUIInfo)
            DCFragmentTransaction.add(25, mFragment, isAlreadyOpen, mFragment.arguments)
        }
    }

    companion object {

        /**
         * Companion fields are shared by every instance and outlive any single activity; both
         * start as a non-null Any.
         */
        private var mData: Any? = Any()

        private var mId: Any? = Any()

        fun openDCBookmarkActivity(context: Context?, type:String?,data: Any?, toolBarTitle: String?,analyticsUIInfo: AnalyticsUIInfo?) {
            val intent = CallbackHelper.createIntent(context,DCBookmarkActivity::class.java,"deepLinkData",type)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
            // Overwritten on every open, so getMData returns the data from the most recent call.
            mData = data
        }

        fun getMData(): Any? {
            return mData
        }

        fun getMId(): Any? {
            return mId
        }

        fun setMData(mData: Any?) {
            this.mData = mData
        }

        fun setMId(mId: Any?) {
            this.mId = mId
        }
    }

}
