/*
 * Shows uploaded document images in a RecyclerView, inflating each row from one layout and binding
 * it to a fresh DCUploadImagePVM picked by the adapter's type. When a row binds, the view model
 * gets the item and a callback object. Its remove and select events go to the registered
 * OnImageOperationListener along with the row's current position. The view model then supplies the
 * row size, the PDF flag and the paths the holder uses to load a thumbnail. registerItemClick must
 * be called before any row raises an event, and updateList swaps the whole list and redraws every
 * row.
 */
package com.qualetro.mychat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.listener.OnImageOperationListener
import com.qualetro.mychat.adapter.listener.OnImageOperationVMListener
import com.qualetro.mychat.adapter.viewmodel.DCUploadImageVM
import com.qualetro.mychat.databinding.DcAdapterUploadDocImageBinding
import com.qualetro.mychat.parentviewmodel.DCUploadImagePVM
import com.qualetro.mychat.ui.sample.viewmodel.DCDrugMediaVM
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * isVerified is read at bind time and, when true, hides each row's close button, so changing it
 * affects only rows bound afterwards.
 */
class DCUploadImageAdapter(val context: Context, data: List<Any>?, val type: Int, var isVerified: Boolean = false, private val analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: List<Any>? = data
    var listener: OnImageOperationListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (type) {
            // Drug media items are bound with their own view model
            31 -> (holder as MyViewHolder).bindView(DCDrugMediaVM(), list!![position])

            else -> (holder as MyViewHolder).bindView(DCUploadImageVM(), list!![position])
        }
    }

    /**
     * Every view type gets the same layout, since the view type argument is not used.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val mLayoutInflater = LayoutInflater.from(viewGroup.context)
        val view = mLayoutInflater.inflate(R.layout.dc_adapter_upload_doc_image, viewGroup, false)
        return MyViewHolder(view)
    }

    /**
     * The id is the position itself, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun registerItemClick(listener: OnImageOperationListener) {
        this.listener = listener
    }

    /**
     * Keeps the given list reference rather than copying it, then rebinds every row.
     */
    fun updateList(data: ArrayList<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * A null list counts as empty, so the adapter shows no rows until data is set.
     */
    override fun getItemCount(): Int {
        return if (list != null)
            list!!.size
        else
            0
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout must be a data binding layout, otherwise bind returns null and the !! throws.
         */
        val binding: DcAdapterUploadDocImageBinding = DataBindingUtil.bind(view)!!

        fun bindView(viewModel: DCUploadImagePVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data, object : OnImageOperationVMListener{
                // adapterPosition is read when the event fires, not when the row was bound, so it
                // gives the row's current place; the listener must be registered by then or the !!
                // throws.
                override fun onRemove(data: Any) {
                    listener!!.onRemove(adapterPosition, data)
                }

                override fun onSelected(data: Any) {
                    listener!!.onSelected(adapterPosition, data)
                }

            })

            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.height = viewModel.viewHeight
            params.width = viewModel.viewWidth

            // Items with a non-empty mImageUrl get a first load straight from that URL, before the
            // view model's own path choice below.
            if(data is DCUploadImageBModel){
                if(data.mImageUrl?.isNotEmpty() ?: false) {
                    viewModel.loadImage(binding.imgView, data.mImageUrl!!, null)
                }
            }

            val bModel = data

            if(bModel is DCUploadImageBModel) {
                // The item's mImagePath becomes the preview URL, which is later passed as the PDF
                // source for PDF rows.
                viewModel.mPreviewUrl = bModel.mImagePath
            }

            if (isVerified) {
                binding.btnImgClose.visibility = View.GONE
            } else {
                binding.btnImgClose.visibility = View.VISIBLE
            }
            binding.root.layoutParams = params
            binding.viewModel = viewModel

            // PDF rows load the view model's mImagePath with mPreviewUrl as the PDF source, while
            // other rows load mPreviewUrl with an empty PDF source.
            var mImagePath = if (viewModel.isTypePdf == true)
                viewModel.mImagePath
            else
                viewModel.mPreviewUrl

            if (mImagePath != null) {
                viewModel.loadImage(binding.imgView, mImagePath, if (viewModel.isTypePdf == true) viewModel.mPreviewUrl else "")
            }
        }

    }

    fun getState(): MutableLiveData<DCEnumAnnotation> = enumAnnotation

    var enumAnnotation : MutableLiveData<DCEnumAnnotation> = MutableLiveData()

    companion object{
        private val TAG = "DCUploadImageAdapter"
    }
}
