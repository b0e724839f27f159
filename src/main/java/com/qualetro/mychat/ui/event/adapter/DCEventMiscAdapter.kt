/*
 * Renders event detail rows of one kind, chosen for the whole adapter by the constructor's type: 4
 * for sponsors, 5 for virtual booths, 2 for other details. getItemViewType returns that same type
 * for every position, so onCreateViewHolder picks one layout and holder class. onBindViewHolder
 * casts to the matching holder and binds a new view model per item. The holders read mId and
 * mProductType, so setId and setProductType must run before rows bind for their values to reach
 * the view models. Any other type produces blank dc_blank_layout rows.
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
import com.qualetro.mychat.databinding.DcEventOtherAdapterBinding
import com.qualetro.mychat.databinding.DcEventSponsorAdapterBinding
import com.qualetro.mychat.databinding.DcEventVirtualBoothAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEvenOtherDetailAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSponsorAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventVirtualBoothAdapterVM

class DCEventMiscAdapter(var list: List<Any>?, var type: Int,
                         var listener: Any? = Any()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields stay 0 and are passed to the view models as 0 if their setters are never called.
     */
    private var mId: Int =0
    private var mProductType:Int =0
    override fun getItemCount(): Int {
        // list must be non-null before the RecyclerView counts items.
        return list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // type is read both here and in onCreateViewHolder, so one adapter never mixes row kinds.
        // For example, type 5 makes every row a VirtualBoothViewHolder.
        return type;
    }
    fun setId(id: Int){
        mId=id
    }
    fun setProductType(type: Int){
        mProductType=type
    }
    /**
     * notifyList and updateList behave the same: each replaces the list and rebinds every row.
     */
    fun notifyList(data: ArrayList<Any>?) {
        this.list = data
        notifyDataSetChanged()
    }

    fun updateList(data: ArrayList<Any>?) {
        this.list = data;
        notifyDataSetChanged()
    }


    // View types: 4 = sponsor, 5 = virtual booth, 2 = other detail
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        // For a type other than 4, 5 or 2, no branch matches, so NoneViewHolder rows get no data.
        if (getItemViewType(pos) == 4) {
            var h = holder as SponsorViewHolder
            var vm = DCEventSponsorAdapterVM()
            h.bindView(vm, list?.get(pos))
        } else if (getItemViewType(pos) == 5) {
            var h = holder as VirtualBoothViewHolder
            var vm = DCEventVirtualBoothAdapterVM()
            h.bindView(vm, list?.get(pos))
        } else if (getItemViewType(pos) == 2) {
            var h = holder as OtherDetailViewHolder
            var vm = DCEvenOtherDetailAdapterVM()
            h.bindView(vm, list?.get(pos))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == 4) {
            // The sponsor layout is inflated with a null parent, unlike types 5 and 2, which
            // inflate against viewGroup without attaching. As a result, the root's layout_
            // attributes from the XML are not resolved against the RecyclerView.
            var v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_event_sponsor_adapter, null)
            return SponsorViewHolder(v)
        }else if (type == 5) {
            var v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_event_virtual_booth_adapter, viewGroup, false)
            return VirtualBoothViewHolder(v)
        }else if (type == 2) {
            var v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_event_other_adapter, viewGroup, false)
            return OtherDetailViewHolder(v)
        }
        // Fallback for unknown types: a blank row with no binding.
        var v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_blank_layout, null)
        return NoneViewHolder(v)
    }


    inner class SponsorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventSponsorAdapterBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventSponsorAdapterPVM, data: Any?) {
            // Sponsor view models receive only mProductType, not mId.
            viewModel.initData(data!!,mProductType)
            binding?.viewModel = viewModel
            // The adapter holds no Context of its own, so image loading uses
            // ApplicationLifecycleManager.mActivity.
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity,
                    viewModel.imageUrl,binding?.imageWithShade, R.drawable.image_placeholder_v1_5_new)
        }
    }

    inner class OtherDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventOtherAdapterBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventOtherDetailAdapterPVM, data: Any?) {
            // Argument order differs between holders: other detail takes mId then mProductType,
            // while virtual booth takes mProductType then mId. Keep each call's order when
            // editing.
            viewModel.initData(data!!,mId,mProductType)
            binding?.viewModel = viewModel
        }
    }

    inner class VirtualBoothViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventVirtualBoothAdapterBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventVirtualBoothAdapterPVM, data: Any?) {
            viewModel.initData(data!!,mProductType,mId)
            binding?.viewModel = viewModel
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity,
                    viewModel.imageUrl,binding?.imageView, R.drawable.image_placeholder_v1_5_new)
        }
    }

    /**
     * Holds blank rows for unrecognised types and has no binding.
     */
    inner class NoneViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
