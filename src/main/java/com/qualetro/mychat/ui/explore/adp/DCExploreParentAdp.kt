/*
 * Feeds a RecyclerView of explore sections in which every row holds its own nested list.
 * ExploreBModel items become a two-column grid and DCSuggestionBModel items a horizontal strip.
 * getItemViewType maps the item class to a view type, onCreateViewHolder picks the holder for that
 * type, and onBindViewHolder builds a fresh view model from the row's data and hands its
 * mChildData to a child adapter. The list and the tooltip are state held on the adapter, and
 * changing either through updateList or initTooltip rebinds every row.
 */
package com.qualetro.mychat.ui.explore.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcExploreParentAdpBinding
import com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreParentAdpVM
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreSuggestionAdpVM
import com.qualetro.mychat.ui.suggestion.DCSuggestionAdapter
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.utilres.ResourceUtils

class DCExploreParentAdp(private val _context: Context, var list: List<Any?>?, var listener: Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = "DCExploreParentAdp"
    /**
     * Handed to the child adapter of each grid row when that row is bound.
     */
    var tooltip: DCToolTips? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * ExploreBModel gives 102, DCSuggestionBModel gives 101, and a null or any other item falls
     * back to the base adapter's default type. onCreateViewHolder and onBindViewHolder branch on
     * the same numbers, so the three must change together.
     */
    override fun getItemViewType(position: Int): Int {
        val item= list?.get(position)
        item?.let {
            return when (it) {
                is ExploreBModel -> {
                    102
                }
                is DCSuggestionBModel -> {
                    101
                }
                else -> {
                    super.getItemViewType(position)
                }
            }
        }
        return super.getItemViewType(position)
    }

    fun initTooltip(tooltip: DCToolTips?) {
        this.tooltip = tooltip
        // Full rebind, so every grid row already on screen passes the new tooltip to its child
        // adapter.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The holder casts rely on onCreateViewHolder having built a SuggestionViewHolder for 101
        // and a MyViewHolder for every other type. Each bind creates a new view model, so nothing
        // from an earlier bind of a recycled holder carries over.
        when (getItemViewType(pos)) {
            102 -> {
                (holder as MyViewHolder).bindView(DCExploreParentAdpVM(), list?.get(pos))
            }
            101-> {
                (holder as SuggestionViewHolder).bindView(DCExploreSuggestionAdpVM(), list?.get(pos))
            }
            else ->{
                (holder as MyViewHolder).bindView(DCExploreParentAdpVM(), list?.get(pos))
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (type) {
            102 -> {
                // All three types share one layout.
                var view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_explore_parent_adp, viewGroup, false)
                return MyViewHolder(view, this@DCExploreParentAdp._context)
            }
            101 -> {
                var view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_explore_parent_adp, viewGroup, false)
                return SuggestionViewHolder(view, this@DCExploreParentAdp._context)
            }
            else -> {
                var view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_explore_parent_adp, viewGroup, false)
                return MyViewHolder(view, this@DCExploreParentAdp._context)
            }
        }
    }

    var groupData: Any? = null
    inner class SuggestionViewHolder(view: View, var context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcExploreParentAdpBinding? = DataBindingUtil.bind<DcExploreParentAdpBinding>(view)
        /**
         * Shows the suggestion's products in a horizontal strip with a small top padding through
         * DCSuggestionAdapter. Unlike the grid rows, this row never receives the tooltip.
         */
        fun bindView(viewModel: DCExploreParentAdpPVM,  data: Any?) {
            viewModel.initData(data,Any())
            binding?.let {
                it.viewModel = viewModel
            }

            val gridLayoutManager = LinearLayoutManager(
                ApplicationLifecycleManager.mActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            gridLayoutManager.isAutoMeasureEnabled = true
            binding?.recyclerViewChild?.layoutManager = gridLayoutManager
            // The child list takes no part in nested scrolling, so scrolling is left to the outer
            // list.
            binding?.recyclerViewChild?.isNestedScrollingEnabled = false
            binding?.recyclerViewChild?.setPadding(0, ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._6dp,itemView.context),0,0)
            val adp = DCSuggestionAdapter(context, viewModel.mChildData, 1)
            binding?.recyclerViewChild?.let {
                it.adapter = adp
            }
        }

    }

    inner class MyViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcExploreParentAdpBinding? = DataBindingUtil.bind<DcExploreParentAdpBinding>(view)
        /**
         * Same setup as the suggestion row, but with a two-column grid and DCExploreChildAdp,
         * which then receives the adapter's current tooltip.
         */
        fun bindView(viewModel: DCExploreParentAdpPVM, data: Any?) {
            viewModel.initData(data,Any())
            binding?.let {
                it.viewModel = viewModel
            }

            val gridLayoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
            gridLayoutManager.isAutoMeasureEnabled = true
            binding?.recyclerViewChild?.layoutManager = gridLayoutManager
            binding?.recyclerViewChild?.isNestedScrollingEnabled = false
            val adp = DCExploreChildAdp(this@DCExploreParentAdp._context, viewModel.mChildData, Any())
            binding?.recyclerViewChild?.let{
                it.adapter = adp
            }

            adp.initTooltip(this@DCExploreParentAdp.tooltip)
        }

    }

    /**
     * Stores the given list reference without copying it, then rebinds all rows, so view types are
     * worked out again from the new items.
     */
    fun updateList(data: List<Any?>) {
        this.list = data
        notifyDataSetChanged()
    }

}
