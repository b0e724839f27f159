/*
 * A RecyclerView adapter for poll option rows. Each bind builds a fresh DCPollOptionAdapterVM,
 * initialises it with the row's data and position, and sets it on the row binding. A listener
 * passed to the view model forwards remove, update and button-state events to the adapter's
 * listener. That listener is cast to OnPollListner on each event, so anything else fails only when
 * an event fires.
 */
package com.qualetro.mychat.ui.post.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.listener.OnPollListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPollItemBinding
import com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM
import com.qualetro.mychat.ui.post.viewModel.DCPollOptionAdapterVM
import com.qualetro.obfuscated.CallbackHelper

class DCPollOptionAdp(private val _context: Context, var list: List<Any?>?, var listener: Any?) : RecyclerView.Adapter<DCPollOptionAdp.MyViewHolder>() {
    override fun getItemCount(): Int {
        // list must be non-null when RecyclerView counts items, because of the !!.
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_poll_item, viewGroup, false)
        return MyViewHolder(view, _context)
    }

    fun updateList(data : List<Any>){
        this.list = data
        // Redraws every row without diffing, even if a single option changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val dcCommentingDetailAdpVM = DCPollOptionAdapterVM()
        // A new view model per bind means no option state survives a recycled holder. For example,
        // rebinding row 2 gives it a clean instance with pos 2.
        holder.bindView(dcCommentingDetailAdpVM as DCPollOptionAdapterPVM,list?.get(i),i)
    }

    inner class MyViewHolder(itemView: View, ctx: Context) : RecyclerView.ViewHolder(itemView) {
        var binding: DcPollItemBinding? = DataBindingUtil.bind(itemView)
        fun bindView(viewModel: DCPollOptionAdapterPVM, data: Any?, pos: Int) {
            viewModel.initData(data, object: OnPollListner {
                override fun removeItem(pos: Int?) {
                    (listener as OnPollListner).removeItem(pos)
                }

                override fun specialityButtonState(select : Boolean) {
                    (listener as OnPollListner).specialityButtonState(select)
                }


                override fun updateItem(pos: Int?, str: String?) {
                    (listener as OnPollListner).updateItem(pos,str)
                }
            }, pos)
            binding!!.viewModel = viewModel
            // pos is also set on the binding so the layout can read the row index directly.
            binding!!.pos = pos
        }
    }
}
