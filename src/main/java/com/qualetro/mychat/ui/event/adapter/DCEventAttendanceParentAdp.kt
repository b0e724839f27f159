/*
 * Shows one row per entry of an untyped list, each with a fresh DCEventHistoryAdpParentVM whose
 * initData derives the row's nested item list. The constructor's type picks the inner adapter for
 * every row: 1 uses DcTabItemAdapter, and any other value nests DCEventAttendanceChildAdp, which
 * in turn nests DCEventAttendanceSubChildAdp, giving three levels. updateList swaps the whole list
 * and refreshes all rows.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventAttendanceParentAdpBinding
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventHistoryAdpParentVM
import com.qualetro.obfuscated.CallbackHelper

class DCEventAttendanceParentAdp ( var type:Int , private val mContext: Context, var list: ArrayList<Any?>?, var listener: Any?) : RecyclerView.Adapter<DCEventAttendanceParentAdp.MyViewHolder>() {
    private val TAG = "DCEventAttendanceParentAdp"

    override fun getItemCount(): Int {
        // Requires list to be non-null, because the count is read with a non-null assertion.
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        // Inflated without a parent root, so the view is not attached here; RecyclerView attaches
        // it itself.
        val view = CallbackHelper.inflaterFor(viewGroup,"viewGroup").inflate(R.layout.dc_event_attendance_parent_adp, null)

        return MyViewHolder(view, mContext)
    }
    fun updateList(data: ArrayList<Any?>?) {
        list = data
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        var viewModel =  (DCEventHistoryAdpParentVM())
        holder!!.bindView(viewModel, list?.get(pos),pos)
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEventAttendanceParentAdpBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventHistoryAdpParentPVM, data: Any?, pos: Int) {
            viewModel!!.initData(data, pos, Any())
            binding?.recylerView?.setLayoutManager(LinearLayoutManager(mContext))
            binding?.recylerView?.setNestedScrollingEnabled(false)
            // type is read at bind time, so changing this var later affects only rows bound
            // afterwards.
            if(type == 1){
                val adp :DcTabItemAdapter= DcTabItemAdapter(mContext, 9, ArrayList<Any>(), null,null,null)
                binding?.recylerView?.setAdapter(adp)
                adp.updateList(viewModel.arrayList)
            }else {
                val adp = DCEventAttendanceChildAdp(mContext, mutableListOf<Any?>(), Any())
                binding?.recylerView?.setAdapter(adp)
                // The cast needs arrayList to be an ArrayList or null; any other list type throws
                // ClassCastException here.
                adp.updateList(viewModel.arrayList as ArrayList<Any?>?)
            }
            binding!!.viewModel = viewModel
        }
    }
}
