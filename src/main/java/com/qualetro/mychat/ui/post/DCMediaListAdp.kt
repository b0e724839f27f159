/*
 * Shows a list of media attachments (image, video, audio or document) in a RecyclerView, with the
 * count capped according to the type string. Each item's view type comes from DCGetMediaTypeVM.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder gives each bind a fresh
 * DCMediaListAdpVM carrying feedId, analytic and analyticScreenName. Binding is then delegated to
 * DCGlobalBindable. Row callbacks go back out through two fields: removals and more-button taps go
 * to listner when it implements OnMediaAdpListner, and load completion goes to listener. Video
 * holders keep their own view model so that detaching a row can release its player frame.
 */
package com.qualetro.mychat.ui.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding
import com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding
import com.qualetro.mychat.databinding.DcMediaImageLayoutBinding
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.post.viewModel.DCGetMediaTypeVM
import com.qualetro.mychat.ui.post.viewModel.DCMediaListAdpVM
import com.qualetro.util.DCGlobalBindable

/**
 * arrayList holds untyped items and is read by index in every holder. It can be replaced through
 * updateList or notifyItem, so holders always read the adapter's current list rather than a copy.
 */
class DCMediaListAdp(
    var arrayList: ArrayList<Any>? = arrayListOf(),
    var analytic: Any? = null,
    var type: String?,
    var listner: Any? = null,
    var analyticScreenName: String?,
    var feedId: Int? = 0,
    val listener: DCMediaListAdpListener? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "DCMediaListAdp"
    }

    var marginPx:Int = 10
    /**
     * This is reassigned on every bind, so it points at the view model of the row bound most
     * recently. Reading it before any bind throws, because it is lateinit.
     */
    lateinit var viewModel: DCMediaListAdpPVM
    var isToCheckVideoWatch:Boolean=false


    /**
     * The number of rows shown depends on type. With 5 items, "posting_draft" gives 1,
     * "media_fullscreen" gives 5, and any other type, including null, gives 3. A null list gives
     * 0.
     */
    override fun getItemCount(): Int {
        return if (arrayList != null) {
            if (type.equals("posting_draft")) {
                if (arrayList!!.size > 1) 1 else arrayList!!.size
            } else if (type.equals("media_fullscreen")) {
                return arrayList!!.size
            } else {
                 if (arrayList!!.size > 3) 3 else arrayList!!.size
            }
        } else {
            0
        }
    }

    /**
     * Positions inside the list map to a media type code. Any other position returns -1, which
     * onCreateViewHolder turns into a blank row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position <= (arrayList?.size)!! - 1)
            return DCGetMediaTypeVM().getType(arrayList?.get(position))
        else
            return -1
    }


    fun registerForWatchCallback(isToCheck: Boolean) {
        isToCheckVideoWatch=isToCheck
    }
    /**
     * The seek-bar flag is written to the shared viewModel field, so this must run after at least
     * one bind. It only affects the view model created last. A single-item list turns the seek bar
     * on, while an empty, null or multi-item list turns it off.
     */
    fun audioPreviewDecision() {
        if (arrayList != null) {
            if (arrayList!!.size == 1) {
                viewModel.isAudioWithSeekBar = true
                return
            }
        }
        viewModel.isAudioWithSeekBar = false
    }

    /**
     * Swaps the list reference and redraws every row. getItemCount then applies its cap to the new
     * size.
     */
    fun updateList(arrayList: ArrayList<Any>?) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    /**
     * Both the list and the analytic object are replaced, but only the row at pos is rebound.
     * Other rows pick up the new analytic the next time they bind.
     */
    fun notifyItem(pos: Int, arrayList: ArrayList<Any>, analytic: Any? = null) {
        this.arrayList = arrayList
        this.analytic = analytic
        notifyItemChanged(pos)
    }

    // view types: 1 image, 2 video, 3 audio, 4 document
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The four branches are identical except for the holder cast. Each one builds a new view
        // model, so analytic and screen name are taken as they stand at bind time. A blank row
        // (any other code) binds nothing. The cast only holds because onCreateViewHolder builds
        // holders from the same codes.
        when (getItemViewType(position)) {
            1 -> {
                viewModel = DCMediaListAdpVM()
                (viewModel as DCMediaListAdpVM).feedId = feedId
                viewModel.initMediaAnalytic(analytic)
                viewModel.initScreenName(analyticScreenName)
                (holder as ViewHolderImage).bindData(viewModel, position)
            }

            2 -> {
                viewModel = DCMediaListAdpVM()
                (viewModel as DCMediaListAdpVM).feedId = feedId
                viewModel.initMediaAnalytic(analytic)
                viewModel.initScreenName(analyticScreenName)
                (holder as ViewHolderVideo).bindData(viewModel, position)
            }

            3 -> {
                viewModel = DCMediaListAdpVM()
                (viewModel as DCMediaListAdpVM).feedId = feedId
                viewModel.initMediaAnalytic(analytic)
                viewModel.initScreenName(analyticScreenName)
                (holder as ViewHolderAudio).bindData(viewModel, position)
            }

            4 -> {
                viewModel = DCMediaListAdpVM()
                (viewModel as DCMediaListAdpVM).feedId = feedId
                viewModel.initMediaAnalytic(analytic)
                viewModel.initScreenName(analyticScreenName)
                (holder as ViewHolderDocument).bindData(viewModel, position)
            }

            else -> {}
        }
    }

    /**
     * The viewType codes here must match those handled in onBindViewHolder. An unknown code,
     * including -1, gets the blank layout, so no position leaves the adapter without a holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_image_layout, null)
                ViewHolderImage(view)
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_video_layout, null)
                ViewHolderVideo(view)
            }

            3 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_audio_layout, null)
                ViewHolderAudio(view)
            }

            4 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_media_document_layout, null)
                ViewHolderDocument(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_blank_layout, null)
                ViewHolderBlank(view)
            }
        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (type.equals("media_posting_fullscreen") && type.equals("posting_media")) {
        } else {
            holder.adapterPosition
        }
    }

    /**
     * When the type check passes, a detached video row releases its player through detachView.
     * Other view types only get the default RecyclerView handling.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (!type.equals("media_posting_fullscreen") || !type.equals("posting_media")) {
            holder.adapterPosition
            if (holder.itemViewType == 2) {
                if (holder is ViewHolderVideo) {
                    holder.detachView()
                }
            }
        }
    }


    /**
     * The image row hands its item, the whole list and the callbacks to
     * DCGlobalBindable.bindImageMediaModel. It passes null for the argument that follows the
     * listener.
     */
    inner class ViewHolderImage(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcMediaImageLayoutBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCMediaListAdpPVM, position: Int) {
            // The item is looked up by adapterPosition, not by the position argument. The position
            // argument is only captured for the onLoadCompleted check.
            DCGlobalBindable.bindImageMediaModel(
                binding, this@DCMediaListAdp.arrayList!![adapterPosition], viewModel,
                adapterPosition, this@DCMediaListAdp.arrayList, this@DCMediaListAdp.analytic, this@DCMediaListAdp.type,
                object : OnMediaAdpListner {
                    // The callback is forwarded only when listner implements OnMediaAdpListner;
                    // otherwise it is dropped. The same rule applies to moreButtonClick.
                    override fun removeItem(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).removeItem(pos)
                        }
                    }

                    override fun onLoadCompleted() {
                        // Completion is reported by the last list item or by any position past 1.
                        // With 3 items, only position 2 fires. With a single item, position 0
                        // fires because it is last. With 5 items and 3 rows shown, position 2
                        // fires because it is greater than 1.
                        if (position == (arrayList?.size ?: 0) - 1 || position > 1) {
                            listener?.onLoadCompleted()
                        }
                    }

                    override fun progressBarState(isVisible: Boolean) {
                    }

                    override fun rotateClick() {
                    }

                    override fun moreButtonClick(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).moreButtonClick(pos)
                        }
                    }

                    override fun onAutoPlayVideo() {
                    }

                    override fun resetVideoCard() {
                    }
                },
                null,
                analyticScreenName
            )
        }
    }

    /**
     * Binds the document row the same way as the image row, but the argument order differs: type
     * comes before analytic, and there is no null slot.
     */
    inner class ViewHolderDocument(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcMediaDocumentLayoutBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCMediaListAdpPVM, position: Int) {
            DCGlobalBindable.bindDocumentMediaModel(
                binding, this@DCMediaListAdp.arrayList!![adapterPosition], viewModel,
                adapterPosition, this@DCMediaListAdp.arrayList, this@DCMediaListAdp.type, analytic,
                object : OnMediaAdpListner {
                    override fun removeItem(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).removeItem(pos)
                        }
                    }

                    override fun onLoadCompleted() {
                        if (position == (arrayList?.size ?: 0) - 1 || position > 1) {
                            listener?.onLoadCompleted()
                        }
                    }

                    override fun progressBarState(isVisible: Boolean) {
                    }

                    override fun rotateClick() {
                    }

                    override fun moreButtonClick(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).moreButtonClick(pos)
                        }
                    }

                    override fun onAutoPlayVideo() {
                    }

                    override fun resetVideoCard() {
                    }
                },
                analyticScreenName
            )
        }
    }


    /**
     * Binds the audio row. analyticScreenName is passed twice: once before analytic and once after
     * the listener.
     */
    inner class ViewHolderAudio(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcMediaAudioLayoutBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCMediaListAdpPVM, pos: Int) {
            DCGlobalBindable.bindAudioMediaModel(
                binding, this@DCMediaListAdp.arrayList!![adapterPosition], viewModel,
                adapterPosition, this@DCMediaListAdp.arrayList, this@DCMediaListAdp.type,
                analyticScreenName,
                analytic,
                object : OnMediaAdpListner {
                    override fun removeItem(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).removeItem(pos)
                        }
                    }

                    override fun onLoadCompleted() {
                        // Same last-item-or-past-1 rule as the image row, using the pos captured
                        // when bindData was called.
                        if (pos == (arrayList?.size ?: 0) - 1 || pos > 1) {
                            listener?.onLoadCompleted()
                        }
                    }

                    override fun progressBarState(isVisible: Boolean) {

                    }

                    override fun rotateClick() {
                    }

                    override fun moreButtonClick(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).moreButtonClick(pos)
                        }
                    }

                    override fun onAutoPlayVideo() {
                    }

                    override fun resetVideoCard() {
                    }
                },
                analyticScreenName
            )
        }
    }

    /**
     * Only this holder keeps the view model it was bound with. The adapter's shared viewModel
     * field may belong to a different row by the time this row is detached.
     */
    inner class ViewHolderVideo(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcMediaVideoLayoutBinding = DataBindingUtil.bind(view)!!
        private var boundViewModel: DCMediaListAdpPVM? = null

        fun bindData(viewModel: DCMediaListAdpPVM, pos: Int) {
            boundViewModel = viewModel
            // Passes false for the argument after type. Apart from that, the item, list and
            // callbacks match the other rows.
            DCGlobalBindable.bindVideoMediaModel(
                binding, this@DCMediaListAdp.arrayList!![adapterPosition], viewModel,
                adapterPosition, this@DCMediaListAdp.arrayList, type, false, analytic,
                object : OnMediaAdpListner {
                    override fun removeItem(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).removeItem(pos)
                        }
                    }

                    override fun onLoadCompleted() {
                        // Fires under the same rule as the other rows: pos is the last index, or
                        // pos is greater than 1.
                        if (pos == (arrayList?.size ?: 0) - 1 || pos > 1) {
                            listener?.onLoadCompleted()
                        }
                    }

                    override fun progressBarState(isVisible: Boolean) {

                    }

                    override fun rotateClick() {
                    }

                    override fun moreButtonClick(pos: Int?) {
                        if (listner is OnMediaAdpListner) {
                            (listner as OnMediaAdpListner).moreButtonClick(pos)
                        }
                    }

                    override fun onAutoPlayVideo() {
                    }

                    override fun resetVideoCard() {
                    }
                },
                analyticScreenName
            )
        }

        /**
         * Calls onViewDeAttached on the view model this holder was last bound with, then hides the
         * player frame and removes its child views.
         */
        fun detachView() {
            boundViewModel?.onViewDeAttached()
            binding?.playerFrameLayout?.visibility = View.GONE
            binding?.playerFrameLayout?.removeAllViews()
        }

    }


    /**
     * The blank holder only binds its layout. onBindViewHolder never binds data to it, so rows
     * with an unknown or out-of-range type stay empty.
     */
    inner class ViewHolderBlank(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind(view)!!
    }

}
