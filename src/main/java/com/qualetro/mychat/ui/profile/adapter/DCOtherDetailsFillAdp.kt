/*
 * Shows a list of fillable detail rows that all use one layout. Every bind creates a
 * DCOtherDetailsFillAdpVM whose callback hands removeItem and dataChanged on to listner, cast to
 * OnOtherDetailsFillAdpListner. The adapter holds the caller's list by reference: addItem and
 * updateItem change it in place and notify only the affected row, while updateList replaces it and
 * redraws everything.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnOtherDetailsFillAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcOtherDetailsFillAdpBinding
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM
import com.qualetro.mychat.ui.profile.viewModel.DCOtherDetailsFillAdpVM
import java.util.ArrayList

/**
 * getItemCount uses list!!, so a null list throws once the RecyclerView asks for the count.
 */
class DCOtherDetailsFillAdp( private val _context: Context,var list: ArrayList<Any>?,
                             var listner: Any?) : RecyclerView.Adapter<DCOtherDetailsFillAdp.MyViewHolder>() {
    /**
     * Returns the same list object the adapter holds, not a copy.
     */
    val updateList
        get() : ArrayList<Any>? {
            return list
        }

    companion object {
        private val TAG = "DCOtherDetailsFillAdp"
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MyViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_other_details_fill_adp, null)
        return MyViewHolder(v, _context)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val viewModel = DCOtherDetailsFillAdpVM()
        holder.bindView(viewModel, list?.get(position), position)
    }

    fun updateList(list: ArrayList<Any>?) {
        this.list = list
        this.notifyDataSetChanged()
    }

    fun addItem(pos: Int, data: Any) {
        list?.add(pos,data)
        // Inserting into an empty list leaves size 1, for example adding at 0 gives a list of
        // [item], and that case triggers a full refresh instead of an insert animation.
        if(list?.size==1){
            this.notifyDataSetChanged()
        }else{
            this.notifyItemInserted(pos)
        }
    }

    /**
     * Only the removal notice is sent here; the element has to be gone from list before the call
     * so that the count matches.
     */
    fun removeItem(pos: Int) {
        try {
            val size = list?.size
            this.notifyItemRemoved(pos)
        } catch (e: Exception) {

        }
    }

    fun updateItem(pos: Int, data: Any) {
        // pos must be an existing index, because set throws IndexOutOfBoundsException otherwise.
        list?.set(pos,data)
        this.notifyItemChanged(pos)
    }



    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcOtherDetailsFillAdpBinding?
        init {
            binding = DataBindingUtil.bind(view)


        }

        /**
         * Takes the parent view model type, so any DCOtherDetailsFillAdpPVM can be bound;
         * onBindViewHolder passes a fresh DCOtherDetailsFillAdpVM each time.
         */
        fun bindView(viewModel: DCOtherDetailsFillAdpPVM,data:Any?,position: Int) {

            viewModel.initData(data,position,object: OnOtherDetailsFillAdpListner{
                override fun removeItem(pos: Int) {
                    (listner as OnOtherDetailsFillAdpListner).removeItem(pos)
                }

                override fun dataChanged() {
                    (listner as OnOtherDetailsFillAdpListner).dataChanged()
                }

            })

            binding!!.viewModel = viewModel
        }

    }
}
