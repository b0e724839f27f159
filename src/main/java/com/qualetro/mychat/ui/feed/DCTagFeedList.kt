/*
 * Hosts a fragment flow inside one activity. The layout's frame is registered with
 * DCFragmentTransaction under id 28, and back presses, finish and destroy are all routed through
 * that same id. The view model is filled from the launching intent in onCreate and again from each
 * intent that reaches onNewIntent. A "TAG_DATA" extra sends it down the link path. Destroying the
 * activity also reports a visit analytics event.
 */
package com.qualetro.mychat.ui.feed

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTagFeedListBinding
import com.qualetro.mychat.parentviewmodel.DCTagFeedListPVM
import com.qualetro.mychat.ui.feed.viewModel.DCTagFeedListVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCTagFeedList : DCBaseActivity() {

    lateinit var binding: DcTagFeedListBinding
    lateinit var viewModel: DCTagFeedListPVM

    companion object {
        private val TAG = "DCTagFeedList"
        var mData: Any? = Any()
    }

    /**
     * Builds the visit event from resource ids for the screen and event names, with product type
     * and id both 0. It hands the event to DCAnalysticsEvent together with the activity held in
     * ApplicationLifecycleManager.mActivity.
     */
    private fun sendVisitAnalyticEvent() {
        var model: DcAnalyticsBModel = DcAnalyticsBModel()
        model.screenName = com.quarero.resourcelib.R.string.analytic_screen_feed_specialization
        model.eventName = com.quarero.resourcelib.R.string.analytic_event_feed_tagged_spl_visit
        model.productType = 0
        model.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
    }

    /**
     * Releases the frame that onCreate registered as 28 once the activity is finishing.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(28)
    }

    /**
     * Walks the fragments of frame 28 from the topmost down and skips any that are not DCFragment.
     * The activity closes only if every DCFragment returns true and hasNoMoreBacks(28) holds at
     * each step. Example: with fragments [A, B], if B returns true and the frame still has
     * entries, one entry is popped and the activity stays open.
     */
    override fun onBackPressed() {
        var isAllFragmentPopuped = true
        val mFragmentManager = DCFragmentTransaction.getFragmentManager(28)
        val fragments = mFragmentManager?.fragments
        fragments?.let {
            var index = fragments.size - 1
            while (index >= 0) {
                val fragment = fragments[index]
                if (fragment is DCFragment) {
                    if(!fragment.onBackPressed()){ // 1. when current f(n) handles
                        isAllFragmentPopuped = false
                        break
                    }else{ // 2. when calling f(n) handles
                        // When the frame still has back entries, exactly one is popped and the
                        // walk stops. Otherwise the next fragment below is asked.
                        if(!DCFragmentTransaction.hasNoMoreBacks(28)) {
                            DCFragmentTransaction.popUpBackTo(28, 1)
                            isAllFragmentPopuped = false
                            break
                        }
                    }
                }
                --index
            }
        }
        // Reached when the fragment list is null or empty, or when no fragment stopped the loop.
        // The frame is removed before the default handling closes the activity.
        if (isAllFragmentPopuped){
            DCFragmentTransaction.removeParentFrame(28)
            super.onBackPressed()
        }
    }

    public final override fun onCreate(intent: Bundle?) {
        super.onCreate(intent)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_tag_feed_list)

        // Registers the frame layout and support fragment manager under id 28 before the view
        // model reads the intent. Every other method here addresses the flow by that same id.
        val dcFlow = DCModelFlow(binding.dcFrameLayout, getSupportFragmentManager())
        DCFragmentTransaction.initParentFrameForActivity(28, dcFlow)
        // The property is typed as DCTagFeedListPVM but holds a DCTagFeedListVM. A non-null
        // "TAG_DATA" string extra picks initDataFromLink over initData.
        viewModel = ViewModelProviders.of(this).get(DCTagFeedListVM::class.java)
        if (getIntent().getStringExtra("TAG_DATA") != null) {
            viewModel?.initDataFromLink(getIntent())
        } else {
            viewModel?.initData(getIntent())
        }
        binding?.toolBar?.setViewModel(viewModel)
        viewModel?.mToolBarTitle
    }

    public final override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(28)
        // The visit event is sent after the frame has been removed.
        sendVisitAnalyticEvent()
    }

    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // ViewModelProviders returns the instance already bound to this activity, so the new
        // intent reinitialises the existing view model rather than a fresh one.
        viewModel = ViewModelProviders.of(this).get(DCTagFeedListVM::class.java)
        if (intent.getStringExtra("TAG_DATA") != null) {
            viewModel?.initDataFromLink(intent)
        } else {
            viewModel?.initData(intent)
        }
        binding?.toolBar?.setViewModel(viewModel)
        viewModel?.mToolBarTitle
    }


}
