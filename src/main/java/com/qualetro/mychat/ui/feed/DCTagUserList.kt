/*
 * Applies the same frame-hosting pattern as the feed list, but under frame id 40, with
 * DCTagUserListVM on the shared dc_tag_feed_list layout. onCreate registers the frame and
 * initialises the view model from the intent, and onNewIntent reinitialises it. Back presses,
 * finish and destroy all release frame 40. Unlike the feed list, it has no link path and sends no
 * analytics.
 */
package com.qualetro.mychat.ui.feed

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTagFeedListBinding
import com.qualetro.mychat.parentviewmodel.DCTagFeedListPVM
import com.qualetro.mychat.ui.feed.viewModel.DCTagUserListVM
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCTagUserList : DCBaseActivity() {

    lateinit var binding: DcTagFeedListBinding
    lateinit var viewModel: DCTagFeedListPVM

    companion object {
        private val TAG = "DCTagUserList"
        var mData: Any? = Any()
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(40)
    }

    /**
     * Asks the DCFragments of frame 40 from the topmost down. A false return stops the walk and
     * keeps the activity open. A true return pops one back entry if frame 40 still has any.
     * Example: a single DCFragment returning true with no back entries left lets the loop finish,
     * so the frame is removed and the activity closes.
     */
    override fun onBackPressed() {

        var isAllFragmentPopuped = true
        val mFragmentManager = DCFragmentTransaction.getFragmentManager(40)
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
                        if(!DCFragmentTransaction.hasNoMoreBacks(40)) {
                            DCFragmentTransaction.popUpBackTo(40, 1)
                            isAllFragmentPopuped = false
                            break
                        }
                    }
                }
                --index
            }
        }
        // Also true when the fragment manager or its list is null, so the activity still closes.
        if (isAllFragmentPopuped){
            DCFragmentTransaction.removeParentFrame(40)
            super.onBackPressed()
        }
    }

    public final override fun onCreate(intent: Bundle?) {
        super.onCreate(intent)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_tag_feed_list)

        // Registers the frame under 40 before initData runs. Every other call here must use the
        // same id to address this flow.
        val dcFlow = DCModelFlow(binding.dcFrameLayout, getSupportFragmentManager())
        DCFragmentTransaction.initParentFrameForActivity(40, dcFlow)

        // Typed as DCTagFeedListPVM yet holds a DCTagUserListVM. initData is always used, whatever
        // extras the intent carries.
        viewModel = ViewModelProviders.of(this).get(DCTagUserListVM::class.java)
        viewModel?.initData(getIntent())

        binding?.toolBar?.setViewModel(viewModel)
        viewModel?.mToolBarTitle
    }

    public final override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(40)
    }

    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The provider hands back the view model already tied to this activity, so only its data
        // is reset from the new intent.
        viewModel = ViewModelProviders.of(this).get(DCTagUserListVM::class.java)
        viewModel?.initData(intent)
        binding?.toolBar?.setViewModel(viewModel)
        viewModel?.mToolBarTitle
    }


}
