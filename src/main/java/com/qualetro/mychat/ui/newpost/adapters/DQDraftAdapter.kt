/*
 * Shows a list of drafts in a RecyclerView, with an edit mode in which each row gets a checkbox
 * and selections are tracked by adapter position. Each bind creates a fresh DQDraftAdapterVM,
 * hands it the item and a listener that forwards to the adapter's listener, then fills the title,
 * poll icon, checkbox and a media preview built from the view model's mInnerList. Every change to
 * selectedPositions ends in notifySelectionStateChanged, so the registered callback always
 * receives the pair (any selected, all selected). The fields localId, fileType, fileUrl and
 * preview_url are read by reflection with getDeclaredField, so they must be declared on the item's
 * own class, not inherited. Images go through DCGlideHandler when ApplicationLifecycleManager
 * holds an activity it accepts, and otherwise a placeholder drawable is shown.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ItemDraftListBinding
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftAdapterPVM
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftAdapterVM

/**
 * Class for DQDraftAdapter
 */
class DQDraftAdapter(private val mContext: Context, var list: List<Any?>?, var listener: Any?) : RecyclerView.Adapter<DQDraftAdapter.MyViewHolder>() {

    /**
     * When false, checkboxes are hidden, checkbox changes are ignored, and row clicks go to the
     * view model's itemClick.
     */
    private var isEditMode: Boolean = false
    /**
     * Holds adapter indices rather than draft ids, so a selection refers to whatever item sits at
     * that index after the list changes.
     */
    private val selectedPositions = mutableSetOf<Int>()
    /**
     * Called with (hasAnySelection, areAllItemsSelected); stays null until setOnSelectionChanged
     * is called, and then notifications are silently skipped.
     */
    private var onSelectionChanged: ((Boolean, Boolean) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data:List<Any?>){
        list=data
        selectedPositions.retainAll(data.indices.toSet())
        notifyDataSetChanged()
        notifySelectionStateChanged()
    }
    override fun getItemCount(): Int {
        // A null list and an empty list both count as 0 rows.
        return if (list.isNullOrEmpty())0 else list!!.size
    }

    fun setOnSelectionChanged(listener: (Boolean, Boolean) -> Unit) {
        onSelectionChanged = listener
    }

    fun setEditMode(editMode: Boolean) {
        // Leaving edit mode clears the selection, while entering it keeps the current set. The
        // full rebind is needed because every row's checkbox visibility depends on this flag.
        isEditMode = editMode
        if (!editMode) {
            selectedPositions.clear()
        }
        notifyDataSetChanged()
        notifySelectionStateChanged()
    }

    fun clearSelection() {
        // Returns early when nothing is selected, so neither a rebind nor the callback happens.
        if (selectedPositions.isEmpty()) return
        selectedPositions.clear()
        notifyDataSetChanged()
        notifySelectionStateChanged()
    }

    fun selectAll() {
        // Selects indices 0 to size-1. With a null or empty list the set stays empty and the
        // callback reports (false, false).
        selectedPositions.clear()
        val totalItems = list?.size ?: 0
        if (totalItems > 0) {
            selectedPositions.addAll(0 until totalItems)
        }
        notifyDataSetChanged()
        notifySelectionStateChanged()
    }

    fun areAllItemsSelected(): Boolean {
        val totalItems = list?.size ?: 0
        // Compares counts only: 5 items with 5 selected positions gives true. An empty list always
        // gives false, so an empty adapter never reads as fully selected.
        return totalItems > 0 && selectedPositions.size == totalItems
    }

    fun hasAnySelection(): Boolean {
        return selectedPositions.isNotEmpty()
    }

    fun getSelectedDraftIds(): List<Int> {
        // Maps each selected position to its item and then to its id. It skips positions past the
        // list's end, null items and items without a readable Int localId. distinct drops repeated
        // ids, and the order follows the insertion order of the set that mutableSetOf creates.
        return selectedPositions
            .mapNotNull { pos -> list?.getOrNull(pos) }
            .mapNotNull { item -> getDraftId(item) }
            .distinct()
    }

    private fun getDraftId(data: Any?): Int? {
        // DCFeedDb is read directly. Any other type goes through reflection, and a missing field,
        // a failed access or a non-Int value yields null.
        if (data is DCFeedDb) {
            return data.localId
        }
        return try {
            val field = data?.javaClass?.getDeclaredField("localId")
            field?.isAccessible = true
            field?.get(data) as? Int
        } catch (_: Exception) {
            null
        }
    }

