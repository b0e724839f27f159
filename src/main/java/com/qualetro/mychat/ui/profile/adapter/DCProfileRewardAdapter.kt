/*
 * Shows profile rewards in a RecyclerView and draws each row on a rounded card with a thin grey
 * border. updateList replaces the backing list and redraws all rows. Each bind creates a new
 * DCProfileRewardAdapterVM and passes it the item and its position. The view model gets a plain
 * Any() where the association adapter passes a listener, so no callbacks come back.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileRewardAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileRewardAdapterVM
import com.qualetro.obfuscated.CallbackHelper

class DCProfileRewardAdapter(var mContext: Context) : RecyclerView.Adapter<DCProfileRewardAdapter.MyViewHolder>() {
    var dataList: ArrayList<Any>?=null

    init {
        dataList= ArrayList()
    }

    override fun getItemCount(): Int {
        // Throws if updateList was given null, so the list must stay non-null.
        return dataList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        // Passing the parent with attachToRoot false lets the root take layout params from the
        // RecyclerView, which adds the view itself.
        val view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_profile_reward_adapter, viewGroup,false)
        return MyViewHolder(view!!)
    }

    fun updateList(data:java.util.ArrayList<Any>?){
        dataList=data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        holder.bindView(DCProfileRewardAdapterVM(), dataList?.get(pos), pos)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcProfileRewardAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCProfileInfoAdpPVM, data: Any?, pos: Int) {
            // Any() carries no callbacks, so the view model cannot call back into this holder.
            viewModel.initData(data, pos, Any())

            // bind returns null for a view whose layout is not data-bound, in which case the row
            // is left unbound.
            if (binding!=null) {
                binding?.viewModel = viewModel
                // Rounded card background with a light grey border
                val background = GradientDrawable()
                background.cornerRadius = mContext.resources.getDimension(com.qualetro.atomdesign.theme.R.dimen.dimen_12dp)
                // getDimensionPixelOffset truncates to whole pixels for the stroke width. The
                // corner radius keeps the float value from getDimension.
                background.setStroke(mContext.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._1dp), ContextCompat.getColor(mContext, com.quarero.resourcelib.R.color.color_grey_light_border))
                binding!!.root.background = background
            }
        }
    }
}
