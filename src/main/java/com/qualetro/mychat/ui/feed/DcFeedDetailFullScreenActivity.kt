package com.qualetro.mychat.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetailVP
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCFragmentTransaction

/**
 * Host of a feed post's detail ("feedDetail"): the detail pager for the post whose id the opener
 * gave, with the forward-flow tutorial laid over it until it is dismissed.
 */
class DcFeedDetailFullScreenActivity : DCBaseActivity() {

    private var binding: DcFragmentFullScreenActivityBinding? = null

    fun getBinding(): DcFragmentFullScreenActivityBinding? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        initFragment(intent, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }

    private fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean) {
        if (!DCFragmentTransaction.isParentInitalize(FRAME)) {
            DCFragmentTransaction.initParentFrameForActivity(FRAME, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val analyticsUIInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        val feedId = intent?.getIntExtra(EXTRA_FEED_ID, 0)?.takeIf { it != 0 } ?: productId
        val fragment = DCFragmentFeedDetailVP()
        fragment.initData(feedId, analyticsUIInfo?.analyticsScreenName)
        DCFlowOrganizer.addFragment(FRAME, fragment, isScreenAlreadyOpen)
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(FRAME)
    }

    companion object {
        private const val FRAME = 6
        private const val EXTRA_FEED_ID = "intent_feed_id"

        /** The post id handed over by a router call that could not put it into the intent. */
        private var productId: Any? = null

        fun openDcFeedDetailFullScreenActivity(
            context: Context?, deepLinkText: String?, productId: Any?, toolbarTitle: String? = "",
            analyticsUIInfo: AnalyticsUIInfo? = null,
        ) {
            context ?: return
            val intent = Intent(context, DcFeedDetailFullScreenActivity::class.java)
                .putExtra("deepLinkData", deepLinkText)
                .putExtra("toolBarTitle", toolbarTitle)
                .putExtra("analytics_info", analyticsUIInfo)
            (productId as? Int ?: (productId as? String)?.toIntOrNull())?.let { intent.putExtra(EXTRA_FEED_ID, it) }
            this.productId = productId
            DCFlowOrganizer.openActivity(intent)
        }

        @JvmStatic
        fun onTutorialGotItClicked(activity: DcFeedDetailFullScreenActivity, view: View?) {
            activity.binding?.frameTutorial?.visibility = View.GONE
        }
    }
}
