/*
 * Displays a mutable list of mixed items as drug cards, binding each row through a fresh sub-child
 * card view model and loading its logo with Glide. A flag picks between two-column grid spacing
 * and horizontal-row spacing. The attach and detach callbacks start and end feed analytics while
 * the current activity is the landing home screen. They track visible items in that screen's
 * shared static map, keyed by the parent row position grPos and the item position, so an end event
 * fires only for an item whose start was recorded.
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
import com.qualetro.mychat.databinding.DcEpharmaDrugsGridItemBinding
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.sample.DCDrugBModel

class DcDrugGridAdapter(private val _context : Context, var list : MutableList<Any>?, private val analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<DcDrugGridAdapter.MyViewHolder>() {
    private var isForHorizontalList = false
    private val TAG = "DCDrugListAdapter"
    private var isToRemoveMargin: Boolean = false
    /**
     * Parent row position on the landing screen; while it stays at -1 the shared visibility map is
     * neither written nor read.
     */
    var grPos : Int = -1

    fun addItems(addedList : List<Any>) {
        var start = list?.size
        list?.addAll(addedList)
        // The start is the size before appending, so the new range begins at the old end: 4
        // existing items plus 3 added gives notifyItemRangeInserted(4, 3).
        notifyItemRangeInserted(start!!, addedList.size)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    fun isForHorizontalList(isHorizontal: Boolean) {
        this.isForHorizontalList = isHorizontal
    }

    fun notifyDataSetOnly(){
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the layout already inflated in onCreateViewHolder instead of inflating it again.
         */
        var binding:DcEpharmaDrugsGridItemBinding =DataBindingUtil.bind<DcEpharmaDrugsGridItemBinding>(view)!!

        /**
         * The view model receives the adapter's analytics info and the raw item before it is
         * attached to the binding; mLogo must be non-null once initData has run.
         */
        fun bindView(viewModel: DCEPharmaSubChildCardPVM?, data: Any?) {
            viewModel?.analyticsInfo(analyticsInfo)
            viewModel?.initData(data)

            binding.viewModel =  viewModel
            DCGlideHandler.display540ImgWithDefaultCenterCrop(_context, viewModel?.mLogo!!,
                binding.logoImage, R.drawable.image_placeholder_v1_5_new)
            val vlLayoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // In grid mode, positions 0 and 1 form the first row and get no top margin, while
            // later rows get 12dp on top. Even positions get 6dp on the right and odd positions
            // 6dp on the left, so the two columns share a 12dp gap. For example, position 3 gets
            // 12dp top and 6dp left.
            if (isToRemoveMargin) {
                val margin = ApplicationLifecycleManager.mActivity.resources
                    .getDimensionPixelOffset(src.dcapputils.R.dimen._6dp)
                var marginT = 0

                if (absoluteAdapterPosition > 1) {
                    marginT = ApplicationLifecycleManager.mActivity.resources
                        .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp)
                }
                if (absoluteAdapterPosition % 2 == 0) {
                    vlLayoutParams.setMargins(0, marginT, margin, 0)
                } else {
                    vlLayoutParams.setMargins(margin, marginT, 0, 0)
                }
                binding.root.layoutParams = vlLayoutParams
            } else {
                val margin = ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._12dp)
                // In the horizontal row each card gets a 12dp left margin, and only the last card
                // also gets 12dp on the right so the row ends with the same inset.
                if (list!=null && absoluteAdapterPosition ==  list!!.size - 1){
                    vlLayoutParams.setMargins(margin, 0, margin, 0)
                }else{
                    vlLayoutParams.setMargins(margin, 0, 0, 0)
                }

                binding.root.layoutParams = vlLayoutParams
            }

        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model is created for every bind, so no state carries over between recycled
        // rows.
        holder.bindView(DCEPharmaSubChildCardVM(), list?.get(pos))
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity  is DCLandingHomeScreen) {
                var feed_id = 0
                var feedType = 0
                // Items that are not DCDrugBModel are reported with feed id 0 and feed type 0.
                if (list!![holder.absoluteAdapterPosition] is DCDrugBModel) {
                    feed_id = (list!![holder.absoluteAdapterPosition] as DCDrugBModel).drugId!!
                    feedType = 15
                }

                DCFeedAnalyticsEvent.startFeedAnalytic(feedType,feed_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round,"horizontal")

                if(grPos >= 0) {
                    // Key pairs the parent row position with this item's position, so each pair
                    // maps to its own number
                    val hashId = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    DCLandingHomeScreen.hashMapHorizontal[hashId.toInt()] = true
                }
            }
        }catch (e :Exception){
            // Any exception, for example from indexing the list with a holder position of -1, is
            // caught and discarded so that analytics does not interrupt scrolling.
            e.message
        }
    }

    override fun onViewDetachedFromWindow(holder: MyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity  is DCLandingHomeScreen) {
                var feed_id = 0
                var feedType = 0
                if (list!![holder.absoluteAdapterPosition] is DCDrugBModel) {
                    feed_id = (list!![holder.absoluteAdapterPosition] as DCDrugBModel).drugId!!
                    feedType = 15
                }

                // The end event fires only when the attach step recorded this key, and removing
                // the key pairs each end with exactly one start.
                if (DCLandingHomeScreen.hashMapHorizontal.size > 0 && grPos >= 0) {
                    val hashId = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                    if(DCLandingHomeScreen.hashMapHorizontal[hashId.toInt()] == true) {
                        DCLandingHomeScreen.hashMapHorizontal.remove(hashId.toInt())
                        DCFeedAnalyticsEvent.endFeedAnalytics(feedType,feed_id,"horizontal")
                    }
                }
            }
        }catch (e :Exception){
            e.message
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.dc_epharma_drugs_grid_item,
                viewGroup, false)
        return MyViewHolder(binding)
    }

    fun removeMargin(isToRemove: Boolean) {
        this.isToRemoveMargin = isToRemove
    }


    override fun getItemId(position: Int): Long {
        // Item ids and view types both equal the position, so the recycler pool only reuses a
        // holder for the same position.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateList(data: MutableList<Any>) {
        val size = data.size
        // Replaces the list reference instead of copying it, then redraws every row.
        list = data
        notifyDataSetChanged()
    }
}
