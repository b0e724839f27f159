/*
 * Shows a list of arbitrary items as dc_event_folder_adp rows. Each bind builds a fresh
 * DCEventFolderAdpVM, passes it the adapter's optional AnalyticsUIInfo, then the item and its
 * position, and routes row clicks back to that view model. updateList swaps the whole list and
 * redraws every row.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventFolderAdpBinding
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventFolderAdpVM

class DCEventFolderAdp(private val mContext: Context, var list: List<Any>?, var listener: Any?, private var analyticsUIInfo: AnalyticsUIInfo? = null)  : RecyclerView.Adapter<DCEventFolderAdp.MyViewHolder>() {

    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for a count, because a null list
        // throws here rather than showing zero rows.
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_folder_adp, viewGroup, false)
        return MyViewHolder(viewLayout, mContext)
    }

    fun updateList(data: List<Any>) {
        this.list = data
        // No diffing is done, so every visible row is rebound after a swap.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model on every bind means no state carries over when a holder is recycled for
        // another item.
        val viewModel = DCEventFolderAdpVM()
        holder.bindView(viewModel, list?.get(pos), pos)
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {

        var binding: DcEventFolderAdpBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCDialogAdapterPVM, data: Any?, pos: Int) {
            viewModel.analyticsInfo(analyticsUIInfo)
            // A null item at this position throws here.
            viewModel.initData(data!!,pos, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {

                }
            })
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // click reports the row's current position even after items above it move.
            binding?.root?.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }
}
