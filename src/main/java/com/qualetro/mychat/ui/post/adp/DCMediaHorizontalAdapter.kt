/*
 * Shows a horizontal strip of media thumbnails (image, video, audio, document) and marks one item,
 * the active page, with an overlay. For each position, getItemViewType asks DCGetMediaTypeVM for a
 * numeric kind. onCreateViewHolder inflates the matching layout for kinds 1 to 4 and a blank
 * layout for anything else. onBindViewHolder builds a fresh DCMediaHorizontalAdapterVM, stores it
 * in the shared viewModel field and hands it to the holder's bindData. bindData fills it through
 * initData, sizes the cell, loads the thumbnail and passes clicks on to listner when it implements
 * OnMediaHorizontalAdapterListner. setActivePage swaps the list and the highlighted index, then
 * rebinds every visible holder.
 */
package com.qualetro.mychat.ui.post.adp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnMediaHorizontalAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding
import com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding
import com.qualetro.mychat.databinding.DcMediaImageHorizontalLayoutBinding
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.post.viewModel.DCGetMediaTypeVM
import com.qualetro.mychat.ui.post.viewModel.DCMediaHorizontalAdapterVM
import com.qualetro.service.DCLocale
import com.qualetro.utilres.ResourceUtils

/**
 * listner is typed Any and is only called when it implements OnMediaHorizontalAdapterListner, so
 * any other object makes clicks do nothing. When type equals "media_horizontal_adapter_chat",
 * image cells switch to the smaller chat size; the audio, video and document holders pass type to
 * initData.
 */
