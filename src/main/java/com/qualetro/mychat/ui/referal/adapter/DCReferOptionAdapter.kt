/*
 * Shows a list of untyped items as rows inflated from dc_refer_option_adapter, each bound through
 * data binding to a fresh DcReferOptionAdapterVM. Callers change the rows through removeItem,
 * addItem, addList or updateList; each one edits or replaces listData and then sends the matching
 * RecyclerView notification so the shown rows follow the list.
 */
package com.qualetro.mychat.ui.referal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcReferOptionAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcReferOptionAdapterPVM
import com.qualetro.mychat.ui.referal.viewmodel.DcReferOptionAdapterVM

class DCReferOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy, and is expected to be non-null because
     * getItemCount reads it with !!.
     */
    var listData: MutableList<Any>?

    constructor(listData: MutableList<Any>? = arrayListOf()) {
        this.listData = listData
    }

    override fun getItemCount(): Int {
        return listData!!.size
    }

    /**
     * A new view model is made for every bind, so no row state carries over when a holder is
     * recycled; the cast holds because onCreateViewHolder only creates ReferOptionViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ReferOptionViewHolder).bindData(DcReferOptionAdapterVM(), listData?.get(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflaterFrom = LayoutInflater.from(viewGroup.context)
        val view = inflaterFrom.inflate(R.layout.dc_refer_option_adapter, null)
        return ReferOptionViewHolder(view)
    }

    fun removeItem(position: Int?) {
        listData?.removeAt(position!!)
        notifyItemRemoved(position!!)
    }

    fun addItem(position: Int?, data: Any?) {
        listData?.add(position!!, data!!)
        notifyItemInserted(position!!)
    }

    /**
     * The items are always appended at the end, while position is only used for the notification,
     * so callers pass the old size; for example 3 rows plus 2 new ones gives
     * notifyItemRangeInserted(3, 2).
     */
    fun addList(position: Int?, list: List<Any>?) {
        listData?.addAll(list!!)
        notifyItemRangeInserted(position!!, list?.size!!)
    }

    /**
     * Swaps the whole reference and redraws every row, so no per-item change animation runs.
     */
    fun updateList(list: MutableList<Any>?) {
        listData=list
        notifyDataSetChanged()

    }

    inner class ReferOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View = view
        var binding: DcReferOptionAdapterBinding = DataBindingUtil.bind<DcReferOptionAdapterBinding>(view)!!
        /**
         * The view model is filled from the row data before it is given to the binding and before
         * imageDrawable is read for the thumbnail.
         */
        fun bindData(viewModel: DcReferOptionAdapterPVM?, data: Any?) {
            viewModel?.initData(data)
            binding?.viewModel = viewModel
            binding?.imageViewThumb?.setImageResource(viewModel?.imageDrawable!!)
        }
    }
}
