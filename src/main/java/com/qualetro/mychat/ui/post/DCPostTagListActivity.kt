/*
 * Hosts the post tag list fragment in a fragment frame registered under id 36 with
 * DCFragmentTransaction. The companion's open methods put the list type and analytics info into
 * the intent and store the data object in the shared mData field, which initFragment later passes
 * to the fragment. initFragment runs from onCreate and again from onNewIntent, which adds the
 * fragment with isAlreadyOpen set. Back presses go to the hosted fragments first, and the frame
 * registration is removed on back exit, finish and destroy.
 */
package com.qualetro.mychat.ui.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnPostTagFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostTagListBinding
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCPostTagListActivity : DCBaseActivity() {
    lateinit var binding: DcPostTagListBinding

    var type: String? = ""
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(36)
    }

    fun initFragment(intent: Intent?, isAlreadyOpen: Boolean) {
        // The frame is registered only once, so a reused activity in onNewIntent keeps its
        // existing frame.
        if (!DCFragmentTransaction.isParentInitalize(36)) {
            DCFragmentTransaction.initParentFrameForActivity(36, DCModelFlow(binding.frameLayout, supportFragmentManager))
        }
        type = intent?.getStringExtra("deepLinkData")
        // A missing analytics_info extra yields null, and no analytics info is passed on.
        val uiinfo=intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo

        // Types other than these two add no fragment.
        if (type == "intent_tag_list_connection_only") {
            val frag = DCPostTagFragment()
            uiinfo?.let { frag.initAnalyticsUIInfo(it) }
            frag.initData(5, mData, object : OnPostTagFragmentListner {
                // Selections reported for this type are ignored.
                override fun selectedList(arrayList: ArrayList<Any>) {
                }

            })
            DCFlowOrganizer.addFragment(36, frag, isAlreadyOpen)
        } else if (type == "intent_tag_list_home") {
            val frag = DCPostTagFragment()
            uiinfo?.let { frag.initAnalyticsUIInfo(it) }

            frag.initData(3, mData)
            DCFlowOrganizer.addFragment(36, frag, isAlreadyOpen)
        }
    }

    override fun onBackPressed() {
        val fm = DCFragmentTransaction.getFragmentManager(36)
        var listfrag: List<Fragment>? = null
        if (fm != null) {
            listfrag = fm.fragments
        }
        if (listfrag != null) {
            // Walks fragments from the last added down. A DCFragment returning false has consumed
            // the back press. If it returns true, one frame entry is popped if any remain;
            // otherwise the loop moves to the next fragment below.
            for (i in listfrag.size - 1 downTo 0) {
                if (listfrag[i] is DCFragment) {
                    val parent = listfrag.get(i) as DCFragment
                    val isfurtuport = parent.onBackPressed()
                    if (!isfurtuport) {
                        return
                    } else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(36)) {
                            DCFragmentTransaction.popUpBackTo(36, 1)
                            return
                        }
                    }
                }
            }
        }
        // Reached with no fragment manager, no DCFragment, or every DCFragment passing the press
        // on with nothing left to pop.
        DCFragmentTransaction.removeParentFrame(36)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_post_tag_list)
        initFragment(intent, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(36)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }

    companion object {
        /**
         * Shared across all instances and overwritten by each open call; initFragment reads
         * whatever was stored last.
         */
        var mData: Any? = Any()
        private val TAG = "DCPostTagListActivity"
        var mRequestCode: Int = 0
        fun openDCPostTagListActivity(context: Context?, data: Any?, type: String?, analyticsUIInfo: AnalyticsUIInfo?) {
            val intent = Intent(context, DCPostTagListActivity::class.java)
            intent.putExtra("deepLinkData", type)
            intent.putExtra("analytics_info",analyticsUIInfo)
            mData = data
            context?.startActivity(intent)
        }

        fun openDCPostTagListActivityForResult(context: Context?, data: Any?, type: String?, requestCode: Int, analyticsUIInfo: AnalyticsUIInfo?) {
            val intent = Intent(context, DCPostTagListActivity::class.java)
            intent.putExtra("deepLinkData", type)
            intent.putExtra("analytics_info",analyticsUIInfo)
            mData = data
            mRequestCode = requestCode
            (context as Activity).startActivityForResult(intent, requestCode)
        }

    }
}
