/*
 * Shows filter items. Each one is bound through a new DCChannelChildFilterAdpVM, which receives
 * the item, its position, the analytics screen name and a callback. When the view model reports an
 * item added or removed, the callback forwards the event to the outer listener and then restyles
 * the title as selected (bold, grey 700) or unselected (medium, grey 500). If the view model's
 * showImage flag is set, an image is loaded through DCGlideHandler on the main looper. Every
 * position is its own view type and id.
 */
package com.qualetro.mychat.ui.channel.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnChannelChildFilterAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelChildFilterAdpBinding
import com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelChildFilterAdpVM
import src.dcapputils.uicomponent.DCImageView

/**
 * listener is cast to OnChannelChildFilterAdpListner only when an add or remove event fires, not
 * when it is stored.
 */
class DCChannelChildFilterAdp(
    private val _context: Context,
    var list: List<Any>?,
    var listener: Any?,
    private val analyticsScreenName: String?
) :
    RecyclerView.Adapter<DCChannelChildFilterAdp.MyViewHolder>() {


    private val TAG: String? = "DCChannelChildFilterAdp"

    /**
     * A null list throws here, so list must be set before the RecyclerView asks for a count.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    inner class MyViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcChannelChildFilterAdpBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        /**
         * Only the title's colour and font change. Nothing happens while binding is null.
         */
        fun setSelected(isSelected: Boolean) {
            if (binding != null) {
                if (isSelected) {
                    binding!!.title.setTextColor(
                        ContextCompat.getColor(
                            binding!!.root.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_700
                        )
                    )
                    binding!!.title.setTypeface(
                        ResourcesCompat.getFont(
                            binding!!.root.context,
                            com.qualetro.atomdesign.theme.R.font.manrope_bold
                        )
                    )
                } else {
                    binding!!.title.setTextColor(
                        ContextCompat.getColor(
                            binding!!.root.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_500
                        )
                    )
                    binding!!.title.setTypeface(
                        ResourcesCompat.getFont(
                            binding!!.root.context,
                            com.qualetro.atomdesign.theme.R.font.manrope_medium
                        )
                    )
                }
            }
        }

        fun bindView(viewModel: DCChannelChildFilterAdpPVM, data: Any?, pos: Int) {
            // Each callback forwards the event first and then restyles this holder, so the outer
            // listener sees the change before the title updates.
            viewModel.initData(data, object : OnChannelChildFilterAdpListner {
                override fun itemAdded(data: Any?, pos: Int) {
                    (listener as OnChannelChildFilterAdpListner).itemAdded(data,pos)
                    setSelected(true)
                }

                override fun itemRemoved(data: Any?, pos: Int) {
                    (listener as OnChannelChildFilterAdpListner).itemRemoved(data,pos)
                    setSelected(false)
                }
            }, pos, analyticsScreenName)
            // The starting style comes from the view model. selected and showImage must be
            // non-null after initData.
            setSelected(viewModel.selected!!)
            // When showImage is false, no load is started and the image view is left as it was.
            if (viewModel.showImage!!){
                showImage(binding?.imageView!!,viewModel.imageUrl!!)
            }
            // The view model is bound last, after the style and image work above.
            binding!!.setViewModel(viewModel)
        }
    }

    fun updateList(data: List<Any>) {
        if (data != null) {
            data.size
        }
        // The list reference is replaced and every row is rebound, so each item gets a new view
        // model.
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model is created per bind and the list element is passed unchanged, so
        // selection state comes from whatever initData derives from the item.
        holder.bindView(
            DCChannelChildFilterAdpVM(),
            if (list != null) list!!.get(pos) else null, pos
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        var v: View? = null
        // attachToRoot is false, so the row gets its layout params from the RecyclerView.
        v =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_child_filter_adp, viewGroup, false)

        return MyViewHolder(v!!, _context!!)
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so it follows the slot and not the item when the list
        // changes.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the type gives each position its own type. For example, a
        // holder created for position 3 is only reused to bind position 3.
        return position
    }

    private fun showImage(imageView: DCImageView, imageUrl: String): Boolean {
        // The load is posted to the main looper, which defers it to a later main-thread message.
        // It uses ApplicationLifecycleManager.mActivity as the context instead of _context.
        Handler(Looper.getMainLooper()).post {
            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                imageUrl,
                imageView,
                R.drawable.ic_speciality_placeholder
            )
        }
        // The result is always true, and bindView ignores it.
        return true
    }
}
