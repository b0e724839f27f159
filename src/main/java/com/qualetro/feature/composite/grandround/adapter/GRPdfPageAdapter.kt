package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.GrPdfPageItemBinding
import com.qualetro.feature.composite.grandround.util.PdfPageModel

class GRPdfPageAdapter(
    private val onPdfClick: (() -> Unit)? = null,
    /** Enable pinch-zoom on page bitmaps. */
    private val zoomablePdfPages: Boolean = false,
    /** Use 85% of RecyclerView content width for multi-page grids. */
    private val useFractionalWidthForMultiplePages: Boolean = true,
    /** 8dp end margin between consecutive page cells. */
    private val useItemMarginBetweenPages: Boolean = true,
    /** Match first-page aspect ratio for all cells. */
    private val useFirstPageStripHeight: Boolean = true
) : RecyclerView.Adapter<GRPdfPageAdapter.PdfPageViewHolder>() {

    inner class PdfPageViewHolder(
        val binding: GrPdfPageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<PdfPageModel>() {

        override fun areItemsTheSame(
            oldItem: PdfPageModel,
            newItem: PdfPageModel,
        ): Boolean {
            // Pages are matched by page number, so a re-rendered bitmap for the same page counts
            // as a content change, not a new item.
            return oldItem.pageNo == newItem.pageNo
        }

        override fun areContentsTheSame(
            oldItem: PdfPageModel,
            newItem: PdfPageModel,
        ): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallback)

    /**
     * RecyclerView content width set via [updateRecyclerViewWidth]; 0 until known.
     * When 0, [onBindViewHolder] derives the width from the parent views or the screen.
     */
    private var recyclerViewWidth: Int = 0

    /** Total page count used by [onBindViewHolder] to apply width rules. */
    private var totalPages: Int = 0

    /**
     * First-page strip height from width × aspect; null when the list is empty, the strip height is disabled
     * or the width isn't known yet.
     * When [useFirstPageStripHeight] is true: that height is set for every cell and [ImageView.ScaleType.CENTER_CROP]
     * is used (fill the strip; crop horizontally if the bitmap is wider than the strip).
     * When false: non-zoomable pages use [ImageView.ScaleType.FIT_CENTER] and height WRAP_CONTENT.
     */
    private var uniformCrossAxisHeightPx: Int? = null

    private fun computeFirstPageStripHeight(pages: List<PdfPageModel>, availableWidth: Int): Int {
        // Returns at least 1 so that no cell gets a zero height.
        if (pages.isEmpty()) return 1
        val w = availableWidth.coerceAtLeast(1)
        // This must follow the same width rule as targetWidth in onBindViewHolder, or the strip
        // height would not match the cell width. It reads totalPages, so updateTotalPages should
        // run before the height is computed.
        val itemWidth = if (totalPages == 1 || !useFractionalWidthForMultiplePages) w else (w * 0.85f).toInt().coerceAtLeast(1)
        val bmp = pages.first().bitmap
        val bw = bmp.width
        // A bitmap with zero width would make the division below fail, so this falls back to 1px.
        if (bw <= 0) return 1
        val bh = bmp.height
        // Multiplying as Long keeps a large bitmap height times the width from overflowing Int.
        // For example, a 1000×1414 bitmap in a 1000px list with several pages gives an 850px cell
        // and a height of 1414 × 850 / 1000 = 1201px.
        return ((bh.toLong() * itemWidth / bw).toInt()).coerceAtLeast(1)
    }

    private fun prepareUniformCrossAxisHeightForPages(pages: List<PdfPageModel>) {
        if (pages.isEmpty()) {
            uniformCrossAxisHeightPx = null
            return
        }
        if (!useFirstPageStripHeight) {
            uniformCrossAxisHeightPx = null
            return
        }
        if (recyclerViewWidth <= 0) {
            uniformCrossAxisHeightPx = null
            return
        }
        uniformCrossAxisHeightPx = computeFirstPageStripHeight(pages, recyclerViewWidth)
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitPdfPageList(pages: List<PdfPageModel>, commitCallback: Runnable? = null) {
        // The height is computed from the incoming list, not differ.currentList. That list is
        // replaced asynchronously and still holds the old pages here.
        prepareUniformCrossAxisHeightForPages(pages)
        differ.submitList(
            pages,
            commitCallback
        )
    }

    /**
     * Update the stored RecyclerView width and refresh items.
     */
    fun updateRecyclerViewWidth(width: Int) {
        recyclerViewWidth = width
        if (useFirstPageStripHeight) {
            prepareUniformCrossAxisHeightForPages(differ.currentList)
        } else {
            uniformCrossAxisHeightPx = null
        }
        val itemCount = differ.currentList.size
        if (itemCount > 0) {
            // Rebinding every item applies the new width and strip height to cells already laid
            // out.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * This only stores the count and triggers no rebind. Cells already bound keep their width and
     * margins until they are bound again.
     */
    fun updateTotalPages(pages: Int) {
        totalPages = pages
    }

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        val pageModel = differ.currentList[position]

        holder.binding.apply {
            ivPdfPage.setImageBitmap(pageModel.bitmap)
            ivPdfPage.setBackgroundColor(Color.WHITE)
            ivPdfPage.setZoomable(zoomablePdfPages)
            if (zoomablePdfPages) {
                ivPdfPage.setAllowParentInterceptOnEdge(true)
                ivPdfPage.setScaleLevels(1f, 2.5f, 4.5f)
            }

            // This is null while the holder is not attached, so the screen-width fallback is used.
            val recyclerView = holder.itemView.parent as? RecyclerView

            // Try to get the width from the RecyclerView's measured width
            // This is important for RecyclerView - its width is fixed, we need to restrict all children to this width
            val availableWidth = if (recyclerViewWidth > 0) {
                // Use the stored width if available
                recyclerViewWidth
            } else {
                // Try to get from RecyclerView's measured width
                recyclerView?.let { rv ->
                    val rvWidth = when {
                        rv.width > 0 -> rv.width
                        rv.measuredWidth > 0 -> rv.measuredWidth
                        else -> 0
                    }

                    // The stored width and this value are both content widths, so the padding is
                    // taken off here.
                    if (rvWidth > 0) {
                        // RecyclerView's measured width includes padding, so we need to subtract it
                        // to get the actual content width that all children should fit within
                        val paddingLeft = rv.paddingLeft
                        val paddingRight = rv.paddingRight
                        val contentWidth = rvWidth - paddingLeft - paddingRight
                        contentWidth
                    } else {
                        // RecyclerView's width is 0 - try to get from its parent view
                        val frameLayoutWidth = (rv.parent as? View)?.let { parent ->
                            when {
                                parent.width > 0 -> parent.width
                                parent.measuredWidth > 0 -> parent.measuredWidth
                                else -> 0
                            }
                        } ?: 0

                        if (frameLayoutWidth > 0) {
                            // Use the parent's width minus the RecyclerView's own padding
                            frameLayoutWidth - rv.paddingLeft - rv.paddingRight
                        } else {
                            // Last resort: use screen width minus default padding
                            val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
                            val defaultPadding = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                            screenWidth - (defaultPadding * 2)
                        }
                    }
                } ?: run {
                    // If RecyclerView is not attached yet, use screen width
                    val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
                    val defaultPadding = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                    screenWidth - (defaultPadding * 2)
                }
            }

            // Apply fractional width only for multiple pages; single page fills full RecyclerView width
            val targetWidth = if (totalPages == 1 || !useFractionalWidthForMultiplePages) {
                availableWidth
            } else {
                (availableWidth * 0.85f).toInt()
            }

            // Ensure targetWidth doesn't exceed availableWidth and is at least 1
            val finalWidth = if (availableWidth > 0) {
                // Keeps the cell at least 1px wide and no wider than the content width.
                targetWidth.coerceIn(1, availableWidth)
            } else {
                // Even if availableWidth is 0, use at least 1px
                targetWidth.coerceAtLeast(1)
            }

            val uniformItemHeight = if (useFirstPageStripHeight && differ.currentList.isNotEmpty()) {
                // If the width was unknown when the list was submitted, the height is computed
                // here from the fallback width and cached. Later binds reuse it until the width or
                // the list changes.
                uniformCrossAxisHeightPx ?: computeFirstPageStripHeight(differ.currentList, availableWidth).also {
                    uniformCrossAxisHeightPx = it
                }
            } else {
                null
            }

            // Set the width and margins on the item view - using calculated width
            val layoutParams = (holder.itemView.layoutParams as? RecyclerView.LayoutParams)
                ?: RecyclerView.LayoutParams(finalWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
            layoutParams.width = finalWidth
            // A uniform strip height takes priority. Without it, zoomable pages fill the
            // RecyclerView height and other pages wrap their bitmap.
            layoutParams.height = uniformItemHeight ?: if (zoomablePdfPages) {
                RecyclerView.LayoutParams.MATCH_PARENT
            } else {
                RecyclerView.LayoutParams.WRAP_CONTENT
            }

            // For multiple pages: add 8dp margin at end (except last); single page full width, no margin
            if (useItemMarginBetweenPages && totalPages > 1 && position < differ.currentList.size - 1) {
                val margin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                layoutParams.setMargins(0, 0, margin, 0)
            } else {
                // Holders are recycled, so a gap set for an earlier position has to be cleared.
                layoutParams.setMargins(0, 0, 0, 0)
            }
            holder.itemView.layoutParams = layoutParams

            // This cast assumes the image sits directly inside a ConstraintLayout and throws
            // otherwise.
            val flImageLayoutParam = ivPdfPage.layoutParams as ConstraintLayout.LayoutParams
            if (uniformItemHeight != null) {
                // A height of 0 with both top and bottom constraints stretches the image to the
                // fixed cell height, and the crop fills it.
                flImageLayoutParam.height = 0
                flImageLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                flImageLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                ivPdfPage.adjustViewBounds = false
                ivPdfPage.scaleType = ImageView.ScaleType.CENTER_CROP
            } else if (zoomablePdfPages) {
                flImageLayoutParam.height = 0
                flImageLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                flImageLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                ivPdfPage.adjustViewBounds = false
                ivPdfPage.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                flImageLayoutParam.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                flImageLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Without a bottom constraint the image wraps its bitmap, and adjustViewBounds
                // sets the height from the bitmap's aspect ratio.
                flImageLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                ivPdfPage.adjustViewBounds = true
                ivPdfPage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            ivPdfPage.layoutParams = flImageLayoutParam

            GRFeedSingleVideoDimensionsHelper.apply12dpContentClipToView(ivPdfPage)

            holder.itemView.setOnClickListener {
                onPdfClick?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PdfPageViewHolder {
        val binding = GrPdfPageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PdfPageViewHolder(binding)
    }
}
