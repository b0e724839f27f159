/*
 * Shows suggestion items in a RecyclerView in one of three layouts, chosen from the adapter-wide
 * type: 1 explore, 2 detail, 3 post. getItemViewType can turn an explore item into a post row when
 * it is a DCProductBModel whose target type is "post". onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back by the same rule. Each bind makes a fresh
 * DCSuggestionAdpVM, gives it the item, the holder's position and the type, and sets it on the
 * binding; explore and detail rows then load its mediaImage into coverImage through
 * DCGlideHandler.
 */
package com.qualetro.mychat.ui.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSuggestionDetailAdapterBinding
import com.qualetro.mychat.databinding.DcSuggestionExploreAdapterBinding
import com.qualetro.mychat.databinding.DcSuggestionPostAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM
import com.qualetro.mychat.ui.suggestion.viewmodel.DCSuggestionAdpVM
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation

class DCSuggestionAdapter(
    private val _context: Context,
    var list: List<Any>?,
    var type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "DCSuggestionAdapter"
    var analytic: DcAnalyticsBModel? = null

    override fun getItemCount(): Int {
        // Throws if list is null, so list must be set before the RecyclerView asks for rows; an
        // empty list shows none.
        return list!!.size
    }

    /**
     * Example: with type 1, a DCProductBModel whose target.type is "post" gives 3, while any other
     * item, including a product with a null target, gives 1. With type 2 or 3, every item gets
     * that type unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        // 1 = explore, 2 = detail, 3 = post
        if (type == 1) {
            if (list != null && list!![position] != null) {
                if(list!!.get(position) is DCProductBModel && (list!!.get(position) as DCProductBModel).target?.type != null && (list!!.get(
                        position
                    ) as DCProductBModel).target?.type!=null  && (list!!.get(position) as DCProductBModel).target?.type== "post") {
                    return 3
                }
            }
        }
        // Any type other than 1, 2 or 3 passes through here and later gets a NoneViewHolder.
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Recomputes the view type for this position so that the cast matches the holder
        // onCreateViewHolder built for it. A type outside 1 to 3 leaves the blank row unbound.
        if (getItemViewType(pos) == 1) {
            val holder = holder as ExploreViewHolder
            // A new view model is made on every bind, so a recycled holder carries no model state
            // from its previous item.
            holder.bindView(DCSuggestionAdpVM(), if (list != null) list!![pos] else null, pos)
        } else if (getItemViewType(pos) == 2) {
            val holder = holder as DetailViewHolder
            holder.bindView(DCSuggestionAdpVM(), if (list != null) list!![pos] else null, pos)
        }else if (getItemViewType(pos) == 3) {
            val holder = holder as PostViewHolder
            holder.bindView(DCSuggestionAdpVM(), if (list != null) list!![pos] else null)
        }
    }

    /**
     * viewType comes from getItemViewType, and only 1, 2 and 3 have layouts.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val convertView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_suggestion_explore_adapter, null)
                return ExploreViewHolder(convertView, _context)
            }
            2 -> {
                val convertView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_suggestion_detail_adapter, null)
                return DetailViewHolder(convertView, _context)
            }
            3 -> {
                val convertView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_suggestion_post_adapter, viewGroup, false)
                return PostViewHolder(convertView, _context)
            }
        }
        // An unknown view type gets an empty layout instead of an exception.
        return NoneViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null),
            _context
        )
    }

    inner class NoneViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
    }

    inner class ExploreViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionExploreAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bindView(viewModel: DCSuggestionAdpPVM, data: Any?, pos: Int) {
            // The position handed to initData is adapterPosition, the position the holder reports,
            // rather than the pos argument.
            viewModel?.initData(data, adapterPosition, type)
            binding!!.viewModel = viewModel
            // mediaImage is read after initData, so initData must fill it first; the !! throws if
            // the layout did not bind or has no coverImage.
            DCGlideHandler.displayImg(
                _context,
                viewModel.mediaImage,
                binding?.coverImage!!
            )
        }
    }

    inner class PostViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionPostAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bindView(viewModel: DCSuggestionAdpPVM, data: Any?){
            // type is the adapter's field, so a row turned into a post still passes 1 to initData,
            // not 3.
            viewModel?.initData(data, adapterPosition, type)
            binding!!.viewModel = viewModel
        }
    }

    inner class DetailViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionDetailAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bindView(viewModel: DCSuggestionAdpPVM, data: Any?, pos: Int) {
            viewModel?.initData(data, adapterPosition, type)
            binding!!.viewModel = viewModel
            // Puts the DCValidation object into the detail layout's dcValidation variable.
            binding!!.dcValidation = DCValidation
            DCGlideHandler.displayImg(
                _context,
                viewModel.mediaImage,
                binding?.coverImage!!
            )
        }
    }

    fun updateList(data: List<Any>) {
        // Stores the given list reference itself, so later changes to that list show up on the
        // next notify; notifyDataSetChanged then rebinds every visible row.
        list = data
        notifyDataSetChanged()
    }
}
