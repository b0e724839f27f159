/*
 * RecyclerView adapter that shows each element of list as a header row inflated from
 * dc_adapter_upload_document_header. On each bind, onBindViewHolder builds a new DcViewHeaderVM
 * and hands it to the holder. The holder passes the element and its adapter position to the view
 * model's initData, then sets the view model on the data binding. Last, it loads the view model's
 * mLogoUrl into the thumbnail through DCGlideHandler, with a placeholder drawable.
 */
package com.qualetro.mychat.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentHeaderBinding
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DcViewHeaderVM

class DCDynamicViewHeaderAdapter(
        var list: List<Any>
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindView(DcViewHeaderVM(), list[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_upload_document_header, viewGroup, false)
        return MyViewHolder(view)
    }

    /**
     * Ids equal positions, so an item's id changes whenever items shift in list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val binding: DcAdapterUploadDocumentHeaderBinding? = DataBindingUtil.bind<DcAdapterUploadDocumentHeaderBinding>(view)

        fun bindView(viewModel: DCHeaderPVM, data: Any) {
            viewModel.initData(data, this.adapterPosition, Any())
            binding?.viewModel = viewModel
            // A null binding throws here, because the image view is force-unwrapped, so rows must
            // come from the data-binding layout.
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.mLogoUrl, binding?.imgTitleThumb!!, R.drawable.image_placeholder_v1_5_new)
        }
    }

    companion object {
        private val TAG = "DCDynamicViewHeaderAdapter"
    }
}
