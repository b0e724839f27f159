/*
 * Shows one row per entry of an untyped list, using a fresh DCEventHistoryAdpChildVM for each bind
 * whose initData derives the row's image URL and nested item list. Each row holds its own vertical
 * RecyclerView with a new DCEventAttendanceSubChildAdp, so every bind replaces the inner adapter
 * instead of reusing it. updateList swaps the whole list and refreshes every row.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventattendanceChildAdpBinding
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpChildPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventHistoryAdpChildVM
import com.qualetro.obfuscated.CallbackHelper

class DCEventAttendanceChildAdp( private val mContext: Context, var list: MutableList<Any?>?, var listener: Any?) : RecyclerView.Adapter<DCEventAttendanceChildAdp.MyViewHolder>() {
    override fun getItemCount(): Int {
        // Assumes list is non-null; after updateList(null), this throws the next time the
        // RecyclerView asks for the count.
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = CallbackHelper.inflaterFor(viewGroup,"viewGroup").inflate(R.layout.dc_eventattendance_child_adp, null)

        return MyViewHolder(view, mContext)
    }
    fun updateList(data: ArrayList<Any?>?) {
        list = data
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        var viewModel =  (DCEventHistoryAdpChildVM())
        holder!!.bindView(viewModel, list?.get(pos),pos)
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEventattendanceChildAdpBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventHistoryAdpChildPVM, data: Any?, pos: Int) {
            viewModel!!.initData(data, pos, Any())
            binding?.childRecylerView?.setLayoutManager(LinearLayoutManager(mContext))
            // Nested scrolling is turned off so the inner list does not take part in the
            // surrounding scroll.
            binding?.childRecylerView?.setNestedScrollingEnabled(false)
            val adp = DCEventAttendanceSubChildAdp( mContext, mutableListOf<Any?>(), Any())
            binding?.childRecylerView?.setAdapter(adp)
            adp.updateList(viewModel.arrayList as MutableList<Any?>?)
            DCGlideHandler.displayImg(mContext, viewModel.imageUrl, binding!!.imageView)
            // Set last, after the inner list and image, so the layout's binding expressions read a
            // view model that initData has already filled.
            binding!!.viewModel = viewModel
        }
    }
}
