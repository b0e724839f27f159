/*
 * Shows the innermost of three nested list levels: one row per entry, each bound to a fresh
 * DCEventHistoryAdpSubChildVM that initData fills from the raw entry and its position. It has no
 * nested list and loads no image, so the row's content comes entirely from the view model through
 * data binding. The list is replaced only as a whole, through updateList.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventattendanceSubchildAdpBinding
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventHistoryAdpSubChildVM
import com.qualetro.obfuscated.CallbackHelper

class DCEventAttendanceSubChildAdp( private val mContext: Context, var list: MutableList<Any?>?, var listener: Any?) : RecyclerView.Adapter<DCEventAttendanceSubChildAdp.MyViewHolder>() {
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = CallbackHelper.inflaterFor(viewGroup,"viewGroup").inflate(R.layout.dc_eventattendance_subchild_adp, null)

        return MyViewHolder(view, mContext)
    }
    fun updateList(data: MutableList<Any?>?) {
        list = data
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        var viewModel =  (DCEventHistoryAdpSubChildVM())
        // A new view model is made for each bind, so no state carries over when a holder is
        // recycled for another position.
        holder!!.bindView(viewModel, list?.get(pos),pos)
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEventattendanceSubchildAdpBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventHistoryAdpSubChildPVM, data: Any?, pos: Int) {
            viewModel!!.initData(data, pos, Any())

            binding!!.viewModel = viewModel
        }
    }
}
