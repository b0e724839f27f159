/*
 * Shows the members picked for a group as a RecyclerView list. Each bind makes a new
 * DCGroupSelectedMemberAdpVM and gives it the item and a listener. That listener forwards deselect
 * and remove events to the adapter's DCOnGroupAdpListner. The bind then fills the profile picture
 * from the fields that initData set. addToList, removeItemFromList and updateList each replace the
 * whole list and then make their matching notify call.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGroupSelectedMemberAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGroupSelectedMemberAdpBinding
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupSelectedMemberAdpPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupSelectedMemberAdpVM
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.utilities.DCUProfileImageView

class DCGroupSelectedMemberAdp(
    private val _context: Context,
    private var list: MutableList<Any>?,
    listener: DCOnGroupAdpListner,
    var type: Int
) :
    RecyclerView.Adapter<DCGroupSelectedMemberAdp.MyViewHolder>() {

    val TAG = "DCGroupSelectedMemberAdp"

    var listener: DCOnGroupAdpListner? = listener

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_group_selected_member_adp, null)
        return MyViewHolder(itemView, _context)
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        var model = DCGroupSelectedMemberAdpVM()
        holder.bindView(model, list?.get(i))
    }

    /**
     * Assumes the new list is the old one with exactly one item added at the end, since only the
     * last index is reported as inserted: a list of 5 notifies position 4.
     */
    fun addToList(list: MutableList<Any>) {
        this.list = list
        notifyItemInserted(list.size - 1 )
    }

    /**
     * The passed list should already lack the removed item, so that its size matches what
     * notifyItemRemoved at adapterPosition reports.
     */
    fun removeItemFromList(adapterPosition: Int, list : MutableList<Any>) {
        this.list = list
        notifyItemRemoved(adapterPosition)
    }

    fun updateList(data: MutableList<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    inner class MyViewHolder(
        view: View,
        var context: Context
    ) : RecyclerView.ViewHolder(view) {
        var binding: DcGroupSelectedMemberAdpBinding? =  DataBindingUtil.bind(view)
        fun bindView(viewModel : DCGroupSelectedMemberAdpPVM, data: Any?){
            if(type == 2) {
                binding!!.crossIcon.visibility = View.VISIBLE
            } else {
                binding!!.crossIcon.visibility = View.GONE
            }
            viewModel!!.initData(data, object : OnGroupSelectedMemberAdpListner {
                override fun onItemDeSelectedFromAdapter(value:Any){
                    listener!!.onItemDeSelectedFromAdapter(value)
                }

                override fun onlyRemoveFromHorizontalList(value: Any) {
                    listener!!.onlyRemoveFromHorizontalList(value)
                }
            })

            // Must follow initData, which fills mPhoto, mName, mPermission and mPlaceHolder on the
            // new view model.
            binding!!.userPicture.processView(viewModel!!.mPhoto,viewModel!!.mName,viewModel!!.mPermission, viewModel!!.mPlaceHolder)
            binding!!.viewModel = viewModel
        }
    }
}
