/*
 * Shows drug cards in a RecyclerView, binding each item through a fresh DCEPharmaSubChildCardVM
 * that receives the shared AnalyticsUIInfo, loads its logo and gets margins chosen by position.
 * Callers set isForHorizontalList, removeMargin and setGrPos before rows bind, because these flags
 * are read on every bind, attach and detach. addItems appends rows and notifies only the inserted
 * range, while updateList replaces the data and redraws all rows. While the current activity is
 * DCLandingHomeScreen, attaching a row starts a feed analytic and marks its key in the screen's
 * shared hashMapHorizontal. Detaching ends that analytic only when the key was marked, then
 * removes it.
 */
package com.qualetro.mychat.ui.sample.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEpharmaSubChildDrugsBinding
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.sample.DCDrugBModel

class DCDrugListAdapter(private val _context: Context, var list: MutableList<Any>?, private var analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<DCDrugListAdapter.MyViewHolder>() {
    private val TAG = "DCDrugListAdapter"
    /**
     * When set, each bound view model reports the grand-round analytics screen.
     */
    private var isForHorizontalList = false
    /**
     * When set, bind switches from single-row margins to margins that alternate by position
     * parity.
     */
    private var isToRemoveMargin = false
    /**
     * Index of this list within its parent. It stays -1 until setGrPos is called, and while it is
     * negative, attach and detach leave hashMapHorizontal untouched.
     */
    private var grPos = -1
    /**
     * Example: with 4 rows and 3 added, fromIndex is 4 and toIndex is 7, so 3 rows are announced
     * at position 4. list must already be non-null.
     */
    fun addItems(addedList: MutableList<Any>) {
        val fromIndex: Int = list!!.size
        list!!.addAll(addedList)
        val toIndex: Int = list!!.size
        notifyItemRangeInserted(fromIndex, toIndex - fromIndex)
    }

    override fun getItemCount(): Int {
        // Requires list to be non-null.
        return list!!.size
    }

    fun isForHorizontalList(isHorizontal: Boolean) {
        isForHorizontalList = isHorizontal
    }

    fun notifyDataSetOnly() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        val pvm: DCEPharmaSubChildCardPVM = DCEPharmaSubChildCardVM()
        holder.bindView(pvm, list?.get(pos))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_sub_child_drugs, viewGroup, false)
        return MyViewHolder(view)
    }

    fun removeMargin(isToRemove: Boolean) {
        isToRemoveMargin = isToRemove
    }

    fun setGrPos(grPos: Int) {
        this.grPos = grPos
    }

    fun updateList(data: MutableList<Any>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Any exception here, such as an out-of-range position or a null drugId, is caught, so
        // analytics failures don't interrupt attaching the view.
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                // Items that are not DCDrugBModel are reported with id 0 and element type 0.
                var drugId = 0
                var elementType = 0
                if (list!![holder.absoluteAdapterPosition] is DCDrugBModel) {
                    val drugBModel = list!![holder.absoluteAdapterPosition] as DCDrugBModel
                    drugId = drugBModel.drugId!!
                    elementType = 15
                }
                DCFeedAnalyticsEvent.startFeedAnalytic(elementType, drugId, com.quarero.resourcelib.R.string.analytic_screen_grand_round, "horizontal")
                // Without a group position no key is stored, so the detach side will not end this
                // analytic.
                if (grPos >= 0) {
                    // Pairs both positions so each pair maps to its own number.
                    val searchPos = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    DCLandingHomeScreen.hashMapHorizontal[searchPos] = true
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewDetachedFromWindow(holder: MyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                var drugId = 0
                var elementType = 0
                if (list!![holder.absoluteAdapterPosition] is DCDrugBModel) {
                    val drugBModel = list!![holder.absoluteAdapterPosition] as DCDrugBModel
                    drugId = drugBModel.drugId!!
                    elementType = 15
                }
                // The key check pairs each end with an earlier start. A row attached while grPos
                // was still -1, or one already detached, sends no end event.
                if (DCLandingHomeScreen.hashMapHorizontal.size > 0 && grPos >= 0) {
                    val searchPos = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    if (DCLandingHomeScreen.hashMapHorizontal[searchPos] == true) {
                        DCLandingHomeScreen.hashMapHorizontal.remove(searchPos)
                        DCFeedAnalyticsEvent.endFeedAnalytics(elementType, drugId, "horizontal")
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null for a view without a data-binding layout, and the !! makes that fail
         * when the holder is created.
         */
        var binding: DcEpharmaSubChildDrugsBinding = DataBindingUtil.bind<DcEpharmaSubChildDrugsBinding>(view)!!
        fun bindView(viewModel: DCEPharmaSubChildCardPVM?, data: Any?) {
            viewModel?.analyticsInfo(analyticsInfo)
            viewModel?.initData(data)
            binding.viewModel = viewModel
            // viewModel and its mLogo must be non-null after initData, or this throws.
            DCGlideHandler.display540ImgWithDefaultCenterCrop(_context, viewModel!!.mLogo!!, binding.logoImage, R.drawable.image_placeholder_v1_5_new)
            // Fresh params are built on each bind, so margins from a previously bound position
            // never linger.
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            if (isForHorizontalList) {
                viewModel.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
            }
            // Example: position 0 gets a 6dp right margin and no top margin, position 1 gets a 6dp
            // left margin and no top margin, and position 2 gets a 12dp top margin plus a 6dp
            // right margin. Only the first two positions sit flush at the top.
            if (isToRemoveMargin) {
                val startMargin = ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._6dp)
                val topMargin: Int = if (adapterPosition > 1) ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._12dp) else 0
                if (adapterPosition % 2 == 0) {
                    params.setMargins(0, topMargin, startMargin, 0)
                } else {
                    params.setMargins(startMargin, topMargin, 0, 0)
                }
            } else {
                // Every card gets a 12dp left margin, and only the last card also gets 12dp on the
                // right, so the row ends with matching space.
                val startMargin = ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._12dp)
                if (list != null && adapterPosition == list!!.size - 1) {
                    params.setMargins(startMargin, 0, startMargin, 0)
                } else {
                    params.setMargins(startMargin, 0, 0, 0)
                }
            }
            view.layoutParams = params
        }

    }
}