    private fun notifySelectionStateChanged() {
        // Both flags are computed at call time from the current set and list size.
        onSelectionChanged?.invoke(selectedPositions.isNotEmpty(), areAllItemsSelected())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_draft_list, viewGroup, false)
        return MyViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model is made on every bind, so no view-model state carries over when a
        // holder is recycled.
        val draftAdapter = DQDraftAdapterVM()
        holder.bindView(draftAdapter, list?.get(pos),pos)
    }

    /**
     * Class for MyViewHolder
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding:ItemDraftListBinding?=null
        /**
         * Looked up in init and again in each handleMediaLayout. When clMedia has no
         * handle_multiple_images child it is null, and the media area is hidden.
         */
        private var mediaRootLayout: View? = null // Layout from include

        init {
            binding= ItemDraftListBinding.bind(view)
            // The media grid is included inside clMedia
            mediaRootLayout = binding?.clMedia?.findViewById<View>(R.id.handle_multiple_images)
        }


        fun bindView(viewModel: DQDraftAdapterPVM, data: Any?, pos: Int) {
            // initData must run first, because mDescription, hasPoll and mInnerList are read from
            // the view model only after it. Actions the view model reports are passed to the
            // adapter's listener, cast to OnAdapterListner.
            viewModel.initData(data, object :OnAdapterListner{
                override fun actionPerformed(type: String?, data: Any?) {
                    (listener as OnAdapterListner).actionPerformed(type,data)
                }
            })
            // An empty description shows "...". A null or non-empty description is assigned as it
            // is.
            if (viewModel.mDescription!=null && viewModel.mDescription!!.isEmpty())binding?.tvTitle?.text = "..."
            else binding?.tvTitle?.text = viewModel.mDescription
            binding?.ivPoll?.visibility = if (viewModel.hasPoll) View.VISIBLE else View.GONE
            binding?.checkBox?.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // The previous listener is removed before isChecked is set. Otherwise, setting the
            // state on a recycled checkbox would fire the old row's listener and add or remove
            // that row's position.
            binding?.checkBox?.setOnCheckedChangeListener(null)
            // Outside edit mode the box is always shown unchecked.
            binding?.checkBox?.isChecked = if (isEditMode) selectedPositions.contains(pos) else false
            // The listener captures this bind's pos. Each toggle updates the set and reports the
            // new state without rebinding any row.
            binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
                if (!isEditMode) return@setOnCheckedChangeListener
                if (isChecked) {
                    selectedPositions.add(pos)
                } else {
                    selectedPositions.remove(pos)
                }
                notifySelectionStateChanged()
            }

            // Handle media layout visibility and image loading

            handleMediaLayout(viewModel)

            binding?.root?.setOnClickListener{
                // In edit mode row taps do nothing, so selection happens only through the
                // checkbox.
                if (!isEditMode) viewModel.itemClick()
            }
            binding?.checkBox?.setOnClickListener{
                it?.isClickable = true
            }

        }

        private fun handleMediaLayout(pvm: DQDraftAdapterPVM) {
            // Splits the inner list into documents and images/videos, then picks one inner layout.
            // A document takes precedence: only the first one is shown, even when images are also
            // present. Otherwise the layout follows the media count: 0 hides the area, 1 to 3 use
            // the matching layout, and 4 or more show the first four with a "+N" overlay.
            val mInnerList = pvm.mInnerList
            // --- 1. Filter Media Items (early doc-list extraction) ---
            val documentList = mInnerList.filter { item ->
                try {
                    // An item without a declared fileType field, or with a non-String value, is
                    // excluded through the catch. The match is exact and case-sensitive.
                    val field = item?.javaClass?.getDeclaredField("fileType")
                    field?.isAccessible = true
                    val filetype = field?.get(item)
                    filetype is String && "document" == filetype
                } catch (e: Exception) { false }
            }
            val mediaItems = mInnerList.filter { item ->
                            try {
                                val field = item?.javaClass?.getDeclaredField("fileType")
                                field?.isAccessible = true
                                val fileType = field?.get(item)
                                // Only the exact strings "image" and "video" count as grid media;
                                // any other fileType is ignored here.
                                fileType is String && (fileType == "image" || fileType == "video")
                            } catch (e: Exception) {
                                false
                            }
                        }

            // --- 2. Get References to Views ---
            mediaRootLayout = binding?.clMedia?.findViewById<View>(R.id.handle_multiple_images)

            // Resets every inner layout and the overlay first, because a recycled holder may still
            // show the previous row's layout.
            hideAllLayouts()

            // --- 3. No included media layout: hide the container ---
            if (mediaRootLayout == null) {
                binding?.clMedia?.visibility = View.GONE
            }
            // --- 4. Documents take precedence: show the first one as a single thumbnail ---
            else if (documentList.isNotEmpty()) {
                binding?.clMedia?.visibility = View.VISIBLE
                // Find the single item layout and image within the included view
                val singleLayout = mediaRootLayout?.findViewById<View>(R.id.layout_single)
                val singleImage = mediaRootLayout?.findViewById<ImageView>(R.id.image_single)
                // If layout_single is missing from the include, clMedia stays visible with every
                // inner layout hidden.
                if (singleLayout != null) {
                    hideAllLayouts() // Hide other image layouts
                    singleLayout.visibility = View.VISIBLE
                    loadImageIntoView(singleImage, documentList[0])
                }
            }
            // --- 5. Image/Video grid ---
            else {
                // Chooses the layout by count. For example, 3 items use layout_three, and 6 items
                // use layout_four with an overlay of "+2".
                when (mediaItems.size) {
                    0 -> {
                        // No media, hide the container
                        binding?.clMedia?.visibility = View.GONE
                    }

                    1 -> {
                        // Single image/video
                        binding?.clMedia?.visibility = View.VISIBLE
                        val singleLayout = mediaRootLayout?.findViewById<View>(R.id.layout_single)
                        val singleImage = mediaRootLayout?.findViewById<ImageView>(R.id.image_single)
                        if (singleLayout != null) {
                            hideAllLayouts()
                            singleLayout.visibility = View.VISIBLE
                            loadImageIntoView(singleImage, mediaItems[0])
                        }
                    }

                    2 -> {
                        // 2 images
                        binding?.clMedia?.visibility = View.VISIBLE
                        val twoLayout = mediaRootLayout?.findViewById<View>(R.id.layout_two)
                        val twoImage1 = mediaRootLayout?.findViewById<ImageView>(R.id.image_two_1)
                        val twoImage2 = mediaRootLayout?.findViewById<ImageView>(R.id.image_two_2)

                        if (twoLayout != null) {
                            hideAllLayouts()
                            twoLayout.visibility = View.VISIBLE
                            loadImageIntoView(twoImage1, mediaItems[0])
                            loadImageIntoView(twoImage2, mediaItems[1])
                        }
                    }

                    3 -> {
                        // 3 images
                        binding?.clMedia?.visibility = View.VISIBLE
                        val threeLayout = mediaRootLayout?.findViewById<View>(R.id.layout_three)
                        val threeImage1 = mediaRootLayout?.findViewById<ImageView>(R.id.image_three_1)
                        val threeImage2 = mediaRootLayout?.findViewById<ImageView>(R.id.image_three_2)
                        val threeImage3 = mediaRootLayout?.findViewById<ImageView>(R.id.image_three_3)

                        if (threeLayout != null) {
                            hideAllLayouts()
                            threeLayout.visibility = View.VISIBLE
                            loadImageIntoView(threeImage1, mediaItems[0])
                            loadImageIntoView(threeImage2, mediaItems[1])
                            loadImageIntoView(threeImage3, mediaItems[2]) // Load the 3rd image
                        }
                    }

                    else -> { // 4 or more images
                        // Only the first four items get an ImageView; the rest are represented
                        // only by the overlay count.
                        binding?.clMedia?.visibility = View.VISIBLE
                        val fourLayout = mediaRootLayout?.findViewById<View>(R.id.layout_four)
                        // Load the first four images
                        val fourImage1 = mediaRootLayout?.findViewById<ImageView>(R.id.image_four_1)
                        val fourImage2 = mediaRootLayout?.findViewById<ImageView>(R.id.image_four_2)
                        val fourImage3 = mediaRootLayout?.findViewById<ImageView>(R.id.image_four_3)
                        val fourImage4 = mediaRootLayout?.findViewById<ImageView>(R.id.image_four_4)
                        val moreCountTextView = mediaRootLayout?.findViewById<TextView>(R.id.tv_more_count)

                        if (fourLayout != null) {
                            // Ensure correct hiding before showing

                            hideAllLayouts()
                            fourLayout.visibility = View.VISIBLE
                            loadImageIntoView(fourImage1, mediaItems[0])
                            loadImageIntoView(fourImage2, mediaItems[1])
                            loadImageIntoView(fourImage3, mediaItems[2])
                            loadImageIntoView(fourImage4, mediaItems[3])

                            // Show/Hide the '+N' overlay
                            if (mediaItems.size > 4) {
                                if (moreCountTextView != null) {
                                    moreCountTextView.visibility = View.VISIBLE
                                    // The overlay shows how many items are left over: 7 media
                                    // items give "+3".
                                    moreCountTextView.text = "+${mediaItems.size - 4}"
                                    // Size and bold style are set again on each bind, keeping the
                                    // current typeface family when one is set.
                                    moreCountTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 13f)
                                    val currentTypeface = moreCountTextView?.typeface ?: Typeface.DEFAULT
                                    moreCountTextView?.setTypeface(currentTypeface, Typeface.BOLD)
                                }
                            } else {
                                // With exactly 4 items the overlay is hidden and its text cleared.
                                if (moreCountTextView != null) {
                                    moreCountTextView.visibility = View.GONE
                                    moreCountTextView.text = ""
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * Helper function to hide all inner layouts (single, two, three, four).
         */
        private fun hideAllLayouts() {
            // Prefer a fresh lookup, fall back to the stored reference
            val currentMediaRootLayout = binding?.clMedia?.findViewById<View>(R.id.handle_multiple_images) ?: mediaRootLayout

            // Each lookup is null-safe, so an id missing from the include is simply skipped.
            currentMediaRootLayout?.let {
                it.findViewById<View>(R.id.layout_single)?.visibility = View.GONE
                it.findViewById<View>(R.id.layout_two)?.visibility = View.GONE
                it.findViewById<View>(R.id.layout_three)?.visibility = View.GONE
                it.findViewById<View>(R.id.layout_four)?.visibility = View.GONE
                val tv = it.findViewById<TextView>(R.id.tv_more_count)
                tv?.visibility = View.GONE
                tv?.text = ""
            }
        }

        /**
         * Loads image from URL into an ImageView using Glide, falling back to the placeholder.
         */
        private fun loadImage(imageView: ImageView, imageUrl: String) {
            try {
                // Shows the placeholder when there is no current activity, when
                // isValidContextForGlide rejects it, or when any exception is thrown. The Glide
                // call uses ApplicationLifecycleManager.mActivity as its context.
                val activity = ApplicationLifecycleManager.mActivity
                if (activity != null && DCGlideHandler.isValidContextForGlide(activity)) {
                    DCGlideHandler.displayImgWithDefaultCenterCrop(activity, imageUrl, imageView, com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                } else {
                    imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                }
            } catch (e: Exception) {
                imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
            }
        }


        private fun loadImageIntoView(imageView: ImageView?, mediaItem: Any?) {
            // A null view or a null item returns without touching the view.
            if (imageView == null || mediaItem == null) {
                return
            }
            try {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                var urlToLoad: String = ""
                val clazz: Class<*> = mediaItem.javaClass

                var figUrl = ""
                var previewUrl = ""
                // Read fileUrl and preview_url by reflection
                val f = clazz.getDeclaredField("fileUrl"); f.isAccessible = true; figUrl = (f.get(mediaItem) as? String) ?: ""
                val p = clazz.getDeclaredField("preview_url"); p.isAccessible = true; previewUrl = (p.get(mediaItem) as? String) ?: ""
                // preview_url wins when it is not blank. For example, a blank preview with fileUrl
                // "a" loads "a", and both blank gives an empty string and the placeholder.
                urlToLoad = if (previewUrl.isNotBlank()) previewUrl else if (figUrl.isNotBlank()) figUrl else ""


                if (urlToLoad.isEmpty()) {
                    imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                    return
                }

                // Wait for layout if the view has no size yet
                if (imageView.width > 0 && imageView.height > 0) {
                    loadImage(imageView, urlToLoad)
                } else {
                    val viewTreeObserver = imageView.viewTreeObserver
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself on the first callback, so it fires
                                // once. Both branches then load, whether or not the view has a
                                // size by then.
                                if (imageView.viewTreeObserver.isAlive) imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                if (imageView.width > 0 && imageView.height > 0) {
                                    loadImage(imageView, urlToLoad)
                                } else {
                                    loadImage(imageView, urlToLoad)
                                }
                            }
                        })
                    } else {
                        // When the observer is no longer alive, loading happens without waiting
                        // for layout.
                        loadImage(imageView, urlToLoad)
                    }
                }

            } catch (e: Exception) {
                // Any failure from reflection, a cast or the view falls back to the placeholder
                // drawable.
                imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
            }

        }
    }

    companion object {
        private const val TAG="DQDraftAdapter"
    }
}
