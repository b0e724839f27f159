/*
 * Shows the explore list in a RecyclerView fed by the view model's LiveData, and may show one
 * tooltip pointing at a section row. Each scroll stores the last fully visible row in
 * lastVisibleItem. When initToolTip runs, it logs an explore visit and then accepts a queued
 * tooltip only if the row it targets has already been scrolled into view. onAttach must run before
 * onCreateView, which needs mContext. initToolTip relies on the viewModel and adapter that
 * onCreateView creates.
 */
package com.qualetro.mychat.ui.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcExploreFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCExplorePVM
import com.qualetro.mychat.ui.explore.adp.DCExploreParentAdp
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import java.util.ArrayList
import src.dcapputils.uicomponent.DCFragment

class DCExploreFragment : DCFragment() {
    var viewModel: DCExplorePVM? = null
    lateinit var binding: DcExploreFragmentBinding
    lateinit var mContext: Context
    lateinit var dcExploreParentAdp: DCExploreParentAdp
    var isScreenSelected: Boolean = false
    var tooltip: DCToolTips? = null
    /**
     * Index of the last completely visible row, written only by the scroll listener; it stays 0
     * until the first scroll, so until then only a target at position 0 passes isPositionVisible.
     */
    var lastVisibleItem: Int = 0
    var analytic : DcAnalyticsBModel? = DcAnalyticsBModel()

    companion object {
        val TAG = "DCExploreFragment"
    }


    /**
     * Calls onPause directly, then sets the analytics event name back to the explore-visit event.
     */
    fun callPauseAndDestroy(){
        onPause()
        if(analytic!=null){
            analytic?.eventName = R.string.analytic_event_explore_visit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so tooltip and
        // lastVisibleItem outlive a recreated view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, com.qualetro.mychat.R.layout.dc_explore_fragment, container, false) as DcExploreFragmentBinding
        viewModel = ViewModelProviders.of(this).get(DCExploreVM::class.java)
        viewModel?.initData()
        binding.viewModel = viewModel
        var layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.recylerViewExplore.layoutManager = layoutManager
        binding.recylerViewExplore.isNestedScrollingEnabled = false
        // mContext comes from onAttach; the adapter starts empty and is filled by the observer
        // below.
        dcExploreParentAdp = DCExploreParentAdp(mContext, ArrayList<Any>(), Any())

        binding.recylerViewExplore.adapter = dcExploreParentAdp
        // Each emitted list replaces the adapter contents, and any accepted tooltip is handed to
        // the adapter again after the update.
        viewModel?.dataList?.observe(viewLifecycleOwner, Observer { list ->
            dcExploreParentAdp.updateList(list!!)
            if (tooltip != null) {
                dcExploreParentAdp.initTooltip(tooltip)
            }
        })
        binding?.recylerViewExplore?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                // This is RecyclerView.NO_POSITION (-1) when no row is fully visible.
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                TAG + " lastvisible item " + lastVisibleItem
            }
        })
        return binding.root

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun initToolTip() {
        // The visit is logged before the tooltip checks, so analytics is sent even when no tooltip
        // ends up shown.
        isScreenSelected = true
        analytic?.screenName = R.string.analytic_screen_explore_list
        analytic?.eventName = R.string.analytic_event_explore_visit
        analytic?.let { CallbackRouter.stampStartTime(it) }
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, this.analytic)

        // Only one tooltip at a time, and none before the view model exists.
        if (SingleInstace.getInstace().getCurrentTooltip() != null) return
        if (viewModel == null) return

        // The tooltip is peeked, not taken, so one whose row is not yet reached stays queued for a
        // later call; it is removed only once accepted.
        var toolTip = DCFToolTipManager.getToolTipsForScreenWithoutRemoving("EXPLORE_LIST")
        if (toolTip == null) return
        // Example: EXPLORE_WEBINAR with webinarPosition 4 and lastVisibleItem 3 returns here;
        // after a scroll makes row 4 fully visible, it proceeds. Any other identifier returns
        // without showing.
        if (toolTip.viewIidentifier?.equals("EXPLORE_DOCTALKS")!!) {
            if (!isPositionVisible(viewModel?.doctalkPosition)) return
        } else if (toolTip.viewIidentifier?.equals("EXPLORE_WEBINAR")!!) {
            if (!isPositionVisible(viewModel?.webinarPosition)) return
        } else if (toolTip.viewIidentifier?.equals("EXPLORE_CLINICALREFERENCES")!!) {
            if (!isPositionVisible(viewModel?.journalPosition)) return
        } else if (toolTip.viewIidentifier?.equals("EXPLORE_SURVEYS")!!) {
            if (!isPositionVisible(viewModel?.surveyPosition)) return
        } else if (toolTip.viewIidentifier?.equals("EXPLORE_CME")!!) {
            if (!isPositionVisible(viewModel?.cmePosition)) return
        } else {
            return
        }
        this.tooltip = toolTip
        DCFToolTipManager.removeToolTip(toolTip)
        try {
            if (dcExploreParentAdp != null) {
                dcExploreParentAdp.initTooltip(tooltip)
                // Posting defers the scroll until the adapter update has been laid out, then
                // restores the remembered row.
                binding?.recylerViewExplore?.post {
                    binding?.recylerViewExplore?.scrollToPosition(lastVisibleItem)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * True when the row sits at or above the last fully visible one.
     */
    fun isPositionVisible(checkingPosition: Int?): Boolean {
        return checkingPosition!! <= lastVisibleItem
    }
}
