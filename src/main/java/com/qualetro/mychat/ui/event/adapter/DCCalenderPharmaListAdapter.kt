/*
 * Shows a list of untyped items as rows built from the pharma row layout. Each bind creates a new
 * DCCalenderPharmaAdapterVM, fills it from the item, attaches it to the row's data binding and
 * loads its row image into the thumbnail. updateList swaps the whole list and redraws every row.
 */
package com.qualetro.mychat.ui.event.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPharmaNewAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCCalenderPharmaAdapterVM

class DCCalenderPharmaListAdapter(
    var list: List<Any>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list must be non-null whenever the RecyclerView asks for the count, since the !! throws
     * otherwise; an empty list gives zero rows.
     */
    override fun getItemCount() = list!!.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_pharma_new_adapter, null)
        return PharmaViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        (holder as PharmaViewHolder).bindView(DCCalenderPharmaAdapterVM(), list?.get(pos))
    }

    fun updateList(data: ArrayList<Any>?) {
        // Stores the caller's list reference as given, with no copy made here.
        this@DCCalenderPharmaListAdapter.list = data
        // Every visible row is rebound, with no per-item change events.
        notifyDataSetChanged()
    }

    inner class PharmaViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcPharmaNewAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCCalenderPharmaAdapterPVM, data: Any?) {
            // The item must be non-null. initData runs before the binding receives the view model,
            // so the layout and mRowImage below read this item's values.
            viewModel.initData(data!!)
            binding!!.viewModel = viewModel
            // The image URL comes from the view model's mRowImage, with the placeholder drawable
            // passed as the default.
            DCGlideHandler.display540ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.mRowImage,
                binding!!.imgBigThumb,
                R.drawable.image_placeholder_v1_5_new
            )
        }
    }
}
