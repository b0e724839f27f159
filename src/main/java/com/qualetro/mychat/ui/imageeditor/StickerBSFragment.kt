package com.qualetro.mychat.ui.imageeditor

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.PhotoeditorFragmentBottomStickerEmojiDialogBinding
import com.qualetro.mychat.databinding.PhotoeditorRowStickerBinding
import com.qualetro.service.DCLocale

/**
 * Bottom sheet listing the stickers; a tap hands the sticker's bitmap to the listener set through
 * setStickerListener and closes the sheet.
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    private var mStickerListener: StickerListener? = null

    private val stickers = intArrayOf(R.drawable.w9start_sticker_circle, R.drawable.w9start_sticker_square, R.drawable.w9start_sticker_ring)

    fun setStickerListener(stickerListener: StickerListener) {
        mStickerListener = stickerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhotoeditorFragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.txtClose.text = DCLocale.instance.k934
        binding.txtClose.setOnClickListener { dismiss() }
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 3)
        binding.rvEmoji.adapter = StickerAdapter()
        return binding.root
    }

    private inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: PhotoeditorRowStickerBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    val drawable = if (position == RecyclerView.NO_POSITION) null
                    else ContextCompat.getDrawable(binding.root.context, stickers[position])
                    if (drawable != null) {
                        // Shape drawables have no size of their own, so the sticker is drawn at 256 px.
                        mStickerListener?.onStickerClick(drawable.toBitmap(256, 256))
                        dismiss()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(PhotoeditorRowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.imgSticker.setImageResource(stickers[position])
        }

        override fun getItemCount(): Int = stickers.size
    }
}
