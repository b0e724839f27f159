/*
 * Shows rendered PDF pages in a RecyclerView, one bitmap per row. Callers submit a new list of
 * PdfUiModel through differ, which diffs it off the main thread against the current list and then
 * dispatches the resulting row updates to this adapter.
 */
package com.qualetro.mychat.ui.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.PdfItemViewBinding

class PDFAdapter : RecyclerView.Adapter<PDFAdapter.PDFViewHolder>() {
    private val differCallback = object : DiffUtil.ItemCallback<PdfUiModel>() {
        override fun areItemsTheSame(oldItem: PdfUiModel, newItem: PdfUiModel): Boolean {
            // Rows are matched by page number; areContentsTheSame then compares bitmap, pageNo and
            // totalPages through data-class equality.
            return oldItem.pageNo == newItem.pageNo
        }

        override fun areContentsTheSame(oldItem: PdfUiModel, newItem: PdfUiModel): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    inner class PDFViewHolder(val binding: PdfItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PDFViewHolder, position: Int) {
        val data = differ.currentList[position]
        /**
         * Only the bitmap reaches the row view.
         */
        holder.binding.zoomPdfImage.setImageBitmap(data.bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDFViewHolder {
        val binding =
            PdfItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PDFViewHolder(binding)
    }
}
