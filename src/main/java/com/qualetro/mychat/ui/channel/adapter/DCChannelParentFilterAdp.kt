/*
 * Renders a RecyclerView list of filter items, binding each row to a new
 * DCChannelParentFilterAdpVM on every bind and tracking one selected position. Row taps reach an
 * inner listener passed to initData. A tap on a different position updates selectedPos and
 * forwards the item to the external listener.
 */
package com.qualetro.mychat.ui.channel.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnChannelParentFilterAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelParentFilterAdpBinding
import com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelParentFilterAdpVM
import com.qualetro.obfuscated.CallbackHelper

/**
 * list must be non-null before getItemCount runs, because it is unwrapped with !!. listener is
 * cast to OnChannelParentFilterAdpListner only when a tap occurs.
 */
class DCChannelParentFilterAdp(var list: List<Any>?, var listener: Any?) : RecyclerView.Adapter<DCChannelParentFilterAdp.MyViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPos:Int= 0

    companion object {
        private val TAG:String = "DCChannelParentFilterAdp"
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DCChannelParentFilterAdp.MyViewHolder {
        val view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_channel_parent_filter_adp, null)
        return MyViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    fun updateList(data: List<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        var viewModel: DCChannelParentFilterAdpPVM = DCChannelParentFilterAdpVM()
        holder.bindView(viewModel, list?.get(pos),pos)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChannelParentFilterAdpBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCChannelParentFilterAdpPVM, data: Any?,pos:Int) {
            viewModel.initData(data, object : OnChannelParentFilterAdpListner {
                override fun onItemClick(data: Any?, pos: Int?) {
                    // only a newly selected item is forwarded to the listener
                    if (pos != selectedPos){
                        // A null pos throws here, since null differs from selectedPos and is then
                        // unwrapped.
                        selectedPos = pos!!
                        (listener as OnChannelParentFilterAdpListner).onItemClick(data, pos)
                    }
                }
            },pos)

            // For example, with selectedPos 0, row 0 gets background value 1 and every other row
            // gets 13.
            if(selectedPos == pos)
                this.binding?.let { CallbackHelper.setLayoutBackground(1, it.parenrtLayout) }
            else
                this.binding?.let { CallbackHelper.setLayoutBackground(13, it.parenrtLayout) }

            binding!!.setViewModel(viewModel)
        }
    }
}