class DCMediaHorizontalAdapter(
    var arrayList: ArrayList<Any>? = ArrayList(),
    var type: String?,
    var listner: Any? = null,
    private val analyticsScreenName: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
       val TAG = "DCMediaHorizontalAdapter"
    }


    /**
     * Index of the item whose overlay is shown. It starts at 0, so the first item is marked until
     * setActivePage is called.
     */
    private var activePagePosition: Int = 0
    /**
     * Reassigned on every bind, so it holds the model of the most recently bound item, not of any
     * particular row. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DCMediaListAdpPVM

    override fun getItemCount(): Int {
        // A null list counts as zero items, so nothing is created or bound.
        if (arrayList != null) return arrayList!!.size
        else return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside 0..size-1 map to -1, which onCreateViewHolder turns into a blank
        // holder. For example, with 3 items, position 3 gives -1.
        return if ((position >= 0 && position <= arrayList!!.size - 1))
            DCGetMediaTypeVM().getType(arrayList?.get(position)) else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Each bind gets a new model, so a recycled holder never carries state from the item it
        // showed before. Kinds other than 1 to 4 belong to blank holders and are left unbound.
        when (getItemViewType(pos)) {
            1 -> {
                viewModel = DCMediaHorizontalAdapterVM()
                (holder as ViewHolderImage).bindData(viewModel)
            }

            2 -> {
                viewModel = DCMediaHorizontalAdapterVM()
                (holder as ViewHolderVideo).bindData(viewModel, pos)
            }

            3 -> {
                viewModel = DCMediaHorizontalAdapterVM()
                (holder as ViewHolderAudio).bindData(viewModel)
            }

            4 -> {
                viewModel = DCMediaHorizontalAdapterVM()
                (holder as ViewHolderDocument).bindData(viewModel)
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every layout is inflated with a null parent, so the root's XML layout_ attributes are
        // dropped. That is why each bindData sets explicit RecyclerView.LayoutParams on the cell.
        var view: View
        when (viewType) {
            1 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_image_horizontal_layout, null)
                return ViewHolderImage(view)
            }

            2 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_video_layout, null)
                return ViewHolderVideo(view)
            }

            3 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_audio_layout, null)
                return ViewHolderAudio(view)
            }

            4 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_document_layout, null)
                return ViewHolderDocument(view)
            }

            else -> {
                // Covers -1 and any kind DCGetMediaTypeVM returns beyond 4.
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_blank_layout, null)
                return ViewHolderBlank(view)
            }
        }
    }


    /**
     * Holds and binds an image cell, with a square layout for general use and a smaller shapeable
     * one for chat.
     */
    inner class ViewHolderImage : RecyclerView.ViewHolder {
        var binding: DcMediaImageHorizontalLayoutBinding
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
            // The cast holds only when the view was inflated from the image layout, which
            // onCreateViewHolder guarantees for kind 1.
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcMediaImageHorizontalLayoutBinding
        }

        fun bindData(viewModel: DCMediaListAdpPVM) {
            val adapter = this@DCMediaHorizontalAdapter
            // Unlike the other holders, this one passes an empty string rather than type to
            // initData. The item count falls back to 0 when the list is null.
            viewModel.initData(
                adapterPosition,
                this@DCMediaHorizontalAdapter.arrayList?.get(adapterPosition), "",
                arrayList?.size ?: 0,
                arrayList,
                object : OnMediaHorizontalAdapterListner {
                    // The pos argument is ignored. adapterPosition is read when the click happens,
                    // so the reported index follows the holder if items shift after binding.
                    override fun onItemClick(pos: Int) {
                        if (adapter.listner is OnMediaHorizontalAdapterListner) {
                            val callBack = adapter.listner as OnMediaHorizontalAdapterListner
                            callBack.onItemClick(adapterPosition)
                        }
                    }
                },
                adapter.analyticsScreenName
            )

            // Gives the layout the shared DCLocale instance for its text expressions.
            binding.dcLocale=DCLocale.instance
            // Chat previews use a smaller, shapeable thumbnail
            if (type == "media_horizontal_adapter_chat") {
                // The chat cell is 80dp wide by 56dp tall, with 8dp margins on every side.
                val layoutParams =
                    RecyclerView.LayoutParams(
                        ResourceUtils.getDimenPixelOffset(
                            src.dcapputils.R.dimen._80dp,
                            itemView.context
                        ), ResourceUtils.getDimenPixelOffset(
                            src.dcapputils.R.dimen._56dp,
                            itemView.context
                        )
                    )
                layoutParams.setMargins(
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context)
                )


                binding.parentLayout.layoutParams = layoutParams
                binding.parentLayout.requestLayout()
                // Loads the file path that initData set on the model into the shapeable view, then
                // hides the plain image so only one thumbnail shows.
                DCGlideHandler.displayImgFullWithQaulity(
                    ApplicationLifecycleManager.mActivity,
                    viewModel.mFilePath,
                    binding.shapeableMediaImage,
                    R.drawable.image_placeholder_v1_5_new
                )
                binding.mediaImage.visibility = View.GONE
                binding.shapeableMediaImage.visibility = View.VISIBLE
            } else {
                // The non-chat cell is a 120dp square with 8dp margins, so each item takes 120 + 8
                // + 8 = 136dp along the strip.
                val layoutParams =
                    RecyclerView.LayoutParams(
                        ResourceUtils.getDimenPixelOffset(
                            src.dcapputils.R.dimen._120dp,
                            itemView.context
                        ), ResourceUtils.getDimenPixelOffset(
                            src.dcapputils.R.dimen._120dp,
                            itemView.context
                        )
                    )
                layoutParams.setMargins(
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                    ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context)
                )




                binding.parentLayout.layoutParams = layoutParams
                binding.parentLayout.requestLayout()

                // The inner image gets the same 120dp square, so it fills the cell instead of
                // keeping its XML size.
                val params1 =  RelativeLayout.LayoutParams(
                    ResourceUtils.getDimenPixelOffset(
                        src.dcapputils.R.dimen._120dp,
                        itemView.context
                    ), ResourceUtils.getDimenPixelOffset(
                        src.dcapputils.R.dimen._120dp,
                        itemView.context
                    )
                )

                binding.mediaImage.layoutParams=params1
                binding.mediaImage.requestLayout()



                DCGlideHandler.displayImgFullWithQaulity(
                    ApplicationLifecycleManager.mActivity,
                    viewModel.mFilePath,
                    binding.mediaImage,
                    R.drawable.image_placeholder_v1_5_new
                )
            }
            // Both branches set visibility because recycled holders would otherwise keep the
            // overlay state of their previous item.
            if (activePagePosition == adapterPosition)
                binding.imageOverLay.root.visibility = View.VISIBLE
            else
                binding.imageOverLay.root.visibility = View.GONE
            // Set last, after initData and the image load, so the layout's binding expressions
            // read a model that is already filled.
            binding.viewModel = viewModel
        }
    }

    /**
     * Holds and binds an audio cell, shown as a compact 120dp tile with no playback controls.
     */
    inner class ViewHolderAudio : RecyclerView.ViewHolder {
        var binding: DcMediaAudioLayoutBinding
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcMediaAudioLayoutBinding
        }

        fun bindData(viewModel: DCMediaListAdpPVM) {
            val adapter = this@DCMediaHorizontalAdapter
            viewModel.initData(
                adapterPosition,
                arrayList?.get(adapterPosition),
                type,
                arrayList!!.size,
                arrayList,
                object : OnMediaHorizontalAdapterListner {
                    override fun onItemClick(pos: Int) {
                        if (listner is OnMediaHorizontalAdapterListner) {
                            val callBack = adapter.listner as OnMediaHorizontalAdapterListner
                            callBack.onItemClick(adapterPosition)
                        }
                    }
                },
                analyticsScreenName
            )
            // Same 120dp square with 8dp margins as the other non-chat cells.
            val params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context)
            )
            params.setMargins(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context)
            )
            binding.rootLayout.layoutParams = params
            binding.rootLayout.requestLayout()
            // Turns off the seek-bar mode and shows the layout without play controls, so the strip
            // shows a static tile and not a player.
            viewModel.isAudioWithSeekBar = false
            binding.withoutPlayLayout.visibility = View.VISIBLE
            binding.withPlayLayout.visibility = View.GONE
            if (activePagePosition == adapterPosition)
                binding.imageOverLay.root.visibility = View.VISIBLE
            else
                binding.imageOverLay.root.visibility = View.GONE
            binding.viewModel = viewModel
        }
    }

    /**
     * Holds and binds a video cell, which shows a preview frame.
     */
    inner class ViewHolderVideo : RecyclerView.ViewHolder {
        var binding: DcMediaVideoLayoutBinding
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcMediaVideoLayoutBinding

        }

        /**
         * Takes pos from onBindViewHolder, while the click paths below read adapterPosition when
         * the click happens.
         */
        fun bindData(viewModel: DCMediaListAdpPVM,pos:Int) {
            val adapter = this@DCMediaHorizontalAdapter
            viewModel.initData(
                pos,
                arrayList?.get(pos),
                type,
                arrayList?.size ?: 0,
                arrayList,
                object : OnMediaHorizontalAdapterListner {
                    override fun onItemClick(pos: Int) {
                        if (listner is OnMediaHorizontalAdapterListner) {
                            val callBack = adapter.listner as OnMediaHorizontalAdapterListner
                            callBack.onItemClick(adapterPosition)

                        }
                    }
                },
                adapter.analyticsScreenName
            )

            val params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context)
            )
            params.setMargins(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context)
            )
            val params1 =  RelativeLayout.LayoutParams(
                ResourceUtils.getDimenPixelOffset(
                    src.dcapputils.R.dimen._120dp,
                    itemView.context
                ), ResourceUtils.getDimenPixelOffset(
                    src.dcapputils.R.dimen._120dp,
                    itemView.context
                )
            )

            binding.mediaImage.layoutParams=params1
            binding.mediaImage.requestLayout()

            binding.parentLayout.layoutParams = params
            binding.parentLayout.requestLayout()

            // Loads the preview image that initData put in mPreviewPath, drawn without a play
            // icon.
            DCGlideHandler.video540PreviewWithoutplayIcon(
                ApplicationLifecycleManager.mActivity,
                viewModel.mPreviewPath,
                binding.mediaImage
            )
            // Clicks on the root are forwarded here as well as through the callback given to
            // initData; both report adapterPosition.
            binding.root.setOnClickListener {
                if (adapter.listner is OnMediaHorizontalAdapterListner) {
                    val callBack = adapter.listner as OnMediaHorizontalAdapterListner
                    callBack.onItemClick(adapterPosition)
                }
            }
            if (activePagePosition == adapterPosition)
                binding.imageOverLay.root.visibility = View.VISIBLE
            else
                binding.imageOverLay.root.visibility = View.GONE
            binding.viewModel = viewModel
        }
    }

    /**
     * Holds and binds a document cell, showing a preview image in a 120dp square.
     */
    inner class ViewHolderDocument : RecyclerView.ViewHolder {
        var binding: DcMediaDocumentLayoutBinding
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcMediaDocumentLayoutBinding
        }

        fun bindData(viewModel: DCMediaListAdpPVM) {
            val adapter = this@DCMediaHorizontalAdapter
            viewModel.initData(
                adapterPosition,
                arrayList?.get(adapterPosition),
                type,
                arrayList!!.size,
                arrayList,
                object : OnMediaHorizontalAdapterListner {
                    override fun onItemClick(pos: Int) {
                        if (listner is OnMediaHorizontalAdapterListner) {
                            val callBack = adapter.listner as OnMediaHorizontalAdapterListner
                            callBack.onItemClick(adapterPosition)

                        }
                    }
                },
                adapter.analyticsScreenName
            )

            binding.imageOverLay.root.visibility = View.GONE
            val params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._120dp, itemView.context)
            )
            params.setMargins(
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._8dp, itemView.context)
            )
            binding.parentLayout.layoutParams = params
            binding.parentLayout.requestLayout()

            val params1 =  RelativeLayout.LayoutParams(
                ResourceUtils.getDimenPixelOffset(
                    src.dcapputils.R.dimen._120dp,
                    itemView.context
                ), ResourceUtils.getDimenPixelOffset(
                    src.dcapputils.R.dimen._120dp,
                    itemView.context
                )
            )

            binding.mediaImage.layoutParams=params1
            binding.mediaImage.requestLayout()


            // mPreviewPath must be non-null after initData, or this bind throws a
            // NullPointerException.
            DCGlideHandler.displayImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.mPreviewPath!!,
                binding.mediaImage,
                R.drawable.image_placeholder_v1_5_new
            )
            if (activePagePosition == adapterPosition)
                binding.imageOverLay.root.visibility = View.VISIBLE
            else
                binding.imageOverLay.root.visibility = View.GONE
            binding.viewModel = viewModel
        }
    }

    /**
     * Used for unknown kinds. It has no bindData, and onBindViewHolder leaves it untouched.
     */
    inner class ViewHolderBlank : RecyclerView.ViewHolder {
        var binding: DcBlankLayoutBinding
        var view: View

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcBlankLayoutBinding
        }

    }

    /**
     * Stores the given list reference as the new data, sets the highlighted index and calls
     * notifyDataSetChanged so every visible holder rebinds. For example, calling it with pos 2
     * shows the overlay on item 2 and hides it on the previously marked item. Passing null empties
     * the strip.
     */
    fun setActivePage(pos: Int, arrayList: ArrayList<Any>?) {
        this.arrayList = arrayList
        this.activePagePosition = pos
        arrayList?.size
        this.notifyDataSetChanged()
    }


}
