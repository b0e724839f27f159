/*
 * Binds a list of calendar time items to data-bound rows. Each bind creates a new
 * DCCalenderTimeAdapterVM, initialises it with the item and productType, and sets it as the row
 * binding's viewModel. updateList swaps in a new list and redraws all rows.
 */
package com.qualetro.mychat.ui.event.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcNewCalenderTimeAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM
import com.qualetro.mychat.ui.calender.viewmodel.DCCalenderTimeAdapterVM

class DCTimeListAdapter(var list: List<Any>?, var productType: Int,var listener: Any? = Any())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Throws NullPointerException if list is null.
        return list!!.size
    }

    override fun onBindViewHolder(rvViewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast holds because onCreateViewHolder only ever returns EventCalenderViewHolder.
        val holder = rvViewHolder as EventCalenderViewHolder
        val vm = DCCalenderTimeAdapterVM()
        holder.bindView(vm, list?.get(pos))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_new_calender_time_adapter, null)
        return EventCalenderViewHolder(view)
    }

    fun updateList(data: ArrayList<Any>?) {
        // Replaces the list reference wholesale, and notifyDataSetChanged then rebinds every
        // visible row.
        list=data
        notifyDataSetChanged()

    }

     /**
      * Declared inner so bindView can read the adapter's productType.
      */
     inner class EventCalenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcNewCalenderTimeAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCCalenderTimeAdapterPVM, data: Any?) {
            // A null element in the list throws NullPointerException here.
            viewModel.initData(data!!,productType)
            binding?.viewModel = viewModel
        }

    }
}
