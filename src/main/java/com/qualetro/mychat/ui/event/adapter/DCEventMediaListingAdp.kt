/*
 * Lists event media items as rows, each with a background image loaded through DCGlideHandler and
 * an optional thumbnail icon. Every bind gives a new DCEventMediaAdapterVM the item and a
 * callback. When the view model fires that callback, the holder forwards the item to the
 * OnMediaItemClickListener set through registerClickListener, swapping in the holder's current
 * position. updateList replaces the list and redraws all rows.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventMediaListingItemBinding
import com.qualetro.mychat.ui.event.pvm.DCEventMediaAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventMediaAdapterVM

class DCEventMediaListingAdp(private val mContext: Context, var mediaFileList: List<Any>?) : RecyclerView.Adapter<DCEventMediaListingAdp.MediaViewHolder>() {

    override fun getItemCount(): Int {
        // mediaFileList must be non-null by the time the RecyclerView counts items, or this
        // throws.
        return mediaFileList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MediaViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_media_listing_item, viewGroup, false)
        return MediaViewHolder(v, mContext)
    }

    var listener: OnMediaItemClickListener? = null
    var mediaImage: ImageView? = null

    fun registerClickListener(listener: OnMediaItemClickListener) {
        this.listener = listener
    }

    fun updateList(list: List<Any>?) {
        this.mediaFileList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bindView(DCEventMediaAdapterVM(), mediaFileList?.get(position), position)
    }

    inner class MediaViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEventMediaListingItemBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventMediaAdapterPVM, data: Any?, pos: Int) {
            // The position the view model passes is ignored in favour of adapterPosition, so the
            // outer listener gets the row's live index. Clicks are dropped while no listener is
            // registered.
            viewModel.initData(data!!, object : OnMediaItemClickListener {
                override fun onItemClick(data: Any?, position: Int) {
                    if (listener != null) {
                        listener!!.onItemClick(data, adapterPosition)
                    }
                }
            })

            // isToShowThumb and thumbDrawable are read only after initData has received the item.
            // The GONE branch also clears the thumbnail from recycled rows that showed one before.
            if (viewModel.isToShowThumb) {
                binding?.thumbIcon?.setVisibility(View.VISIBLE)
                binding?.thumbIcon?.setImageResource(viewModel.thumbDrawable)
            }else{
                binding?.thumbIcon?.setVisibility(View.GONE)
            }

            // mediaUrl goes into imageViewBG with image_placeholder_v1_5_new as the default, using
            // the adapter's context.
            DCGlideHandler.display540ImgWithDefault(mContext,
                    viewModel.mediaUrl,binding?.imageViewBG, R.drawable.image_placeholder_v1_5_new)

            // Assigning the view model after initData lets the layout's bindings read the values
            // it has already set.
            binding!!.viewModel = viewModel
        }
    }
}
